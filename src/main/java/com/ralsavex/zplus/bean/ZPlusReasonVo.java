/*
 * Section data: an icon URL, a title and a bottom image URL.
 */
package com.ralsavex.zplus.bean;

import androidx.annotation.Keep;

@Keep
public class ZPlusReasonVo {
  /**
   * 图标图片
   */
  public String iconUrl;

  /**
   * 实用
   */
  public String title;

  /**
   * 底部图
   */
  public String imgUrl;
}
