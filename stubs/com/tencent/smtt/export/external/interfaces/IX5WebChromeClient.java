// Stand-in for the X5 web kit (com.tencent.tbs), which no registry here serves.
package com.tencent.smtt.export.external.interfaces;

public interface IX5WebChromeClient {
    interface CustomViewCallback {
    }
}
