package brain.mind.logic.games.memory.training.analyze.db;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

/**
 * Holds the repository for the pyramid screen; the public (Application) constructor is what
 * AndroidViewModelFactory calls.
 */
public class AnalyzeRecordViewModel extends AndroidViewModel {

  /**
   * The repository is built once for each ViewModel, so it lives as long as the ViewModel does.
   */
  public AnalyzeRepository repository;

  public AnalyzeRecordViewModel(Application application) {
    super(application);
    repository = new AnalyzeRepository(application);
  }
}
