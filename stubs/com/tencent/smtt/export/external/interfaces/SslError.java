// Stand-in for the X5 web kit (com.tencent.tbs), which no registry here serves.
package com.tencent.smtt.export.external.interfaces;

/** The certificate error of a page, as the system WebView reports it. */
public class SslError {
}
