/*
 * Wraps the feed tab list and the tab id that ZPlusFeedFragment treats as its default tab.
 */
package com.ralsavex.zplus.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class ZPlusCateVo {
  public static final String Z_PLUS_FEED_DEFAULT_CATE_ID = "";
  /**
   * 转+feed流栏目
   */
  public List<ZPlusCateItemVo> tabList;
}
