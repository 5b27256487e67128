/*
 * Holds the single process-wide Room database for results. getInstance builds it on the first call
 * under the class lock, and later calls return the same instance, ignoring their context.
 */
package brain.mind.logic.games.memory.training.computing.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * @function 数据库
 */
public abstract class ComputeDatabase extends RoomDatabase {

  private static volatile ComputeDatabase instance;

  static synchronized ComputeDatabase getInstance(Context context) {
    if (instance == null) {
      instance =
          Room.databaseBuilder(context, ComputeDatabase.class, "ComputeDatabase.db")
              .build();
    }
    return instance;
  }

  public abstract ComputeDao computeDao();
}
