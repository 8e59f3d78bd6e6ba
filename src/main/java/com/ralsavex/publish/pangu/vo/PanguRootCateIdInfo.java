package com.ralsavex.publish.pangu.vo;

import androidx.annotation.Keep;

import java.util.ArrayList;

/**
 * 盘古树根分类Id信息
 */
@Keep
public class PanguRootCateIdInfo {

    /**
     * 根分类Id列表
     */
    public ArrayList<String> rootIdList;

}
