package listener;

/**
 * Told the progress of a BubbleSeekBar when it changes.
 */
public interface SeekBarListener {
    /**
     * This is the bar's raw progress value; any mapping to a speed is the implementer's.
     */
    void applySpeedProgress(int progress);
}
