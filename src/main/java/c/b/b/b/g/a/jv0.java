/*
 * Provider that creates an nh0 through nh0.a from the Context of its provider, which is cast to
 * ms0.
 */
package c.b.b.b.g.a;

import android.content.Context;

public final class jv0 implements kn3<nh0> {
    public final yn3<Context> a;

    public jv0(yn3<Context> contextProvider) {
        this.a = contextProvider;
    }

    @Override
    public final nh0 a() {
        return nh0.a(((ms0) this.a).b());
    }
}
