/*
 * Singleton converter from an IBinder to an ou. A null binder gives null. A binder whose local
 * interface for the creator descriptor is already an ou is returned as that object, and any other
 * binder is wrapped in a new ou.
 */
package c.b.b.b.g.a;

import android.os.IBinder;
import android.os.IInterface;

public final class js implements gk0 {
    public static final gk0 a = new js();

    @Override
    public final Object a(Object binder) {
        ou adManager;
        if (binder == null) {
            adManager = null;
        } else {
            IInterface queryLocalInterface = ((IBinder) binder).queryLocalInterface("com.google.android.gms.ads.internal.client.IAdManagerCreator");
            adManager = queryLocalInterface instanceof ou ? (ou) queryLocalInterface : new ou((IBinder) binder);
        }
        return adManager;
    }
}
