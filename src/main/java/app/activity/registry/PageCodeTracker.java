/*
 * Accumulates page codes as activities are visited: recordPage numbers each activity through
 * PageItemVo, keeps those not marked ignore in pages, and appends their code to both fullCode and
 * pendingCode. fullCode is never cleared here, while takePendingCode empties pendingCode, so each
 * take returns the codes added since the last one.
 */
package app.activity.registry;

import android.app.Activity;
import android.util.Pair;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.pagepathlibrary.impl.PageItemVo;
import com.ralsavex.pagepathlibrary.interf.IPageCode;

import java.util.ArrayList;

/**
 * 记录页面访问路径的PageCode
 */
public class PageCodeTracker {
    public static ChangeQuickRedirect changeQuickRedirect;
    public StringBuilder fullCode; //整个访问流程中的所有PageCode字符串做最终汇总
    public StringBuilder pendingCode; //埋点时消耗掉的PageCode字符串

    public ArrayList<PageItemVo> pages = new ArrayList();
    public ArrayList<PageItemVo> skippedPages = new ArrayList();
    /**
     * Advances even for ignored pages, so kept indexes can skip, e.g. 0 and 2 when the second page
     * is ignored.
     */
    public int pageIndex = 0;

    public final void recordPage(Activity activity, int design) {
        if (PatchProxy.proxy(new Object[]{activity, new Integer(design)}, this, changeQuickRedirect, false, 79623,
                new Class[]{Activity.class, int.class}, void.class).isSupported) {
            return;
        }
        PageItemVo vo = new PageItemVo(activity, design, pageIndex++);
        if (vo.ignore) {
            return;
        }
        pages.add(vo);
        String code = vo.toCode();
        // Both buffers are created on the first kept page; until then takePendingCode returns
        // null.
        if (pendingCode == null) {
            pendingCode = new StringBuilder();
        }
        pendingCode.append(code);
        if (fullCode == null) {
            fullCode = new StringBuilder();
        }
        fullCode.append(code);
    }

    /**
     * 获取最新的PageCode，同时重置待用PageCode存储容器。
     */
    public String takePendingCode() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 79626, new Class[0],
                String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // After a take the builder is emptied and reused: recording A and B, then taking twice,
        // gives "AB" and then an empty string.
        String result = null;
        if (pendingCode != null) {
            result = pendingCode.toString();
            pendingCode.setLength(0);
        }
        return result;
    }

    /**
     * 当前Activity自己的pageCode返回
     */
    @Nullable
    public Pair<String, String> pageCode(Activity activity) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 79624,
                new Class[]{Activity.class}, Pair.class);
        if (result.isSupported) {
            return (Pair<String, String>) result.result;
        }
        // IPageCode activities supply their own pair; other activities get the id looked up by
        // class name plus their hashCode in decimal; a null activity gives null.
        if (activity instanceof IPageCode) {
            return ((IPageCode) activity).getPageNameCode();
        } else if (activity != null) {
            String id = ActivityCodes.getActivityId(activity.getClass().getName());
            String hashcode = Integer.toString(activity.hashCode());
            return new Pair<>(id, hashcode);
        }
        return null;
    }
}
