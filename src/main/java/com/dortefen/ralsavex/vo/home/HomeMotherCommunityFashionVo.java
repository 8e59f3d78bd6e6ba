/*
 * User fashion card data: the user's identity and texts, a label id resolved lazily to LabInfo, a
 * fans description, an image list and a follow state. Two getters derive and cache values: getImgs
 * resizes raw image URLs into fashionGoodsImgs, and getLabInfo looks up the label by its id.
 * Several accessor names differ from their fields, such as getFansDes for fansDesc and getUserDes
 * for userDesc.
 */
package com.dortefen.ralsavex.vo.home;

import android.text.TextUtils;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.dao.LabInfo;
import com.dortefen.ralsavex.utils.ConvertLabelUtil;
import com.dortefen.ralsavex.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeMotherCommunityFashionVo {
    private String uid;
    private String userName;
    private String userDesc;
    private String userIconUrl;
    private String labelId;
    private LabInfo labInfo;
    private String fansDesc;
    private List<String> imgs;
    /**
     * 处理后的图片路径
     */
    private List<String> fashionGoodsImgs;
    private String fashionListUrl;
    private String isFollowed;


    public String getFansDes() {
        return fansDesc;
    }

    public String getFashionListUrl() {
        return fashionListUrl;
    }

    /**
     * Returns resized copies, not the raw imgs list. The conversion runs once, so a setImgs call
     * after the first successful read is ignored. Null imgs gives null, and an empty list gives an
     * empty result.
     */
    public List<String> getImgs() {
        if (fashionGoodsImgs == null && imgs != null) {
            fashionGoodsImgs = new ArrayList<>();
            for (int i = 0; i < imgs.size(); i++) {
                fashionGoodsImgs.add(ImageUtils.convertImageUrlSpecifiedSize(imgs.get(i), Config.INFO_IMAGE_WH));
            }
        }
        return fashionGoodsImgs;
    }

    public String getIsFollowed() {
        return isFollowed;
    }

    /**
     * Looks the label up only when no LabInfo is held and labelId is non-empty. setLabInfo
     * overrides the lookup, and if the lookup returns null it is tried again on the next call.
     */
    public LabInfo getLabInfo() {
        if (labInfo == null && !TextUtils.isEmpty(labelId)) {
            labInfo = ConvertLabelUtil.getLabelById(labelId);
        }
        return labInfo;
    }

    public String getLabelId() {
        return labelId;
    }

    public String getUid() {
        return uid;
    }

    public String getUserDes() {
        return userDesc;
    }

    public String getUserIconUrl() {
        return userIconUrl;
    }

    public String getUserName() {
        return userName;
    }

    public void setFansDes(String fansDes) {
        this.fansDesc = fansDes;
    }

    public void setFashionListUrl(String fashionListUrl) {
        this.fashionListUrl = fashionListUrl;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public void setIsFollowed(String isFollowed) {
        this.isFollowed = isFollowed;
    }

    public void setLabInfo(LabInfo labInfo) {
        this.labInfo = labInfo;
    }

    /**
     * Changing labelId after labInfo has been cached does not refresh it.
     */
    public void setLabelId(String labelId) {
        this.labelId = labelId;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUserDes(String userDes) {
        this.userDesc = userDes;
    }

    public void setUserIconUrl(String userIconUrl) {
        this.userIconUrl = userIconUrl;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
