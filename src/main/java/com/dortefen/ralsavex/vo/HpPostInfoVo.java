/*
 * Holds the info block of one post entry. The server strings (post id, images, type, counts, jump
 * URL) sit in private fields, while the empty-state and item-type values are also public fields
 * that callers can write directly. getImageList and isPostVideoType each let a Robust hotfix patch
 * answer first; otherwise they derive their result from the images and type strings.
 */
package com.dortefen.ralsavex.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.util.impl.UtilRegistry;

import java.util.Arrays;
import java.util.List;

/**
 * @Description : 逛,帖子中的info内的Model.
 */
@Keep
public class HpPostInfoVo {
    /**
     * Robust hotfix hook: when a patch is installed here, PatchProxy.proxy can hand the proxied
     * methods of this class to the patch instead of their own bodies.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private String jumpUrl;
    private String postId;
    private String images;
    private String indexuserid;
    private String type;
    private String likeCount;
    private String viewCount;
    /**
     * The empty-state and item-type fields are public and also have accessors, so both paths read
     * and write the same value.
     */
    public  int emptyType;
    public  int emptyIcon;
    public  String emptyText;
    public  int itemType;

    public int getEmptyIcon() {
        return emptyIcon;
    }

    public String getEmptyText() {
        return emptyText;
    }

    public int getEmptyType() {
        return emptyType;
    }

    /**
     * Splits images on a literal pipe (escaped because | means alternation in a regex), e.g.
     * "a.jpg|b.jpg" gives ["a.jpg", "b.jpg"]. String.split drops trailing empty entries, so "a|b|"
     * gives ["a", "b"], but a leading pipe leaves an empty first entry. A null or empty images
     * string yields null rather than an empty list. The list returned by Arrays.asList is
     * fixed-size, so add or remove throws UnsupportedOperationException.
     */
    public List<String> getImageList() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 32692, new Class[]{}, List.class);
        if (proxy.isSupported) {
            return (List<String>) proxy.result;
        }
        if(UtilRegistry.getStringUtil().isNullOrEmpty(getImages(),true)) {
            return null;
        }
        return Arrays.asList(getImages().split("\\|"));

    }

    public String getImages() {
        return images;
    }

    public String getIndexuserid() {
        return indexuserid;
    }

    public int getItemType() {
        return itemType;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getLikeCount() {
        return likeCount;
    }

    public String getPostId() {
        return postId;
    }

    public String getType() {
        return type;
    }

    public String getViewCount() {
        return viewCount;
    }

    /**
     * 是否是 Post 视频类型。
     */
    public boolean isPostVideoType(){
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 32691, new Class[]{}, boolean.class);
        if (proxy.isSupported) {
            return (boolean) proxy.result;
        }
        // Calling equals on the constant means a null type gives false instead of throwing.
        return "2".equals(getType());
    }

    public void setEmptyIcon(int emptyIcon) {
        this.emptyIcon = emptyIcon;
    }

    public void setEmptyText(String emptyText) {
        this.emptyText = emptyText;
    }

    public void setEmptyType(int emptyType) {
        this.emptyType = emptyType;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public void setIndexuserid(String indexuserid) {
        this.indexuserid = indexuserid;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setViewCount(String viewCount) {
        this.viewCount = viewCount;
    }
}
