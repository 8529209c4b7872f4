package callback;

/**
 * The listener that RenamePopup.setListener takes.
 */
public interface RenameListener {
}
