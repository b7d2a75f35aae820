// Stand-in for the Panframe library's PFNavigationMode (not served by any registry here).
package com.panframe.android.lib;

public enum PFNavigationMode {
    MOTION
}
