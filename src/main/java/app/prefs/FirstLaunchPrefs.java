package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Remembers whether the intro has been completed, in its own preference file.
 */
public class FirstLaunchPrefs {
    public final SharedPreferences prefs;

    public FirstLaunchPrefs(Context context) {
        prefs = context.getSharedPreferences("first_launch", Context.MODE_PRIVATE);
    }

    /** True until setFirstTimeLaunch(false) has been called. */
    public boolean isFirstTimeLaunch() {
        return prefs.getBoolean("IsFirstTimeLaunch", true);
    }

    public void setFirstTimeLaunch(boolean isFirstTime) {
        prefs.edit().putBoolean("IsFirstTimeLaunch", isFirstTime).apply();
    }
}
