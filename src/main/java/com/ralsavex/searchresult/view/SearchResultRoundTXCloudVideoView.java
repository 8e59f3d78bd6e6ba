/*
 * Gives AbsRoundTXCloudVideoView a constant corner radius of 8 dp through its getRoundRadius
 * override; the constructors only pass their arguments to the base class.
 */
package com.ralsavex.searchresult.view;

import android.content.Context;
import android.util.AttributeSet;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.view.AbsRoundTXCloudVideoView;
import com.ralsavex.util.util.AppUtils;

public class SearchResultRoundTXCloudVideoView extends AbsRoundTXCloudVideoView {
    public static ChangeQuickRedirect changeQuickRedirect;

    public SearchResultRoundTXCloudVideoView(Context context) {
        super(context);
    }

    public SearchResultRoundTXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public float getRoundRadius() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53884, new Class[0], Float.TYPE);
        if (patchProxyResult.isSupported) {
            return ((Float) patchProxyResult.result).floatValue();
        }
        // Unless the patch hook supplies a value above, the 8 dp radius is converted to pixels by
        // AppUtils on every call rather than stored.
        return AppUtils.getInstance().dp2px(8.0F);
    }
}
