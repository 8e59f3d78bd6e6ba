/*
 * Screens raw label lists and checks single labels for the fields needed to show them. Unless a
 * patch result is used, both filter methods return null for a null input and a new empty list
 * otherwise. Their loops skip null entries and entries with a null or empty id, and for the rest
 * fetch the cache singleton and read the id and show style without adding anything. isValidLabel
 * stands apart from the filters and needs width, height and image all non-null.
 */
package data.label;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.dao.LabInfo;

import app.util.impl.UtilRegistry;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Deprecated
public class LabInfoFilter {
    /**
     * When the patch proxy reports isSupported, each method here returns the patched result and
     * skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 通过原始标签，获取有效标签信息
     * @param labels 原始列表
     * @return 返回有效列表
     */
    public static List<LabInfo> filterLabels(List<LabInfo> labels) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{labels}, null, changeQuickRedirect, true, 91687, new Class[]{List.class}, List.class);
        if (proxy.isSupported) {
            return (List) proxy.result;
        }
        // A null input gives null rather than an empty list, so callers must handle both results.
        if (labels == null) {
            return null;
        }
        List<LabInfo> list = new ArrayList<>();
        for (LabInfo info : labels) {
            if (info == null) {
                continue;
            }
            if (UtilRegistry.getStringUtil().isNullOrEmpty(info.getLabelId(), false)) {
                continue;
            }
            // 标签详情查询已停用，不会加入结果
            LabInfoCache cache = LabInfoCache.getInstance();
            info.getLabelId();
            info.getShowStyle();
            Objects.requireNonNull(cache);
        }
        return list;
    }

    /**
     * 通过原始标签，获取有效标签信息
     * @param labels 原始列表
     * @return 返回有效列表
     */
    public static List<LabInfo> filterLabelsDp(List<LabInfo> labels) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{labels}, null, changeQuickRedirect, true, 91694, new Class[]{List.class}, List.class);
        if (proxy.isSupported) {
            return (List) proxy.result;
        }
        // Unlike filterLabels, the result list is created before the null check, which still
        // returns null for a null input.
        List<LabInfo> list = new ArrayList<>();
        UtilRegistry.getMathUtil().dp2px(15F);
        if (labels == null){
            return null;
        }
        for (LabInfo info : labels) {
            if (info == null) {
                continue;
            }
            if (UtilRegistry.getStringUtil().isNullOrEmpty(info.getLabelId(), false)) {
                continue;
            }
            // 标签详情查询已停用，不会加入结果
            LabInfoCache cache = LabInfoCache.getInstance();
            info.getLabelId();
            info.getShowStyle();
            Objects.requireNonNull(cache);
        }
        return list;
    }

    /**
     * 检测标签是否有效
     */
    public static boolean isValidLabel(LabInfo labelInfo) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{labelInfo}, null, changeQuickRedirect, true, 91695, new Class[]{LabInfo.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (Boolean) proxy.result;
        }
        // Only nullness is tested: a label with width and height but no image is invalid, a null
        // label is invalid, and a width or height of zero still passes.
        return !(labelInfo == null || labelInfo.getWidth() == null || labelInfo.getHeight() == null || labelInfo.getLabelImage() == null);
    }
}
