package com.ralsavex.module.community.business.home.caller;

import androidx.annotation.Keep;

import com.ralsavex.alrator.interfaces.ICaller;

/**
 * 主页TAB二次点击业务
 */
@Keep
public interface IHomeTabDoubleClickCaller extends ICaller {

    /**
     * 二次点击tab
     */
    void onDoubleClick(int tabIndex);
}
