/*
 * Loads download tasks from the shared FileDownloadManage.downloadManage and passes them straight
 * to onViewModelCallback. When downType is 0, init reports the unfinished tasks; any other value
 * reports the completed ones. The callback must be set before init runs.
 */
package com.renrifen.webbrowser.download

import aidl.xiaowu.com.publishlib.viewmodel.ViewModel
import com.arialyy.aria.core.download.DownloadEntity
import com.renrifen.filedownloadrecord.down.FileDownloadManage

class FildDownloadViewModel(val downType: Int) : ViewModel<OnFildDownloadViewModelCallback>() {



    override fun init() {
        // 如果是正在下载的,需要获取正在下载的所有任务
        if (downType==0){
            getDownloadingList()
        }else{
            getDownloadCompleteList()
        }
    }

    private fun getDownloadingList(){
        val list = FileDownloadManage.downloadManage.getAllNotCompleteTask()
        onViewModelCallback.onDownloadingList(list)
    }

    /**
     * 设置下载完成的列表
     */
    fun getDownloadCompleteList(){
        val list = FileDownloadManage.downloadManage.getAllCompleteTask(1,1000)
        onViewModelCallback.onDownloadCompleteList(list)
    }

}
