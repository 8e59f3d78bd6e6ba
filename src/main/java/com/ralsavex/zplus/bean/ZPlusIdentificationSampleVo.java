/*
 * Sample section: the served-user text, read from JSON key serviceCount into title, plus the
 * sample cards.
 */
package com.ralsavex.zplus.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class ZPlusIdentificationSampleVo {

  /**
   * 标题 转+已服务N位用户
   */
  @SerializedName("serviceCount") public String title;

  /**
   * 鉴定样本列表
   */
  public List<ZPlusIdentificationSampleItem> cardList;
}
