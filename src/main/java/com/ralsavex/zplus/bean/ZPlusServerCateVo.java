/*
 * Service section: a title and its entries, which reuse the banner entity type.
 */
package com.ralsavex.zplus.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class ZPlusServerCateVo {

  /**
   * 标题
   */
  public String title;
  /**
   * 转+栏目
   */
  public List<ZPlusBannerEntity> serverList;
}
