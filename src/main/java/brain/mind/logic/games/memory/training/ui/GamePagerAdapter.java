package brain.mind.logic.games.memory.training.ui;

import androidx.g.a.d;
import androidx.g.a.i;
import androidx.g.a.m;

import java.util.List;

/**
 * Pager adapter that serves a fixed, caller-owned list of fragments by position.
 */
public final class GamePagerAdapter extends m {
    private List<d> fragments;

    public GamePagerAdapter(i fragmentManager, List<d> list) {
        super(fragmentManager);
        this.fragments = list;
    }

    @Override
    public final d a(int position) {
        return fragments.get(position);
    }

    @Override
    public final int b() {
        return fragments.size();
    }

    @Override
    public final int b(Object obj) {
        // Returning -2 marks every item's position as changed, so the pager rebuilds its pages on
        // each data change.
        return -2;
    }
}
