/*
 * Wraps the Aria download library in one lazily created instance that creates, pauses, resumes,
 * restarts and cancels download tasks by URL or task id. Call init before downloadManage is first
 * read, because the constructor registers the instance with Aria and cancel relies on the stored
 * context. Aria then reports task events through the DownloadTaskListener overrides, and each one
 * is passed on to the OnFileDownloadTaskListener objects held in a copy-on-write list. For M3U8
 * on-demand tasks, the nested converters resolve relative segment and bandwidth URLs against the
 * playlist's folder. Cancelling a task also deletes its row from the download record database.
 */
package com.renrifen.filedownloadrecord.down

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.common.HttpOption
import com.arialyy.aria.core.download.DownloadEntity
import com.arialyy.aria.core.download.DownloadTaskListener
import com.arialyy.aria.core.download.m3u8.M3U8VodOption
import com.arialyy.aria.core.processor.IBandWidthUrlConverter
import com.arialyy.aria.core.processor.IVodTsUrlConverter
import com.arialyy.aria.core.task.DownloadTask
import com.arialyy.aria.core.wrapper.ITaskWrapper
import com.renrifen.db.DownloadRecordDBManage
import java.io.File
import java.net.MalformedURLException
import java.net.URL
import java.util.concurrent.CopyOnWriteArrayList

class FileDownloadManage private constructor():DownloadTaskListener{

    companion object{
        const val NEW_DOWNLOAD_TAG = "new_download_tag"
        const val APP_LAUNCH_RESUME_DOWNLOAD = "app_launch_resume_download"

        @SuppressLint("StaticFieldLeak")
        private var instance: FileDownloadManage? = null
        @SuppressLint("StaticFieldLeak")
        private var context: Context? = null

        /**
         * Builds the instance on the first read, and every later read returns that same object.
         */
        private val INSTANCE: FileDownloadManage
            get() {
                if(instance == null)
                    instance = FileDownloadManage()
                return instance!!
            }

        val downloadManage: FileDownloadManage
            get() = FileDownloadManage.INSTANCE

        /**
         * Stores the context that cancel later passes to the record database, and initializes Aria
         * so the constructor's register call can work.
         */
        fun init(ct:Context){
            context = ct
            Aria.init(ct)
        }
    }

    /**
     * Copy-on-write, so a listener can be added or removed while a callback loop is running,
     * because each forEach walks a snapshot of the list.
     */
    private val downloadListeners = CopyOnWriteArrayList<OnFileDownloadTaskListener>()


    init {
        Aria.download(this).register()
    }

    fun addDownloadListener(mDownloadCallback:OnFileDownloadTaskListener){
        downloadListeners.add(mDownloadCallback)
    }

    fun removeDownloadListener(mDownloadCallback:OnFileDownloadTaskListener){
        downloadListeners.remove(mDownloadCallback)
    }

    /**
     * Removes only the listeners and leaves download tasks untouched.
     */
    fun clear(){
        downloadListeners.clear()
    }

    /**
     * Turns off Aria's default URL conversion and uses the converters below and FileMergeHandler
     * instead. filePath is passed only to BandWidthUrlConverter, and both current callers pass
     * null.
     */
    private fun getM3U8VodOption(filePath:String?): M3U8VodOption {
        val option = M3U8VodOption()
        option.setUseDefConvert(false)
        option.setVodTsUrlConvert(VodTsUrlConverter())
        option.setBandWidthUrlConverter(BandWidthUrlConverter(filePath))
        option.setMergeHandler(FileMergeHandler())
        return option
    }

    class VodTsUrlConverter: IVodTsUrlConverter {
        /**
         * Returns tsUrls unchanged when there is no playlist URL. Otherwise it builds a new list:
         * entries starting with http are kept as they are and the others are resolved. An entry
         * that fails to resolve is dropped, so the result can be shorter than the input.
         */
        override fun convert(m3u8Url: String?, tsUrls: MutableList<String>?): MutableList<String>? {
            if(m3u8Url == null) return tsUrls
            val basePath = m3u8Url.substring(0,m3u8Url.lastIndexOf("/")+1)
            val relList = mutableListOf<String>()
            tsUrls!!.forEach {
                if(it.startsWith("http"))
                    relList.add(it)
                else{
                    try{
                        relList.add(URL(URL(basePath), it).toString())
                    }catch (e: MalformedURLException){
                        e.printStackTrace()
                    }
                }
            }

            return relList
        }
    }

    /**
     * Resolves a single key URL the same way the segment converter does, and returns an empty
     * string when the playlist URL is null or resolving fails.
     */
    fun convertKeyUrl(m3u8Url: String?, keyUrl:String):String{
        var relUrl = ""
        if(m3u8Url == null) return relUrl
        val basePath = m3u8Url.substring(0,m3u8Url.lastIndexOf("/")+1)
        if(keyUrl.startsWith("http"))
            relUrl = keyUrl
        else{
            try{
                relUrl = URL(URL(basePath), keyUrl).toString()
            }catch (e: MalformedURLException){
                e.printStackTrace()
                relUrl = ""
            }
        }
        return relUrl
    }

    class BandWidthUrlConverter(var filePath: String?): IBandWidthUrlConverter {
        /**
         * Returns null for a null playlist URL. If resolving throws, it falls back to plain
         * concatenation of the base path and the bandwidth URL.
         */
        override fun convert(m3u8Url: String?, bandWidthUrl: String?): String? {
            if(m3u8Url == null) return m3u8Url
            val basePath = m3u8Url.substring(0,m3u8Url.lastIndexOf("/")+1)
            if(bandWidthUrl!!.startsWith("http"))
                return bandWidthUrl
            val url = "$basePath${bandWidthUrl}"
            try{
                TextUtils.isEmpty(filePath)
                return URL(URL(basePath), bandWidthUrl).toString()
            }catch (e: MalformedURLException){
                e.printStackTrace()
            }

            return url
        }
    }


    /**
     * The false argument tells Aria to keep the downloaded files on disk and remove only the task
     * records.
     */
    fun clearDownloadHistory(){
        Aria.download(this).removeAllTask(false)
    }

    /**
     * The file is saved at filePath, or under the server's file name in the same folder when the
     * server gives one. The task is created with the permission check skipped.
     */
    fun download(url:String,filePath: String){

        val option = HttpOption()
        option.useServerFileName(true)
        // 下载地址
        Aria.download(this)
            .load(url)
            // 设置下载路径
            .setFilePath(filePath)
            .option(option)
            // 当开启忽略检测时，下载之前不请求权限
            .ignoreCheckPermissions()
            .create()
    }


    /**
     * Looks the task up by its download URL, not by task id.
     */
    fun isDownloadTaskExists(url:String):Boolean = Aria.download(this).taskExists(url)

    /**
     * Resumes every unfinished task. M3U8 on-demand tasks go through the custom converters, and
     * all other types resume plainly.
     */
    fun resumeAllTask(){
        val allTaskList = Aria.download(this).getAllNotCompleteTask()
        allTaskList?.forEach {downloadEntity ->
            when(downloadEntity.taskType){
                // M3U8 点播任务
                ITaskWrapper.M3U8_VOD->{
                    //判断文件是否存在 如果不存在则重新下载 不在进行续传
                    val file = File(downloadEntity.filePath)
                    // If the target folder is gone, the partial segments are gone with it, so the
                    // folder is recreated and the task restarts from scratch instead of resuming.
                    if(!file.parentFile.exists()){
                        file.parentFile.mkdirs()
                        reStart(downloadEntity.id)
                        Log.i("resumeAllTask","重新下载"+downloadEntity.url)
                        Log.i("resumeAllTask","重新下载"+downloadEntity.id)
                        Log.i("resumeAllTask","重新下载"+downloadEntity.filePath)
                    }else
                        resumeM3U8(downloadEntity.id)
                }
                else -> {
                    resume(downloadEntity.id)
                }
            }
        }
    }

    fun getAllNotCompleteTask(): MutableList<DownloadEntity>? = Aria.download(this).getAllNotCompleteTask()

    /**
     * page and num are passed straight to Aria's paged query.
     */
    fun getAllCompleteTask(page:Int,num:Int): MutableList<DownloadEntity>? = Aria.download(this).getAllCompleteTask(page,num)

    fun getAllCompleteTask(): MutableList<DownloadEntity>? = Aria.download(this).getAllCompleteTask()

    /**
     * Pausing is done through Aria's stop call, and the task can later be resumed by id.
     */
    fun pause(mTaskId:Long){
        Aria.download(this).load(mTaskId).stop()
    }

    fun resume(mTaskId:Long){
        Aria.download(this).load(mTaskId).resume()
    }

    fun resumeM3U8(mTaskId:Long){
        // The M3U8 option has to be attached again on resume so the custom converters resolve the
        // URLs once more.
        Aria.download(this).load(mTaskId).m3u8VodOption(getM3U8VodOption(null)).resume()
    }


    fun reStart(mTaskId: Long){
        Aria.download(this).load(mTaskId).m3u8VodOption(getM3U8VodOption(null)).reStart()
    }

    fun cancel(mTaskId:Long){
        // The true argument also asks Aria to delete the downloaded file. Then the database record
        // whose key is the task id as a string is removed.
        Aria.download(this).load(mTaskId).cancel(true)
        DownloadRecordDBManage.getDBManage(context).deleteDownloadHostory(mTaskId.toString())
    }

    /**
     * Each forwarding callback below calls every registered listener in the order they were added,
     * passing the task through unchanged.
     */
    override fun onWait(task: DownloadTask?) {
        downloadListeners.forEach {
            it.onWait(task)
        }
    }

    /**
     * Not forwarded, because the listener interface has no matching method.
     */
    override fun onNoSupportBreakPoint(task: DownloadTask?) {
    }

    override fun onPre(task: DownloadTask?) {
        downloadListeners.forEach {
            it.onPre(task)
        }
    }

    override fun onTaskPre(task: DownloadTask?) {
        downloadListeners.forEach {
            it.onTaskPre(task)
        }
    }

    override fun onTaskResume(task: DownloadTask?) {
        downloadListeners.forEach {
            it.onTaskResume(task)
        }
    }

    override fun onTaskStart(task: DownloadTask?) {
        downloadListeners.forEach {
            it.onTaskStart(task)
        }
    }

    override fun onTaskStop(task: DownloadTask?) {
        downloadListeners.forEach {
            it.onTaskStop(task)
        }
    }

    override fun onTaskCancel(task: DownloadTask?) {
        downloadListeners.forEach {
            it.onTaskCancel(task)
        }
    }

    override fun onTaskFail(
        task: DownloadTask?,
        e: Exception?
    ) {
        downloadListeners.forEach {
            it.onTaskFail(task,e)
        }
    }

    override fun onTaskComplete(task: DownloadTask?) {

        if(!downloadListeners.isNullOrEmpty()){
            downloadListeners.forEach {
                it.onTaskComplete(task)
            }
        }

        if(task != null){
            val filePath = task.filePath
            if(filePath.endsWith("png") || filePath.endsWith("jpeg") || filePath.endsWith("jpg")){
            }
        }
    }

    override fun onTaskRunning(task: DownloadTask?) {
        downloadListeners.forEach {
            it.onTaskRunning(task)
        }
    }
}
