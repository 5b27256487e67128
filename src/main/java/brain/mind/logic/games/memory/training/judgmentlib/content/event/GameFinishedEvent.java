/*
 * Empty marker event that JudgmentPresenter posts on the EventBus when a round finishes.
 */
package brain.mind.logic.games.memory.training.judgmentlib.content.event;

/**
 * 游戏结束事件
 *
 */

public final class GameFinishedEvent {

    public GameFinishedEvent() {
    }
}
