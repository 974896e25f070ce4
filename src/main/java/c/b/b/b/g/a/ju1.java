/*
 * Supplies the package name of the Context held by its provider, which must be an ln2. The name
 * goes through sn3.b before it is returned.
 */
package c.b.b.b.g.a;

import android.content.Context;

public final class ju1 implements kn3<String> {
    public final yn3<Context> a;

    public ju1(yn3<Context> contextProvider) {
        this.a = contextProvider;
    }

    @Override
    public final String a() {
        String packageName = ((ln2) this.a).b().getPackageName();
        sn3.b(packageName);
        return packageName;
    }
}
