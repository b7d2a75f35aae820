/*
 * Row actions that the list adapters pass back to their host: toggle a task, open its file, or
 * delete it.
 */
package com.renrifen.webbrowser.download

import com.arialyy.aria.core.download.DownloadEntity

interface FileDownloadListener {
    fun downloadControl(mDownloadData: DownloadEntity);
    fun openFile(mDownloadData: DownloadEntity);
    fun removeFile(mDownloadData: DownloadEntity);
}
