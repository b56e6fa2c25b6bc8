/*
 * deleteItem runs after the dialog closes; dismissConfirm runs with it still open.
 */
package listener;

/**
 * Receives ConfirmDialog's two buttons: confirm with the index given to showConfirm, and cancel.
 */
public interface ConfirmListener {
    void deleteItem(int position);

    void dismissConfirm();
}
