/*
 * Shows five game cards and an ad slot, and each card click starts one game through
 * DailyGamesManager. onViewCreated makes the fragment itself the click listener for every card. It
 * then asks MultiAdManager to load an ad for the main games position into the view, with an
 * anonymous MultiLayerAdLoader supplying layout ids and pixel sizes. The returned loader is kept
 * so onDestroy can release it.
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
import brain.mind.logic.games.memory.training.base.model.GameType;
import brain.mind.logic.games.memory.training.base.util.DeviceInfo;
import brain.mind.logic.games.memory.training.daily.DailyGamesManager;

import com.android.ad.multiLayerLoadAd.MultiAdLoader;
import com.android.ad.multiLayerLoadAd.MultiLayerAdLoader;

public final class GamesFragment extends Fragment implements View.OnClickListener {

  /**
   * Set in onViewCreated and destroyed in onDestroy; it stays null if the view was never created.
   */
  private MultiAdLoader adLoader;

  @Override public View onCreateView(final LayoutInflater inflater,
      final ViewGroup container, final Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_games, container, false);
  }

  @Override public void onViewCreated(final View view, final Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    view.findViewById(R.id.memory_grid_game_card_view).setOnClickListener(this);
    view.findViewById(R.id.judge_color_game_card_view).setOnClickListener(this);
    view.findViewById(R.id.operation_game_card_view).setOnClickListener(this);
    view.findViewById(R.id.analysis_game_card_view).setOnClickListener(this);
    view.findViewById(R.id.observed_several_lions_game_card_view).setOnClickListener(this);
    adLoader = MultiAdManager.loadMultiAd(MultiAdPosition.POSITION_AD_MAIN_GAMES, view, false,
        new MultiLayerAdLoader() {
          // Makes the ad container visible once the loader reports it is preparing an ad.
          @Override public void onPrepare() {
            view.findViewById(R.id.layout_ad).setVisibility(View.VISIBLE);
          }

          @Override public int getAdLayoutId() {
            // useNativeLayout comes from MultiLayerAdLoader; when it is true the banner layout is
            // returned, otherwise the home native layout.
            return useNativeLayout ? R.layout.facebook_ad_banner
                : R.layout.facebook_native_ads_home;
          }

          @Override public int getNativeLayoutId() {
            return R.layout.admob_unifed_native_ad_home;
          }

          @Override public int getBannerWidth() {
            // The width is the shorter screen side minus the dp32 dimension in pixels, so a 1080
            // px side with dp32 resolving to 96 px gives 984 px.
            return DeviceInfo.getScreenMinSize(ApplicationEx.getInstance().getBaseContext())
                - ApplicationEx.getInstance()
                .getBaseContext()
                .getResources()
                .getDimensionPixelOffset(R.dimen.dp32);
          }

          @Override public int getBannerHeight() {
            return ApplicationEx.getInstance()
                .getBaseContext()
                .getResources()
                .getDimensionPixelOffset(R.dimen.dp184);
          }

          // Uses the same dimension that getBannerWidth subtracts from the screen width.
          @Override public int getAdMargin() {
            return ApplicationEx.getInstance()
                .getBaseContext()
                .getResources()
                .getDimensionPixelOffset(R.dimen.dp32);
          }
        });
  }

  @Override public void onClick(final View v) {
    // Clicks that arrive after the fragment detaches or while its activity is finishing are
    // dropped, because startGame needs a live activity.
    if (getActivity() == null || getActivity().isFinishing()) {
      return;
    }
    // Each card id maps to exactly one GameType, and any other id falls through to default and
    // does nothing.
    switch (v.getId()) {
      case R.id.memory_grid_game_card_view:
        DailyGamesManager.startGame(getActivity(), GameType.MEMORY_GRID);
        break;
      case R.id.judge_color_game_card_view:
        DailyGamesManager.startGame(getActivity(), GameType.COLORS);
        break;
      case R.id.operation_game_card_view:
        DailyGamesManager.startGame(getActivity(), GameType.CALCULATOR);
        break;
      case R.id.analysis_game_card_view:
        DailyGamesManager.startGame(getActivity(), GameType.NUMERICAL_PYRAMID);
        break;
      case R.id.observed_several_lions_game_card_view:
        DailyGamesManager.startGame(getActivity(), GameType.COUNTEM_ALL);
        break;
      default:
        break;
    }
  }

  @Override public void onDestroy() {
    super.onDestroy();

    // The null check covers a fragment whose view was never created, so no loader exists.
    if (adLoader != null) {
      adLoader.destroy();
    }
  }
}
