/*
 * One page of square-tab data: its item list plus page size and offset, both kept as strings.
 */
package com.ralsavex.shortvideo.home.bean;

import androidx.annotation.Keep;

import java.util.List;

/**
 * 广场tab数据对应的bean
 */
@Keep
public class ShortVideoPiazzaVo {

    public List<ShortVideoPiazzaItemVo> squareList;
    /**
     * 请求一次封顶的数量
     */
    public String pageSize;
    /**
     * 请求起始偏移量
     */
    public String offset;

}
