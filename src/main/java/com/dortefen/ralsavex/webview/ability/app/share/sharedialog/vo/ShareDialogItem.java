/*
 * One entry of the share panel: a type code with its data, plus a static registry mapping each
 * code to the BaseShareVo subclass that holds that entry's data. getTypeClass looks up the class
 * for this item's code. The static getType does the reverse lookup, which BaseShareVo uses to
 * label its empty-field hints. The static block fills the registry once with nine pairs, and only
 * that block writes to it.
 */
package com.dortefen.ralsavex.webview.ability.app.share.sharedialog.vo;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.HashMap;
import java.util.Map;

/**
 * 分享面板item
 */
@Keep
public class ShareDialogItem {
    /**
     * 链接分享（复制链接）
     */
    public static final String TYPE_ZZ_LINK = "1";
    /**
     * 图片分享（保存图片）
     */
    public static final String TYPE_ZZ_SAVE_PIC_GOODS = "2";
    /**
     * 视频分享（保存视频）
     */
    public static final String TYPE_ZZ_SAVE_VIDEO = "3";
    /**
     * 聊天分享（站内联系）
     */
    public static final String TYPE_ZZ_CONTACT_GOODS = "4";
    /**
     * QQ空间分享（QQ空间）
     */
    public static final String TYPE_QQ_ZONE_LINK = "10";
    /**
     * QQ分享（QQ好友）
     */
    public static final String TYPE_QQ_FRIEND_LINK = "11";
    /**
     * 微信好友小程序卡片分享（微信好友）
     */
    public static final String TYPE_WECHAT_FRIEND_MINAPP = "20";
    /**
     * 微信朋友圈（朋友圈）
     */
    public static final String TYPE_WECHAT_ZONE_PIC_GOODS = "21";
    /**
     * 微博分享（微博）
     */
    public static final String TYPE_WEIBO_LINK = "30";

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Each code maps to a different class, so the reverse search finds at most one match.
     */
    private static final HashMap<String, Class<? extends BaseShareVo>> sTypeClass = new HashMap<>();

    static {
        sTypeClass.put(TYPE_ZZ_LINK, ZZCopyLinkShareVo.class);
        sTypeClass.put(TYPE_ZZ_SAVE_PIC_GOODS, ZZSaveGoodsPicShareVo.class);
        sTypeClass.put(TYPE_ZZ_SAVE_VIDEO, ZZSaveVideoShareVo.class);
        sTypeClass.put(TYPE_ZZ_CONTACT_GOODS, ZZContactGoodsShareVo.class);
        sTypeClass.put(TYPE_QQ_ZONE_LINK, QQZoneLinkShareVo.class);
        sTypeClass.put(TYPE_QQ_FRIEND_LINK, QQFriendLinkShareVo.class);
        sTypeClass.put(TYPE_WECHAT_FRIEND_MINAPP, WeChatFriendMinAppShareVo.class);
        sTypeClass.put(TYPE_WECHAT_ZONE_PIC_GOODS, WeChatZoneGoodsPicShareVo.class);
        sTypeClass.put(TYPE_WEIBO_LINK, WeiBoShareVo.class);
    }

    private String type;

    /**
     * Declared as Object, so the constructor accepts any value, while setData only accepts a
     * BaseShareVo.
     */
    private Object data;

    public ShareDialogItem(String type, Object data) {
        this.type = type;
        this.data = data;
    }

    public Object getData() {
        return data;
    }

    /**
     * Unchecked cast to whatever T the caller expects; a mismatch surfaces as a ClassCastException
     * where the result is used as T, not here.
     */
    public <T extends BaseShareVo> T getDataWithType() {
        return (T) data;
    }

    public String getType() {
        return type;
    }

    public Class<? extends BaseShareVo> getTypeClass() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34843, new Class[0],
                Class.class);
        if (result.isSupported) {
            return (Class) result.result;
        }
        // An unknown or null code gives null, since the map has no null key.
        return sTypeClass.get(type);
    }

    public void setData(BaseShareVo data) {
        this.data = data;
    }

    @Nullable
    public static <T extends BaseShareVo> String getType(Class<T> clazz) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{clazz}, null, changeQuickRedirect, true, 34842,
                new Class[]{Class.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        if (clazz == null) {
            return null;
        }
        // Scans every entry comparing by identity: QQFriendLinkShareVo.class gives "11", while
        // WeChatFriendLinkShareVo.class or a subclass of a registered class gives null, because ==
        // does not match superclasses.
        for (Map.Entry<String, Class<? extends BaseShareVo>> item : sTypeClass.entrySet()) {
            if (clazz == item.getValue()) {
                return item.getKey();
            }
        }
        return null;
    }
}
