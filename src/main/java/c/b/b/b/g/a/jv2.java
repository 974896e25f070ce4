/*
 * Callback contract that reports an int code with a long time, through b without a message and
 * through a with one.
 */
package c.b.b.b.g.a;

public interface jv2 {
    void b(int code, long time);

    void a(int code, long time, String message);
}
