/*
 * ShareClickListener calls exactly one of these per tap on an entry.
 */
package listener;

/**
 * Receives ShareDialog's two entries, delete and rename, with the dialog's selectedIndex.
 */
public interface ShareListener {
    void showDeleteConfirm(int position);

    void showRename(int position);
}
