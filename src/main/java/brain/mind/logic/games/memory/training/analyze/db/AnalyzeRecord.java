package brain.mind.logic.games.memory.training.analyze.db;

/**
 * One finished pyramid game: a row of analyze_table.
 */
public final class AnalyzeRecord {

  /**
   * Zero means unsaved: the insert maps 0 to NULL so SQLite assigns the id.
   */
  int id = 0;

  /**
   * The fields are package-private so that AnalyzeDaoImpl, in the same package, can bind them
   * directly.
   */
  int type;
  int points;
  int round;
  int level;

  public AnalyzeRecord(int type, int points, int round, int level) {
    this.type = type;
    this.points = points;
    this.round = round;
    this.level = level;
  }
}
