/*
 * Binder-compatible interface with a single argument-free operation, c.
 */
package c.b.b.b.g.a;

import android.os.IInterface;

public interface jv extends IInterface {
    void c();
}
