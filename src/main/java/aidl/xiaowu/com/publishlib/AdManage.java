package aidl.xiaowu.com.publishlib;

import aidl.xiaowu.com.publishlib.ad.BannerManage;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * A rotating banner of the given code id in container.
 */
public class AdManage extends BannerManage {
    public AdManage(Activity activity, ViewGroup container) {
        super(activity, container);
    }

    public void show(String codeId) {
        this.codeId = codeId;
        load();
    }
}
