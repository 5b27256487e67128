/*
 * Gives callers the results DAO from the shared database. SaveTask inserts beans off the main
 * thread, then posts ComputeChangedEvent on the main thread so EventBus subscribers can reload.
 */
package brain.mind.logic.games.memory.training.computing.db;

import android.app.Application;
import android.os.AsyncTask;

import brain.mind.logic.games.memory.training.computing.common.ComputeChangedEvent;

public final class ComputeRepository {

  public ComputeDao dao;

  public ComputeRepository(Application application) {
    dao = ComputeDatabase.getInstance(application).computeDao();
  }

  public static final class SaveTask extends AsyncTask<ComputeBean, Void, Void> {

    private ComputeDao dao;

    public SaveTask(ComputeDao dao) {
      this.dao = dao;
    }

    @Override protected Void doInBackground(ComputeBean... computeBeans) {
      // If the insert throws here, onPostExecute never runs and no event is posted.
      this.dao.insert(computeBeans);
      return null;
    }

    @Override protected void onPostExecute(Void aVoid) {
      super.onPostExecute(aVoid);
      // 通知数据库已修改
      org.greenrobot.eventbus.EventBus.getDefault().post(new ComputeChangedEvent());
    }
  }
}
