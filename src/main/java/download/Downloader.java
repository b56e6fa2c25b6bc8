/*
 * Runs each download as a task on one background thread, so downloads happen one at a time, in the
 * order requested. A task fetches the URL with the backend's HTTP client and streams the body to
 * destPath. It reports progress, success or failure to the TaskCallback on that background thread,
 * so callers must switch threads to touch views.
 */
package download;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.network.ServiceHelper;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import task.TaskCallback;

/**
 * Downloads a URL to a file on a background thread, through the backend's client.
 */
public final class Downloader {
    private static final Downloader INSTANCE = new Downloader();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static Downloader getInstance() {
        return INSTANCE;
    }

    /** Progress is the percentage of the body's length, when the server gives one. */
    public void download(String url, String destPath, TaskCallback callback) {
        // Every exception ends in onFailure and nothing is thrown to the caller; this covers a
        // null or malformed URL, an unsuccessful reply and a write error.
        executor.execute(() -> {
            try (Response response = ServiceHelper.client().newCall(new Request.Builder().url(url).build()).execute()) {
                if (!response.isSuccessful()) {
                    throw new java.io.IOException("HTTP " + response.code() + " " + url);
                }
                ResponseBody body = response.body();
                long length = body.contentLength();
                File dest = new File(destPath);
                File parent = dest.getParentFile();
                if (parent != null) {
                    parent.mkdirs();
                }
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(dest)) {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        done += read;
                        if (length > 0) {
                            // E.g. 4096 of 8192 bytes gives 50; a length of -1, when the size is
                            // unknown, sends no progress at all.
                            callback.showProgress((int) (done * 100 / length));
                        }
                    }
                }
                callback.onSuccess();
            } catch (Exception e) {
                callback.onFailure(e);
            }
        });
    }
}
