/*
 * A rounded TXCloudVideoView for the home page that supplies a fixed corner radius to
 * AbsRoundTXCloudVideoView through getRoundRadius. As in the rest of this code, a patch set in
 * changeQuickRedirect can take over the method before its body runs.
 */
package com.ralsavex.jethome.view;

import android.content.Context;
import android.util.AttributeSet;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.view.AbsRoundTXCloudVideoView;
import com.ralsavex.util.core.AppUtils;

public class JetHomeRoundTXCloudVideoView extends AbsRoundTXCloudVideoView {

    public static ChangeQuickRedirect changeQuickRedirect;

    public JetHomeRoundTXCloudVideoView(Context context) {
        super(context);
    }

    public JetHomeRoundTXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public float getRoundRadius() {
        // If a patch registered in changeQuickRedirect supports this method, its boxed Float is
        // returned in place of the default below.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33524, new Class[0], Float.TYPE);
        if (proxy.isSupported) {
            return ((Float) proxy.result).floatValue();
        }
        // Default radius is 8 dp, turned into pixels with dp2px so the rounding looks the same
        // across screen densities.
        return AppUtils.dimen().dp2px(8.0f);
    }
}
