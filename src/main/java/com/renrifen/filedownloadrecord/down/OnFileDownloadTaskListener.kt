/*
 * The callback contract through which FileDownloadManage passes Aria's task events to registered
 * listeners. Every method receives a nullable task, and onTaskFail also receives the failure
 * exception.
 */
package com.renrifen.filedownloadrecord.down

import com.arialyy.aria.core.task.DownloadTask

interface OnFileDownloadTaskListener{
        fun onWait(task: DownloadTask?)

        fun onPre(task: DownloadTask?)

        fun onTaskPre(task: DownloadTask?)

        fun onTaskResume(task: DownloadTask?)

        fun onTaskStart(task: DownloadTask?)

        fun onTaskStop(task: DownloadTask?)

        fun onTaskCancel(task: DownloadTask?)

        fun onTaskFail(task: DownloadTask?, e: Exception?)

        fun onTaskComplete(task: DownloadTask?)

        fun onTaskRunning(task:DownloadTask?)
}
