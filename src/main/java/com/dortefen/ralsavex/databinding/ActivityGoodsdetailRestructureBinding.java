/*
 * Binds the views of layout R.layout.am into typed fields so callers can reach them without their
 * own findViewById calls. Instances come only from bind. Either a caller passes an existing view
 * to bind, or inflate builds the layout and then calls bind. Each public method first offers the
 * call to PatchProxy.proxy. When the result reports isSupported, the patch's value is returned and
 * the normal body is skipped. bind needs four descendants to be present, and the root itself must
 * be a ZZRelativeLayout.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public final class ActivityGoodsdetailRestructureBinding implements androidx.viewbinding.ViewBinding {

    /**
     * Shared by every PatchProxy.proxy call in this class; together with each method's own
     * constant it decides whether a patch takes over that call.
     */
    public static com.meituan.robust.ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final com.ralsavex.uilib.common.ZZRelativeLayout rootLayout;

    @NonNull
    public final com.ralsavex.uilib.common.ZZRelativeLayout emptyHeadbar;

    @NonNull
    public final com.ralsavex.uilib.common.ZZFrameLayout flContent;

    @NonNull
    public final com.ralsavex.uilib.image.ZZImageView imgBack;

    @NonNull
    public final android.widget.ImageView loveAnimationIcon;

    @NonNull
    public final com.ralsavex.uilib.common.ZZRelativeLayout rootView;

    private ActivityGoodsdetailRestructureBinding(
        @NonNull com.ralsavex.uilib.common.ZZRelativeLayout rootLayout,
        @NonNull com.ralsavex.uilib.common.ZZRelativeLayout emptyHeadbar,
        @NonNull com.ralsavex.uilib.common.ZZFrameLayout flContent,
        @NonNull com.ralsavex.uilib.image.ZZImageView imgBack,
        @NonNull android.widget.ImageView loveAnimationIcon,
        @NonNull com.ralsavex.uilib.common.ZZRelativeLayout rootView
    ) {
        this.rootLayout = rootLayout;
        this.emptyHeadbar = emptyHeadbar;
        this.flContent = flContent;
        this.imgBack = imgBack;
        this.loveAnimationIcon = loveAnimationIcon;
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Passes no arguments, this as the instance and false for a non-static call. If no patch
        // handles the call, the root comes from getRootLayout.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5157, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        } else {
            return getRootLayout();
        }
    }

    @NonNull
    public com.ralsavex.uilib.common.ZZRelativeLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    public static ActivityGoodsdetailRestructureBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no layout params to apply and nothing is attached,
        // exactly as in inflate(inflater, null, false).
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5154, new Class[]{LayoutInflater.class}, ActivityGoodsdetailRestructureBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityGoodsdetailRestructureBinding) proxyResult.result;
        } else {
            return inflate(inflater, null, false);
        }
    }

    @NonNull
    public static ActivityGoodsdetailRestructureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte of 1 or 0 for the proxy's argument array, while
        // Boolean.TYPE records its declared parameter type.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5155, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityGoodsdetailRestructureBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityGoodsdetailRestructureBinding) proxyResult.result;
        } else {
            // With false, the inflater still uses parent for layout params but returns the layout
            // root rather than the parent, which is the view bind expects.
            View root = inflater.inflate(R.layout.am, parent, false);
            if (attachToParent) {
                // Attaching here, and not inside inflate, adds the root exactly once. If
                // attachToParent is true and parent is null, this throws NullPointerException
                // before binding starts.
                parent.addView(root);
            }
            return bind(root);
        }
    }

    @NonNull
    public static ActivityGoodsdetailRestructureBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5156, new Class[]{View.class}, ActivityGoodsdetailRestructureBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityGoodsdetailRestructureBinding) proxyResult.result;
        } else {
            // id is updated before each lookup, so it always names the view that failed when the
            // nested checks fall through. For example, if ai5 is found but ao6 is not, id is
            // R.id.ao6 when control reaches the throw.
            int id = R.id.ai5;
            com.ralsavex.uilib.common.ZZRelativeLayout emptyHeadbar = rootView.findViewById(R.id.ai5);
            if (emptyHeadbar != null) {
                id = R.id.ao6;
                com.ralsavex.uilib.common.ZZFrameLayout flContent = rootView.findViewById(R.id.ao6);
                if (flContent != null) {
                    id = R.id.bab;
                    com.ralsavex.uilib.image.ZZImageView imgBack = rootView.findViewById(R.id.bab);
                    if (imgBack != null) {
                        id = R.id.ccy;
                        android.widget.ImageView loveAnimationIcon = rootView.findViewById(R.id.ccy);
                        if (loveAnimationIcon != null) {
                            // Reached only after all four lookups succeed. The cast throws
                            // ClassCastException if the layout root is not a ZZRelativeLayout.
                            com.ralsavex.uilib.common.ZZRelativeLayout rootLayout = (com.ralsavex.uilib.common.ZZRelativeLayout) rootView;
                            return new ActivityGoodsdetailRestructureBinding((com.ralsavex.uilib.common.ZZRelativeLayout) rootView, emptyHeadbar, flContent, imgBack, loveAnimationIcon, rootLayout);
                        }
                    }
                }
            }
            // getResourceName turns the remembered integer ID into its resource name, so the
            // exception message names the missing view.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
}
