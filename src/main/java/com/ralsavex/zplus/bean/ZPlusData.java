/*
 * Top-level 转+ page payload, with one field per page section plus two flags set through setters
 * after parsing. ZPlusFeedFragment reads isCache and zzPlusCate from it. When isCache is true, the
 * fragment does not take new tab categories from zzPlusCate.
 */
package com.ralsavex.zplus.bean;

import androidx.annotation.Keep;

import java.util.List;

/**
 * 描述 转+数据模型
 */
@Keep
public class ZPlusData {

  public ZPlusTopDescVo topDesc;

  public ZPlusTeamIntroductionVo teamDesc;

  public ZPlusIdentificationSampleVo identificationCard;

  public ZPlusReasonVo zzPlusDesc;

  public ZPlusTopLiveRoomVo topLive;

  public ZPlusIdentificationRoomVo identificationRoom;

  public List<ZPlusBannerEntity> middleBanner;

  public ZPlusCateVo zzPlusCate;

  public ZPlusServerCateVo serverCate;

  private boolean isCache = false;

  private boolean netBroken;

  public boolean isCache() {
    return isCache;
  }

  public void setCache(boolean cache) {
    isCache = cache;
  }

  public void setNetBroken(boolean netBroken) {
    this.netBroken = netBroken;
  }

  public boolean isNetBroken() {
    return netBroken;
  }
}
