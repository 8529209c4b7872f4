package app.binding;

/**
 * A list item whose title ItemBinding shows.
 */
public class ListItem {
    /**
     * Public and not set by this class, so it may still be null when read.
     */
    public String title;
}
