/*
 * Action bound to one Activity that reports that Activity as paused to whichever lifecycle
 * callbacks it is run against.
 */
package c.b.b.b.g.a;

import android.app.Activity;
import android.app.Application;

public final class ju3 implements nu3 {
    public final Activity a;

    public ju3(ou3 owner, Activity activity) {
        this.a = activity;
    }

    @Override
    public final void a(Application.ActivityLifecycleCallbacks callbacks) {
        callbacks.onActivityPaused(this.a);
    }
}
