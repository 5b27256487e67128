package brain.mind.logic.games.memory.training.computing.common;

/**
 * @function 结果的数据库修改
 */
public final class ComputeChangedEvent {
}
