package zendesk.support;

/** Stand-in for the help centre SDK's article (not served): an article of a help centre section. */
public class Article {
    private final Long id;
    private final String title;
    private final String body;
    private final String htmlUrl;

    public Article(Long id, String title, String body, String htmlUrl) {
        this.id = id;
        this.title = title;
        this.body = body;
        this.htmlUrl = htmlUrl;
    }

    public Long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public String getHtmlUrl() {
        return htmlUrl;
    }
}
