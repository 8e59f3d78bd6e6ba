/*
 * One live room card in the top live section: cover, label icon, title, city, scope tags and link.
 * The image getters fill the public coverUrl and identIconUrl fields from cover and identiIcon at
 * DimenUtils.getCoverImageSize() on first use. Values that arrive already set are returned as they
 * are.
 */
package com.ralsavex.zplus.bean;

import androidx.annotation.Keep;

import com.ralsavex.home.util.DimenUtils;
import com.ralsavex.check.base.util.ImageUrlUtil;

/**
 * 描述 直播间item
 */
@Keep
public class ZPlusTopLiveRoomItem {

  /**
   * icon
   */
  public String icon;

  /**
   * icon标签
   */
  public String identiIcon;

  /**
   * icon标签
   */
  public String identiDesc;

  /**
   * 图标类型 1:动态 2:静态
   */
  public String type;

  public String cover;
  public String coverUrl;

  public String identIconUrl;

  /**
   * 标签
   */
  public String label;

  /**
   * 标题
   */
  public String title;

  /**
   * 下方城市地址
   */
  public String city;
  /**
   * 鉴定项目描述 鉴定名表，领带，珠宝
   */
  public String[] identiScope;
  /**
   * 直播ID
   */
  public String liveId;

  /**
   * 是否正在直播 0:没有 1:直播中
   */
  public String living;

  /**
   * 名字
   */
  public String name;

  /**
   * 下方item文本
   */
  public String url;

  /**
   * 跳转URL
   */
  public String goUrl;
  public String getConverUrl() {
    if (coverUrl == null) {
      coverUrl = ImageUrlUtil.convertImageUrl(cover, DimenUtils.getCoverImageSize());
    }
    return coverUrl;
  }
  public String getIdentIconUrl() {
    if (identIconUrl == null) {
      identIconUrl = ImageUrlUtil.convertImageUrl(identiIcon, DimenUtils.getCoverImageSize());
    }
    return identIconUrl;
  }
  /**
   * Only "0" counts as local and only "1" as live; null or any other value makes both false.
   */
  public boolean isLocalVideo(){
    return "0".equals(living);
  }
  public  boolean isLiveVideo(){
    return "1".equals(living);
  }
  /**
   * type "1" means dynamic and "2" static; any other value matches neither.
   */
  public  boolean isDynamicIcon(){
    return "1".equals(type);
  }
  public  boolean isStaticIcon(){
    return "2".equals(type);
  }
}
