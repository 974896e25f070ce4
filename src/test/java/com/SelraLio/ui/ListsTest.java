/*
 * Drives each of the four list screens under Robolectric. Each test builds the activity, checks
 * the row count and the first row's text, narrows the list through its SearchView, then taps the
 * one remaining row and reads the intent or dialog that tap produced. The static helpers carry the
 * shared steps. search waits on the filter through Ui.settle before it asserts the count. row lays
 * the RecyclerView out so that view holders exist. tapRow clicks and then drains the main looper,
 * so the click's work has run before a test reads Ui.started or the latest dialog.
 */
package com.SelraLio.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Filterable;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import com.SelraLio.R;

/** Jobs 9, 11, 13 and 15: the four lists, their search fields and what a tap opens. */
@RunWith(RobolectricTestRunner.class)
public class ListsTest {

    /** Types into the screen's search field and waits for the filtered list. */
    static void search(SearchView searchView, RecyclerView list, String query, int expectedRows) throws InterruptedException {
        // The field is opened before typing. Passing false to setQuery reports only a text change,
        // not a submit, so the list filters the way it would while the user types.
        searchView.setIconified(false);
        searchView.setQuery(query, false);
        // Filtering finishes off the main thread and posts its result back, so settle polls until
        // the count matches or about two seconds pass (100 rounds of 20 ms). The assert below then
        // names the count that never arrived.
        Ui.settle(() -> list.getAdapter().getItemCount() == expectedRows);
        assertEquals(expectedRows, list.getAdapter().getItemCount());
    }

    /** The row's view, once the list has been laid out on a phone-sized screen. */
    static View row(RecyclerView list, int position) {
        // measure(0, 0) passes unspecified specs, and layout with fixed bounds makes the
        // RecyclerView bind its visible rows. Without this, findViewHolderForAdapterPosition
        // returns null and reading itemView throws.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Clicks a row, then runs the main looper so anything the click posted has happened before the
     * caller checks for a started intent or a dialog.
     */
    static void tapRow(RecyclerView list, int position) {
        row(list, position).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads the text of one TextView inside a laid-out row, found by its view id; the view must be
     * a TextView or the cast fails.
     */
    static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    /**
     * Narrowing first by text and then by a number leaves chapter 5 at position 0. The tap must
     * hand its number, name and body to ChapsScreen.
     */
    @Test
    public void chaptersListSearchAndOpen() throws Exception {
        Chaps chaps = Robolectric.buildActivity(Chaps.class).setup().get();
        assertEquals(6, chaps.adapter.getItemCount());
        assertEquals("CHAPTER 1", rowText(chaps.recyclerView, 0, R.id.chapter_number));
        search(chaps.searchView, chaps.recyclerView, "bill of", 1);
        search(chaps.searchView, chaps.recyclerView, "5", 1);
        // filteredItems holds the rows now shown, so index 0 is the single match for "5".
        assertEquals("Land and Environment", chaps.adapter.filteredItems.get(0).getValue());
        tapRow(chaps.recyclerView, 0);
        Intent open = Ui.started(chaps);
        assertEquals(ChapsScreen.class.getName(), open.getComponent().getClassName());
        // The chapter number travels as a String extra, while the article and schedule lists send
        // theirs as ints.
        assertEquals("5", open.getStringExtra("chapter_number"));
        assertEquals("Land and Environment", open.getStringExtra("chapter_name"));
        assertTrue(open.getStringExtra("chapter_body").startsWith("How land is held"));
    }

    /**
     * An empty result while typing shows one toast text, and a submitted query with no match shows
     * a shorter text without the trailing dots.
     */
    @Test
    public void searchWithNoMatchShowsOops() throws Exception {
        Chaps chaps = Robolectric.buildActivity(Chaps.class).setup().get();
        search(chaps.searchView, chaps.recyclerView, "zz", 0);
        assertEquals("Oops! We can't find your search...", ShadowToast.getTextOfLatestToast());
        // Clearing the toast record lets the next assert prove that a matching search shows no
        // toast at all.
        ShadowToast.reset();
        search(chaps.searchView, chaps.recyclerView, "bill of", 1);
        assertNull(ShadowToast.getLatestToast());
        // Passing true takes the submit path. The test reads the toast without waiting, so that
        // path must show it at once.
        chaps.searchView.setQuery("zzz", true);
        assertEquals("Oops! We can't find your search", ShadowToast.getTextOfLatestToast());
        // An empty query brings back all 6 chapters.
        search(chaps.searchView, chaps.recyclerView, "", 6);
        // Back while the field is expanded must collapse it to its icon.
        chaps.onBackPressed();
        assertTrue(chaps.searchView.isIconified());
    }

    /** Android runs performFiltering on the filter's own thread: it must leave the shown rows alone. */
    @Test
    public void filteringChangesNoRowsBeforeTheListIsTold() {
        // Checks all four list screens in one loop, finding each adapter through the shared
        // recycler_view id.
        Activity[] screens = {Robolectric.buildActivity(Chaps.class).setup().get(), Robolectric.buildActivity(Art.class).setup().get(),
                Robolectric.buildActivity(Sched.class).setup().get(), Robolectric.buildActivity(Pream.class).setup().get()};
        for (Activity screen : screens) {
            RecyclerView.Adapter<?> adapter = ((RecyclerView) screen.findViewById(R.id.recycler_view)).getAdapter();
            int shown = adapter.getItemCount();
            // performFiltering is protected, so ReflectionHelpers calls it directly on the test
            // thread. The shown count must stay unchanged, because the adapter is meant to change
            // only when the results are published.
            ReflectionHelpers.callInstanceMethod(((Filterable) adapter).getFilter(), "performFiltering",
                    ReflectionHelpers.ClassParameter.from(CharSequence.class, "zzz"));
            // The screen's class name labels the assert, so a failure shows which list broke the
            // rule.
            assertEquals(screen.getLocalClassName(), shown, adapter.getItemCount());
            ((Filterable) adapter).getFilter().filter("zzz");
            assertEquals(0, adapter.getItemCount());
        }
    }

    /**
     * "Two" leaves 3 rows. "LANGUAGES" still finds "National, official and other languages", so
     * the search ignores case for this data.
     */
    @Test
    public void articlesListSearchAndOpen() throws Exception {
        Art art = Robolectric.buildActivity(Art.class).setup().get();
        assertEquals(6, art.adapter.getItemCount());
        // A row's chapter line joins the article's number with its chapter spelled out as a word.
        assertEquals("Article 1 of chapter One", rowText(art.recyclerView, 0, R.id.article_chapter));
        search(art.searchView, art.recyclerView, "Two", 3);
        search(art.searchView, art.recyclerView, "LANGUAGES", 1);
        tapRow(art.recyclerView, 0);
        Intent open = Ui.started(art);
        assertEquals(ArtScreen.class.getName(), open.getComponent().getClassName());
        // The article number arrives as an int extra. A missing extra would read as the default 0
        // and fail the assert.
        assertEquals(7, open.getIntExtra("article_number", 0));
        assertEquals("National, official and other languages", open.getStringExtra("article_name"));
        assertEquals("Two", open.getStringExtra("article_chapter"));
    }

    @Test
    public void schedulesListSearchAndOpen() throws Exception {
        Sched sched = Robolectric.buildActivity(Sched.class).setup().get();
        // This test reaches the list by its view id rather than through a field on the activity.
        RecyclerView list = sched.findViewById(R.id.recycler_view);
        assertEquals(6, sched.adapter.getItemCount());
        assertEquals("SCHEDULE 1", rowText(list, 0, R.id.schedule_number));
        // "legislation" leaves only schedule 5. The tap sends its number as an int, with its name
        // and a body that must not be null.
        search(sched.searchView, list, "legislation", 1);
        tapRow(list, 0);
        Intent open = Ui.started(sched);
        assertEquals(SchedScreen.class.getName(), open.getComponent().getClassName());
        assertEquals(5, open.getIntExtra("schedule_number", 0));
        assertEquals("Legislation to be Enacted by Parliament", open.getStringExtra("schedule_name"));
        assertNotNull(open.getStringExtra("schedule_body"));
    }

    @Test
    public void preambleListSearchAndShow() throws Exception {
        Pream pream = Robolectric.buildActivity(Pream.class).setup().get();
        RecyclerView list = pream.findViewById(R.id.recycler_view);
        // The preamble list has 5 rows, one fewer than the other three lists.
        assertEquals(5, pream.adapter.getItemCount());
        assertEquals("Preamble 1", rowText(list, 0, R.id.preamble_chapter));
        search(pream.searchView, list, "proud", 1);
        // A preamble row opens an AlertDialog instead of another screen, titled with the row's
        // heading and showing its text as the message.
        tapRow(list, 0);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Proud", Shadows.shadowOf(dialog).getTitle().toString());
        assertTrue(Shadows.shadowOf(dialog).getMessage().toString().startsWith("They are proud"));
    }
}
