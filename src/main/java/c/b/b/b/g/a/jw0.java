/*
 * Provider that wraps the gt1 from its provider in a new iw0 on each call.
 */
package c.b.b.b.g.a;

public final class jw0 implements kn3 {
    public final yn3<gt1> a;

    public jw0(yn3<gt1> componentProvider) {
        this.a = componentProvider;
    }

    @Override
    public final Object a() {
        return new iw0(this.a.a());
    }
}
