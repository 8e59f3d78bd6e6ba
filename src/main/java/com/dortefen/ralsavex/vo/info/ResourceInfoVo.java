/*
 * Holds a resource block's title, tip, button text, links, ids, and portrait and tag lists. The
 * string field hadMaster is turned into two status checks: isMasterStatus is true only for "1",
 * and isGuestStatus is true only for "0". Any other value, null included, makes both checks false,
 * so callers cannot treat one as the negation of the other. The two checks first let a loaded
 * Robust patch supply their result.
 */
package com.dortefen.ralsavex.vo.info;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;

public class ResourceInfoVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String buttonDesc;
    private String groupId;
    /**
     * Read only through the two status methods below; no getter returns the raw string.
     */
    private String hadMaster;
    private String jumpUrl;
    private String moreJumpUrl;
    private String moreText;
    /**
     * Typed as ArrayList rather than List, so the setter accepts only ArrayList instances.
     */
    private ArrayList<String> portraitList;
    private String postId;
    private ArrayList<String> tagList;
    private String tip;
    private String title;

    public ResourceInfoVo() {
    }

    public String getButtonDesc() {
        return this.buttonDesc;
    }

    public String getGroupId() {
        return this.groupId;
    }

    public String getJumpUrl() {
        return this.jumpUrl;
    }

    public String getMoreJumpUrl() {
        return this.moreJumpUrl;
    }

    public String getMoreText() {
        return this.moreText;
    }

    public ArrayList<String> getPortraitList() {
        return this.portraitList;
    }

    public String getPostId() {
        return this.postId;
    }

    public ArrayList<String> getTagList() {
        return this.tagList;
    }

    public String getTip() {
        return this.tip;
    }

    public String getTitle() {
        return this.title;
    }

    public boolean isGuestStatus() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33226, new Class[0],
                boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // "0".equals(...) tolerates a null hadMaster and simply yields false. For example,
        // hadMaster "1" gives false here and true in isMasterStatus, while "2" gives false in
        // both.
        return "0".equals(hadMaster);
    }

    public boolean isMasterStatus() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33225, new Class[0],
                boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Same null-tolerant comparison; an empty or missing hadMaster gives false.
        return "1".equals(hadMaster);
    }

    public void setButtonDesc(String buttonDesc) {
        this.buttonDesc = buttonDesc;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setMoreJumpUrl(String moreJumpUrl) {
        this.moreJumpUrl = moreJumpUrl;
    }

    public void setMoreText(String moreText) {
        this.moreText = moreText;
    }

    public void setPortraitList(ArrayList<String> portraitList) {
        this.portraitList = portraitList;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public void setTagList(ArrayList<String> tagList) {
        this.tagList = tagList;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
