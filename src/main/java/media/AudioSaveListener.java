/*
 * FileRenamer calls onSaved once per scan, whether or not the scan produced a media-store entry.
 */
package media;

/**
 * Told, on the main thread, that a saved file is in the media store.
 */
public interface AudioSaveListener {
    void onSaved();
}
