/*
 * Lists the download categories, each with a display label in downloadName.
 */
package com.renrifen.filedownloadrecord.down

enum class DownloadFileType(val downloadName:String) {
    image("图片"),
    video("视频"),
    audio("音乐"),
    app("应用软件"),
    word("文档"),
    other("其它");
}
