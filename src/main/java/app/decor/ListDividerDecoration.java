/*
 * Spaces and draws dividers between RecyclerView rows, using the drawable from the theme's
 * listDivider attribute. getItemOffsets reserves a gap after every item: the drawable's intrinsic
 * height for a vertical list, its intrinsic width for a horizontal one. onDraw then paints the
 * drawable into that gap for each attached child but the last. The divider is inset by margin from
 * the parent's padding at both ends.
 */
package app.decor;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the theme's list divider between rows (not after the last one), inset by margin pixels at
 * both ends.
 */
public class ListDividerDecoration extends RecyclerView.ItemDecoration {
    public final Drawable divider;
    public final int orientation;
    public final int margin;

    public ListDividerDecoration(Context context, int orientation, int margin) {
        // The attribute array has a single entry, so the divider is read at index 0, and recycle
        // releases the TypedArray once it has been read.
        TypedArray attrs = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        divider = attrs.getDrawable(0);
        attrs.recycle();
        this.orientation = orientation;
        this.margin = margin;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (orientation == LinearLayoutManager.VERTICAL) {
            // Every item gets the gap, the last one included, even though onDraw leaves that last
            // gap blank.
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // Stops one short of getChildCount, so nothing is drawn after the last attached child, and
        // with zero or one child the loop does not run at all. These are the attached views only,
        // so the last row on screen gets no divider even when more rows follow off screen.
        for (int i = 0; i < parent.getChildCount() - 1; i++) {
            View child = parent.getChildAt(i);
            if (orientation == LinearLayoutManager.VERTICAL) {
                int top = child.getBottom();
                // For example, a 1080-pixel-wide parent with no padding and a margin of 36 gives a
                // divider from x=36 to x=1044, starting at the child's bottom edge.
                divider.setBounds(parent.getPaddingLeft() + margin, top,
                        parent.getWidth() - parent.getPaddingRight() - margin, top + divider.getIntrinsicHeight());
            } else {
                int left = child.getRight();
                divider.setBounds(left, parent.getPaddingTop() + margin,
                        left + divider.getIntrinsicWidth(), parent.getHeight() - parent.getPaddingBottom() - margin);
            }
            divider.draw(canvas);
        }
    }
}
