/*
 * Provider that builds a new gt1 on each a() call from the values of six providers. Four are read
 * through their own a(), while the context and kk0 providers are read through b().
 */
package c.b.b.b.g.a;

import android.content.Context;

public final class jt1 implements kn3 {
    public final yn3<nt1> a;
    public final yn3<qt1> b;
    public final yn3<ss1> c;
    public final yn3<Context> d;
    public final yn3<kk0> e;
    public final yn3<bt1> f;

    public jt1(yn3<nt1> handlerProvider, yn3<qt1> storeProvider, yn3<ss1> sourceProvider, yn3<Context> contextProvider, yn3<kk0> configProvider, yn3<bt1> listenerProvider) {
        this.a = handlerProvider;
        this.b = storeProvider;
        this.c = sourceProvider;
        this.d = contextProvider;
        this.e = configProvider;
        this.f = listenerProvider;
    }

    @Override
    public final Object a() {
        // The context and kk0 providers are cast to ms0 and vs0; passing any other yn3 type for
        // them fails here with ClassCastException.
        return new gt1(this.a.a(), this.b.a(), this.c.a(), ((ms0) this.d).b(), ((vs0) this.e).b(), this.f.a());
    }
}
