package app.model;

/**
 * One paragraph of the preamble: its number, title and text (subtitle).
 */
public class NumberItem {
    public final int number;
    public final String title;
    public final String subtitle;

    public NumberItem(int number, String title, String subtitle) {
        this.number = number;
        this.title = title;
        this.subtitle = subtitle;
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
}
