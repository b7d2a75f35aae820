/*
 * Acts as the Aria M3U8 segment merger by passing the entity and segment paths unchanged to
 * VideoUtils.mergeVideo.
 */
package com.renrifen.filedownloadrecord.down;

import com.arialyy.aria.core.download.M3U8Entity;
import com.arialyy.aria.core.processor.ITsMergeHandler;

import java.util.List;

/**
 * 自定义M3U8分片文件合并
 */
public class FileMergeHandler implements ITsMergeHandler {
    @Override
    public boolean merge(M3U8Entity m3U8Entity, List<String> ts) {
        return VideoUtils.mergeVideo(m3U8Entity,ts);
    }

}
