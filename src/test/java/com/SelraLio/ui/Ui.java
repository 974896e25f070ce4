package com.SelraLio.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatDelegate;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.function.BooleanSupplier;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

/** What the tests read off a screen: the activity it started, and the text a chooser carries. */
final class Ui {
    private Ui() {
    }

    static Intent started(Activity activity) {
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    static void assertStarts(Activity activity, Class<?> screen) {
        assertEquals(screen.getName(), started(activity).getComponent().getClassName());
    }

    /** The intent inside the chooser that the activity started last. */
    static Intent chosen(Activity activity) {
        Intent chooser = started(activity);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    /** Presses a button of the dialog shown last; the dialog hands the click on through the main looper. */
    static void press(int whichButton) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(whichButton).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * AppCompat keeps every activity it has seen in a static set, which outlives a test here; a
     * night mode change would recreate the earlier tests' activities too. Forgets them.
     */
    static void forgetEarlierActivities() throws ReflectiveOperationException {
        Field delegates = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
        delegates.setAccessible(true);
        ((Collection<?>) delegates.get(null)).clear();
    }

    /** Runs the main looper until the condition holds, for work that a background thread posts. */
    static void settle(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
