/*
 * Holds shared page-stay state: a running total duration, a per-key page count map and one
 * RecordStack shared by every caller, plus a BaseActivity check that a PatchProxy patch can answer
 * first.
 */
package com.dortefen.ralsavex.framework.duration;

import android.app.Activity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.base.page.BaseActivity;

import java.util.HashMap;

public class PageStayDuration {
    public static final String TAG = "PageStayDuration";
    public static ChangeQuickRedirect changeQuickRedirect;
    public static Long totalDuration = 0L;
    public static final HashMap<String, Integer> pageCounts = new HashMap<String, Integer>() {
    };
    public static final RecordStack recordStack = new RecordStack();

    public static boolean isBaseActivity(Activity act) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{act}, (Object)null, changeQuickRedirect, true, 21817, new Class[]{Activity.class}, Boolean.TYPE);
        // Unless a patch supplies the answer, a null activity yields false and any BaseActivity
        // subclass yields true.
        return result.isSupported ? (Boolean)result.result : act != null && act instanceof BaseActivity;
    }
}
