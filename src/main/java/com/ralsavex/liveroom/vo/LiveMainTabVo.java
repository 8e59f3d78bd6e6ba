/*
 * Holds the ordered list of main tab items in one public field.
 */
package com.ralsavex.liveroom.vo;

import androidx.annotation.Keep;

import java.util.List;

/**
 * 主 Tab 配置
 */
@Keep
public class LiveMainTabVo {
    public List<LiveMainTabItem> tabs;
}
