/*
 * Gives every RecyclerView item the same inset on all four sides.
 */
package brain.mind.logic.games.memory.training.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        super.getItemOffsets(rect, view, recyclerView, state);
        // Every item gets the full spacing on each side, so neighbouring items end up twice as far
        // apart as the list edge. With spacing 8, items are 16 apart and 8 from the edge.
        rect.top = this.spacing;
        rect.bottom = this.spacing;
        rect.right = this.spacing;
        rect.left = this.spacing;
    }
}
