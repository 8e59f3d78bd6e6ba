/*
 * Top live section: the more-link URL and its live room cards.
 */
package com.ralsavex.zplus.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class ZPlusTopLiveRoomVo {

  /**
   * 点击更多跳转URL
   */
  public String goUrl;

  /**
   * 直播间列表
   */
  public List<ZPlusTopLiveRoomItem> liveItems;
}
