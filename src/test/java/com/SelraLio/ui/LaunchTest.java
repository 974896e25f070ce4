/*
 * Robolectric walk through the app's launch path. The launcher intent starts Splash, which starts
 * About after a delay, and About's skip button starts DashboardMain. The dashboard must show
 * HomeFragment and post notification 1002. The theme preference is set to 1 beforehand so that
 * Splash's night-mode choice can be checked.
 */
package com.SelraLio.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatDelegate;

import app.home.ui.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import com.SelraLio.R;

/** Job 1 and the start of job 2: the app launched from its launcher activity. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /** Waits for the activity that a screen starts from a background thread. */
    static Intent awaitStarted(Activity activity, long millis) throws InterruptedException {
        // Polls every 50 ms until an activity has been started or millis have passed, returning
        // null on a timeout; with 5000 ms that is about 100 polls at most.
        long end = System.currentTimeMillis() + millis;
        Intent next;
        // getNextStartedActivity consumes the intent it returns, so the loop stops at the first
        // one found.
        while ((next = Shadows.shadowOf(activity).getNextStartedActivity()) == null && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
        return next;
    }

    @Test
    public void launcherReachesDashboardWithHomeAndWelcome() throws Exception {
        Ui.forgetEarlierActivities();
        Context app = RuntimeEnvironment.getApplication();
        // commit rather than apply, so the value is stored before Splash reads it.
        app.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE).edit().putInt("theme", 1).commit();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        long start = System.currentTimeMillis();
        Splash splash = Robolectric.buildActivity(Splash.class, launch).setup().get();

        // A saved theme of 1 is expected to map to MODE_NIGHT_YES.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // Splash's own activity preferences are expected to record that the first run has
        // happened.
        assertFalse(splash.getPreferences(Context.MODE_PRIVATE).getBoolean("firstrun", true));
        Intent toAbout = awaitStarted(splash, 5000);
        // At least 800 ms must pass before About is started, measured from just before Splash was
        // built.
        assertTrue(System.currentTimeMillis() - start >= 800);
        assertEquals(About.class.getName(), toAbout.getComponent().getClassName());

        About about = Robolectric.buildActivity(About.class, toAbout).setup().get();
        assertEquals(4, about.viewPager.getAdapter().getCount());
        // Skip on the first slide goes straight to DashboardMain.
        about.findViewById(R.id.btn_skip).performClick();
        Intent toDashboard = Shadows.shadowOf(about).getNextStartedActivity();
        assertEquals(DashboardMain.class.getName(), toDashboard.getComponent().getClassName());

        DashboardMain dashboard = Robolectric.buildActivity(DashboardMain.class, toDashboard).setup().get();
        assertTrue(dashboard.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment) instanceof HomeFragment);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The dashboard's first open is expected to post notification 1002.
        assertNotNull(Shadows.shadowOf(notifications).getNotification(1002));
        System.out.println("Launcher Splash -> About (4 slides) -> DashboardMain with HomeFragment; notification 1002 posted");
    }
}
