/*
 * Singleton converter from an IBinder to a ku. A null binder gives null, and a local interface
 * that is already a ku is returned as it is. Any other binder is wrapped in a new ku for the
 * loader-builder creator descriptor.
 */
package c.b.b.b.g.a;

import android.os.IBinder;
import android.os.IInterface;

public final class jt implements gk0 {
    public static final gk0 a = new jt();

    @Override
    public final Object a(Object binder) {
        ku adLoader;
        if (binder == null) {
            adLoader = null;
        } else {
            IInterface queryLocalInterface = ((IBinder) binder).queryLocalInterface("com.google.android.gms.ads.internal.client.IAdLoaderBuilderCreator");
            adLoader = queryLocalInterface instanceof ku ? (ku) queryLocalInterface : new ku((IBinder) binder);
        }
        return adLoader;
    }
}
