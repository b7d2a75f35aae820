/*
 * Picks an icon from the MIME type that OpenFileUtil.getMIMEType derives from the file's
 * extension. The checks run in a fixed order over six icon drawables, and the "other" icon is the
 * fallback.
 */
package com.renrifen.filetype;

import com.renrifen.filedownloadrecord.R;
import com.renrifen.utils.OpenFileUtil;

import java.io.File;

/** Picks the list icon of a downloaded file from its kind. */
public class FileIconProvideDefault {

    public int getFileDrawableResId(File file) {
        String type = OpenFileUtil.getMIMEType(file);
        if (type.startsWith("video/")) {
            return R.drawable.file_icon_video;
        }
        if (type.startsWith("image/")) {
            return R.drawable.file_icon_image;
        }
        if (type.startsWith("audio/")) {
            return R.drawable.file_icon_audio;
        }
        if ("application/vnd.android.package-archive".equals(type)) {
            return R.drawable.file_icon_apk;
        }
        if (type.startsWith("text/") || type.contains("pdf") || type.contains("word") || type.contains("document")) {
            return R.drawable.file_icon_doc;
        }
        return R.drawable.file_icon_other;
    }
}
