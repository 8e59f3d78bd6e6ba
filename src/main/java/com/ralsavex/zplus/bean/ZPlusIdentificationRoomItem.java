/*
 * One video entry in the identification room section; type decides whether it is a local or a live
 * video. getIconUrl converts iconUrl through UIImageUtils and caches the result in cIconUrl.
 */
package com.ralsavex.zplus.bean;

import androidx.annotation.Keep;

import com.ralsavex.home.util.DimenUtils;
import com.ralsavex.check.base.util.ImageUrlUtil;

/**
 * 描述 鉴定专场视屏item
 */
@Keep
public class ZPlusIdentificationRoomItem {

  private String cIconUrl;

  /**
   * 封面
   */
  public String imgUrl;

  /**
   * 标题
   */
  public String title;

  /**
   * link
   */
  public String jumpUrl;

  /**
   * 鉴定视屏图标
   */
  public String iconUrl;

  /**
   * 视屏类型 1:本地视频 2:直播视频
   */
  public String type;

  /**
   * 本地视屏
   * 视屏链接
   */
	public String videoUrl;

  /**
   * 视屏封面
   */
  public String  coverUrl;

	//直播房间连接
  public String liveUrl;

  /**
   * 直播视屏
   */
  public String liveJumpUrl;
  public String postId;

  public String getIconUrl() {
    if (cIconUrl == null) {
      cIconUrl = com.ralsavex.uilib.util.UIImageUtils.convertImageUrl(iconUrl);
    }
    return cIconUrl;
  }

  /**
   * Returns coverUrl unchanged when it is already set. Otherwise it builds coverUrl from imgUrl at
   * DimenUtils.getCoverImageSize() and stores it there, so a coverUrl received with the data takes
   * precedence.
   */
  public String getConverUrl() {
    if (coverUrl == null) {
      coverUrl = ImageUrlUtil.convertImageUrl(imgUrl, DimenUtils.getCoverImageSize());
    }
    return coverUrl;
  }

  /**
   * A null type, or any type other than "1" or "2", makes both checks false.
   */
  public boolean isLocalVideo() {
    return "1".equals(type);
  }

  public boolean isLiveVideo() {
    return "2".equals(type);
  }
}
