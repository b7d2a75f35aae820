// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), which no registry here serves.
package com.bytedance.sdk.openadsdk;

/**
 * What the SDK may use on the device; the app overrides the answers it wants to change.
 */
public abstract class TTCustomController {
    public boolean isCanUseLocation() {
        return true;
    }
}
