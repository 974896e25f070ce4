/*
 * Robolectric tests of drawable state saving and of a scheduler. The first two tests pass layer
 * states through DrawableSavedState, once through a Parcel and once directly, and check which
 * layers get their values back. The third test schedules tasks on DiscardingScheduler, shuts it
 * down, and checks that a task scheduled afterwards does not run.
 */
package app.ui.state;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.os.Parcel;
import android.view.AbsSavedState;
import android.view.View;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs 22 and 23: drawable state save and restore, and the discarding scheduler. */
@RunWith(RobolectricTestRunner.class)
public class StateTest {

    @Test
    public void drawableLayerStatesSurviveAParcelRoundTrip() {
        View view = new View(RuntimeEnvironment.getApplication());
        StatefulDrawable stateful = new StatefulDrawable(view, 3L, 7L);
        ColorDrawable plain = new ColorDrawable(0xFF006600);
        Parcel parcel = Parcel.obtain();
        // The StatefulDrawable sits at index 0 and the ColorDrawable at index 1, so the layer
        // indices below follow this order.
        new DrawableSavedState(AbsSavedState.EMPTY_STATE, stateful, plain).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        DrawableSavedState restored = DrawableSavedState.CREATOR.createFromParcel(parcel);
        // The plain ColorDrawable carries no layer state, so its slot comes back as null after the
        // Parcel.
        assertNull(restored.layerStates[1]);

        StatefulDrawable fresh = new StatefulDrawable(view);
        restored.restoreLayer(fresh, 0);
        assertArrayEquals(new long[]{3L, 7L}, fresh.state.getSavedStates());
        // Restoring into a layer whose slot is null is expected to leave that drawable unchanged,
        // which here means its colour.
        restored.restoreLayer(plain, 1);
        assertEquals(0xFF006600, plain.getColor());
    }

    @Test
    public void layerWithoutSavedStateKeepsItsOwn() {
        View view = new View(RuntimeEnvironment.getApplication());
        DrawableSavedState saved = new DrawableSavedState(AbsSavedState.EMPTY_STATE, new ColorDrawable());
        StatefulDrawable stateful = new StatefulDrawable(view, 5L);
        StatefulDrawable.State before = stateful.state;
        saved.restoreLayer(stateful, 0);
        // assertSame rather than equality: the very same State object must be kept when the slot
        // holds no saved state.
        assertSame(before, stateful.state);
    }

    @Test
    public void schedulerRunsTasksOnOneThreadAndDropsThemAfterShutdown() throws Exception {
        DiscardingScheduler scheduler = new DiscardingScheduler();
        Set<Thread> threads = ConcurrentHashMap.newKeySet();
        CountDownLatch ran = new CountDownLatch(3);
        // Three tasks at a 10 ms delay each, and the latch waits for all three.
        for (int i = 0; i < 3; i++) {
            scheduler.schedule(() -> {
                threads.add(Thread.currentThread());
                ran.countDown();
            }, 10, TimeUnit.MILLISECONDS);
        }
        assertTrue(ran.await(5, TimeUnit.SECONDS));
        // All three tasks are expected to have run on one single thread.
        assertEquals(1, threads.size());

        scheduler.shutdown();
        CountDownLatch late = new CountDownLatch(1);
        // Scheduled after shutdown, so termination should succeed while this latch stays at 1,
        // showing that the task was dropped rather than run.
        scheduler.schedule(late::countDown, 0, TimeUnit.MILLISECONDS);
        assertTrue(scheduler.awaitTermination(5, TimeUnit.SECONDS));
        assertEquals(1, late.getCount());
    }
}
