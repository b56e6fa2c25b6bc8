/*
 * fileName may be empty or untrimmed; the dialog stays open until the implementer closes it.
 */
package listener;

/**
 * Receives the name typed into ReNameDialog when its confirm button is pressed.
 */
public interface RenameListener {
    void renameFile(String fileName);
}
