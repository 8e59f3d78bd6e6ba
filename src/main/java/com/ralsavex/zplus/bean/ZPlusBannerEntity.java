/*
 * Holds one banner or card entry from the 转+ data: image, icon, jump link and related post id.
 * getConvertImgUrl and getConvertIconUrl convert the raw URL with ImageUrlUtil.convertImageUrl and
 * a second argument of 0 on first use, then cache the result in a private field. A null result is
 * not cached, so it is computed again on the next call.
 */
package com.ralsavex.zplus.bean;

import androidx.annotation.Keep;

import com.ralsavex.check.base.util.ImageUrlUtil;

/**
 * 描述 转+banner model
 */
@Keep
public class ZPlusBannerEntity {

  /**
   * 上传到服务器的图
   */
  public String serverId;

  /**
   * 服务器返回的图
   */
  public String imgUrl;

  /**
   * 网络拉取的远程的banner的跳转URL
   */
  public String jumpUrl;
  private String convertImgUrl;
  private String convertIconUrl;


  /**
   * 图标URL
   */
  public String iconUrl;

  /**
   * 关联帖子id
   */
  public String postId;
  public String getImgUrl() {
    return imgUrl;
  }

  public String getPostId() {
    return postId;
  }

  public String getJumpUrl() {
    return jumpUrl;
  }

  public String getConvertImgUrl() {
    if(convertImgUrl == null){
      convertImgUrl =  ImageUrlUtil.convertImageUrl(imgUrl, 0);
    }
    return convertImgUrl;
  }

  public String getConvertIconUrl() {
    if(convertIconUrl == null){
      convertIconUrl =  ImageUrlUtil.convertImageUrl(iconUrl, 0);
    }
    return convertIconUrl;
  }

}
