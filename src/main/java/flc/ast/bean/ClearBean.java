package flc.ast.bean;

/**
 * One entry of the chat clean list: a title and its description.
 */
public class ClearBean {
    private final String title;
    private final String desc;

    /**
     * Both values are fixed at construction; there are no setters.
     */
    public ClearBean(String title, String desc) {
        this.title = title;
        this.desc = desc;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }
}
