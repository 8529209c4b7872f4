package model;

/**
 * A row that TextItemAdapter shows by its name.
 */
public class TextItem {
    /**
     * This starts null until set, and the adapter shows it as it stands.
     */
    public String name;
}
