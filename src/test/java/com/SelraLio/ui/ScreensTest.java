/*
 * Opens each detail and home-page screen straight through Robolectric, feeding it the extras a
 * list would send. Each test checks the text the screen shows, the intents its buttons and menu
 * items start, and the ad banners it sets up. Intents are read back through Ui.started, Ui.chosen
 * for share choosers, and Ui.assertStarts. Each of these takes the next started intent off the
 * activity's queue, so each check has to follow the click that caused it, in order.
 */
package com.SelraLio.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import com.SelraLio.R;

/** Jobs 10, 12, 14 and 16 to 20: the screens a list or the home page opens. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Builds the activity with the given intent and runs it through its whole start-up lifecycle
     * before returning it. Some tests pass null here, and that value goes straight to
     * buildActivity.
     */
    static <T extends Activity> T open(Class<T> screen, Intent extras) {
        return Robolectric.buildActivity(screen, extras).setup().get();
    }

    /**
     * Casts the view to TextView, so the id must name a TextView on the screen.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void chapterScreenShowsSharesAndGoesHome() {
        ChapsScreen screen = open(ChapsScreen.class, new Intent().putExtra("chapter_number", "4")
                .putExtra("chapter_name", "The Bill of Rights").putExtra("chapter_body", "Rights."));
        // The toolbar shows the label in capitals with the number taken from the string extra, so
        // "4" becomes "CHAPTER 4".
        assertEquals("CHAPTER 4", text(screen, R.id.toolbar_title));
        assertEquals("The Bill of Rights", text(screen, R.id.chapter_name));
        assertEquals("Rights.", text(screen, R.id.chapter_body));
        // clickMenuItem fires the options menu item as if the user had tapped it.
        Shadows.shadowOf(screen).clickMenuItem(R.id.share);
        // The share text quotes "Chapter 4: The Bill of Rights...", built from the number and
        // name, followed by a fixed line and the app's store page.
        assertEquals("\"Chapter 4: The Bill of Rights...\"\nRead more on this Chapter in the Kenya Constitution of 2010\n"
                + "https://play.google.com/store/apps/details?id=com.SelraLio", Ui.chosen(screen).getStringExtra(Intent.EXTRA_TEXT));
        // The home button must start DashboardMain with FLAG_ACTIVITY_CLEAR_TOP set and finish
        // this screen.
        screen.findViewById(R.id.home).performClick();
        Intent home = Ui.started(screen);
        assertEquals(DashboardMain.class.getName(), home.getComponent().getClassName());
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void articleScreenShowsAndShares() {
        ArtScreen screen = open(ArtScreen.class, new Intent().putExtra("article_number", 7)
                .putExtra("article_name", "Languages").putExtra("article_body", "Kiswahili.").putExtra("article_chapter", "Two"));
        assertEquals("ARTICLE 7", text(screen, R.id.toolbar_title));
        assertEquals("Languages", text(screen, R.id.article_name));
        assertEquals("Kiswahili.", text(screen, R.id.article_body));
        // The chapter line joins the int number 7 with the chapter extra "Two".
        assertEquals("These Article 7 of Chapter Two", text(screen, R.id.article_chapter));
        Shadows.shadowOf(screen).clickMenuItem(R.id.share);
        assertTrue(Ui.chosen(screen).getStringExtra(Intent.EXTRA_TEXT).startsWith("\"Article Languages\"...\n"));
    }

    @Test
    public void scheduleScreenShowsTheImageForScheduleFiveOnly() {
        // Schedule 5 shows the image. Schedule 2, opened with only its number, hides it with GONE,
        // and the missing name and body extras must not stop that screen from starting.
        SchedScreen five = open(SchedScreen.class, new Intent().putExtra("schedule_number", 5)
                .putExtra("schedule_name", "Legislation").putExtra("schedule_body", "Laws."));
        assertEquals("SCHEDULE 5", text(five, R.id.toolbar_title));
        assertEquals("Laws.", text(five, R.id.schedule_body));
        assertEquals(View.VISIBLE, five.findViewById(R.id.image_view).getVisibility());
        Shadows.shadowOf(five).clickMenuItem(R.id.share);
        assertTrue(Ui.chosen(five).getStringExtra(Intent.EXTRA_TEXT).startsWith("\"Legislation...\"\nRead more on this Schedule"));
        SchedScreen two = open(SchedScreen.class, new Intent().putExtra("schedule_number", 2));
        assertEquals(View.GONE, two.findViewById(R.id.image_view).getVisibility());
    }

    @Test
    public void subsidiarySlidesFollowThePage() {
        // Opened with no intent. Six pages must come with six dots in the indicator.
        Groups groups = open(Groups.class, null);
        assertEquals(6, groups.viewPager.getAdapter().getCount());
        assertEquals(6, groups.dotsLayout.getChildCount());
        // Next moves one page, and the toolbar follows the page, so the first page's successor
        // reads "SUBSIDIARY 2".
        groups.nextButton.performClick();
        assertEquals("SUBSIDIARY 2", text(groups, R.id.toolbar_title));
        // On the last page, index 5, Next turns into START and Skip is hidden.
        groups.viewPager.setCurrentItem(5);
        assertEquals("SUBSIDIARY 6", text(groups, R.id.toolbar_title));
        assertEquals("START", groups.nextButton.getText().toString());
        assertEquals(View.GONE, groups.skipButton.getVisibility());
        // From the last page Next leaves for the dashboard. From page 0, Skip does the same.
        groups.nextButton.performClick();
        Ui.assertStarts(groups, DashboardMain.class);
        groups.viewPager.setCurrentItem(0);
        groups.skipButton.performClick();
        Ui.assertStarts(groups, DashboardMain.class);
    }

    @Test
    public void currencyScreenShowsItsTitleAndMenu() {
        KenyaCurrency currency = open(KenyaCurrency.class, null);
        assertEquals("National Currency", text(currency, R.id.toolbar_title));
        // The email menu item opens the Email screen.
        Shadows.shadowOf(currency).clickMenuItem(R.id.email);
        Ui.assertStarts(currency, Email.class);
    }

    @Test
    public void anthemVideosPlayTheirBundledVideo() {
        EnglishVideo english = open(EnglishVideo.class, null);
        VideoView video = english.findViewById(R.id.videoView);
        // The video is the raw resource addressed by package and resource id, and it must already
        // be playing right after setup.
        assertEquals("android.resource://com.SelraLio/" + R.raw.englishanthem, Shadows.shadowOf(video).getVideoURIString());
        assertTrue(video.isPlaying());
        KishwahiliVideo kiswahili = open(KishwahiliVideo.class, null);
        video = kiswahili.findViewById(R.id.videoView);
        assertEquals("android.resource://com.SelraLio/" + R.raw.kiswahilianthem, Shadows.shadowOf(video).getVideoURIString());
        assertTrue(video.isPlaying());
    }

    @Test
    public void emailSendsWhatTheUserTyped() {
        Email email = open(Email.class, null);
        ((EditText) email.findViewById(R.id.email_subject)).setText("Hello");
        ((EditText) email.findViewById(R.id.email_message)).setText("Thank you for the app");
        // Send must put the typed subject and message into an ACTION_SEND intent wrapped in a
        // chooser.
        email.findViewById(R.id.email_send).performClick();
        Intent mail = Ui.chosen(email);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("Hello", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Thank you for the app", mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void everyBannerHoldsAnAdViewAskedToLoad() {
        // Covers the eleven screens that may carry a banner or banner2 container, each opened with
        // a null intent.
        Class<?>[] screens = {Chaps.class, Art.class, Sched.class, Pream.class, ChapsScreen.class, ArtScreen.class,
                SchedScreen.class, Groups.class, KenyaCurrency.class, EnglishVideo.class, KishwahiliVideo.class};
        for (Class<?> screen : screens) {
            Activity activity = open(screen.asSubclass(Activity.class), null);
            for (int banner : new int[] {R.id.banner, R.id.banner2}) {
                ViewGroup container = activity.findViewById(banner);
                // A missing or empty container is skipped, so a screen without a banner still
                // passes. Where a container holds a view, its first child is cast to AdView and
                // must have a size, a unit id and a request handed to loadAd.
                if (container != null && container.getChildCount() > 0) {
                    AdView ad = (AdView) container.getChildAt(0);
                    // The screen's simple name labels each assert, so a failure shows which screen
                    // it came from.
                    assertNotNull(screen.getSimpleName(), ad.request);
                    assertNotNull(screen.getSimpleName(), ad.adSize);
                    assertNotNull(screen.getSimpleName(), ad.adUnitId);
                }
            }
        }
    }

    @Test
    public void everyScreenMenuOpensEmailStoreAndShare() {
        // Seven screens share the same menu items. Each step reads the next started intent, so the
        // order of clicks and reads must stay as written.
        Class<?>[] screens = {ChapsScreen.class, ArtScreen.class, SchedScreen.class, Groups.class,
                KenyaCurrency.class, EnglishVideo.class, KishwahiliVideo.class};
        for (Class<?> screen : screens) {
            // An empty Intent gives the detail screens no extras, so they must start without them.
            AppCompatActivity activity = open(screen.asSubclass(AppCompatActivity.class), new Intent());
            Shadows.shadowOf(activity).clickMenuItem(R.id.email);
            Ui.assertStarts(activity, Email.class);
            // Pro and rate must open market URIs, one for the pro package and one for the app's
            // own package.
            Shadows.shadowOf(activity).clickMenuItem(R.id.pro);
            assertEquals("market://details?id=com.SelraLioPro", Ui.started(activity).getDataString());
            Shadows.shadowOf(activity).clickMenuItem(R.id.rate);
            assertEquals("market://details?id=com.SelraLio", Ui.started(activity).getDataString());
            Shadows.shadowOf(activity).clickMenuItem(R.id.shareApp);
            assertTrue(Ui.chosen(activity).getStringExtra(Intent.EXTRA_TEXT).startsWith("Read the Kenya Constitution"));
            // About shows a dialog. Its positive button starts a plain-text share chooser, and
            // Ui.press drains the looper so that chooser is queued before it is read.
            Shadows.shadowOf(activity).clickMenuItem(R.id.about);
            Ui.press(android.app.AlertDialog.BUTTON_POSITIVE);
            assertEquals("text/plain", Ui.chosen(activity).getType());
            // Report goes through a chooser whose inner intent is bound to one mail app's package.
            // isFinishing is checked only after all six items.
            Shadows.shadowOf(activity).clickMenuItem(R.id.report);
            assertEquals("com.google.android.gm", Ui.chosen(activity).getPackage());
            assertTrue(activity.isFinishing());
        }
    }
}
