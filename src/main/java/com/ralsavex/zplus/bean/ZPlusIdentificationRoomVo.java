/*
 * Section holding a module title and its list of identification room videos.
 */
package com.ralsavex.zplus.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class ZPlusIdentificationRoomVo {

  /**
   * 模块标题
   */
  public String title;

  /**
   * 视屏列表
   */
  public List<ZPlusIdentificationRoomItem> roomList;
}
