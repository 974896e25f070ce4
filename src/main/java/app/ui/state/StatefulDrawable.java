package app.ui.state;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * A drawable layer that keeps state values of its own (such as animation start times) which
 * {@link DrawableSavedState} saves with its owner view and hands back on restore.
 */
public class StatefulDrawable extends Drawable {
    public State state;
    /** The view that shows this drawable; it is redrawn when saved states come back. */
    public View owner;

    public StatefulDrawable(View owner, long... states) {
        this.owner = owner;
        this.state = new State(states);
    }

    /** Takes the state that {@link State#restoreStates} rebuilt. */
    public void setSavedStates(State restored) {
        state = restored;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSPARENT;
    }

    /** The layer's state values. */
    public static class State {
        public final long[] states;

        public State(long[] states) {
            this.states = states;
        }

        /** A copy of the values, for a saved state. */
        public long[] getSavedStates() {
            return states.clone();
        }

        /** Rebuilds the state from saved values, and has the owner redraw. */
        public State restoreStates(long[] saved, View owner) {
            if (owner != null) {
                owner.invalidate();
            }
            return new State(saved.clone());
        }
    }
}
