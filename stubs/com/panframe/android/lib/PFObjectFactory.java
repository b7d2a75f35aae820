// Stand-in for the Panframe library's PFObjectFactory (not served by any registry here).
package com.panframe.android.lib;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

public class PFObjectFactory {
    public static PFView view(Activity activity) {
        return new PFView(activity);
    }

    public static PFAsset assetFromUri(Context context, Uri uri, PFAssetObserver observer) {
        return new PFAsset(context, uri, observer);
    }
}
