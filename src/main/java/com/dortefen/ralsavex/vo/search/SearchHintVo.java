/*
 * Holds search hint data: a display word, images, jump targets and input box prompts for goods,
 * groups and users. The three prompt getters never return an empty value, because they fall back
 * to app string resources. getPhotoUrl resolves a relative image path against the picture server.
 */
package com.dortefen.ralsavex.vo.search;

import android.text.TextUtils;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.FileUtil;

/**
 * 搜索热词
 */
public class SearchHintVo {

    /*
    搜索词
     */
    private String showName;

    private String photoUrl;

    private String photoUrl2x;

    private String searchFrom;

    /*
    商品搜索输入框提示
     */
    private String inputName;

    private String jumpGoods;

    /*
    圈子搜索输入框提示
     */
    private String groupName;

    private String jumpGroup;

    /*
    用户搜索输入框提示
     */
    private String userName;

    private String jumpUser;

    /*
     * 推荐词id
     */
    private String tapId;

    /**
     * Returns the stored text unless TextUtils.isEmpty finds it null or empty, and in that case
     * returns the localized default prompt; getInputName and getUserName follow the same rule.
     */
    public String getGroupName() {
        return TextUtils.isEmpty(groupName) ? AppUtils.getString(R.string.input_want_search_group) : groupName;
    }

    public String getInputName() {
        return TextUtils.isEmpty(inputName) ? AppUtils.getString(R.string.input_want_search_goods) : inputName;
    }

    public String getJumpGoods() {
        return jumpGoods;
    }

    public String getJumpGroup() {
        return jumpGroup;
    }

    public String getJumpUser() {
        return jumpUser;
    }

    /**
     * Prefers photoUrl2x. A network URL is returned as is, and any other value gets
     * FileUtil.getPicServerURL() prepended, so "a/b.png" becomes the server URL followed by
     * "a/b.png". When photoUrl2x is null or empty, photoUrl is returned with no prefix, even if it
     * is relative.
     */
    public String getPhotoUrl() {
        String pUrl = null;
        if (null != photoUrl2x && photoUrl2x.length() != 0) {
            pUrl = photoUrl2x;

            if (AppUtils.isNetWorkUrl(pUrl))
                return pUrl;
            else
                return FileUtil.getPicServerURL() + pUrl;

        } else
            return photoUrl;
    }

    public String getPhotoUrl2x() {
        return photoUrl2x;
    }

    /**
     * searchFrom has no setter in this class, so it stays null unless it is filled in some other
     * way.
     */
    public String getSearchFrom() {
        return searchFrom;
    }

    public String getShowName() {
        return showName;
    }

    public String getTapId() {
        return tapId;
    }

    public String getUserName() {
        return TextUtils.isEmpty(userName) ? AppUtils.getString(R.string.input_want_search_user) : userName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setInputName(String inputName) {
        this.inputName = inputName;
    }

    public void setJumpGoods(String jumpGoods) {
        this.jumpGoods = jumpGoods;
    }

    public void setJumpGroup(String jumpGroup) {
        this.jumpGroup = jumpGroup;
    }

    public void setJumpUser(String jumpUser) {
        this.jumpUser = jumpUser;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setPhotoUrl2x(String photoUrl2x) {
        this.photoUrl2x = photoUrl2x;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public void setTapId(String tapId) {
        this.tapId = tapId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
