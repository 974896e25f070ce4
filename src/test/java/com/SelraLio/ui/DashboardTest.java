/*
 * Robolectric tests of DashboardMain covering home entries, bottom navigation, options menu, theme
 * choice, notifications and Back. open() builds the activity through setup and passes it to
 * Ui.started once before returning it. shown() returns whatever fragment sits in the nav host
 * container. The tests then drive menus and dialogs and compare the intents each action produces.
 */
package com.SelraLio.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;

import app.home.ui.HomeFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

import com.SelraLio.R;

/** Jobs 3 to 8: DashboardMain, its home page, bottom navigation, menu, theme, notifications and Back. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    static DashboardMain open() {
        DashboardMain dashboard = Robolectric.buildActivity(DashboardMain.class).setup().get();
        Ui.started(dashboard);
        return dashboard;
    }

    static Fragment shown(DashboardMain dashboard) {
        return dashboard.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    @Test
    public void homeEntriesOpenTheirScreens() {
        DashboardMain dashboard = open();
        // These arrays repeat HomeFragment.ENTRIES and SCREENS by hand, so any change to the
        // pairing there has to be made here too.
        int[] entries = {R.id.home_preamble, R.id.home_chapters, R.id.home_articles, R.id.home_schedules,
                R.id.home_subsidiary, R.id.home_currency, R.id.home_english_anthem, R.id.home_kiswahili_anthem};
        Class<?>[] screens = {Pream.class, Chaps.class, Art.class, Sched.class,
                Groups.class, KenyaCurrency.class, EnglishVideo.class, KishwahiliVideo.class};
        for (int i = 0; i < entries.length; i++) {
            dashboard.findViewById(entries[i]).performClick();
            Ui.assertStarts(dashboard, screens[i]);
        }
    }

    @Test
    public void bottomNavigationReloadsHomeAndStartsStoreShareAndDeveloperPage() {
        DashboardMain dashboard = open();
        BottomNavigationView nav = dashboard.findViewById(R.id.nav_view);
        // Kept so the test can check later that choosing home again puts a new fragment in place.
        Fragment first = shown(dashboard);
        nav.setSelectedItemId(R.id.navigation_rate);
        // Rate is expected to open the store page through a market URI for this package.
        assertEquals("market://details?id=com.SelraLio", Ui.started(dashboard).getDataString());
        nav.setSelectedItemId(R.id.navigation_share);
        assertTrue(Ui.chosen(dashboard).getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.SelraLio"));
        nav.setSelectedItemId(R.id.navigation_more);
        assertEquals("market://apps/dev?id=YOUR_DEVELOPER_ID", Ui.started(dashboard).getDataString());
        nav.setSelectedItemId(R.id.navigation_home);
        // Runs pending main-looper work so the fragment transaction has finished before the check.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(dashboard) instanceof HomeFragment);
        // The HomeFragment shown must be a new instance, not the first one.
        assertNotSame(first, shown(dashboard));
    }

    @Test
    public void optionsMenuActions() {
        DashboardMain dashboard = open();
        Shadows.shadowOf(dashboard).clickMenuItem(R.id.about);
        // The about dialog's positive button is expected to lead to a text/plain share chooser.
        Ui.press(AlertDialog.BUTTON_POSITIVE);
        assertEquals("text/plain", Ui.chosen(dashboard).getType());
        Shadows.shadowOf(dashboard).clickMenuItem(R.id.email);
        Ui.assertStarts(dashboard, Email.class);
        Shadows.shadowOf(dashboard).clickMenuItem(R.id.pro);
        assertEquals("market://details?id=com.SelraLioPro", Ui.started(dashboard).getDataString());
        Shadows.shadowOf(dashboard).clickMenuItem(R.id.rate);
        assertEquals("market://details?id=com.SelraLio", Ui.started(dashboard).getDataString());
        Shadows.shadowOf(dashboard).clickMenuItem(R.id.shareApp);
        assertEquals("Read the Kenya Constitution of 2010 on your Phone...\nhttps://play.google.com/store/apps/details?id=com.SelraLio",
                Ui.chosen(dashboard).getStringExtra(Intent.EXTRA_TEXT));
        Shadows.shadowOf(dashboard).clickMenuItem(R.id.report);
        Intent mail = Ui.chosen(dashboard);
        // Report is expected to target one fixed mail app package by name and to leave the
        // dashboard finishing.
        assertEquals("com.google.android.gm", mail.getPackage());
        assertEquals("Kenya Constitution 2010 APP", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(dashboard.isFinishing());
    }

    @Test
    public void themeChoiceIsSavedAppliedAndReappliedBySplash() throws Exception {
        Ui.forgetEarlierActivities();
        DashboardMain dashboard = open();
        Shadows.shadowOf(dashboard).clickMenuItem(R.id.theme);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Index 2 is the third choice, the light theme in ThemeChoiceDialog.ITEMS.
        Shadows.shadowOf(dialog).clickOnItem(2);
        Ui.press(AlertDialog.BUTTON_POSITIVE);
        Context app = RuntimeEnvironment.getApplication();
        // The saved value is the choice's index, and the default of -1 tells a missing key apart
        // from choice 0.
        assertEquals(2, app.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE).getInt("theme", -1));
        // Choice 2 is expected to map to MODE_NIGHT_NO.
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());

        // Resets the mode, so the next assertion can only pass if Splash reads the saved choice
        // and applies it again.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        Robolectric.buildActivity(Splash.class).setup();
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void welcomeOnFirstOpenRatingOnThirdOnly() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        open();
        // The first open is expected to post notification 1002.
        assertNotNull(Shadows.shadowOf(manager).getNotification(1002));
        manager.cancelAll();
        open();
        // The second open posts nothing.
        assertEquals(0, Shadows.shadowOf(manager).size());
        open();
        // The third open posts 1001 but not 1002, and the fourth open posts nothing again.
        assertNotNull(Shadows.shadowOf(manager).getNotification(1001));
        assertNull(Shadows.shadowOf(manager).getNotification(1002));
        manager.cancelAll();
        open();
        assertEquals(0, Shadows.shadowOf(manager).size());
    }

    @Test
    public void backAsksBeforeLeaving() {
        DashboardMain dashboard = open();
        dashboard.onBackPressed();
        // The negative button keeps the dashboard open, while the neutral button finishes it and
        // brings up a text/plain chooser.
        Ui.press(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(dashboard.isFinishing());
        dashboard.onBackPressed();
        Ui.press(AlertDialog.BUTTON_NEUTRAL);
        assertTrue(dashboard.isFinishing());
        assertEquals("text/plain", Ui.chosen(dashboard).getType());

        // A fresh dashboard, because the first one is already finishing; here the positive button
        // alone ends it.
        DashboardMain other = open();
        other.onBackPressed();
        Ui.press(AlertDialog.BUTTON_POSITIVE);
        assertTrue(other.isFinishing());
    }
}
