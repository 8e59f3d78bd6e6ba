/*
 * Holds one page of typed search data with its display hints: a word name, the item list, a line
 * limit, a page cap and an optional style-change notice. The two numeric hints arrive as strings
 * and are parsed each time they are read, with a fixed fallback. Each computed getter first offers
 * the call to the Robust patch proxy and returns the patched result when the proxy reports one as
 * supported.
 */
package app.search.model;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.util.StringNumberUtils;

import java.util.List;

public class SearchPage<T> {
    /**
     * Robust hook consulted by the three proxied getters; when the proxy reports no supported
     * result they run their own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public String wordname;
    public List<T> data;
    public String defaultLines;
    private String maxPageNumber;
    /**
     * 1为卡片格式，0为列表
     */
    private String appUiType;

    public ChangeInfo change;


    public String getWordname() {
        return wordname;
    }

    public List<T> getData() {
        return data;
    }

    public boolean isGirdUiType() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34066, new Class[0],
                boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Only the exact string "1" selects the card layout; null, "0" or any other value means
        // list.
        return "1".equals(appUiType);
    }

    public int getLimitLines() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34067, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Parses defaultLines through StringNumberUtils with 5 as the fallback, so the raw string
        // is never returned.
        return StringNumberUtils.parseIntOr(defaultLines, 5);
    }

    /**
     * 样式区域升级提示文案
     */
    public static class ChangeInfo {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * 升级提示文案
         */
        private String changeDesc;
        /**
         * 升级提示icon
         */
        private String changePic;

        public String getChangeDesc() {
            return changeDesc;
        }

        public String getChangePic() {
            return changePic;
        }
    }

    public ChangeInfo getChange() {
        return change;
    }

    public Integer getMaxPageNumber() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34068, new Class[0],
                Integer.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Parses maxPageNumber through StringNumberUtils with 4 as the fallback; the value is
        // parsed again on every call.
        return StringNumberUtils.parseIntOr(maxPageNumber, 4);
    }
}
