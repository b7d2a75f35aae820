/*
 * Fills each download_item row from a DownloadEntity: an icon chosen from the file path, the name,
 * the formatted size and the completion date. Its remove and open buttons hand the entity back to
 * the FileDownloadListener passed to the constructor.
 */
package com.renrifen.webbrowser.download

import aidl.xiaowu.com.publishlib.adapter.BaseAdapter
import aidl.xiaowu.com.publishlib.adapter.ViewHolder
import aidl.xiaowu.com.publishlib.utils.DateUtils
import aidl.xiaowu.com.publishlib.utils.FileUtils
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.arialyy.aria.core.download.DownloadEntity
import com.renrifen.filedownloadrecord.R
import com.renrifen.filedownloadrecord.databinding.DownloadItemBinding
import com.renrifen.filetype.FileIconProvideDefault
import java.io.File

class FileDownloadAdapter(private val mFileDownloadListener: FileDownloadListener) :
    BaseAdapter<DownloadEntity>() {
    /**
     * A single icon provider is created with the adapter and reused for every row it binds.
     */
    private val mFileIconProvideDefault=FileIconProvideDefault()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ViewDataBinding = inflate(parent.context, R.layout.download_item)
        val holder = ViewHolder(binding.root)
        // The binding is stored on the holder so that onBindViewHolder can cast it back to
        // DownloadItemBinding.
        holder.binding = binding
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val downloadData=mData[position]
        val binding =holder.binding as DownloadItemBinding


        // The File is built only so the icon can be picked from its path.
        val file = File(downloadData.filePath)
        val drawableResId=mFileIconProvideDefault.getFileDrawableResId(file)
        binding.textIcon.setImageResource(drawableResId)
        binding.name.text=downloadData.fileName
        binding.textFileSize.text=FileUtils.formatSize(downloadData.fileSize)
        binding.textDownloadDate.text= DateUtils.getLongToString(downloadData.completeTime,"yyyy/MM/dd")

        // Listeners are set again on every bind and capture this position's entity, so a recycled
        // row reports the item it now shows.
        binding.textRemove.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View) {
                mFileDownloadListener.removeFile(downloadData)
            }
        })
        binding.textOpen.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View) {
                mFileDownloadListener.openFile(downloadData)
            }
        })
        // Applies the pending binding changes at once, before the row is laid out.
        binding.executePendingBindings()
    }


}
