/*
 * Provider that builds a new iv1 from the Context of its provider, which is cast to ms0, on each
 * call.
 */
package c.b.b.b.g.a;

import android.content.Context;

public final class jv1 implements kn3<iv1> {
    public final yn3<Context> a;

    public jv1(yn3<Context> contextProvider) {
        this.a = contextProvider;
    }

    @Override
    public final iv1 a() {
        return new iv1(((ms0) this.a).b());
    }
}
