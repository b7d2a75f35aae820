// Stand-in for the X5 web kit (com.tencent.tbs), which no registry here serves.
package com.tencent.smtt.export.external.interfaces;

/** Lets a client cancel a load that met a certificate error. */
public class SslErrorHandler {
    private final android.webkit.SslErrorHandler mHandler;

    public SslErrorHandler(android.webkit.SslErrorHandler handler) {
        mHandler = handler;
    }

    public void cancel() {
        mHandler.cancel();
    }
}
