package com.ralsavex.zplus.bean;

import androidx.annotation.Keep;

import java.util.List;

/**
 * 描述 鉴定师团队介绍栏目
 */
@Keep
public class ZPlusTeamIntroductionVo {

  /**
   * 标题 鉴定师团队
   */
  public String title;

  /**
   * 介绍卡片列表
   */
  public List<ZPlusBannerEntity> cardList;
}
