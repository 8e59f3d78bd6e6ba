/*
 * Supplies the corner radius used by the rounded video view base class, a fixed 8 dp.
 */
package com.ralsavex.icehome.view;

import android.content.Context;
import android.util.AttributeSet;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.view.AbsRoundTXCloudVideoView;
import com.ralsavex.util.api.AppUtils;

public class IceHomeRoundTXCloudVideoView extends AbsRoundTXCloudVideoView {
    public static ChangeQuickRedirect changeQuickRedirect;

    public IceHomeRoundTXCloudVideoView(Context context) {
        super(context);
    }

    public IceHomeRoundTXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Converts 8 dp to pixels on every call, so the result follows the device density; when the
     * PatchProxy result is supported, that result is returned instead.
     */
    @Override
    public float getRoundRadius() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30142, new Class[0], Float.TYPE);
        if (result.isSupported) {
            return (Float) result.result;
        }
        return AppUtils.dimension().dp2px(8.0f);
    }
}
