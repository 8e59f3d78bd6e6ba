/*
 * Holds the data for publishing several goods at once: the item list, business area, city, area,
 * longitude and latitude as strings, a string flag and a video.
 */
package com.ralsavex.publish.pangu.batchpublish;

import androidx.annotation.Keep;

import com.ralsavex.publish.pangu.batchpublish.vo.BatchGoodItemVo;
import com.ralsavex.uilib.vo.VideoVo;

import java.util.List;

/**
 * Description : 多物品VO
 */
@Keep
public class BatchGoodVo {

    /**
     * 发布物品信息
     */
    private List<BatchGoodItemVo> infos;
    /**
     * 商圈
     */
    private String business;

    private String city;
    private String area;
    /**
     * 经度
     */
    private String olon;
    /**
     * 纬度
     */
    private String olat;

    private String usePgPost;
    /**
     * 视频
     */
    private VideoVo videos;

}
