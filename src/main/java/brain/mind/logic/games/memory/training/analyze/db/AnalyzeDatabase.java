package brain.mind.logic.games.memory.training.analyze.db;

import android.content.Context;
import android.os.AsyncTask;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import brain.mind.logic.games.memory.training.analyze.data.AnalyzeChangedEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Database of the pyramid game's records.
 */
public abstract class AnalyzeDatabase extends RoomDatabase {

  /**
   * volatile makes a finished instance visible to every thread.
   */
  private static volatile AnalyzeDatabase instance;

  /**
   * Synchronized, so only one database instance is built per process.
   */
  static synchronized AnalyzeDatabase getInstance(Context context) {
    if (instance == null) {
      // Room finds the generated AnalyzeDatabase_Impl from this class. Renaming the file starts an
      // empty database.
      instance = Room.databaseBuilder(context, AnalyzeDatabase.class, "AnalyzeDatabase.db").build();
    }
    return instance;
  }

  public abstract AnalyzeDao analyzeDao();

  /**
   * Inserts off the main thread and posts AnalyzeChangedEvent on the main thread when done, so
   * listeners reload only after the write.
   */
  public static final class InsertTask extends AsyncTask<AnalyzeRecord, Void, Void> {

    /**
     * An AsyncTask runs only once, so every insert needs a new InsertTask.
     */
    private AnalyzeDao dao;

    public InsertTask(AnalyzeDao dao) {
      this.dao = dao;
    }

    @Override protected Void doInBackground(AnalyzeRecord... records) {
      // If the insert throws, onPostExecute is never reached and no event is posted.
      this.dao.insert(records);
      return null;
    }

    @Override protected void onPostExecute(Void aVoid) {
      super.onPostExecute(aVoid);
      EventBus.getDefault().post(new AnalyzeChangedEvent());
    }
  }
}
