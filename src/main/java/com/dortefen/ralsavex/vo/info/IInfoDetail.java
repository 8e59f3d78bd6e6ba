/*
 * Contract for an info detail: getters for IDs, texts, images, prices, seller, share data and
 * status flags, so callers can read any implementation the same way. Prices come in several forms:
 * getNowPrice as int, getOriPrice as double, and the _f variants as strings.
 */
package com.dortefen.ralsavex.vo.info;

import com.dortefen.ralsavex.vo.LevelInfoVo;
import com.ralsavex.base.share.framework.vo.ShareParamVo;

import java.util.List;

public interface IInfoDetail {
    String getCateId();

    String getContent();

    String getFreightTxt();

    List<String> getImageList();

    long getInfoId();

    LevelInfoVo getLevelInfo();

    String getMetric();

    String getNickName();

    int getNowPrice();

    String getNowPrice_f();

    String getOrderId();

    double getOriPrice();

    String getOriPrice_f();

    String getPics();

    String getPortrait();

    String getQuickDialogue();

    SecKillVo getSecKillVo();

    ShareParamVo getShareParam();

    String getShareUrl();

    int getStatus();

    String getTitle();

    String getType();

    long getUid();

    String getWebShareParam();

    String getWebUrl();

    boolean hasVideo();

    boolean isCollected();

    boolean isDeerVersion();

    boolean isHide();

    boolean isNoPrice();
}
