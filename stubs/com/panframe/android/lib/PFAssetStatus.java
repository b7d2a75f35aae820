// Stand-in for the Panframe library's PFAssetStatus (not served by any registry here).
package com.panframe.android.lib;

public enum PFAssetStatus {
    LOADED, DOWNLOADING, PLAYING, COMPLETE
}
