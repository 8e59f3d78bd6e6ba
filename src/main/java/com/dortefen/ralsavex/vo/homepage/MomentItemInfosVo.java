/*
 * Holds one home-page moment entry: ID, description, jump URL, title and cover image URL, each
 * read and written through plain accessors. Two extra getters derive display-size cover URLs from
 * the single itemImgUrl, one at 60 dp and one at 300 dp, and fall back to an empty string instead
 * of null.
 */
package com.dortefen.ralsavex.vo.homepage;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.util.UIImageUtils;

import app.util.DisplayUtils;
import app.util.impl.UtilRegistry;

import java.util.List;

/**
 * 信息
 * 包含，点击跳转地址，封面图，标题，详情等
 */
@Keep
public class MomentItemInfosVo {/**
 * 信息id
 */
private String itemId;
    private String itemDesc;
    /**
     * Hot-patch hook. Each derived getter first asks PatchProxy; when a loaded patch supports the
     * call, its result is returned and the body below is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 点击跳转地址
     */
    private String itemJumpUrl;
    /**
     * 标题
     */
    private String itemTitle;
    /**
     * 封面图
     */
    private String itemImgUrl;

    public String getChildGoodPic() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33120, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // dpToPx turns 60 dp into pixels for the current screen density, so the requested width
        // grows on denser screens. Only the first URL of the returned list is used.
        List<String> urls = UIImageUtils.getResizedUrls(itemImgUrl, DisplayUtils.dpToPx(60.0F));
        return !UtilRegistry.getCollectionUtil().isEmpty(urls) ? urls.get(0) : "";
    }

    public String getComeToZhuanPic() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33119, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // Same steps as getChildGoodPic, but at 300 dp, giving the larger of the two cover sizes.
        List<String> urls = UIImageUtils.getResizedUrls(itemImgUrl, DisplayUtils.dpToPx(300.0F));
        return !UtilRegistry.getCollectionUtil().isEmpty(urls) ? urls.get(0) : "";
    }

    public String getItemDesc() {
        return itemDesc;
    }
    public String getItemId() {
        return itemId;
    }
    public String getItemImgUrl() {
        return itemImgUrl;
    }
    public String getItemJumpUrl() {
        return itemJumpUrl;
    }
    public String getItemTitle() {
        return itemTitle;
    }

    public void setItemDesc(String itemDesc) {
        this.itemDesc = itemDesc;
    }
    public void setItemId(String itemId) {
        this.itemId = itemId;
    }
    public void setItemImgUrl(String itemImgUrl) {
        this.itemImgUrl = itemImgUrl;
    }
    public void setItemJumpUrl(String itemJumpUrl) {
        this.itemJumpUrl = itemJumpUrl;
    }
    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }
}
