/*
 * Binds a list item layout whose root is a ZZRelativeLayout holding an icon, two red-dot views and
 * a title, and exposes each child as a final field. Callers either inflate the layout through one
 * of the inflate overloads or pass an already inflated view to bind. Both inflate paths end in
 * bind, which finds each child by ID and builds the holder through the private constructor. Every
 * static entry first asks the Robust PatchProxy whether a patch takes over the call, and returns
 * the patched result if it does.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZRedDotView;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class AdapterMyselfItemRecommendBinding implements ViewBinding {
    /**
     * Passed to every PatchProxy.proxy call in this class; the normal method body runs only when
     * the proxy result reports the call as not supported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final ZZSimpleDraweeView sdvItemIcon;

    @NonNull
    public final ZZRedDotView tvItemRedPoint;

    @NonNull
    public final ZZRedDotView tvItemTip;

    @NonNull
    public final ZZTextView tvItemTitle;

    /**
     * Only bind calls this, and only after every lookup has returned non-null, so all fields are
     * non-null as annotated.
     */
    private AdapterMyselfItemRecommendBinding(@NonNull ZZRelativeLayout rootView,
            @NonNull ZZSimpleDraweeView sdvItemIcon, @NonNull ZZRedDotView tvItemRedPoint,
            @NonNull ZZRedDotView tvItemTip, @NonNull ZZTextView tvItemTitle) {
        this.rootView = rootView;
        this.sdvItemIcon = sdvItemIcon;
        this.tvItemRedPoint = tvItemRedPoint;
        this.tvItemTip = tvItemTip;
        this.tvItemTitle = tvItemTitle;
    }

    @Override
    @NonNull
    public ZZRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterMyselfItemRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6030, new Class[]{LayoutInflater.class}, AdapterMyselfItemRecommendBinding.class);
        if (result.isSupported) {
            return (AdapterMyselfItemRecommendBinding) result.result;
        }
        // Inflates with no parent and no attach, so the root gets no layout params from a parent
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterMyselfItemRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        Class[] parameterTypes = {LayoutInflater.class, ViewGroup.class, Boolean.TYPE};
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, attachToParent ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true, 6031, parameterTypes, AdapterMyselfItemRecommendBinding.class);
        if (result.isSupported) {
            return (AdapterMyselfItemRecommendBinding) result.result;
        }
        // Passing parent with false lets the parent supply layout params while the add happens on
        // the next line, so the view is added at most once.
        View root = inflater.inflate(R.layout.ie, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterMyselfItemRecommendBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6032, new Class[]{View.class}, AdapterMyselfItemRecommendBinding.class);
        if (result.isSupported) {
            return (AdapterMyselfItemRecommendBinding) result.result;
        }
        // id is updated before each lookup, so when one returns null the exception below names
        // that view; for example, if the red point is absent, id already holds R.id.f3j and the
        // title lookup is skipped.
        int id = R.id.dpz;
        ZZSimpleDraweeView sdvItemIcon = (ZZSimpleDraweeView) rootView.findViewById(R.id.dpz);
        if (sdvItemIcon != null) {
            id = R.id.f3j;
            ZZRedDotView tvItemRedPoint = (ZZRedDotView) rootView.findViewById(R.id.f3j);
            if (tvItemRedPoint != null) {
                id = R.id.f3k;
                ZZRedDotView tvItemTip = (ZZRedDotView) rootView.findViewById(R.id.f3k);
                if (tvItemTip != null) {
                    id = R.id.f3l;
                    ZZTextView tvItemTitle = (ZZTextView) rootView.findViewById(R.id.f3l);
                    if (tvItemTitle != null) {
                        // The root must be a ZZRelativeLayout; any other root type throws
                        // ClassCastException here.
                        return new AdapterMyselfItemRecommendBinding((ZZRelativeLayout) rootView, sdvItemIcon, tvItemRedPoint, tvItemTip, tvItemTitle);
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the numeric ID into
        // its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
