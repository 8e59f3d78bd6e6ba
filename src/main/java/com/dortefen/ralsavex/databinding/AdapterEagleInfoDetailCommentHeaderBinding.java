/*
 * Wraps the comment header layout R.layout.ft in a view binding that holds its RelativeLayout root
 * and six child views: a user photo layout, an empty-state FrameLayout, a title LinearLayout and
 * three text views. inflate builds the view tree and passes it to bind, which looks up each child
 * by id in a fixed order. bind then returns a complete binding or throws a NullPointerException
 * naming the first missing id. Each public method first lets a loaded Robust patch answer through
 * PatchProxy.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.labinfo.ZZLabelWithPhotoLayout;

public final class AdapterEagleInfoDetailCommentHeaderBinding implements ViewBinding {
    /**
     * Set by the Robust runtime when a patch for this class is loaded; each guarded method passes
     * it to PatchProxy.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ZZLabelWithPhotoLayout goodsDetailHeaderUserIcon;

    @NonNull
    public final FrameLayout layoutEmpty;

    @NonNull
    public final LinearLayout layoutTitle;

    @NonNull
    public final ZZTextView tvEmpty;

    @NonNull
    public final ZZTextView tvEmptyDesc;

    @NonNull
    public final ZZTextView tvTitle;

    /**
     * Private; only bind constructs it, after every lookup has succeeded.
     */
    private AdapterEagleInfoDetailCommentHeaderBinding(@NonNull RelativeLayout rootView,
            @NonNull ZZLabelWithPhotoLayout goodsDetailHeaderUserIcon,
            @NonNull FrameLayout layoutEmpty, @NonNull LinearLayout layoutTitle,
            @NonNull ZZTextView tvEmpty, @NonNull ZZTextView tvEmptyDesc,
            @NonNull ZZTextView tvTitle) {
        this.rootView = rootView;
        this.goodsDetailHeaderUserIcon = goodsDetailHeaderUserIcon;
        this.layoutEmpty = layoutEmpty;
        this.layoutTitle = layoutTitle;
        this.tvEmpty = tvEmpty;
        this.tvEmptyDesc = tvEmptyDesc;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5652, new Class[0],
                View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // Same view as getRootLayout, returned under the ViewBinding View type.
        return getRootLayout();
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static AdapterEagleInfoDetailCommentHeaderBinding inflate(
            @NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5649,
        new Class[]{LayoutInflater.class}, AdapterEagleInfoDetailCommentHeaderBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterEagleInfoDetailCommentHeaderBinding) proxyResult.result;
        }
        // Inflates detached, with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterEagleInfoDetailCommentHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is boxed as a Byte of 1 or 0 for the Object array, while the Class array
        // declares boolean.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent,  new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5650,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterEagleInfoDetailCommentHeaderBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterEagleInfoDetailCommentHeaderBinding) proxyResult.result;
        }
        // attachToRoot is false so the layout root itself is returned, with layout params from
        // parent when one is given.
        View root = inflater.inflate(R.layout.ft, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, or this throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterEagleInfoDetailCommentHeaderBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5651,
                new Class[]{View.class}, AdapterEagleInfoDetailCommentHeaderBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterEagleInfoDetailCommentHeaderBinding) proxyResult.result;
        }
        // A missing view breaks out with its id still set for the error message.
        String missingId;
        int id;
        missing: {
            // Lookup order is av7, bxc, c15, evx, evy, fjz; for example, if R.id.evx is absent,
            // the first three were found, id still holds R.id.evx, and that name goes into the
            // exception.
            id = R.id.av7;
            ZZLabelWithPhotoLayout goodsDetailHeaderUserIcon = rootView.findViewById(id);
            if (goodsDetailHeaderUserIcon == null) {
                break missing;
            }
            id = R.id.bxc;
            FrameLayout layoutEmpty = rootView.findViewById(id);
            if (layoutEmpty == null) {
                break missing;
            }
            id = R.id.c15;
            LinearLayout layoutTitle = rootView.findViewById(id);
            if (layoutTitle == null) {
                break missing;
            }
            id = R.id.evx;
            ZZTextView tvEmpty = rootView.findViewById(id);
            if (tvEmpty == null) {
                break missing;
            }
            id = R.id.evy;
            ZZTextView tvEmptyDesc = rootView.findViewById(id);
            if (tvEmptyDesc == null) {
                break missing;
            }
            id = R.id.fjz;
            ZZTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missing;
            }
            // The root passed to bind must be a RelativeLayout or this cast throws
            // ClassCastException.
            return new AdapterEagleInfoDetailCommentHeaderBinding((RelativeLayout) rootView,
                    goodsDetailHeaderUserIcon, layoutEmpty, layoutTitle, tvEmpty, tvEmptyDesc,
                    tvTitle);
        }
        // getResourceName turns the failing id into its full package:type/entry name for the
        // message.
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
