/*
 * Builds one repository from the Application; it lives as long as the view model, across
 * configuration changes.
 */
package brain.mind.logic.games.memory.training.computing.db;

import android.app.Application;

/**
 * @function 使用mvvm模式
 */
public class ComputeViewModel extends androidx.lifecycle.AndroidViewModel {

  public ComputeRepository repository;

  public ComputeViewModel(Application mApplication) {
    super(mApplication);
    repository = new ComputeRepository(mApplication);
  }
}
