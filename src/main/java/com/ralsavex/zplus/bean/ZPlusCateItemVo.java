/*
 * One feed tab entry: the id and name that ZPlusFeedFragment builds a tab from.
 */
package com.ralsavex.zplus.bean;

import androidx.annotation.Keep;

@Keep
public class ZPlusCateItemVo {

  /**
   * 转+栏目id
   */
  public String tabId;
  /**
   * 转+栏目名称
   */
  public String tabName;
}
