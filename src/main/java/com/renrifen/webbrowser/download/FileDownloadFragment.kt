/*
 * Shows one list of download records, either tasks still in progress or finished ones, chosen by
 * the int passed to start(). Rows come from the view model's callbacks, and both lists are
 * reversed before display. Live events from the shared download manager patch the in-progress rows
 * in place. Row taps reach mFileDownloadListener, which pauses or resumes a task, opens or
 * installs its file, or cancels its record. The manager listener is added in setListener and
 * removed in onDestroy.
 */
package com.renrifen.webbrowser.download

import aidl.xiaowu.com.publishlib.base.BaseFragment
import aidl.xiaowu.com.publishlib.update.AppUpdateManage
import aidl.xiaowu.com.publishlib.utils.AndroidUtil
import aidl.xiaowu.com.publishlib.utils.FileUtils
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.arialyy.aria.core.download.DownloadEntity
import com.arialyy.aria.core.inf.IEntity
import com.arialyy.aria.core.task.DownloadTask
import com.arialyy.aria.core.wrapper.ITaskWrapper
import com.renrifen.filedownloadrecord.R
import com.renrifen.filedownloadrecord.databinding.ActivityFildDownloadBinding
import com.renrifen.filedownloadrecord.down.FileDownloadManage
import com.renrifen.filedownloadrecord.down.OnFileDownloadTaskListener
import com.renrifen.utils.IntentUtils
import com.renrifen.utils.OpenFileUtil
import java.io.File

/**
 * Both adapters always exist, even though only one is shown, because the delete and download-event
 * paths below reach either one.
 */
class FileDownloadFragment : BaseFragment<FildDownloadViewModel, ActivityFildDownloadBinding>() {
    lateinit var fileDownloadingAdapter: FileDownloadingAdapter;
    lateinit var fileDownloadCompleteAdapter: FileDownloadAdapter;
    /**
     * 0 shows the in-progress adapter and any other value shows the completed adapter; it is read
     * from the "key1" argument that start() writes.
     */
    var downType = 0;
    override fun initData() {
        viewModel.init();
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_fild_download;
    }

    override fun initViews() {
        // Throws if the fragment was built without arguments, so it must be created through
        // start().
        downType = arguments!!.getInt("key1");
        // Replaces any view model the base class set up with one built for this list type.
        viewModel = FildDownloadViewModel(downType);
        setupDownloadListsRecycler();
    }

    override fun setListener() {
        viewModel.setOnViewModelCallback(mOnFildDownloadViewModelCallback);
        FileDownloadManage.downloadManage
                .addDownloadListener(mDownloadCallback)
    }

    private fun setupDownloadListsRecycler() {
        fileDownloadCompleteAdapter = FileDownloadAdapter(mFileDownloadListener);
        fileDownloadingAdapter = FileDownloadingAdapter(mFileDownloadListener);
        if (downType == 0) {
            binding.mRecyclerView.adapter = fileDownloadingAdapter;
        } else {
            binding.mRecyclerView.adapter = fileDownloadCompleteAdapter;
        }
    }


    /**
     * 列表项操作回调
     */
    private val mFileDownloadListener = object : FileDownloadListener {
        // A task in the PRE state is ignored. RUNNING pauses, while FAIL or STOP resumes. Any
        // other state, such as waiting or complete, does nothing.
        override fun downloadControl(mDownloadData: DownloadEntity) {
            if (mDownloadData.state != IEntity.STATE_PRE) {
                if (mDownloadData.state == IEntity.STATE_RUNNING) {
                    FileDownloadManage.downloadManage.pause(mDownloadData.id);
                } else if (mDownloadData.state == IEntity.STATE_FAIL || mDownloadData.state == IEntity.STATE_STOP) {
                    // M3U8 VOD tasks need their own resume call; all others use the plain resume.
                    if (mDownloadData.taskType == ITaskWrapper.M3U8_VOD) {
                        FileDownloadManage.downloadManage.resumeM3U8(mDownloadData.id);
                    } else {
                        FileDownloadManage.downloadManage.resume(mDownloadData.id);
                    }

                }
            }
        }


        override fun openFile(mDownloadData: DownloadEntity) {
            var file = File(mDownloadData.filePath);
            Log.i("VideoDelete", "VideoUtil打开路径" + file.path)

            // The type code picks the handler: 0 starts a player activity by class name, 1 opens
            // as image/jpeg, 10 goes to installApp, and anything else opens with a MIME type found
            // from the file.
            if (file.exists()) {
                when (IntentUtils.getFileType(file)) {
                    // 视频
                    0 -> {
                        var intent = Intent();
                        intent.setClassName(context!!, "com.eldaren.video.activity.VideoPlayerActivity");

                        intent.putExtra("key1", file.path);
                        intent.putExtra("key2", false);
                        intent.putExtra("key3", true);
                        startActivity(intent);
                    }
                    // 图片
                    1 -> {
                        IntentUtils.openFile(activity, file, "image/jpeg");
                    }
                    // 安装包
                    10 -> {
                        installApp(file.path);
                    }

                    else -> {
                        var type = OpenFileUtil.getMIMEType(file);
                        IntentUtils.openFile(activity, file, type);
                    }
                }
            } else {
                // When the file is gone, the dialog can cancel the task, delete whatever is left
                // at the path, and drop the row from the adapter that matches downType.
                var remindDialag = AlertDialog.Builder(activity!!).create();
                remindDialag.setMessage("文件不存在是否删除此记录")
                remindDialag.setButton(AlertDialog.BUTTON_POSITIVE, "删除", object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface?, which: Int) {
                        FileDownloadManage.downloadManage.cancel(mDownloadData.id)
                        FileUtils.deleteFile(mDownloadData.filePath);
                        if (downType == 0) {
                            fileDownloadingAdapter.removeData(mDownloadData);
                        } else {
                            fileDownloadCompleteAdapter.removeData(mDownloadData);
                        }
                    }
                });
                remindDialag.setButton(AlertDialog.BUTTON_NEGATIVE, "取消", object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface?, which: Int) {
                    }
                });
                remindDialag.show();
            }

        }

        override fun removeFile(mDownloadData: DownloadEntity) {
            var remindDialag = AlertDialog.Builder(activity!!).create();
            remindDialag.setMessage("是否删除此文件？")
            remindDialag.setButton(AlertDialog.BUTTON_POSITIVE, "删除", object : DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface?, which: Int) {
                    // 状态 1 的记录在完成列表中
                    if (mDownloadData.state == IEntity.STATE_COMPLETE) {
                        FileDownloadManage.downloadManage.cancel(mDownloadData.id)
                        fileDownloadCompleteAdapter.removeData(mDownloadData);
                    } else {
                        FileDownloadManage.downloadManage.cancel(mDownloadData.id)
                        fileDownloadingAdapter.removeData(mDownloadData);
                    }
                }
            });
            remindDialag.setButton(AlertDialog.BUTTON_NEGATIVE, "取消", object : DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface?, which: Int) {
                }
            });
            remindDialag.show();
        }

    }

    /**
     * Opens the per-app "install unknown apps" settings screen, using a package: URI for this app;
     * a null activity does nothing.
     */
    private fun startInstallPermissionSettingActivity(context: Activity?) {
        if (context == null) {
            return
        }
        val uri = Uri.parse("package:" + context.getPackageName())
        val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, uri)
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivityForResult(intent, REQUEST_CODE_APP_INSTALL)
    }

    /**
     * 检查是否有安装权限,只针对Android O
     */
    private fun isHasInstallPermissionWithO(context: Context?): Boolean {
        // canRequestPackageInstalls exists only from API 26, so it is called only after the IsO
        // check in installApp.
        return if (context == null) {
            false
        } else context.getPackageManager().canRequestPackageInstalls()
    }

    /**
     * On Oreo and later, with no install permission, a non-cancelable dialog sends the user to
     * settings and returns without installing. The user must open the file again after granting
     * permission.
     */
    private fun installApp(mSavePath: String) {
        if (AndroidUtil.isOreoOrLater()) {
            if (!isHasInstallPermissionWithO(context!!)) {
                var remindDialag = AlertDialog.Builder(activity!!).create();
                remindDialag.setMessage("请同意种子播放器安装应用权限!")
                remindDialag.setCancelable(false);
                remindDialag.setButton(AlertDialog.BUTTON_POSITIVE, "确定", object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface?, which: Int) {
                        startInstallPermissionSettingActivity(activity!!);
                    }
                });
                remindDialag.show();
                return;
            }
        }
        AppUpdateManage.install(activity, mSavePath);
    }

    /**
     * 下载回调
     */
    private val mOnFildDownloadViewModelCallback = object : OnFildDownloadViewModelCallback() {

        // The list is reversed in place before being handed to the adapter, so [a, b, c] is shown
        // as c, b, a. A null list leaves the adapter unchanged.
        override fun onDownloadingList(downloadingList: MutableList<DownloadEntity>?) {
            if (downloadingList != null) {
                downloadingList.reverse();
                fileDownloadingAdapter.setData(downloadingList);
                fileDownloadingAdapter.notifyDataSetChanged();
            }
        }

        override fun onDownloadCompleteList(downloadCompleteList: MutableList<DownloadEntity>?) {
            if (downloadCompleteList != null) {
                downloadCompleteList.reverse();
                fileDownloadCompleteAdapter.setData(downloadCompleteList);
                fileDownloadCompleteAdapter.notifyDataSetChanged();
            }
        }
    }


    /**
     * 下载回调
     */
    private val mDownloadCallback = object : OnFileDownloadTaskListener {
        // Each state-change event is routed to updateDownloadState. onTaskPre does nothing, and
        // onTaskRunning only refreshes progress.
        override fun onTaskPre(task: DownloadTask?) {
        }

        override fun onWait(task: DownloadTask?) {
            updateDownloadState(task)

        }

        override fun onPre(task: DownloadTask?) {
            updateDownloadState(task)

        }

        override fun onTaskResume(task: DownloadTask?) {
            updateDownloadState(task)

        }

        override fun onTaskStart(task: DownloadTask?) {
            updateDownloadState(task)

        }

        override fun onTaskStop(task: DownloadTask?) {
            updateDownloadState(task)

        }

        override fun onTaskCancel(task: DownloadTask?) {
            updateDownloadState(task)
        }

        override fun onTaskFail(task: DownloadTask?, e: Exception?) {
            updateDownloadState(task)

        }

        override fun onTaskComplete(task: DownloadTask?) {
            updateDownloadState(task)
            // A finished task leaves the in-progress list through updateDownloadState, and the
            // completed list is then fetched again so it appears there.
            viewModel.getDownloadCompleteList();
        }

        override fun onTaskRunning(task: DownloadTask?) {
            updateDownloadProgress(task);
        }
    }


    /**
     * Finds the in-progress row whose url equals the task key and copies the live progress fields
     * into it. Only the size, progress bar and percentage views of that row are redrawn. If no row
     * matches, nothing happens.
     */
    private fun updateDownloadProgress(downloadTask: DownloadTask?) {
        if (downloadTask != null) {
            var listData = fileDownloadingAdapter.getListData();
            // On an empty list the range is 0..-1, so the loop does not run.
            for (i in 0..listData.size - 1) {
                var downloadData = listData.get(i);
                if (downloadData.url == downloadTask.key) {
                    downloadData.state = downloadTask.state
                    downloadData.fileSize = downloadTask.fileSize
                    downloadData.currentProgress = downloadTask.currentProgress
                    downloadData.convertSpeed = downloadTask.convertSpeed
                    downloadData.percent = downloadTask.percent
                    fileDownloadingAdapter.notifyItemViewChanged(i, R.id.download_size)
                    fileDownloadingAdapter.notifyItemViewChanged(i, R.id.progress_bar)
                    fileDownloadingAdapter.notifyItemViewChanged(i, R.id.percentage)
                    // Stops at the first matching url, so only one row per task is updated.
                    return;
                }
            }
        }
    }

    /**
     * Locks on the fragment instance, so two events cannot walk and change the in-progress list at
     * the same time.
     */
    @Synchronized
    private fun updateDownloadState(downloadTask: DownloadTask?) {
        if (downloadTask != null) {
            var listData = fileDownloadingAdapter.getListData();
            for (i in 0..listData.size - 1) {
                var downloadData = listData.get(i);
                // Copies only the state. A COMPLETE or CANCEL row is removed, and either way the
                // whole list is redrawn.
                if (downloadData.url == downloadTask.key) {
                    downloadData.state = downloadTask.state
                    // 状态 1 或 7 的任务移出下载中列表
                    if (downloadData.state == IEntity.STATE_COMPLETE || downloadData.state == IEntity.STATE_CANCEL) {
                        listData.remove(downloadData)
                        fileDownloadingAdapter.notifyDataSetChanged();
                    } else {
                        fileDownloadingAdapter.notifyDataSetChanged();
                    }
                    // Returning right after remove() is needed: if the loop went on, its fixed
                    // upper bound would run past the shortened list.
                    return;
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the listener added in setListener, so download events stop reaching this
        // fragment's adapters after it is destroyed.
        FileDownloadManage.downloadManage
                .removeDownloadListener(mDownloadCallback)
    }

    companion object {

        /**
         * Stores downType under "key1", the same key initViews reads back.
         */
        fun start(downType: Int): Fragment {
            var fragment = FileDownloadFragment();
            var bundle = Bundle();
            bundle.putInt("key1", downType);
            fragment.arguments = bundle;
            return fragment;
        }

        private const val REQUEST_CODE_APP_INSTALL = 10
    }

    /**
     * Asks the view model to reload, and the results arrive again through
     * mOnFildDownloadViewModelCallback.
     */
    fun refreshList() {
        viewModel.init();
    }

}
