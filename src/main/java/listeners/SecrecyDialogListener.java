/*
 * ButtonClickListener calls agree for kind 0 and disagree for any other kind.
 */
package listeners;

/**
 * Receives the privacy dialog's two buttons.
 */
public interface SecrecyDialogListener {
    void agree();

    void disagree();
}
