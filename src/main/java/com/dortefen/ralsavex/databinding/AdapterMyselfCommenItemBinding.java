/*
 * Binds a row layout with an icon, two red-dot views and a title text to typed fields, giving
 * callers direct access without repeated lookups. Both inflate methods end in bind, and bind also
 * accepts a root view inflated elsewhere. bind searches for the four children in order and throws
 * a NullPointerException naming the first absent one, so every field of a returned binding is
 * non-null. Each method hands its call to PatchProxy through the static changeQuickRedirect first,
 * and returns the proxy's result when it reports the call as supported.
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

public final class AdapterMyselfCommenItemBinding implements ViewBinding {
    /**
     * Single static hook consulted by all methods through PatchProxy.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Root of the inflated row, exposed only through getRoot.
     */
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

    private AdapterMyselfCommenItemBinding(@NonNull ZZRelativeLayout rootView,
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
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5985,
                new Class[0], View.class);
        if (result.isSupported) {
            return (ZZRelativeLayout) result.result;
        }
        // Normal path: returns the root that bind captured.
        return rootView;
    }

    @NonNull
    public static AdapterMyselfCommenItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5982,
                new Class[]{LayoutInflater.class}, AdapterMyselfCommenItemBinding.class);
        if (result.isSupported) {
            return (AdapterMyselfCommenItemBinding) result.result;
        }
        // Equivalent to inflating with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterMyselfCommenItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 5983,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                AdapterMyselfCommenItemBinding.class);
        if (result.isSupported) {
            return (AdapterMyselfCommenItemBinding) result.result;
        }
        // Inflates detached and then attaches when asked, so parent may be null only when
        // attachToParent is false.
        View root = inflater.inflate(R.layout.i3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterMyselfCommenItemBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5984,
                new Class[]{View.class}, AdapterMyselfCommenItemBinding.class);
        if (result.isSupported) {
            return (AdapterMyselfCommenItemBinding) result.result;
        }
        // id holds the first required view that could not be found.
        int id;
        // Each step writes id before its lookup, so leaving the block early reports exactly the
        // child that was missing. With all four present, control returns inside the block and the
        // throw below never runs.
        missingId: {
            id = R.id.dpz;
            ZZSimpleDraweeView sdvItemIcon = rootView.findViewById(R.id.dpz);
            if (sdvItemIcon == null) {
                break missingId;
            }

            id = R.id.f3j;
            ZZRedDotView tvItemRedPoint = rootView.findViewById(R.id.f3j);
            if (tvItemRedPoint == null) {
                break missingId;
            }

            id = R.id.f3k;
            ZZRedDotView tvItemTip = rootView.findViewById(R.id.f3k);
            if (tvItemTip == null) {
                break missingId;
            }

            id = R.id.f3l;
            ZZTextView tvItemTitle = rootView.findViewById(R.id.f3l);
            if (tvItemTitle == null) {
                break missingId;
            }

            // The root is cast at construction, so a root that is not a ZZRelativeLayout throws
            // ClassCastException only after all four children are found.
            return new AdapterMyselfCommenItemBinding((ZZRelativeLayout) rootView, sdvItemIcon,
                    tvItemRedPoint, tvItemTip, tvItemTitle);
        }
        // The failed id is turned into its resource name so the exception names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
