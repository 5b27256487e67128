/*
 * Gets the pyramid DAO from the process-wide AnalyzeDatabase, which is built on first use.
 */
package brain.mind.logic.games.memory.training.analyze.db;

import android.app.Application;

public final class AnalyzeRepository {

  public AnalyzeDao dao;

  public AnalyzeRepository(Application application) {
    dao = AnalyzeDatabase.getInstance(application).analyzeDao();
  }
}
