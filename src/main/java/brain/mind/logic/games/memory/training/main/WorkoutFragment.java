/*
 * Shows the day's games in a two-column grid, a week calendar, and a streak count. Tapping a game
 * starts it through DailyGamesManager. Once the daily workout is complete, onResume saves today's
 * start-of-day timestamp in a persisted list, adding it only once. It then refreshes the current
 * week page and shows the list's size as the streak.
 */
package brain.mind.logic.games.memory.training.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import brain.mind.logic.games.memory.training.R;
import brain.mind.logic.games.memory.training.base.model.GameType;
import brain.mind.logic.games.memory.training.daily.DailyGamesManager;
import brain.mind.logic.games.memory.training.prefs.SharedPrefs;
import brain.mind.logic.games.memory.training.ui.DailyGamesAdapter;
import brain.mind.logic.games.memory.training.util.SpacingItemDecoration;
import brain.mind.logic.games.memory.training.view.weekcalender.WeekCalender;
import brain.mind.logic.games.memory.training.view.weekcalender.WeekFragment;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public final class WorkoutFragment extends Fragment {

  private RecyclerView dailyGamesList;
  /**
   * Public so other code can reach the calendar, and onResume reads its adapter and
   * currentPosition.
   */
  public WeekCalender weekCalendar;
  private TextView streakDaysText;

  @Override
  public View onCreateView(
      LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_workout, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    dailyGamesList = view.findViewById(R.id.rv_daily_games);
    weekCalendar = view.findViewById(R.id.week_calendar);
    streakDaysText = view.findViewById(R.id.tv_current_streak_days);

    // Uses the child fragment manager because the calendar's pages are WeekFragment instances
    // nested inside this fragment.
    weekCalendar.setWeekCalendarPager(getChildFragmentManager());

    final GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
    dailyGamesList.setLayoutManager(gridLayoutManager);
    dailyGamesList.addItemDecoration(new SpacingItemDecoration(getResources().getDimensionPixelOffset(R.dimen.dp4)));
    final DailyGamesAdapter dailyGamesAdapter =
        new DailyGamesAdapter(getActivity(), DailyGamesManager.getDailyGames());
    // The listener goes on the adapter's public field. The guard stops game starts after the
    // fragment detaches or while its activity is finishing.
    dailyGamesAdapter.listener = new DailyGamesAdapter.OnGameClickListener() {
      @Override public void onGameClick(GameType gameType) {
        if (getActivity() == null || getActivity().isFinishing()) {
          return;
        }

        DailyGamesManager.startGame(getActivity(), gameType);
      }
    };
    dailyGamesList.setAdapter(dailyGamesAdapter);
  }

  @Override public void onResume() {
    super.onResume();

    if (DailyGamesManager.isDailyWorkoutCompleted()) {
      long currentTimeMillis = System.currentTimeMillis();
      // A missing list comes back as null and is replaced with an empty one, so the add below
      // always has a list.
      List completedDates =
          SharedPrefs.getList("brain_pref_key_complete_workout_date_long_list", Long[].class);
      if (completedDates == null) {
        completedDates = new ArrayList<>();
      }
      // Rounding down to local midnight makes every completion on one day give the same value. For
      // example, 09:00 and 21:00 on the same date both map to that day's 00:00, so contains stops
      // a second entry.
      Long startMillisForDay = new DateTime(currentTimeMillis).withTimeAtStartOfDay().getMillis();
      if (!completedDates.contains(startMillisForDay)) {
        completedDates.add(startMillisForDay);
        SharedPrefs.putList("brain_pref_key_complete_workout_date_long_list", completedDates);
      }
    }

    // Both null checks cover a calendar whose pager adapter is not set. The page at
    // currentPosition is cast to WeekFragment and refreshed.
    if (weekCalendar != null && weekCalendar.adapter != null) {
      final WeekFragment fragment =
          (WeekFragment) weekCalendar.adapter.getItem(weekCalendar.currentPosition);
      fragment.refresh();
    }

    final String streakFormat = getString(R.string.current_streak_days);
    // Read again after the possible add, so today's completion is counted. The count is the number
    // of stored dates, not a run of consecutive days, and it is zero when nothing has been saved.
    final List savedDates =
        SharedPrefs.getList("brain_pref_key_complete_workout_date_long_list", Long[].class);
    streakDaysText.setText(String.format(streakFormat,
        savedDates == null ? 0 : savedDates.size()));
  }
}
