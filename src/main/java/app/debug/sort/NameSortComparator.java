/*
 * Orders ability debug entries by display name: the alias when it is non-empty, otherwise the
 * method name, compared with case-sensitive String.compareTo. INSTANCE is a shared instance
 * holding no state.
 */
package app.debug.sort;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.debug.webview.JsAbilityFragment;

import app.util.impl.UtilRegistry;
import app.webcontainer.dialog.api.AbilityDebugInfo;

import java.util.Comparator;

/**
 * webview方法列表界面，方法与方法之间的排序
 */
public final class NameSortComparator implements Comparator<AbilityDebugInfo> {
    public static final NameSortComparator INSTANCE = new NameSortComparator();


    @Override
    public final int compare(AbilityDebugInfo o1, AbilityDebugInfo o2) {
        ChangeQuickRedirect changeQuickRedirect = JsAbilityFragment.changeQuickRedirect;
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{o1, o2}, null, JsAbilityFragment.changeQuickRedirect, true, 12009, new Class[]{AbilityDebugInfo.class, AbilityDebugInfo.class}, Integer.TYPE);
        if (patchResult.isSupported) {
            return ((Integer) patchResult.result).intValue();
        }
        // An entry aliased "zoom" sorts after one with no alias and method "alert", since "alert"
        // < "zoom". Because comparison is by char code, "B" sorts before "a".
        String s1 = UtilRegistry.getStringUtil().isEmpty(o1.get_alias()) ? o1.get_method() : o1.get_alias();
        String s2 = UtilRegistry.getStringUtil().isEmpty(o2.get_alias()) ? o2.get_method() : o2.get_alias();
        return s1.compareTo(s2);
    }
}
