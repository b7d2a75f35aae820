// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), which no registry here serves.
package com.bytedance.sdk.openadsdk;

/** A splash load or render error; the app only reacts to its arrival, not to its contents. */
public class CSJAdError {
    CSJAdError() {
    }
}
