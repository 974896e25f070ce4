/*
 * Task that fills a field on the shared d through l0. It first writes an empty string, then takes
 * a string that the reflective e produces from the Context. That string is cached per package name
 * in the static i, then encoded from its bytes by us3.a and written.
 */
package c.b.b.b.g.a;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.atomic.AtomicReference;

public final class jv3 extends iw3 {
    public static final jw3<String> i = new jw3<>();
    public final Context h;

    public jv3(zu3 source, String name, String key, qr3 builder, int index, int id, Context context) {
        super(source, "", "", builder, index, 29);
        this.h = context;
    }

    @Override
    public final void a() throws IllegalAccessException, InvocationTargetException {
        this.d.l0("");
        // Computed once per package name and cached.
        AtomicReference<String> cached = i.a(this.h.getPackageName());
        if (cached.get() == null) {
            // The second check under the reference's lock stops two threads that both saw null
            // from each invoking e for the same package.
            synchronized (cached) {
                if (cached.get() == null) {
                    // e is invoked with a null receiver, so it has to be a static method that
                    // takes the Context.
                    cached.set((String) e.invoke(null, this.h));
                }
            }
        }
        String value = cached.get();
        // The write holds d's lock so it pairs with any other code that synchronizes on the same
        // object.
        synchronized (this.d) {
            this.d.l0(us3.a(value.getBytes(), true));
        }
    }
}
