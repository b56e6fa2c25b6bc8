/*
 * Both calls come after AudioShareDialog has already closed.
 */
package listener;

/**
 * Receives AudioShareDialog's two entries, rename and share, with the dialog's shareType.
 */
public interface AudioShareListener {
    void showRename(int shareType);

    void share(int shareType);
}
