/*
 * Holds the middle banner entries as an untyped list of objects.
 */
package com.ralsavex.zplus.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class ZPlusMiddleBannerVo {

  /**
   * bannerList
   */
  public List<Object> list;
}
