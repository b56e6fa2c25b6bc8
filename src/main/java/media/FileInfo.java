/*
 * Immutable holder for the single kind number that FileTypes.lookup returns.
 */
package media;

/**
 * The kind of a media file, as FileTypes numbers it.
 */
public final class FileInfo {
    public final int type;

    public FileInfo(int type) {
        this.type = type;
    }
}
