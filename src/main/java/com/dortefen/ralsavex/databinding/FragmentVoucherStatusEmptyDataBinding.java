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
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

/**
 * Fragment: Fragment_Voucher_StatusEmptyData的View Binding对象
 */
public final class FragmentVoucherStatusEmptyDataBinding implements ViewBinding {
    /**
     * Static hook handed to each PatchProxy.proxy call. A supported result from that call
     * short-circuits the method's own code.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final ZZImageView imgPromptImage;

    /**
     * This is the root view itself, not a child, so it always refers to the same object as
     * rootView.
     */
    @NonNull
    public final ZZRelativeLayout layoutPrompt;

    /**
     * Typed as plain View, so any view class carrying this id is accepted.
     */
    @NonNull
    public final View topLine;

    @NonNull
    public final ZZTextView tvPromptText;

    private FragmentVoucherStatusEmptyDataBinding(
            @NonNull ZZRelativeLayout rootView,
            @NonNull ZZImageView imgPromptImage,
            @NonNull ZZRelativeLayout layoutPrompt,
            @NonNull View topLine,
            @NonNull ZZTextView tvPromptText
    ) {
        this.rootView = rootView;
        this.imgPromptImage = imgPromptImage;
        this.layoutPrompt = layoutPrompt;
        this.topLine = topLine;
        this.tvPromptText = tvPromptText;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8284, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        } else {
            return getRootView();
        }
    }

    @NonNull
    public ZZRelativeLayout getRootView() {
        return rootView;
    }

    /**
     * Inflates R.layout.a63 into a new FragmentVoucherStatusEmptyDataBinding instance.
     *
     * @param inflater The inflater used to inflate the XML layout.
     * @return The newly created binding instance.
     */
    @NonNull
    public static FragmentVoucherStatusEmptyDataBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8281, new Class[]{LayoutInflater.class}, FragmentVoucherStatusEmptyDataBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentVoucherStatusEmptyDataBinding) proxyResult.result;
        } else {
            return inflate(inflater, (ViewGroup) null, false);
        }
    }

    /**
     * Inflates R.layout.a63 into a new FragmentVoucherStatusEmptyDataBinding instance.
     *
     * @param inflater The inflater used to inflate the XML layout.
     * @param parent   Optional view to be the parent of the inflated views.
     * @param attachToParent  Whether the inflated hierarchy should be attached to the parent.
     * @return The newly created binding instance.
     */
    @NonNull
    public static FragmentVoucherStatusEmptyDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean argument is boxed as a Byte of 1 or 0 for the argument array.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8282, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentVoucherStatusEmptyDataBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentVoucherStatusEmptyDataBinding) proxyResult.result;
        } else {
            // Attach is always false here, so the returned view is the layout root that bind
            // expects. A non-null parent only provides layout params.
            View root = inflater.inflate(R.layout.a63, parent, false);
            // A true attachToParent needs a non-null parent, because addView is called on it.
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        }
    }

    /**
     * 为当前inflate到activity上或fragment上的view绑定各自View控件
     *
     * Binds the given {@code View} to a new {@code FragmentVoucherStatusEmptyDataBinding} instance.
     *
     * @param rootView The root {@code View} you wish to bind to a new
     *                 {@code FragmentVoucherStatusEmptyDataBinding} instance.
     * @return A new {@code FragmentVoucherStatusEmptyDataBinding} instance.
     */
    @NonNull
    public static FragmentVoucherStatusEmptyDataBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8283, new Class[]{View.class}, FragmentVoucherStatusEmptyDataBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentVoucherStatusEmptyDataBinding) proxyResult.result;
        } else {
            // id holds the last looked-up view id, reported if that view is missing
            int id;
            // id is advanced before each lookup, so after this block it holds the first id not
            // found.
            missingId:
            {
                id = R.id.bdk;
                ZZImageView imgPromptImage = rootView.findViewById(R.id.bdk);
                if (imgPromptImage != null) {
                    // The cast comes right after the first lookup and needs no id. A root that is
                    // not a ZZRelativeLayout throws ClassCastException here, before topLine and
                    // tvPromptText are checked.
                    ZZRelativeLayout layoutPrompt = (ZZRelativeLayout) rootView;
                    id = R.id.ei_;
                    View topLine = rootView.findViewById(R.id.ei_);
                    if (topLine != null) {
                        id = R.id.fce;
                        ZZTextView tvPromptText = rootView.findViewById(R.id.fce);
                        if (tvPromptText != null) {
                            return new FragmentVoucherStatusEmptyDataBinding((ZZRelativeLayout) rootView, imgPromptImage, layoutPrompt, topLine, tvPromptText);
                        }
                    }
                }
                break missingId;
            }
            // Resolves the id to its resource name for the exception text.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
}
