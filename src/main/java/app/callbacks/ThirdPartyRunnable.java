/*
 * Imports a file shared in from another app, then moves on to the main screen, in two steps chosen
 * by caseIndex. With 0, the content at the launching intent's data URI is copied into a public
 * external-storage folder under a prefixed, lower-cased name and passed to FileRenamer. A second
 * instance with caseIndex 1 is then posted 500 ms later. Any other value hides the loading, opens
 * MainActivity and finishes the screen. A failure in either step hides the loading and rethrows
 * the original throwable.
 */
package app.callbacks;

import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import com.solvalin.noiseeraser.ui_raser.activity.MainActivity;
import com.solvalin.noiseeraser.ui_raser.activity.ThirdPartyActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import events.AdEventListener;
import media.FileInfo;
import media.FileRenamer;
import media.FileTypes;
import kotlin.jvm.internal.Intrinsics;

public final class ThirdPartyRunnable implements Runnable {
    public final ThirdPartyActivity activity;
    public final int caseIndex;

    @Override
    public final void run() {
        try {
            String fileName;
            switch (caseIndex) {
                case 0: {
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    Uri data = activity.getIntent().getData();
                    Intrinsics.checkNotNull(data);
                    ContentResolver contentResolver = activity.getContentResolver();
                    String name = data.getPath();
                    Intrinsics.checkNotNull(name);
                    // The whole path is lower-cased first, so the saved name is too:
                    // "/Music/Song.MP3" becomes "song.mp3".
                    name = name.toLowerCase();
                    Intrinsics.checkNotNullExpressionValue(name, "this as java.lang.String).toLowerCase()");
                    if (!TextUtils.isEmpty(name)) {
                        // The name is what follows the last "/": "/external/song.mp3" gives
                        // "song.mp3". If no slash is found, the name is empty and the file is
                        // just "文件分享_".
                        int slashIndex = name.lastIndexOf("/");
                        if (slashIndex != -1) {
                            String tail = name.substring(slashIndex + 1);
                            Intrinsics.checkNotNullExpressionValue(tail, "this as java.lang.String).substring(startIndex)");
                            name = tail;
                        } else {
                            name = "";
                        }
                    } else {
                        name = "";
                    }

                    fileName = "文件分享_".concat(name);

                    // Music is the starting folder. Type codes 1–7 and 11–13 keep it, codes 21–25
                    // switch it to DCIM, and a name that FileTypes.lookup returns null for stays
                    // in Music.
                    String directory = Environment.DIRECTORY_MUSIC;

                    FileInfo info = FileTypes.lookup(fileName);
                    boolean matches;
                    if (info != null) {
                        int type = info.type;
                        matches = type >= 1 && type <= 7 || type >= 11 && type <= 13;
                    } else {
                        matches = false;
                    }

                    if (matches) {
                        directory = Environment.DIRECTORY_MUSIC;
                    }

                    info = FileTypes.lookup(fileName);
                    if (info != null) {
                        int type = info.type;
                        matches = type >= 21 && type <= 25;
                    } else {
                        matches = false;
                    }

                    if (matches) {
                        directory = Environment.DIRECTORY_DCIM;
                    }

                    File baseDir = Environment.getExternalStoragePublicDirectory(directory);
                    File file = new File(baseDir, fileName);
                    // The resolved file must sit strictly inside the chosen folder. Any other
                    // result throws IOException, which the catch below turns into a hidden loading
                    // and a rethrow.
                    if (!file.getCanonicalPath().startsWith(baseDir.getCanonicalPath() + File.separator)) {
                        throw new IOException("Invalid file name: " + fileName);
                    }
                    // Both streams are closed when the copy ends, a failed one included.
                    try (InputStream in = contentResolver.openInputStream(data);
                         OutputStream out = new FileOutputStream(file)) {
                        Intrinsics.checkNotNull(in);
                        // The buffer is 1 MiB. A read may fill less than that, and only the bytes
                        // read are written, so a final short chunk is copied exactly.
                        byte[] buffer = new byte[1048576];

                        while (true) {
                            int read = in.read(buffer);
                            // A negative count marks the end of the stream.
                            if (read < 0) {
                                break;
                            }

                            out.write(buffer, 0, read);
                        }

                        out.flush();
                    }
                    activity.dismissLoading();
                    String absolutePath = file.getAbsolutePath();
                    // The instance is not kept, so its work starts from the constructor.
                    new FileRenamer(activity, absolutePath, new AdEventListener(4));
                    // Posting through a view runs the follow-up step on the main thread after a
                    // 500 ms delay.
                    activity.getBinding().splashContainer.postDelayed(new ThirdPartyRunnable(activity, 1), 500L);
                    break;
                }
                default: {
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    activity.dismissLoading();
                    activity.startActivity(new Intent(activity, MainActivity.class));
                    activity.finish();
                }
            }
        } catch (Throwable e) {
            // Nothing waits on this task's result, so the loading has to end here.
            activity.dismissLoading();
            // This throw is never reached, because sneakyThrow throws itself; it lets a checked
            // IOException leave run(), which declares none.
            throw sneakyThrow(e);
        }
    }

    public ThirdPartyRunnable(ThirdPartyActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no ClassCastException occurs and the original
        // throwable propagates.
        throw (T) thrown;
    }
}
