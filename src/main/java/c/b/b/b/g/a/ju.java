/*
 * Binder-compatible interface whose methods pass listeners and option objects across, with c
 * returning the resulting fu. Extending IInterface lets an implementation be handed over as a
 * Binder interface.
 */
package c.b.b.b.g.a;

import android.os.IInterface;

public interface ju extends IInterface {
    void C1(f60 listener);

    void J1(String name, f20 loader, c20 listener);

    void U1(zt listener);

    void C3(yu listener);

    void q5(m20 value);

    void p1(y10 options);

    void R0(v10 listener);

    void V1(n00 listener);

    void Y3(c.b.b.b.a.w.a_2 options);

    void U4(j20 listener, rs size);

    void h5(c.b.b.b.a.w.g options);

    void i3(o60 listener);

    fu c();
}
