/*
 * Builder that collects a kk0 and a Context, with static accessors that let other classes read the
 * stored values. Setting the context keeps a weak reference to the given context and a strong one
 * to its application context.
 */
package c.b.b.b.g.a;

import android.content.Context;

import java.lang.ref.WeakReference;

public final class js0 {
    public WeakReference<Context> c;
    public Context b;
    public kk0 a;

    public static kk0 c(js0 builder) {
        return builder.a;
    }

    public static Context d(js0 builder) {
        return builder.b;
    }

    public static WeakReference e(js0 builder) {
        return builder.c;
    }

    public final js0 b(Context context) {
        this.c = new WeakReference<>(context);
        // Falls back to the given context when getApplicationContext returns null, so b is never
        // left null after this call.
        this.b = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return this;
    }

    public final js0 a(kk0 config) {
        this.a = config;
        return this;
    }
}
