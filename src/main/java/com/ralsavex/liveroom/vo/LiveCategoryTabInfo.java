/*
 * A tab list for live categories. Each TabItem has an id and a display name, and picks the message
 * to show when its tab has no content.
 */
package com.ralsavex.liveroom.vo;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

@Keep
public class LiveCategoryTabInfo {

    public List<TabItem> data;


    @Keep
    public static class TabItem{
        public static ChangeQuickRedirect changeQuickRedirect;
        public String id;
        public String name;
        /**
         * A non-empty value here overrides both built-in messages.
         */
        private String emptyTip;
        public String getEmptyTip(){
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33921, new Class[0], String.class);
            if(result.isSupported) {
                return (String) result.result;
            }
            if(!TextUtils.isEmpty(emptyTip)){
                return emptyTip;
            }
            // Only id "2" gets the followed-hosts message. Id "1", any other id and a null id all
            // fall through to the same default text.
            if("1".equals(id)){
                return "暂无直播，去逛逛别的吧~";
            }
            if("2".equals(id)){
                return "你关注的主播未开播，去看看别的吧~";
            }
            return "暂无直播，去逛逛别的吧~";
        }
    }
}
