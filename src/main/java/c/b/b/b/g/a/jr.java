/*
 * Singleton predicate that accepts exactly 0, 1, 2 and 3 and rejects every other int, such as -1
 * or 4.
 */
package c.b.b.b.g.a;

public final class jr implements ni3 {
    public static final ni3 a = new jr();

    @Override
    public final boolean d(int i) {
        return i == 0 || i == 1 || i == 2 || i == 3;
    }
}
