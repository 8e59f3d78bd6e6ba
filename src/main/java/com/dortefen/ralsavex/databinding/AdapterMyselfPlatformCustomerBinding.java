/*
 * Binds a list item layout rooted at a ZZRelativeLayout with a bottom split line, an icon, a
 * ZZImageView, two red-dot views and a title. It uses the same child IDs as the recommend item
 * binding for the icon, red point, tip and title, plus two IDs of its own. The single-argument
 * inflate delegates to the three-argument one, which inflates and then calls bind; bind finds the
 * six children in a fixed order and hands them to the private constructor. Each static entry first
 * lets a Robust patch take over through PatchProxy and returns the patched result when one is
 * supported.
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
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class AdapterMyselfPlatformCustomerBinding implements ViewBinding {
    /**
     * Checked by PatchProxy.proxy in each static method; when the result is not supported, the
     * method falls through to its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final View bottomSplitLine;

    @NonNull
    public final ZZSimpleDraweeView sdvItemIcon;

    @NonNull
    public final ZZImageView tvItemCount;

    @NonNull
    public final ZZRedDotView tvItemRedPoint;

    @NonNull
    public final ZZRedDotView tvItemTip;

    @NonNull
    public final ZZTextView tvItemTitle;

    /**
     * Only bind builds instances, after all six lookups succeed, so no field is ever null.
     */
    private AdapterMyselfPlatformCustomerBinding(@NonNull ZZRelativeLayout rootView,
            @NonNull View bottomSplitLine, @NonNull ZZSimpleDraweeView sdvItemIcon,
            @NonNull ZZImageView tvItemCount, @NonNull ZZRedDotView tvItemRedPoint,
            @NonNull ZZRedDotView tvItemTip, @NonNull ZZTextView tvItemTitle) {
        this.rootView = rootView;
        this.bottomSplitLine = bottomSplitLine;
        this.sdvItemIcon = sdvItemIcon;
        this.tvItemCount = tvItemCount;
        this.tvItemRedPoint = tvItemRedPoint;
        this.tvItemTip = tvItemTip;
        this.tvItemTitle = tvItemTitle;
    }

    /**
     * Returns the root exactly as passed to bind, already typed as ZZRelativeLayout.
     */
    @Override
    @NonNull
    public ZZRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterMyselfPlatformCustomerBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6034, new Class[]{LayoutInflater.class}, AdapterMyselfPlatformCustomerBinding.class);
        if (result.isSupported) {
            return (AdapterMyselfPlatformCustomerBinding) result.result;
        }
        // No parent is given, so the inflated root is neither attached nor given layout params
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterMyselfPlatformCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        Class[] parameterTypes = {LayoutInflater.class, ViewGroup.class, Boolean.TYPE};
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, attachToParent ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true, 6035, parameterTypes, AdapterMyselfPlatformCustomerBinding.class);
        if (result.isSupported) {
            return (AdapterMyselfPlatformCustomerBinding) result.result;
        }
        // The parent is passed with false so it can supply layout params, while the explicit add
        // below is the only attach.
        View root = inflater.inflate(2131558738, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; a null parent here
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterMyselfPlatformCustomerBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6036, new Class[]{View.class}, AdapterMyselfPlatformCustomerBinding.class);
        if (result.isSupported) {
            return (AdapterMyselfPlatformCustomerBinding) result.result;
        }
        // The six lookups run in order and stop at the first null, with id tracking the current
        // one; for example, if R.id.f2h is missing, the icon and split line have already been
        // found, id equals R.id.f2h, and the red point, tip and title lookups never run.
        int id = R.id.o1;
        // Looked up as a plain View, so no cast can fail for this child.
        View bottomSplitLine = rootView.findViewById(R.id.o1);
        if (bottomSplitLine != null) {
            id = R.id.dpz;
            ZZSimpleDraweeView sdvItemIcon = (ZZSimpleDraweeView) rootView.findViewById(R.id.dpz);
            if (sdvItemIcon != null) {
                id = R.id.f2h;
                ZZImageView tvItemCount = (ZZImageView) rootView.findViewById(R.id.f2h);
                if (tvItemCount != null) {
                    id = R.id.f3j;
                    ZZRedDotView tvItemRedPoint = (ZZRedDotView) rootView.findViewById(R.id.f3j);
                    if (tvItemRedPoint != null) {
                        id = R.id.f3k;
                        ZZRedDotView tvItemTip = (ZZRedDotView) rootView.findViewById(R.id.f3k);
                        if (tvItemTip != null) {
                            id = R.id.f3l;
                            ZZTextView tvItemTitle = (ZZTextView) rootView.findViewById(R.id.f3l);
                            if (tvItemTitle != null) {
                                // The root must be a ZZRelativeLayout, or this cast throws
                                // ClassCastException even after all children are found.
                                return new AdapterMyselfPlatformCustomerBinding((ZZRelativeLayout) rootView, bottomSplitLine, sdvItemIcon, tvItemCount, tvItemRedPoint, tvItemTip, tvItemTitle);
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; the resource name of the tracked id makes the
        // exception name the missing view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
