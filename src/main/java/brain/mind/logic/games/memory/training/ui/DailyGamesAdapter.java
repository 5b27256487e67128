/*
 * Shows a list of games in a RecyclerView, one inflated item per GameType, each drawing the game's
 * background drawable behind an image loaded from its resource URI. Binding stores the item's
 * position as a tag on the root view; the holder's click handler reads that tag back, looks the
 * game up in the list and passes it to the public OnGameClickListener when one is set. A null list
 * counts as empty, so the adapter shows nothing rather than failing.
 */
package brain.mind.logic.games.memory.training.ui;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import brain.mind.logic.games.memory.training.R;
import brain.mind.logic.games.memory.training.base.model.GameType;

import java.util.List;

public final class DailyGamesAdapter extends RecyclerView.Adapter {
    private Context context;
    public OnGameClickListener listener;
    private List<GameType> games;

    public interface OnGameClickListener {
        void onGameClick(GameType gameType);
    }

    /**
     * Holds the item's root and image views and owns the click handling, which depends on the
     * position tag written in onBindViewHolder.
     */
    public final class GameViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public ImageView backgroundView;

        public GameViewHolder(View view) {
            super(view);
            rootView = view.findViewById(R.id.root_view);
            backgroundView = view.findViewById(R.id.iv_game_bg);
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    // Clicks that arrive before any bind carry no tag and are ignored.
                    if (rootView.getTag() == null) {
                        return;
                    }
                    int position = (Integer) rootView.getTag();
                    GameType gameType = getItem(position);
                    if (gameType == null) {
                        return;
                    }
                    if (listener != null) {
                        listener.onGameClick(gameType);
                    }
                }
            });
        }
    }

    /**
     * Keeps the given list itself, so later edits to that list show up on the next bind or count.
     */
    public DailyGamesAdapter(Context context, List<GameType> list) {
        this.context = context;
        this.games = list;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.layout_daily_games_item, viewGroup, false);
        return new GameViewHolder(inflate);
    }

    /**
     * A null list gives null; a position past the end throws from List.get.
     */
    final GameType getItem(int position) {
        if (this.games != null) {
            return this.games.get(position);
        }
        return null;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GameViewHolder gameViewHolder = (GameViewHolder) holder;
        // The tag is rewritten on each bind, so a recycled holder reports its current position
        // when clicked.
        gameViewHolder.rootView.setTag(Integer.valueOf(position));
        GameType gameType = getItem(position);
        if (gameType != null) {
            gameViewHolder.rootView.setBackground((gameType != null ? gameType.background : null));
            gameViewHolder.backgroundView.setImageURI((gameType != null ? Uri.parse(gameType.backgroundUri) : null));
        }
    }

    @Override
    public final int getItemCount() {
        // Returns 0 for a null list, matching getItem's null handling.
        if (games != null) {
            return games.size();
        }
        return 0;
    }
}
