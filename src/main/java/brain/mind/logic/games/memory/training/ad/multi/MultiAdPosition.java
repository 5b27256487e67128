package brain.mind.logic.games.memory.training.ad.multi;

/**
 * The positionKey values must match the keys in the server JSON. The ids are looked up through
 * getPositionKey.
 */
public enum MultiAdPosition {
    /**
     * 广告: 主界面游戏
     */
    POSITION_AD_MAIN_GAMES(0, "ad_main_games", "MAIN_GAMES"),

    /**
     * 广告: 主界面表现
     */
    POSITION_AD_MAIN_PERFORMANCE(1, "ad_main_performance", "MAIN_PERFORMANCE"),

    /**
     * 广告: 游戏过程中
     */
    POSITION_AD_PLAYING_GAME(2, "ad_playing_game", "PLAYING_GAME"),

    /**
     * 广告: 游戏结束
     */
    POSITION_AD_GAME_OVER(3, "ad_game_over", "GAME_OVER");

    /**
     * positionKey is the string cached in PrefCache and reported to AdApp. positionTag is not read.
     */
    int positionId;
    final String positionKey;
    private String positionTag;

    MultiAdPosition(int positionId, String positionKey, String positionTag) {
        this.positionId = positionId;
        this.positionKey = positionKey;
        this.positionTag = positionTag;
    }
}
