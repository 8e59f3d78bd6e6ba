/*
 * Describes an activity tag shown in search: its type, its button type and gradient colors for
 * background, border, body and text. It also holds a guide picture, an icon and a list of typed
 * content pieces. Only the body gradient has fallbacks: getBeginColorSafe and getEndColorSafe
 * return a fixed color string when the field is empty. Every other getter returns the raw field,
 * which may be null. zpmShowTracked is a flag kept on the instance so callers can mark that the
 * show event has been recorded.
 */
package com.dortefen.ralsavex.vo.search;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.util.impl.UtilRegistry;

import java.util.List;

@Keep
public class SearchActivityDescVo {

    public static ChangeQuickRedirect changeQuickRedirect;

    private String activityType;

    private String btnType;

    private String bgBeginColor;

    private String bgEndColor;

    private String borderBeginColor;

    private String borderEndColor;

    private String beginColor;

    private String endColor;

    private String textBeginColor;

    private String textEndColor;

    private String guidePic;

    private String iconUrl;

    private List<SearchActivityDescContent> contentList;

    private boolean zpmShowTracked;

    public String getActivityType() {
        return activityType;
    }

    public String getBeginColorSafe() {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33992, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // An empty or missing value falls back to the fixed begin color, so callers get a
        // non-empty string instead of null.
        if (UtilRegistry.getStringUtil().isEmpty(beginColor)) {
            return "#FFC34BFF";
        }
        return beginColor;
    }

    public String getBgBeginColor() {
        return bgBeginColor;
    }

    public String getBgEndColor() {
        return bgEndColor;
    }

    public String getBorderBeginColor() {
        return borderBeginColor;
    }

    public String getBorderEndColor() {
        return borderEndColor;
    }

    public String getBtnType() {
        return btnType;
    }

    public List<SearchActivityDescContent> getContentList() {
        return contentList;
    }

    public String getEndColorSafe() {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33993, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // Same fallback rule as getBeginColorSafe, with its own fixed end color.
        if (UtilRegistry.getStringUtil().isEmpty(endColor)) {
            return "#FFFF4C6D";
        }
        return endColor;
    }

    public String getGuidePic() {
        return guidePic;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getTextBeginColor() {
        return textBeginColor;
    }

    public String getTextEndColor() {
        return textEndColor;
    }

    public boolean isZpmShowTracked() {
        return zpmShowTracked;
    }

    public void setZpmShowTracked(boolean zpmShowTracked) {
        this.zpmShowTracked = zpmShowTracked;
    }

    /**
     * One piece of activity text. type tells callers how to treat content, and both values are
     * returned exactly as stored.
     */
    @Keep
    public static class SearchActivityDescContent {

        public static ChangeQuickRedirect changeQuickRedirect;

        private String content;

        private String type;

        public String getContent() {
            return content;
        }

        public String getType() {
            return type;
        }

    }
}
