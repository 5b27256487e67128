package brain.mind.logic.games.memory.training.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager adapter that serves a fixed, caller-owned list of fragments by position.
 */
public final class GamePagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;

    public GamePagerAdapter(FragmentManager fragmentManager, List<Fragment> list) {
        super(fragmentManager);
        this.fragments = list;
    }

    @Override
    public final Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public final int getCount() {
        return fragments.size();
    }

    @Override
    public final int getItemPosition(Object obj) {
        // Returning POSITION_NONE marks every item's position as changed, so the pager rebuilds its
        // pages on each data change.
        return POSITION_NONE;
    }
}
