/*
 * Singleton that wires the game screens' ads into GameDialogHelper. initAdCallbacks must run
 * before any game dialog binds its views; it installs a listener whose two bind callbacks load a
 * layered ad into the given container. The map keeps at most one loader per position; an old one
 * is destroyed before a new one replaces it, and leaving a game destroys them all. On leaving, the
 * listener also brings back the home screen with the result interstitial position.
 */
package brain.mind.logic.games.memory.training.common;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import brain.mind.logic.games.memory.training.ApplicationEx;
import brain.mind.logic.games.memory.training.R;
import brain.mind.logic.games.memory.training.ad.interstitial.InterstitialAdManager;
import brain.mind.logic.games.memory.training.ad.interstitial.InterstitialAdPosition;
import brain.mind.logic.games.memory.training.ad.multi.MultiAdManager;
import brain.mind.logic.games.memory.training.ad.multi.MultiAdPosition;
import brain.mind.logic.games.memory.training.base.GameDialogHelper;
import brain.mind.logic.games.memory.training.base.GameLauncher;
import brain.mind.logic.games.memory.training.base.model.GameType;
import brain.mind.logic.games.memory.training.base.util.DeviceInfo;

import com.android.ad.multiLayerLoadAd.MultiAdLoader;
import com.android.ad.multiLayerLoadAd.MultiLayerAdLoader;

import java.util.HashMap;
import java.util.Map;

/**
 * Gives the game screens their ads: the result interstitial and the layered ads in their
 * containers.
 */
public final class AdController {
    /**
     * Set only through getInstance, which is synchronized so concurrent first calls share one
     * instance.
     */
    private static AdController instance;
    /**
     * The layered ad loaded per position, destroyed when it is replaced or the game is left.
     */
    private final Map<MultiAdPosition, MultiAdLoader> gameAdLoaders = new HashMap<>();

    private AdController() {
    }

    public static synchronized AdController getInstance() {
        if (instance == null) {
            instance = new AdController();
        }
        return instance;
    }

    public void initAdCallbacks() {
        GameDialogHelper.getInstance().listener = new GameDialogHelper.ViewListener() {
            @Override
            public void bindLockedView(LinearLayout parent, GameType gameType) {
                loadGameAd(parent);
            }

            @Override
            public void bindView(LinearLayout parent, GameType gameType) {
                loadGameAd(parent);
            }

            // There is no gate before a game: the callback reports success at once.
            @Override
            public void startGame(GameType gameType, GameDialogHelper.ActionCallback actionCallback) {
                actionCallback.onSuccess();
            }

            /**
             * Leaves the game: the home that started it shows again (its onNewIntent) with the
             * result interstitial.
             */
            @Override
            public void onLeaveGame(Activity activity) {
                destroyGameAds();
                // CLEAR_TOP with SINGLE_TOP finishes the screens above the existing home and
                // delivers this intent to it, rather than building a new home. The extra tells it
                // which interstitial to show.
                activity.startActivity(new Intent(activity, GameLauncher.getInstance().home)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        .putExtra("interstitial_ad_position", InterstitialAdPosition.POSITION_INTERSTITIAL_AD_RESULT));
                activity.finish();
            }

            /**
             * A game screen opened: the result interstitial starts loading.
             */
            @Override
            public void onGameCreated() {
                InterstitialAdManager.showInterstitial(ApplicationEx.getInstance(),
                        InterstitialAdPosition.POSITION_INTERSTITIAL_AD_RESULT);
            }
        };
    }

    private void loadGameAd(final LinearLayout parent) {
        // Only the layout_ad_game_over container maps to the game-over position; any other
        // container counts as in-game.
        MultiAdPosition position = parent.getId() == R.id.layout_ad_game_over
                ? MultiAdPosition.POSITION_AD_GAME_OVER : MultiAdPosition.POSITION_AD_PLAYING_GAME;
        // The previous loader for the same position is removed and destroyed first, so two loaders
        // never fill the same container.
        MultiAdLoader previous = gameAdLoaders.remove(position);
        if (previous != null) {
            previous.destroy();
        }
        MultiAdLoader loader = MultiAdManager.loadMultiAd(position, parent, false, new MultiLayerAdLoader() {
            @Override
            public void onPrepare() {
                // The container is made visible only once an ad is being prepared.
                parent.setVisibility(View.VISIBLE);
            }

            @Override
            public int getAdLayoutId() {
                return useNativeLayout ? R.layout.facebook_ad_banner : R.layout.facebook_native_ads_result_small;
            }

            @Override
            public int getNativeLayoutId() {
                return R.layout.admob_unifed_native_banner_ad_3;
            }

            @Override
            public int getBannerWidth() {
                // The banner takes the screen's smaller side, so its width does not change with
                // orientation.
                return DeviceInfo.getScreenMinSize(parent.getContext());
            }

            @Override
            public int getBannerHeight() {
                // The height is fixed at the dp80 dimension, converted to pixels.
                return parent.getResources().getDimensionPixelOffset(R.dimen.dp80);
            }
        });
        // A null loader is not stored, so nothing for that position is destroyed later.
        if (loader != null) {
            gameAdLoaders.put(position, loader);
        }
    }

    private void destroyGameAds() {
        for (MultiAdLoader loader : gameAdLoaders.values()) {
            loader.destroy();
        }
        // Cleared after destroying, so a later leave does not destroy the same loaders twice.
        gameAdLoaders.clear();
    }
}
