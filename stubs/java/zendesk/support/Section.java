package zendesk.support;

/** Stand-in for the help centre SDK's section (not served): a section of a help centre category. */
public class Section {
    private final Long id;
    private final String name;

    public Section(Long id, String name) {
        this.id = id;
        this.name = name;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
