/*
 * Feeds a RecyclerView one cell per VisualizationDataItem. Each cell shows the same icon drawable
 * and is shown or hidden by the item's isVisualize flag. refreshIcon picks the icon at random, but
 * the choice is applied only when cells are bound. Callers therefore pick the icon first and then
 * have the RecyclerView rebind.
 */
package brain.mind.logic.games.memory.training.visualizelib.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import brain.mind.logic.games.memory.training.visualizelib.VisualizeResources;
import brain.mind.logic.games.memory.training.visualizelib.model.VisualizationDataItem;
import brain.mind.logic.games.memory.training.visualizelib.util.VisualizeUtils;

/**
 * Function: RecyclerView adapter for Visualize Icons
 * Description: Show Visualization icon
 */
public final class VisualizeIconAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private VisualizationDataItem[] items;
    /**
     * Drawable id shared by all cells; it is 0 until refreshIcon runs.
     */
    private int iconRes;

    /**
     * Constructs icon adapter instance
     *
     * @param context game context
     * @param items   visualization items
     */
    public VisualizeIconAdapter(Context context, VisualizationDataItem[] items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.length;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = View.inflate(context, VisualizeResources.LayoutRes.item_visualization_icon, null);
        return new IconViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        IconViewHolder holder = (IconViewHolder) viewHolder;
        holder.iconView.setImageResource(iconRes);
        // INVISIBLE rather than GONE keeps the cell's space, so hidden items leave the other
        // cells' positions unchanged.
        holder.iconView.setVisibility(items[position].isVisualize ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Reassign visualization icon
     */
    public void refreshIcon() {
        // Does not notify the adapter, so cells already bound keep the old icon until they are
        // rebound.
        iconRes = VisualizeUtils.randomIconRes();
    }

    /**
     * icon view holder
     */
    /*package*/ final class IconViewHolder extends RecyclerView.ViewHolder {
        private ImageView iconView;

        public IconViewHolder(View view) {
            super(view);
            iconView = view.findViewById(VisualizeResources.IdRes.iv_icon);
        }
    }
}
