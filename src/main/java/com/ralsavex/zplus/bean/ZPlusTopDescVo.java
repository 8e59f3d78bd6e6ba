/*
 * Top description header: the main icon, the served-count text and a derived header icon.
 */
package com.ralsavex.zplus.bean;

import androidx.annotation.Keep;

import com.ralsavex.check.base.util.ImageUrlUtil;

@Keep
public class ZPlusTopDescVo {

  /**
   * 转+图标
   */
  public String mainIconUrl;

  /**
   * 服务数量提示文字
   */
  public String serverCount;

  /**
   * 描述headerImg
   * {@see mainIconUrl}
   */
  public String headerIcon;

  /**
   * Returns headerIcon as received when it is set. Otherwise it converts mainIconUrl with a second
   * argument of 0 and stores the result in headerIcon.
   */
  public String getHeaderIcon() {
    if (headerIcon == null) {
      headerIcon = ImageUrlUtil.convertImageUrl(mainIconUrl, 0);
    }
    return headerIcon;
  }
}
