// Host setup: the device's media store, answering queries from the files on shared storage
// (audio and video by extension), with the columns a media store gives.
package host;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class MediaStoreProvider extends ContentProvider {
    private static final String AUDIO = ".mp3.wav.m4a.aac.flac.ogg.amr.";
    private static final String VIDEO = ".mp4.3gp.mkv.mov.webm.avi.";

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String kinds = uri.getPath().contains("/video/") ? VIDEO : AUDIO;
        String prefix = selectionArgs != null && selectionArgs.length > 0 ? selectionArgs[0].replace("%", "") : "";
        List<File> files = new ArrayList<>();
        collect(Environment.getExternalStorageDirectory(), kinds, files);
        files.removeIf(file -> !file.getPath().startsWith(prefix));
        files.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        MatrixCursor cursor = new MatrixCursor(projection);
        for (File file : files) {
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                row[i] = column(projection[i], file);
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    private static Object column(String name, File file) {
        switch (name) {
            case "_data": return file.getPath();
            case "_display_name": return file.getName();
            case "duration": return Host.durationMs(file.getPath());
            case "_size": return file.length();
            case "date_modified": return file.lastModified() / 1000;
            default: return null;
        }
    }

    private static void collect(File dir, String kinds, List<File> out) {
        File[] children = dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            String name = child.getName().toLowerCase(Locale.ROOT);
            int dot = name.lastIndexOf('.');
            if (child.isDirectory()) {
                collect(child, kinds, out);
            } else if (dot >= 0 && kinds.contains(name.substring(dot) + ".")) {
                out.add(child);
            }
        }
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
