package app.model;

/**
 * One chapter: its number (name), its title (value) and its text (detail).
 */
public class TextItem {
    public final String name;
    public final String value;
    public final String detail;

    public TextItem(String name, String value, String detail) {
        this.name = name;
        this.value = value;
        this.detail = detail;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public String getDetail() {
        return detail;
    }
}
