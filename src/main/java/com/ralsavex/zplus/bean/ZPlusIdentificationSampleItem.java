/*
 * One identification sample card: a title, an operator name and up to four work thumbnails. Each
 * getter converts its raw URL once and caches the result in a private field.
 */
package com.ralsavex.zplus.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.ralsavex.check.base.util.ImageUrlUtil;

@Keep
public class ZPlusIdentificationSampleItem {
  /**
   * 水印图
   */
  public String watermarkUrl;
  private  String wmUrl;
  /**
   * 标题
   */
  @SerializedName("title")
  public String desc;

  /**
   * 跳转URL
   */
  public String jumpUrl;

  /**
   * 鉴定师
   */
  public String operatorName;
  private String operatorHeadImgUrl;
  private String userIconUrl;

  /**
   * 作品图片
   */
  private String[] imgList;

  /**
   * 其他图片列表
   */
  private String[] picList;

  /**
   * Builds a fixed four-slot array from imgList, converting each entry with size 100. For example,
   * two images give [a, b, null, null] and six give only the first four. A null or empty imgList
   * leaves picList null, and a non-null picList is returned unchanged.
   */
  public String[] getPicList() {
    if (picList == null && imgList != null && imgList.length > 0) {
      picList = new String[4];
      for (int i = 0; i < picList.length; i++) {
        String rowImg = i < imgList.length ? imgList[i] : null;
        picList[i] = rowImg == null ? null : ImageUrlUtil.convertImageUrl(rowImg, 100);
      }
    }
    return picList;
  }


  public String getUserIcon() {
    if(userIconUrl == null){
      userIconUrl = com.ralsavex.uilib.util.UIImageUtils.convertImageUrl(operatorHeadImgUrl);
    }
    return userIconUrl;
  }

  public String getWatermarkUrl() {
    if(wmUrl == null){
      wmUrl =  ImageUrlUtil.convertImageUrl(watermarkUrl, 0);
    }
    return wmUrl;
  }
}
