/*
 * Carries per-layer drawable state through a view's saved-state parcel. The varargs constructor
 * snapshots each StatefulDrawable layer, and writeToParcel flattens the result. The Parcel
 * constructor reads it back in the same order, and restoreLayer returns each entry to the layer at
 * the same position.
 */
package app.ui.state;

import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

/** Rebuilds and restores drawable states cached in a {@link View.BaseSavedState}. */
public class DrawableSavedState extends View.BaseSavedState {
    public final long[][] layerStates;

    public DrawableSavedState(Parcel in) {
        super(in);

        // The count that writeToParcel writes first sizes the array, so reads must mirror that
        // write order exactly.
        layerStates = new long[in.readInt()][];

        for (int i = 0; i < layerStates.length; ++i) {
            layerStates[i] = in.createLongArray();
        }
    }

    public DrawableSavedState(Parcelable superState, Drawable... layers) {
        super(superState);

        layerStates = new long[layers.length][];

        for (int i = 0; i < layers.length; ++i) {
            Drawable layer = layers[i];

            if (layer instanceof StatefulDrawable) {
                layerStates[i] = ((StatefulDrawable) layer).state.getSavedStates();
            } else {
                // Non-stateful layers keep a null slot so that indexes still line up with the
                // layer order restoreLayer is given.
                layerStates[i] = null;
            }
        }
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);

        out.writeInt(layerStates.length);

        for (long[] layerState : layerStates) {
            // A null array is written as length -1, which createLongArray reads back as null.
            out.writeLongArray(layerState);
        }
    }

    public void restoreLayer(Drawable layer, int index) {
        // The index must be below layerStates.length; null slots and non-stateful layers are
        // skipped.
        if (layerStates[index] != null && layer instanceof StatefulDrawable) {
            StatefulDrawable stateful = (StatefulDrawable) layer;

            stateful.setSavedStates(
                    stateful.state.restoreStates(layerStates[index], stateful.owner));
        }
    }

    public static final Parcelable.Creator<DrawableSavedState> CREATOR =
            new Parcelable.Creator<DrawableSavedState>() {
                @Override
                public DrawableSavedState createFromParcel(Parcel source) {
                    return new DrawableSavedState(source);
                }

                @Override
                public DrawableSavedState[] newArray(int size) {
                    return new DrawableSavedState[size];
                }
            };
}
