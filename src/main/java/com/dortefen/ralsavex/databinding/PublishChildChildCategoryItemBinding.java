/*
 * Wraps one inflated item layout and keeps typed references to its two image views, two text views
 * and a placeholder view, so callers reach them without repeated lookups. Both inflate overloads
 * end in bind, which finds each child by ID, stops at the first one that is absent and throws an
 * exception naming it. Every public method first offers its call to the Robust PatchProxy through
 * changeQuickRedirect and returns the patch's result when one is supported, running its own body
 * only otherwise. Instances come only from bind, since the constructor is private.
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
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class PublishChildChildCategoryItemBinding implements ViewBinding {
    /**
     * Static hook read by every PatchProxy.proxy call in this class; when it holds no redirect the
     * proxy result is unsupported and each method falls through to its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The layout's top-level view, kept private and exposed through getRoot and getRootView; bind
     * casts the bound view to ZZLinearLayout, so a root of any other type fails with
     * ClassCastException.
     */
    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final ZZSimpleDraweeView cateLabelLeft;

    @NonNull
    public final ZZSimpleDraweeView cateLabelRight;

    @NonNull
    public final ZZTextView publishCategoryChildLeft;

    @NonNull
    public final ZZTextView publishCategoryChildRight;

    @NonNull
    public final View vPlaceHolder;

    private PublishChildChildCategoryItemBinding(@NonNull ZZLinearLayout rootView,
                                                 @NonNull ZZSimpleDraweeView cateLabelLeft,
                                                 @NonNull ZZSimpleDraweeView cateLabelRight,
                                                 @NonNull ZZTextView publishCategoryChildLeft,
                                                 @NonNull ZZTextView publishCategoryChildRight,
                                                 @NonNull View vPlaceHolder) {
        this.rootView = rootView;
        this.cateLabelLeft = cateLabelLeft;
        this.cateLabelRight = cateLabelRight;
        this.publishCategoryChildLeft = publishCategoryChildLeft;
        this.publishCategoryChildRight = publishCategoryChildRight;
        this.vPlaceHolder = vPlaceHolder;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The hook gets this instance as target and false as the static flag, unlike the static
        // factories below, which pass null and true.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10886, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootView();
    }

    @NonNull
    public ZZLinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static PublishChildChildCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10883, new Class[]{LayoutInflater.class}, PublishChildChildCategoryItemBinding.class);
        if (result.isSupported) {
            return (PublishChildChildCategoryItemBinding) result.result;
        }
        // Inflates with no parent and no attaching, so the new root gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PublishChildChildCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean travels to the proxy boxed as a Byte of 1 or 0.
        Object[] args = new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)};
        PatchProxyResult result = PatchProxy.proxy(args, null, changeQuickRedirect, true, 10884, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, PublishChildChildCategoryItemBinding.class);
        if (result.isSupported) {
            return (PublishChildChildCategoryItemBinding) result.result;
        }
        // Passing parent while keeping attach false lets the inflater build layout params from the
        // parent without adding the view; attaching is done by hand next.
        View root = inflater.inflate(R.layout.b05, parent, false);
        // With attachToParent true, parent must be non-null or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PublishChildChildCategoryItemBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10885, new Class[]{View.class}, PublishChildChildCategoryItemBinding.class);
        if (result.isSupported) {
            return (PublishChildChildCategoryItemBinding) result.result;
        }
        // id always holds the ID of the latest lookup, so when one returns null the exception
        // below names exactly that view; for example, if both image views are found but R.id.d35
        // is not, the message names R.id.d35 and the later lookups never run.
        int id = R.id.vg;
        ZZSimpleDraweeView cateLabelLeft = rootView.findViewById(R.id.vg);
        if (cateLabelLeft != null) {
            id = R.id.vh;
            ZZSimpleDraweeView cateLabelRight = rootView.findViewById(R.id.vh);
            if (cateLabelRight != null) {
                id = R.id.d35;
                ZZTextView publishCategoryChildLeft = rootView.findViewById(R.id.d35);
                if (publishCategoryChildLeft != null) {
                    id = R.id.d36;
                    ZZTextView publishCategoryChildRight = rootView.findViewById(R.id.d36);
                    if (publishCategoryChildRight != null) {
                        id = R.id.fqz;
                        View vPlaceHolder = rootView.findViewById(R.id.fqz);
                        if (vPlaceHolder != null) {
                            return new PublishChildChildCategoryItemBinding((ZZLinearLayout) rootView,
                                    cateLabelLeft, cateLabelRight, publishCategoryChildLeft,
                                    publishCategoryChildRight, vPlaceHolder);
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the integer ID into
        // its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
