/*
 * Empty open hooks that receive the in-progress and completed download lists; subclasses override
 * only what they need.
 */
package com.renrifen.webbrowser.download

import aidl.xiaowu.com.publishlib.viewmodel.OnViewModelCallback

import com.arialyy.aria.core.download.DownloadEntity

open class OnFildDownloadViewModelCallback : OnViewModelCallback(){

    open fun onDownloadingList(downloadingList :MutableList<DownloadEntity>?){

    }

    open fun onDownloadCompleteList(downloadCompleteList :MutableList<DownloadEntity>?){

    }
}
