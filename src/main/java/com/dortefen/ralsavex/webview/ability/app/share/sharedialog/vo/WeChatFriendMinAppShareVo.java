/*
 * WeChat friend mini-program card data, registered under code 20. It narrows the required fields
 * so that content may be empty, while jumpUrl, title, appId, path and imgUrl must be present.
 */
package com.dortefen.ralsavex.webview.ability.app.share.sharedialog.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.lang.reflect.Field;
import java.util.LinkedList;

@Keep
public class WeChatFriendMinAppShareVo extends BaseShareVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    private String jumpUrl;

    private String title;

    private String content;

    private String appId;

    private String path;

    private String imgUrl;

    @Override
    public Field[] getNotEmptyFiledList() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34844, new Class[0],
                Field[].class);
        if (result.isSupported) {
            return (Field[]) result.result;
        }
        // Every declared field except content goes to the check, and the checker skips the static
        // changeQuickRedirect. So a card with blank content passes, while one with a blank path is
        // reported as missing path.
        LinkedList<Field> list = new LinkedList<>();
        for (Field f : getClass().getDeclaredFields()) {
            if ("content".equals(f.getName())) {
                continue;
            }
            list.add(f);
        }
        return list.toArray(new Field[0]);
    }

    public String getAppId() {
        return appId;
    }

    public String getContent() {
        return content;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getPath() {
        return path;
    }

    public String getTitle() {
        return title;
    }
}
