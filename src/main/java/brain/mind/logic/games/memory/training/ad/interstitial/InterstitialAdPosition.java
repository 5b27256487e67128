/*
 * Interstitial ad positions, each pairing the numeric id the ad library uses with the key of its
 * entry in the server config and a tag that getPositionName returns.
 */
package brain.mind.logic.games.memory.training.ad.interstitial;

public enum InterstitialAdPosition {
    /**
     * 插页广告: 启动页
     */
    POSITION_INTERSTITIAL_AD_SPLASH(0, "interstitial_ad_splash", "IN_SPLASH"),

    /**
     * 插页广告: 游戏结果页面
     */
    POSITION_INTERSTITIAL_AD_RESULT(1, "interstitial_ad_result", "IN_RESULT");

    public int positionId;
    public String positionKey;
    String positionTag;

    InterstitialAdPosition(int positionId, String positionKey, String positionTag) {
        this.positionId = positionId;
        this.positionKey = positionKey;
        this.positionTag = positionTag;
    }
}
