/*
 * Base holder of a screen's callback. init is an empty hook, and onDestroy drops the callback so
 * the screen is no longer referenced.
 */
package aidl.xiaowu.com.publishlib.viewmodel;

/**
 * Loads a screen's data and answers through its callback.
 */
public class ViewModel<T extends OnViewModelCallback> {
    private T onViewModelCallback;

    public void init() {
    }

    public void onDestroy() {
        onViewModelCallback = null;
    }

    /**
     * Null before setOnViewModelCallback is called and after onDestroy.
     */
    public T getOnViewModelCallback() {
        return onViewModelCallback;
    }

    public void setOnViewModelCallback(T onViewModelCallback) {
        this.onViewModelCallback = onViewModelCallback;
    }
}
