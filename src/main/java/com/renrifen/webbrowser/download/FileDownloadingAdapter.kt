/*
 * Renders each in-progress Aria DownloadEntity from the inherited mData list as a
 * file_downloading_item row, turning its task state into status and button labels and its byte
 * counts into a progress bar and size text. onCreateViewHolder inflates the layout and stores the
 * binding on the holder, which onBindViewHolder later casts back to fill in. Taps on the remove
 * and control labels pass the row's entity to the FileDownloadListener given at construction,
 * which decides what to do.
 */
package com.renrifen.webbrowser.download

import aidl.xiaowu.com.publishlib.adapter.BaseAdapter
import aidl.xiaowu.com.publishlib.adapter.ViewHolder
import aidl.xiaowu.com.publishlib.utils.FileUtils

import android.view.ViewGroup


import com.arialyy.aria.core.download.DownloadEntity
import com.arialyy.aria.core.inf.IEntity
import com.renrifen.filedownloadrecord.R
import com.renrifen.filedownloadrecord.databinding.FileDownloadingItemBinding

class FileDownloadingAdapter(private val mFileDownloadListener: FileDownloadListener) :
    BaseAdapter<DownloadEntity>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = inflate(parent.context, R.layout.file_downloading_item)
        val holder = ViewHolder(binding!!.root)
        holder.setBinding(binding)
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val downloadData = mData[position]
        // The cast holds only because onCreateViewHolder stores a FileDownloadingItemBinding on
        // every holder.
        val binding = holder.binding as FileDownloadingItemBinding
        // Aria task states
        if (downloadData.state == IEntity.STATE_PRE || downloadData.state == IEntity.STATE_POST_PRE) {
            binding.percentage.text = "加载中"
            binding.textDownloadControl.text = "等待中"
        } else if (downloadData.state == IEntity.STATE_RUNNING) {
            // While running, the percentage field shows the speed text instead of a percent.
            binding.percentage.text = downloadData.convertSpeed
            binding.textDownloadControl.text = "暂停"
        } else if (downloadData.state == IEntity.STATE_WAIT) {
            binding.percentage.text = "等待中"
            binding.textDownloadControl.text = "等待中"
        } else if (downloadData.state == IEntity.STATE_FAIL) {
            binding.percentage.text = "已暂停"
            binding.textDownloadControl.text = "继续"
        } else if (downloadData.state == IEntity.STATE_STOP) {
            binding.percentage.text = "已暂停"
            binding.textDownloadControl.text = "继续"
        }
        binding.name.text = downloadData.fileName
        // A known size fills a 0..10000 scale, so sizes past the Int range still fit. A size of
        // zero or less counts as unknown, so the bar falls back to the 0..100 percent scale, e.g.
        // percent 40 fills 40 of 100.
        if (downloadData.fileSize > 0L) {
            binding.progressBar.max = 10000
            // Long arithmetic, e.g. 512 of 2048 bytes gives 512 * 10000 / 2048 = 2500, a quarter
            // of the bar.
            binding.progressBar.progress = (downloadData.currentProgress * 10000 / downloadData.fileSize).toInt()
            binding.downloadSize.text = FileUtils.formatSize(downloadData.currentProgress) + "/" + FileUtils.formatSize(downloadData.fileSize)
        } else {
            binding.progressBar.max = 100
            binding.progressBar.progress = downloadData.percent
            binding.downloadSize.text = FileUtils.formatSize(downloadData.currentProgress) + "/未知大小"
        }
        // Listeners are set on every bind so a reused holder reports the entity now shown, not an
        // earlier one.
        binding.textRemove.setOnClickListener {
            mFileDownloadListener.removeFile(downloadData)
        }
        binding.textDownloadControl.setOnClickListener {
            mFileDownloadListener.downloadControl(downloadData)
        }
        // Applies the binding's pending changes now instead of on the next frame.
        binding.executePendingBindings()
    }


}
