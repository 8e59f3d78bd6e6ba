package com.dortefen.ralsavex.lanrotix.vo;

import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.vo.CarouselVo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One row of a lanrotix list: a lanrotix (type 0) with its icon, name, description, the user's
 * identity in it, member and goods counts and a few goods pictures, or a banner row (its banners).
 * The flag tells the list it came from ("0" featured, else the user's own).
 */
public class LanrotixListVo implements Serializable {

    private int type;
    private String groupId;
    private String icon;
    private String title;
    private String groupDesc;
    private String identity;
    private String flag;
    private String userCount;
    private String infoCount;
    /** The goods pictures, comma separated. */
    private String infoPicUrls;
    private List<CarouselVo> bannerList;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getGroupDesc() {
        return groupDesc;
    }

    public void setGroupDesc(String groupDesc) {
        this.groupDesc = groupDesc;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getUserCount() {
        return userCount;
    }

    public void setUserCount(String userCount) {
        this.userCount = userCount;
    }

    public String getInfoCount() {
        return infoCount;
    }

    public void setInfoCount(String infoCount) {
        this.infoCount = infoCount;
    }

    /** The goods pictures sized to the given width; empty when there are none. */
    public List<String> getInfoPicUrls(int width) {
        List<String> urls = ImageUtils.batchConvertImageUrlSpecifiedSize(infoPicUrls, width);
        return urls == null ? new ArrayList<String>() : new ArrayList<>(urls);
    }

    public void setInfoPicUrls(String infoPicUrls) {
        this.infoPicUrls = infoPicUrls;
    }

    public List<CarouselVo> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<CarouselVo> bannerList) {
        this.bannerList = bannerList;
    }
}
