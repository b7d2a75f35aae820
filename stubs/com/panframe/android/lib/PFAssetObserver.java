// Stand-in for the Panframe library's PFAssetObserver (not served by any registry here).
package com.panframe.android.lib;

public interface PFAssetObserver {
    void onStatusMessage(PFAsset asset, PFAssetStatus status);
}
