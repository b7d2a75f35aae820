package com.eldaren.video.http;

/**
 * 在线视频接口地址
 */
public class HttpUtils {
    private static final String HOST = "http://video.example.com/api/";
    /** 精品推荐: data.slide (轮播) and data.common (推荐列表) */
    public static final String RECOMMENT = HOST + "recommend";
    /** 视频列表: the page number goes at the end; "data" holds the page's videos */
    public static final String VIDEO_LIST = HOST + "list?page=";
    /** 搜索: the keyword goes at the end; "data" holds the videos found */
    public static final String SEARCH = HOST + "search?keyword=";
}
