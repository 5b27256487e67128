/*
 * Shows one star rating for each of five game categories, plus an ad slot. Each value is read from
 * that game's saved level or preferences. onResume refreshes all five stars. While the fragment is
 * alive, EventBus handlers refresh just the star of the game whose change event arrives.
 * Registration happens in onCreate, before the view exists, which is why every handler null-checks
 * its star view.
 */
package brain.mind.logic.games.memory.training.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import brain.mind.logic.games.memory.training.ApplicationEx;
import brain.mind.logic.games.memory.training.R;
import brain.mind.logic.games.memory.training.ad.multi.MultiAdManager;
import brain.mind.logic.games.memory.training.ad.multi.MultiAdPosition;
import brain.mind.logic.games.memory.training.analyze.data.AnalyzeChangedEvent;
import brain.mind.logic.games.memory.training.analyze.data.AnalyzePrefs;
import brain.mind.logic.games.memory.training.base.util.DeviceInfo;
import brain.mind.logic.games.memory.training.base.view.StarViewForAnim;
import brain.mind.logic.games.memory.training.computing.common.ComputeChangedEvent;
import brain.mind.logic.games.memory.training.computing.common.PrefsHelper;
import brain.mind.logic.games.memory.training.judgmentlib.JudgmentManager;
import brain.mind.logic.games.memory.training.judgmentlib.content.event.GameFinishedEvent;
import brain.mind.logic.games.memory.training.memory.memoryGrid.MemoryGridDifficulty;
import brain.mind.logic.games.memory.training.memory.memoryGrid.util.MemoryGridChangedEvent;
import brain.mind.logic.games.memory.training.visualizelib.VisualizeHelper;
import brain.mind.logic.games.memory.training.visualizelib.model.event.VisualizeChangedEvent;

import com.android.ad.multiLayerLoadAd.MultiAdLoader;
import com.android.ad.multiLayerLoadAd.MultiLayerAdLoader;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class PerformanceFragment extends Fragment {

  private StarViewForAnim memoryStarView;
  private StarViewForAnim visualizeStarView;
  private StarViewForAnim identifyStarView;
  private StarViewForAnim analysisStarView;
  private StarViewForAnim computerStarView;
  /**
   * Created in onViewCreated and released in onDestroy.
   */
  private MultiAdLoader adLoader;

  @Override
  public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
      final Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_performance, container, false);
  }

  @Override public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // EventBus throws if the same subscriber registers twice, so registration is skipped when it
    // has already happened.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
  }

  @Override public void onViewCreated(final View view, final Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    adLoader = MultiAdManager.loadMultiAd(MultiAdPosition.POSITION_AD_MAIN_PERFORMANCE, view, true,
        new MultiLayerAdLoader() {
          @Override public void onPrepare() {
            view.findViewById(R.id.layout_ad).setVisibility(View.VISIBLE);
          }

          @Override public int getAdLayoutId() {
            return useNativeLayout ? R.layout.facebook_ad_banner
                : R.layout.facebook_native_ads_result_small;
          }

          @Override public int getNativeLayoutId() {
            return R.layout.admob_unifed_native_banner_ad_3;
          }

          @Override public int getBannerWidth() {
            // Unlike the games screen, the banner spans the full shorter screen side with no
            // margin subtracted.
            return DeviceInfo.getScreenMinSize(ApplicationEx.getInstance().getBaseContext());
          }

          @Override public int getBannerHeight() {
            return ApplicationEx.getInstance()
                .getBaseContext()
                .getResources()
                .getDimensionPixelOffset(R.dimen.dp80);
          }
        });
    // These fields stay null until this point, and an event delivered between onCreate and
    // onViewCreated finds them null.
    memoryStarView = view.findViewById(R.id.memory_star_view);
    visualizeStarView = view.findViewById(R.id.visualize_star_view);
    identifyStarView = view.findViewById(R.id.identify_star_view);
    analysisStarView = view.findViewById(R.id.analysis_star_view);
    computerStarView = view.findViewById(R.id.computer_star_view);
  }

  /**
   * MAIN thread delivery is required because every handler updates a view.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void event(VisualizeChangedEvent data) {
    if (visualizeStarView != null) {
      visualizeStarView.setStarNoAnim(VisualizeHelper.getInstance().getLevel());
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void event(GameFinishedEvent data) {
    if (identifyStarView != null) {
      identifyStarView.setStarNoAnim(JudgmentManager.getInstance().getGameLevel());
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void event(MemoryGridChangedEvent data) {
    if (memoryStarView != null) {
      memoryStarView.setStarNoAnim(MemoryGridDifficulty.getSavedDifficulty(getActivity()));
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void event(AnalyzeChangedEvent data) {
    if (analysisStarView != null) {
      analysisStarView.setStarNoAnim(getPyramidStars());
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void event(ComputeChangedEvent data) {
    if (computerStarView != null) {
      computerStarView.setStarNoAnim(getCalculatorStars());
    }
  }

  @Override public void onResume() {
    super.onResume();
    // No null checks are needed here because onViewCreated always runs before onResume, so all
    // five views are already assigned.
    visualizeStarView.setStarNoAnim(VisualizeHelper.getInstance().getLevel());
    identifyStarView.setStarNoAnim(JudgmentManager.getInstance().getGameLevel());
    memoryStarView.setStarNoAnim(MemoryGridDifficulty.getSavedDifficulty(getActivity()));
    analysisStarView.setStarNoAnim(getPyramidStars());
    computerStarView.setStarNoAnim(getCalculatorStars());
  }

  @Override public void onDestroy() {
    super.onDestroy();
    // Mirrors the guarded registration in onCreate, and is paired with it over the fragment's
    // lifetime.
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this);
    }

    if (adLoader != null) {
      adLoader.destroy();
    }
  }

  /**
   * The stars are the stored record minus 1000, clamped at zero. A stored 1003 gives 3 stars, and
   * a missing key reads as 0, giving -1000, which becomes 0.
   */
  private int getPyramidStars() {
    final int records =
        AnalyzePrefs.getInt(getActivity(), "pref_key_analyze_pyramid_game_all_level_records", 0)
            - 1000;

    return records <= 0 ? 0 : records;
  }

  /**
   * Uses the same offset and clamp as getPyramidStars, but reads the calculator record from
   * PrefsHelper.
   */
  private int getCalculatorStars() {
    final int records =
        PrefsHelper.getInt(getActivity(), "brain_pref_key_compute_calculator_game_all_level_records", 0)
            - 1000;

    return records <= 0 ? 0 : records;
  }
}
