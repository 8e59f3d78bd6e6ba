/*
 * Lists recommended users to follow, using the home feed's follow-user recommendation delegate to
 * build and bind every row.
 */
package com.ralsavex.module.community.business.detail.adapter;

import com.ralsavex.module.community.business.home.adapter.CyHomeBaseAdapter;
import com.ralsavex.module.community.business.home.adapter.CyHomeFollowUserRecDelegate;
import com.ralsavex.module.community.business.home.vo.CyHomeRecommendItemVo;

import java.util.List;

/**
 * 推荐关注用户列表
 */
public class CyRecommendPostUserAdapter extends CyHomeBaseAdapter<List<CyHomeRecommendItemVo>> {
    public CyRecommendPostUserAdapter() {
       getDelegatesManager().addDelegate(new CyHomeFollowUserRecDelegate());//复用首页
    }

    /**
     * Replaces the items and redraws the whole list.
     */
    public void setData(List<CyHomeRecommendItemVo> list) {
        setItems(list);
        notifyDataSetChanged();
    }
}
