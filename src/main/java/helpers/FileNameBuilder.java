/*
 * Makes unique output file names and wraps a few file and media-store calls. Every name builder
 * ends in unique, which tests candidate names against the files MediaFileHelper.createOutputFile
 * gives and adds a counter until one is free. The builders return that name, not a full path.
 */
package helpers;

import android.content.Context;
import android.media.MediaScannerConnection;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import lazy.LazyValue;
import media.MediaFileHelper;

/**
 * Output file names and the file operations around them.
 */
public final class FileNameBuilder {
    private FileNameBuilder() {
    }

    /** The value initializer makes, made once on first use. */
    public static <T> LazyValue<T> lazy(Function0<? extends T> initializer) {
        // One-argument LazyKt.lazy locks on first read, so concurrent first reads share one
        // result.
        Lazy<T> lazy = LazyKt.lazy(initializer);
        return new LazyValue<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }

    /**
     * A new output file name: the time now, then label, then extension (with its dot), e.g.
     * "20240101120000音频伴奏.mp3". A number is added when the output folder has that name already.
     */
    public static String buildFileName(Context context, String extension, String label) {
        // Locale.US keeps the digits ASCII whatever the device locale; two names built in the same
        // second share a stem, and unique then adds a counter.
        String time = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date());
        return unique(context, time + label, extension);
    }

    /**
     * Same as buildFileName, as are buildOutputName and buildVideoFileName below.
     */
    public static String buildName(Context context, String extension, String label) {
        return buildFileName(context, extension, label);
    }

    public static String buildOutputName(Context context, String extension, String label) {
        return buildFileName(context, extension, label);
    }

    public static String buildVideoFileName(Context context, String extension, String label) {
        return buildFileName(context, extension, label);
    }

    /**
     * The file name the user chose for a rename, with extension (with its dot). A number is added
     * when the output folder has that name already.
     */
    public static String buildRenamedPath(Context context, String extension, String name) {
        return unique(context, name, extension);
    }

    /**
     * This and the two Path methods below return the same name as buildRenamedPath, not a path.
     */
    public static String buildRenamedFileName(Context context, String extension, String name) {
        return buildRenamedPath(context, extension, name);
    }

    public static String buildAudioPath(Context context, String extension, String name) {
        return buildRenamedPath(context, extension, name);
    }

    public static String buildVideoPath(Context context, String extension, String name) {
        return buildRenamedPath(context, extension, name);
    }

    private static String unique(Context context, String base, String extension) {
        String name = base + extension;
        // E.g. with "clip.mp3" and "clip(1).mp3" both taken, the loop returns "clip(2).mp3"; the
        // counter goes after the base and before the extension.
        for (int n = 1; MediaFileHelper.createOutputFile(context, name).exists(); n++) {
            name = base + "(" + n + ")" + extension;
        }
        return name;
    }

    /** The extension of path's file name, without the dot; "" when it has none. */
    public static String getExtension(String path) {
        // Only the last path segment is searched, so a dot in a folder name does not count:
        // "a.b/c" gives "" and "x.tar.gz" gives "gz".
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }

    public static void deleteFile(String path) {
        // The boolean result is dropped; a missing file raises no error.
        new File(path).delete();
    }

    public static void deleteFileIfExists(String path) {
        deleteFile(path);
    }

    /** Has the media store read path again: added, changed or, once deleted, dropped. */
    public static void scanFile(Context context, String path) {
        // Null MIME types let the scanner infer the type from the extension; with no callback, the
        // caller is not told when the scan ends.
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }

    public static void notifyMediaScanner(Context context, String path) {
        scanFile(context, path);
    }

    /** Copies from to to; a rename deletes from afterwards. */
    public static void copyFile(String from, String to) throws IOException {
        // to is created or truncated; both streams close even when a read or write throws, and the
        // IOException reaches the caller.
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
        }
    }
}
