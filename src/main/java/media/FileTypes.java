/*
 * Maps a file name's extension to a media kind number through a static table filled once when the
 * class loads; lookup wraps the number in a FileInfo.
 */
package media;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The kind of a media file from its extension, numbered as the platform's media scanner numbers
 * them: audio 1–10, MIDI 11–13, video 21–30.
 */
public final class FileTypes {
    /**
     * Each extension maps to one kind; calling add again for an extension already listed would
     * replace its kind.
     */
    private static final Map<String, Integer> TYPES = new HashMap<>();

    static {
        add(1, "mp3", "mpga");
        add(2, "m4a");
        add(3, "wav");
        add(4, "amr");
        add(5, "awb");
        add(6, "wma");
        add(7, "ogg", "oga");
        add(8, "aac");
        add(9, "mka");
        add(10, "flac");
        add(11, "mid", "midi", "xmf", "rtttl", "rtx", "ota", "mxmf");
        add(12, "smf");
        add(13, "imy");
        add(21, "mp4");
        add(22, "m4v");
        add(23, "3gp", "3gpp");
        add(24, "3g2", "3gpp2");
        add(25, "wmv");
        add(26, "asf");
        add(27, "mkv");
        add(28, "ts");
        add(29, "avi");
        add(30, "webm");
    }

    private FileTypes() {
    }

    private static void add(int type, String... extensions) {
        for (String extension : extensions) {
            TYPES.put(extension, type);
        }
    }

    /** The kind of the file name's extension, or null when it is not a known media file. */
    public static FileInfo lookup(String name) {
        // lastIndexOf takes only the last extension: "clip.backup.mp4" gives "mp4", kind 21.
        int dot = name.lastIndexOf('.');
        // A name without a dot has no extension and yields null.
        if (dot < 0) {
            return null;
        }
        // Lowercasing with Locale.US keeps "Song.MP3" matching "mp3", kind 1, whatever the device
        // locale.
        Integer type = TYPES.get(name.substring(dot + 1).toLowerCase(Locale.US));
        return type == null ? null : new FileInfo(type);
    }
}
