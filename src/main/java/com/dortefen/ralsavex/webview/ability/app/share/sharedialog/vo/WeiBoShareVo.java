/*
 * Weibo share card data, registered under code 30; content is its only required field.
 */
package com.dortefen.ralsavex.webview.ability.app.share.sharedialog.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.lang.reflect.Field;
import java.util.LinkedList;

@Keep
public class WeiBoShareVo extends BaseShareVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    private String content;

    private String imgUrl;

    @Override
    public Field[] getNotEmptyFiledList() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34845, new Class[0],
                Field[].class);
        if (result.isSupported) {
            return (Field[]) result.result;
        }
        // Leaving imgUrl out lets a card with content and no image pass, while blank content gives
        // a hint naming content. The static changeQuickRedirect stays in the list, and the checker
        // skips it.
        LinkedList<Field> list = new LinkedList<>();
        for (Field f : getClass().getDeclaredFields()) {
            if ("imgUrl".equals(f.getName())) {
                continue;
            }
            list.add(f);
        }
        return list.toArray(new Field[0]);
    }

    public String getContent() {
        return content;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
