package brain.mind.logic.games.memory.training.analyze.db;

/**
 * Writes pyramid records.
 */
public interface AnalyzeDao {

  /**
   * All records passed in one call are inserted in a single transaction.
   */
  void insert(AnalyzeRecord... records);
}
