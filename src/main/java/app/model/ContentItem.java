package app.model;

/**
 * One article: its number, title, subtitle (the article's text) and body (its chapter).
 */
public class ContentItem {
    public final int number;
    public final String title;
    public final String subtitle;
    public final String body;

    public ContentItem(int number, String title, String subtitle, String body) {
        this.number = number;
        this.title = title;
        this.subtitle = subtitle;
        this.body = body;
    }

    public int getNumber() {
        return number;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getBody() {
        return body;
    }
}
