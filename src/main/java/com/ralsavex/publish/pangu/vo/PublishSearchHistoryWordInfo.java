/*
 * Holds the search history words for the publish search page and, as the string defaultLines, how
 * many lines they take by default.
 */
package com.ralsavex.publish.pangu.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.util.impl.UtilRegistry;

import java.util.List;

/**
 * Description : 搜索历史词以及lines
 */
@Keep
public class PublishSearchHistoryWordInfo {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 历史词
     */
    public List<Item> wordList;
    /**
     * 默认行数
     */
    public String defaultLines;

    /**
     * Parses defaultLines through the parse util with 3 as the fallback argument; for example, "5"
     * gives 5. A supported proxy result is returned instead.
     */
    public int getDefaultLines() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81238, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        }
        return UtilRegistry.getParseUtil().parseInt(defaultLines, 3);
    }

    @Keep
    public static class Item {
        /**
         * 历史词
         */
        public String searchword;
    }
}
