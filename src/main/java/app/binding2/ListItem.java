package app.binding2;

/**
 * A list item whose title ItemBinding shows.
 */
public class ListItem {
    public String title;
}
