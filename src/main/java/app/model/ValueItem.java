/*
 * Immutable holder for one schedule row. The rank, label and description are set once in the
 * constructor and read through getters, for example by Sched when it builds an intent.
 */
package app.model;

/**
 * One schedule: its number (rank), name (label) and text (description).
 */
public class ValueItem {
    public final int rank;
    public final String label;
    public final String description;

    public ValueItem(int rank, String label, String description) {
        this.rank = rank;
        this.label = label;
        this.description = description;
    }

    public int getRank() {
        return rank;
    }

    public String getLabel() {
        return label;
    }

    public String getDescription() {
        return description;
    }
}
