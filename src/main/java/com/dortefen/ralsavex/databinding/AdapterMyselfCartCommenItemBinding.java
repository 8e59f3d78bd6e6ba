/*
 * Binds a row layout holding an image icon, an issued-count text, two red-dot views and a title to
 * typed fields. inflate builds the layout, optionally attaches it to a parent, and passes it to
 * bind; bind can also wrap a root created elsewhere. bind looks up the five children in a fixed
 * order and stops at the first absent one, throwing a NullPointerException that names its
 * resource, so a returned binding never has a null field. Every method first consults PatchProxy
 * through the static changeQuickRedirect and returns the proxy's result when it reports the call
 * as supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZRedDotView;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;

public final class AdapterMyselfCartCommenItemBinding implements ViewBinding {
    /**
     * Static hook shared by every method here and passed to PatchProxy on each call.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Unlike some sibling bindings, the root has no separate public field and is reached only
     * through getRoot.
     */
    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final SimpleDraweeView sdvItemTipIcon;

    @NonNull
    public final ZZTextView tvIssuedCount;

    @NonNull
    public final ZZRedDotView tvItemRedPoint;

    @NonNull
    public final ZZRedDotView tvItemTip;

    @NonNull
    public final ZZTextView tvItemTitle;

    private AdapterMyselfCartCommenItemBinding(@NonNull ZZRelativeLayout rootView,
            @NonNull SimpleDraweeView sdvItemTipIcon, @NonNull ZZTextView tvIssuedCount,
            @NonNull ZZRedDotView tvItemRedPoint, @NonNull ZZRedDotView tvItemTip,
            @NonNull ZZTextView tvItemTitle) {
        this.rootView = rootView;
        this.sdvItemTipIcon = sdvItemTipIcon;
        this.tvIssuedCount = tvIssuedCount;
        this.tvItemRedPoint = tvItemRedPoint;
        this.tvItemTip = tvItemTip;
        this.tvItemTitle = tvItemTitle;
    }

    @Override
    @NonNull
    public ZZRelativeLayout getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5981,
                new Class[0], View.class);
        if (result.isSupported) {
            return (ZZRelativeLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static AdapterMyselfCartCommenItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Short form of inflate: no parent, and nothing is attached.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5978,
                new Class[]{LayoutInflater.class}, AdapterMyselfCartCommenItemBinding.class);
        if (result.isSupported) {
            return (AdapterMyselfCartCommenItemBinding) result.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterMyselfCartCommenItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte of 1 or 0 for the proxy's argument array, while the
        // parameter type list still names boolean.class.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 5979,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                AdapterMyselfCartCommenItemBinding.class);
        if (result.isSupported) {
            return (AdapterMyselfCartCommenItemBinding) result.result;
        }
        // Passing parent with attach false lets the parent shape layout parameters, and the manual
        // addView below performs the attach; a null parent with attachToParent true fails there.
        View root = inflater.inflate(R.layout.i2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterMyselfCartCommenItemBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5980,
                new Class[]{View.class}, AdapterMyselfCartCommenItemBinding.class);
        if (result.isSupported) {
            return (AdapterMyselfCartCommenItemBinding) result.result;
        }
        // id holds the first required view that could not be found.
        int id;
        // id is updated before each lookup, so a break leaves the id of the first missing child.
        // If sdvItemTipIcon is found but R.id.el_ is not, the loop exits with id equal to R.id.el_
        // and no later child is searched.
        missingId: {
            id = R.id.dlm;
            SimpleDraweeView sdvItemTipIcon = rootView.findViewById(R.id.dlm);
            if (sdvItemTipIcon == null) {
                break missingId;
            }

            id = R.id.el_;
            ZZTextView tvIssuedCount = rootView.findViewById(R.id.el_);
            if (tvIssuedCount == null) {
                break missingId;
            }

            id = R.id.elb;
            ZZRedDotView tvItemRedPoint = rootView.findViewById(R.id.elb);
            if (tvItemRedPoint == null) {
                break missingId;
            }

            id = R.id.elc;
            ZZRedDotView tvItemTip = rootView.findViewById(R.id.elc);
            if (tvItemTip == null) {
                break missingId;
            }

            id = R.id.eld;
            ZZTextView tvItemTitle = rootView.findViewById(R.id.eld);
            if (tvItemTitle == null) {
                break missingId;
            }

            // The root is cast only here, after all lookups succeed, so a root of the wrong type
            // surfaces as ClassCastException rather than as a missing-view error.
            return new AdapterMyselfCartCommenItemBinding((ZZRelativeLayout) rootView,
                    sdvItemTipIcon, tvIssuedCount, tvItemRedPoint, tvItemTip, tvItemTitle);
        }
        // Reached only through a break; the resource name of the failed id is placed in the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
