/*
 * Base for presenters that hold their view and Context only through weak references, so the
 * presenter never keeps either one alive. The getters return null when a reference was never set
 * or has been collected, so subclasses must null-check every result before using it.
 */
package brain.mind.logic.games.memory.training.judgmentlib.presenter;

import android.content.Context;

import java.lang.ref.WeakReference;

public abstract class BasePresenter<T> {

    protected WeakReference<T> view;
    protected WeakReference<Context> context;

    /**
     * MVP 模式下，将View作为参数传递给Presenter
     * @param view view
     */
    public void setView(T view) {
        // A null argument is ignored, and any earlier view reference stays in place.
        if (view != null) {
            this.view = new WeakReference<>(view);
        }
    }

    /**
     * 将上下文作为参数给Presenter
     * @param context 上下文
     */
    public final void setContext(Context context) {
        this.context = new WeakReference<>(context);
    }

    /**
     * 获取View
     * @return view
     */
    public final T getView() {
        return view != null ? view.get() : null;
    }

    /**
     * 获取上下文
     * @return 上下文
     */
    public final Context getContext() {
        return context != null ? context.get() : null;
    }

    /**
     * 清除View缓存
     */
    public void clearView() {
        // Only the view reference is cleared; the Context reference is kept.
        try {
            if (view != null) {
                view.clear();
            }
        } catch(Exception ignored){
        }
    }
}
