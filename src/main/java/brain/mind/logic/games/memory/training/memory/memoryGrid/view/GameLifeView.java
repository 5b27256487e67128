/*
 * Shows lifeCount identical cells in a single grid row. setLifeCount stores the count, which the
 * inner adapter reports as its item count. It also sets the GridLayoutManager's span count to the
 * same number, so every cell fits on one row. It hides the list when the count is zero or below.
 * Cells are inflated from one layout with nothing bound. SpacingDecoration gives each cell the
 * same dp2 offset on all four sides.
 */
package brain.mind.logic.games.memory.training.memory.memoryGrid.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import brain.mind.logic.games.memory.training.memory.MemoryResources;

public class GameLifeView extends FrameLayout {
    private GridLayoutManager layoutManager;
    private RecyclerView recyclerView;
    private GridAdapter adapter;

    private int lifeCount;

    private Context context;

    public GameLifeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(MemoryResources.LayoutResources.layout_game_life_view, this);

        recyclerView = findViewById(MemoryResources.IdResources.recycler_view);
        // Starts with one span, and lifeCount starts at 0, so the adapter reports no items until
        // setLifeCount runs.
        layoutManager = new GridLayoutManager(context, 1);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new SpacingDecoration());

        adapter = new GridAdapter();
        recyclerView.setAdapter(adapter);
    }

    public void setLifeCount(int lifeCount) {
        this.lifeCount = lifeCount;
        if (this.lifeCount > 0) {
            recyclerView.setVisibility(VISIBLE);
            // The span count equals the item count, so all cells share one row; for example, 3
            // lives gives 3 columns in 1 row. setSpanCount rejects values below 1, and the check
            // above keeps them out.
            layoutManager.setSpanCount(this.lifeCount);
            recyclerView.setLayoutManager(layoutManager);
            // The adapter holds no list of its own and only reads lifeCount, so a full refresh is
            // how it learns the new count.
            adapter.notifyDataSetChanged();
        } else {
            // Zero or negative counts only hide the list; the adapter is not refreshed.
            recyclerView.setVisibility(GONE);
        }
    }


    public final class GridAdapter extends RecyclerView.Adapter {
        @Override
        public int getItemCount() {
            return lifeCount;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            final View view = LayoutInflater.from(context).inflate(MemoryResources.LayoutResources.item_game_life, parent, false);
            return new CellViewHolder(view);
        }

        /**
         * Left empty because every cell looks the same, so nothing depends on the position.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        }

        public final class CellViewHolder extends RecyclerView.ViewHolder {

            public CellViewHolder(View itemView) {
                super(itemView);
            }
        }
    }


    public final class SpacingDecoration extends RecyclerView.ItemDecoration {

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            final Resources res = context.getResources();
            // Using the same offset on every side puts twice that gap between neighbouring cells
            // and a single offset at the outer edges.
            outRect.top = res.getDimensionPixelOffset(MemoryResources.DimenResources.dp2);
            outRect.bottom = res.getDimensionPixelOffset(MemoryResources.DimenResources.dp2);
            outRect.right = res.getDimensionPixelOffset(MemoryResources.DimenResources.dp2);
            outRect.left = res.getDimensionPixelOffset(MemoryResources.DimenResources.dp2);
        }
    }
}
