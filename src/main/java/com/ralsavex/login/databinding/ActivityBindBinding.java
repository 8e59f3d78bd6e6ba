/*
 * Wraps the views of the activity_bind layout. inflate builds the layout and passes its root to
 * bind, which looks up the two header images and two header texts by id and fails if any of them
 * is absent. The root itself must be a ZZLinearLayout. It is stored twice: as the private
 * rootLayout, which getRoot and getRootView return, and as the public rootView field. Callers
 * choose between standalone inflation and inflation under a parent, with optional attachment.
 */
package com.ralsavex.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

import app.login.LayoutIds;
import app.login.ResourceIds;

public final class ActivityBindBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect = null;
    @NonNull
    private final ZZLinearLayout rootLayout;
    @NonNull
    public final ZZImageView imgHeadBarLeft;
    @NonNull
    public final ZZImageView imgHeadBarRight;
    /**
     * Same object as rootLayout; bind passes the cast root for both parameters.
     */
    @NonNull
    public final ZZLinearLayout rootView;
    @NonNull
    public final ZZTextView tvHeadBarRight;
    @NonNull
    public final ZZTextView tvHeadBarTitle;

    private ActivityBindBinding(@NonNull ZZLinearLayout rootLayout, @NonNull ZZImageView imgHeadBarLeft, @NonNull ZZImageView imgHeadBarRight, @NonNull ZZLinearLayout rootView, @NonNull ZZTextView tvHeadBarRight, @NonNull ZZTextView tvHeadBarTitle)
    {
        this.rootLayout = rootLayout;
        this.imgHeadBarLeft = imgHeadBarLeft;
        this.imgHeadBarRight = imgHeadBarRight;
        this.rootView = rootView;
        this.tvHeadBarRight = tvHeadBarRight;
        this.tvHeadBarTitle = tvHeadBarTitle;
    }

    @NonNull
    public static ActivityBindBinding bind(@NonNull View rootView)
    {
        // A patch result reported as isSupported is returned as is, skipping the lookups; both
        // inflate overloads and getRoot begin with the same check.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, (Object) null, changeQuickRedirect, true, 50084, new Class[]{View.class}, ActivityBindBinding.class);
        if (proxy.isSupported) {
            return (ActivityBindBinding) proxy.result;
        }
        // id is reassigned before each lookup, so when a view is missing the exception names the
        // first absent id, and no later lookup runs.
        int id = ResourceIds.img_head_bar_left;
        ZZImageView imgHeadBarLeft = (ZZImageView) rootView.findViewById(id);
        if (imgHeadBarLeft != null) {
            id = ResourceIds.img_head_bar_right;
            ZZImageView imgHeadBarRight = (ZZImageView) rootView.findViewById(id);
            if (imgHeadBarRight != null) {
                // Casting here means a root that is not a ZZLinearLayout fails with
                // ClassCastException once both images are found, before the text views are
                // checked.
                ZZLinearLayout layout = (ZZLinearLayout) rootView;
                id = ResourceIds.tv_head_bar_right;
                ZZTextView tvHeadBarRight = (ZZTextView) rootView.findViewById(id);
                if (tvHeadBarRight != null) {
                    id = ResourceIds.tv_head_bar_title;
                    ZZTextView tvHeadBarTitle = (ZZTextView) rootView.findViewById(id);
                    if (tvHeadBarTitle != null) {
                        return new ActivityBindBinding(layout, imgHeadBarLeft, imgHeadBarRight, layout, tvHeadBarRight, tvHeadBarTitle);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the stored id into the
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityBindBinding inflate(@NonNull LayoutInflater inflater)
    {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, (Object) null, changeQuickRedirect, true, 50082, new Class[]{LayoutInflater.class}, ActivityBindBinding.class);
        if (proxy.isSupported) {
            return (ActivityBindBinding) proxy.result;
        }
        return inflate(inflater, (ViewGroup) null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50085, new Class[0], View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        return getRootView();
    }

    @NonNull
    public static ActivityBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
    {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : 0)}, (Object) null, changeQuickRedirect, true, 50083, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityBindBinding.class);
        if (proxy.isSupported) {
            return (ActivityBindBinding) proxy.result;
        }
        // The layout is always inflated unattached and then added by hand, so a true
        // attachToParent with a null parent ends in a NullPointerException at addView.
        View root = inflater.inflate(LayoutIds.activity_bind, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public ZZLinearLayout getRootView() {
        return this.rootLayout;
    }
}
