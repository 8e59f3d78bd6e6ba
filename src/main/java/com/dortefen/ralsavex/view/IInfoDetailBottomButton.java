/*
 * Contract for a bottom bar button on a detail page. The button receives the fragment and the
 * detail data, is rendered from its own button data together with the info id, and reports clicks
 * through OnButtonClickListener.
 */
package com.dortefen.ralsavex.view;

import com.dortefen.ralsavex.fragment.info.eagle.bottom.OnButtonClickListener;
import com.dortefen.ralsavex.vo.info.InfoDetailBottomBarButtonVo;
import com.dortefen.ralsavex.vo.info.InfoDetailExtraVo;
import com.dortefen.ralsavex.vo.info.InfoDetailVo;
import com.ralsavex.base.page.BaseFragment;

/**
 * 详情底部通用导航栏按钮
 */
public interface IInfoDetailBottomButton {
    /**
     * 设置点击是否可用
     */
    void setClickEnabled(boolean enable);

    /**
     * Same signature as View.setTag(Object), so a View subclass fulfils this method without extra
     * code.
     */
    void setTag(Object tag);

    /**
     * 初始化
     */
    void initData(BaseFragment fragment, InfoDetailVo infoDetailVo, InfoDetailExtraVo infoDetailExtraVo);

    /**
     * 从detailVo中取数据渲染此按钮
     */
    void setInfoDetailBottomBarButtonVo(InfoDetailBottomBarButtonVo buttonVos, long infoId);

    /**
     * 设置点击事件回调
     */
    void setOnButtonClickListener(OnButtonClickListener onButtonClickListener);
}
