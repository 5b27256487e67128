package brain.mind.logic.games.memory.training.computing.db;

import android.content.Context;

import androidx.l.f;

/**
 * @function 数据库
 */
public abstract class ComputeDatabase extends f {

  private static volatile ComputeDatabase instance;

  /**
   * Synchronized, so only one database instance is built per process, and it is stored in the
   * volatile field.
   */
  static synchronized ComputeDatabase getInstance(Context context) {
    if (instance == null) {
      instance =
          (ComputeDatabase) androidx.l.e.a(context, ComputeDatabase.class, "ComputeDatabase.db")
              .a();
    }
    return instance;
  }

  public abstract ComputeDao computeDao();
}
