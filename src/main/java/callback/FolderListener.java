package callback;

/**
 * Receives the name typed in AddFolderPopup.
 */
public interface FolderListener {
    /**
     * The text arrives already trimmed by PopupClickListener and may be empty.
     */
    void onConfirm(String text);
}
