package callback;

/**
 * The handler set on a PhoneRamActivity popup; the popup reads the screen from it.
 */
public interface CompressListener {
}
