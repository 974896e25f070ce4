/*
 * Callback contract: implementers receive an ls value through c and two argument-free signals
 * through a and b.
 */
package c.b.b.b.g.a;

public interface jr1 {
    void c(ls value);

    void a();

    void b();
}
