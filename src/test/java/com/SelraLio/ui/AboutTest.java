/*
 * Robolectric tests of the About intro. One test pages through its four slides with the next
 * button. Another builds About twice and expects only the second build to go straight to
 * DashboardMain and finish. The last marks the intro done through FirstLaunchPrefs before the
 * first build.
 */
package com.SelraLio.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.prefs.FirstLaunchPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 2: the first-run intro. */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    @Test
    public void firstRunPagesThroughFourSlidesThenStarts() {
        About about = Robolectric.buildActivity(About.class).setup().get();
        // One dot per slide, so there are four children.
        assertEquals(4, about.dotsLayout.getChildCount());
        about.nextButton.performClick();
        assertEquals(1, about.viewPager.getCurrentItem());
        about.nextButton.performClick();
        about.nextButton.performClick();
        // Two more clicks reach the last slide at index 3, where the button reads START and the
        // skip button is hidden.
        assertEquals(3, about.viewPager.getCurrentItem());
        assertEquals("START", about.nextButton.getText().toString());
        assertEquals(View.GONE, about.skipButton.getVisibility());
        about.nextButton.performClick();
        Ui.assertStarts(about, DashboardMain.class);
    }

    @Test
    public void laterRunGoesStraightToDashboard() {
        Robolectric.buildActivity(About.class).setup();
        About again = Robolectric.buildActivity(About.class).setup().get();
        Ui.assertStarts(again, DashboardMain.class);
        assertTrue(again.isFinishing());
    }

    @Test
    public void completedIntroIsNotShownEvenOnAFreshFirstRunFlag() {
        // Records the intro as completed before the activity is ever built.
        new FirstLaunchPrefs(RuntimeEnvironment.getApplication()).setFirstTimeLaunch(false);
        About about = Robolectric.buildActivity(About.class).setup().get();
        Ui.assertStarts(about, DashboardMain.class);
        assertTrue(about.isFinishing());
    }
}
