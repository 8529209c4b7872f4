package callback;

/**
 * The handler of EditPopup's two actions; EditClickListener reads the item it was made for.
 */
public interface EditListener {
}
