package com.ralsavex.zplus.bean;

import androidx.annotation.Keep;

/**
 * 描述 服务用户数量栏目
 */
@Keep
public class ZPlusServiceCountVo {

  /**
   * 服务用户数量提示 转+已服务！位用户
   */
  public String countInfo;
}
