package aidl.xiaowu.com.publishlib.viewmodel;

/**
 * Base of the callbacks through which a ViewModel answers its screen.
 */
public class OnViewModelCallback {
}
