/*
 * Both methods run with the dialog still open; closing it is up to the implementer.
 */
package listener;

/**
 * Receives OtherConfimDialog's two buttons: confirm and cancel.
 */
public interface OtherConfirmListener {
    void onOtherConfirm();

    void dismissOtherConfirm();
}
