/*
 * Stores the floating view's last position as two float percentages instead of absolute pixels:
 * one from the left edge, one from the top.
 */
package app.melnefen.viewmanager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 悬浮球的位置信息
 */
public class LastViewPosInfo {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 在左侧横向的位置
     */
    public float leftMarginPercent;
    /**
     * 在顶部竖向的位置
     */
    public float topMarginPercent;

    @Override
    public String toString() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 96630, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // The label and the isPortrait=true entry are fixed text. The class keeps no orientation
        // field, so only the two margins vary.
        return "LastGarviraViewPosInfo{" +
                "isPortrait=true" +
                ", leftMarginPercent=" + leftMarginPercent +
                ", topMarginPercent=" + topMarginPercent +
                '}';
    }
}
