/*
 * Static helpers that decide where output and working files live and turn milliseconds into
 * display text. Output files go to public folders chosen by isVideo so that the media store can
 * find them, while working files go to the app's cache.
 */
package media;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Where the app's files go, and how durations and dates are shown.
 */
public final class MediaFileHelper {
    private MediaFileHelper() {
    }

    /**
     * The file name in the public folder its kind goes to: DCIM for a video, Music for anything
     * else, so the media store lists it. The folder is made if missing; the file itself is left
     * for the job to write.
     */
    public static File createOutputFile(Context context, String name) {
        // Example: "out.mp4" gives DCIM/out.mp4, and "out.wav" gives Music/out.wav.
        File folder = Environment.getExternalStoragePublicDirectory(
                isVideo(name) ? Environment.DIRECTORY_DCIM : Environment.DIRECTORY_MUSIC);
        // An existing folder leaves mkdirs with nothing to do; its result is ignored here.
        folder.mkdirs();
        return new File(folder, name);
    }

    /**
     * createFile, resolveFile and getOutputFile all give the same File as createOutputFile, folder
     * creation included.
     */
    public static File createFile(Context context, String name) {
        return createOutputFile(context, name);
    }

    public static File resolveFile(Context context, String name) {
        return createOutputFile(context, name);
    }

    public static File getOutputFile(Context context, String name) {
        return createOutputFile(context, name);
    }

    /** A working file in the app's cache, for steps whose file is not the result. */
    public static File getCacheFile(Context context, String name) {
        return new File(context.getCacheDir(), name);
    }

    /** "mm:ss" of a duration in milliseconds. */
    public static String formatDuration(long durationMs) {
        // Integer division drops the remainder: 125900 ms gives 125 s and "02:05"; minutes are not
        // capped, so 3725000 ms gives "62:05".
        long seconds = durationMs / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** The date and time of a moment in milliseconds. */
    public static String formatTime(long timeMs) {
        // A new formatter is made on each call, in the device locale, so no SimpleDateFormat is
        // shared between calls or threads.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(timeMs));
    }

    static boolean isVideo(String name) {
        // With no dot, lastIndexOf gives -1 and the whole name is taken as the extension. This
        // list is separate from FileTypes: "a.mov" counts as a video here, though FileTypes.lookup
        // returns null for it.
        String extension = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.US);
        switch (extension) {
            case "mp4":
            case "m4v":
            case "3gp":
            case "3g2":
            case "mkv":
            case "mov":
            case "avi":
            case "wmv":
            case "webm":
            case "flv":
                return true;
            default:
                return false;
        }
    }
}
