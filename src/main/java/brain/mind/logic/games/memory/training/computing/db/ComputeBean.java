/*
 * Holds one results row; id 0 means not yet stored, and insert then lets the database assign one.
 */
package brain.mind.logic.games.memory.training.computing.db;

/**
 * @function 数据表
 */
public final class ComputeBean {

  int id = 0;

  int type;
  public int points;
  double rate;
  double rank;

  public ComputeBean(int type, int points, double rate, double rank) {
    this.type = type;
    this.points = points;
    this.rate = rate;
    this.rank = rank;
  }
}
