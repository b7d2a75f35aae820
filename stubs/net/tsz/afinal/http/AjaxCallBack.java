// Stand-in for afinal's AjaxCallBack (net.tsz.afinal), which no registry here serves.
package net.tsz.afinal.http;

/** Receives the outcome of a FinalHttp request on the main thread. */
public abstract class AjaxCallBack<T> {
    public void onLoading(long count, long current) {
    }

    public void onSuccess(T t) {
    }

    public void onFailure(Throwable t, int errorNo, String strMsg) {
    }
}
