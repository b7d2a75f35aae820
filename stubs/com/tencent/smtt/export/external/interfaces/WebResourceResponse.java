// Stand-in for the X5 web kit (com.tencent.tbs), which no registry here serves.
package com.tencent.smtt.export.external.interfaces;

import java.io.InputStream;

/** A response a client gives in place of the network's; no data means an empty answer. */
public class WebResourceResponse {
    private final String mMimeType;
    private final String mEncoding;
    private final InputStream mData;

    public WebResourceResponse(String mimeType, String encoding, InputStream data) {
        mMimeType = mimeType;
        mEncoding = encoding;
        mData = data;
    }

    public android.webkit.WebResourceResponse toSystem() {
        return new android.webkit.WebResourceResponse(mMimeType, mEncoding, mData);
    }
}
