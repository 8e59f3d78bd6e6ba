/*
 * Describes a live room button. Its type is compared against the ButtonType string codes, and
 * workBox nests more buttons of the same class, forming a tree. getIconUrl converts img on every
 * call without caching.
 */
package com.ralsavex.module.live.liveroom.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.util.UIImageUtils;

import java.util.List;

@Keep
public class LiveRoomButtonInfo {
    public static ChangeQuickRedirect changeQuickRedirect;
    public String type;
    public String img;
    public String desc;             // 按钮描述
    public String jumpUrl;          // 跳转链接
    public String login;            // 是否需要登录才能用,1--需要登录才能使用
    public List<LiveRoomButtonInfo> workBox;        // 工作盒子列表

    /**
     * Runs the patch check, then converts img with argument 0; nothing is stored, so each call
     * converts again.
     */
    public String getIconUrl() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect,
                false, 60757, new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        return UIImageUtils.convertImageUrl(img, 0);
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    /**
     * Type codes are strings, not numbers, so type must be compared with equals; the codes are not
     * in numeric order.
     */
    public interface ButtonType {
        String store = "1";
        String notice = "2";
        String publish = "3";
        String bargain = "4";
        String coupon = "6";
        String gift = "10";
        String identify_good = "9";
        String spspend = "101";
        String share = "5";
        String workbox = "7";
        String input_comment = "8";
        String common_link = "15";
    }
}
