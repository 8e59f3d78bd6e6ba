/*
 * Builds the top bar of the search results page: inflate turns the layout into a view tree,
 * optionally adds it to a parent, and passes it to bind. bind looks up the back icon, search
 * button, input field and clear icon by id and stores them, with the root, in an immutable holder.
 * Each public entry point except getRootLayout first asks the patch proxy whether a patch handles
 * the call, and returns that result when it does. The root must be a ZZLinearLayout and all four
 * child views must exist, or bind throws.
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
import com.ralsavex.uilib.common.ZZButton;
import com.ralsavex.uilib.common.ZZEditText;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.image.ZZImageView;

/**
 * 搜索结果页的顶部
 *
 */
public final class LayoutSearchTitleBarBinding implements ViewBinding {
    /**
     * Patch hook that every PatchProxy.proxy call below receives; a patch installed through it can
     * supply a method's result in place of its body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 搜索按钮
     */
    @NonNull
    public final ZZButton searchBtn;
    /**
     * 搜索结果页-输入框
     */
    @NonNull
    public final ZZEditText searchEtInput;
    /**
     * 搜索结果输入框的删除按钮
     */
    @NonNull
    public final ZZImageView searchResultIvInputDelete;
    /**
     * The same object bind received, kept with its concrete type so getRootLayout can return it
     * without a cast.
     */
    @NonNull
    private final ZZLinearLayout rootView;

    /**
     * 返回按钮
     */
    @NonNull
    public final ZZImageView ivBack;

    private LayoutSearchTitleBarBinding(@NonNull ZZLinearLayout rootView, @NonNull ZZImageView ivBack, @NonNull ZZButton searchBtn, @NonNull ZZEditText searchEtInput, @NonNull ZZImageView searchResultIvInputDelete) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.searchBtn = searchBtn;
        this.searchEtInput = searchEtInput;
        this.searchResultIvInputDelete = searchResultIvInputDelete;
    }

    @NonNull
    public static LayoutSearchTitleBarBinding bind(@NonNull View rootView) {
        // When the proxy reports the call as supported, its result replaces the whole lookup
        // below.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10255, new Class[]{View.class}, LayoutSearchTitleBarBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutSearchTitleBarBinding) proxyResult.result;
        }
        // id of the first required view that was not found
        int missingId;

        // Each step stores its id in missingId before searching, so a break leaves the id of the
        // first view not found. For example, if the back icon exists but the search button does
        // not, the block exits with missingId equal to R.id.dv2.
        missingId:
        {
            // 返回按钮
            missingId = R.id.bm5;
            ZZImageView ivBack = rootView.findViewById(R.id.bm5);
            if (ivBack == null) {
                break missingId;
            }

            // 搜索按钮
            missingId = R.id.dv2;
            ZZButton searchBtn = rootView.findViewById(R.id.dv2);
            if (searchBtn == null) {
                break missingId;
            }

            // 输入框
            missingId = R.id.dva;
            ZZEditText searchEtInput = rootView.findViewById(R.id.dva);
            if (searchEtInput == null) {
                break missingId;
            }

            // 输入框的删除按钮
            missingId = R.id.dw1;
            ZZImageView searchResultIvInputDelete = rootView.findViewById(R.id.dw1);
            if (searchResultIvInputDelete == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed; the cast throws ClassCastException if
            // the root is not a ZZLinearLayout.
            return new LayoutSearchTitleBarBinding((ZZLinearLayout) rootView, ivBack, searchBtn, searchEtInput, searchResultIvInputDelete);
        }
        // Reached only through a break, so missingId is always assigned; the resource name puts
        // the missing view's name in the message.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static LayoutSearchTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10253, new Class[]{LayoutInflater.class}, LayoutSearchTitleBarBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutSearchTitleBarBinding) proxyResult.result;
        }
        // Yields a detached tree whose root has no parent to resolve its layout params against;
        // callers add it to a container themselves.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10256, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // Returns the same object as getRootLayout, typed as a plain View for the ViewBinding
        // contract.
        return rootView;
    }

    @NonNull
    public static LayoutSearchTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10254, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutSearchTitleBarBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutSearchTitleBarBinding) proxyResult.result;
        }
        // Passing parent with attach set to false lets the parent supply the root's layout params
        // without adding the view; adding happens below only on request.
        View root = inflater.inflate(R.layout.aop, parent, false);
        if (attachToParent) {
            // parent must be non-null here; attachToParent with a null parent makes this call
            // throw NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public ZZLinearLayout getRootLayout() {
        // Unlike getRoot, this accessor bypasses the patch proxy.
        return rootView;
    }
}
