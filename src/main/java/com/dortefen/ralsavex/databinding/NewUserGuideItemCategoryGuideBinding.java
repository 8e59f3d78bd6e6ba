/*
 * Wraps one inflation of R.layout.ax9 with typed references to its ConstraintLayout root and three
 * required children: a RecyclerView, an ExcludeFontPaddingTextView and a plain View. Both inflate
 * overloads end in bind, which finds each child by ID and builds the binding, or throws a
 * NullPointerException naming the first ID missing under the root. Every public method first hands
 * the call to PatchProxy.proxy with the static changeQuickRedirect, and returns its result instead
 * when the call is supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

/**
 * 新用户引导弹窗 - 分类item ViewBinding类
 */
public final class NewUserGuideItemCategoryGuideBinding implements ViewBinding {

    /**
     * Public and static, so a single assignment affects every binding of this class and its static
     * factories alike.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvCategories;

    @NonNull
    public final ExcludeFontPaddingTextView tvGroupTitle;

    /**
     * Typed as a plain View, so any view class found at this ID is accepted.
     */
    @NonNull
    public final View viewCategoryMask;

    /**
     * Private: bind is the only caller, and it supplies views it has checked as non-null.
     */
    private NewUserGuideItemCategoryGuideBinding(@NonNull ConstraintLayout rootView,
        @NonNull RecyclerView rvCategories, @NonNull ExcludeFontPaddingTextView tvGroupTitle,
        @NonNull View viewCategoryMask) {
        this.rootView = rootView;
        this.rvCategories = rvCategories;
        this.tvGroupTitle = tvGroupTitle;
        this.viewCategoryMask = viewCategoryMask;
    }

    @Override
    @NonNull
    public View getRoot() {
        // On a supported proxy result the value is cast to View, matching the return class passed
        // to proxy.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10766, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootLayout();
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static NewUserGuideItemCategoryGuideBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10763, new Class[]{LayoutInflater.class}, NewUserGuideItemCategoryGuideBinding.class);
        if (proxyResult.isSupported) {
            return (NewUserGuideItemCategoryGuideBinding) proxyResult.result;
        }
        // Delegates with a null parent and no attaching, which the three-argument overload
        // accepts.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewUserGuideItemCategoryGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10764, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, NewUserGuideItemCategoryGuideBinding.class);
        if ( proxyResult.isSupported ) {
            return (NewUserGuideItemCategoryGuideBinding) proxyResult.result;
        }
        // The inflater attaches nothing here. The optional addView below does the attaching, so
        // root remains the layout's own root.
        View root = inflater.inflate(R.layout.ax9, parent, false);
        // attachToParent true with a null parent throws at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewUserGuideItemCategoryGuideBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10765, new Class[]{View.class}, NewUserGuideItemCategoryGuideBinding.class);
        if (proxyResult.isSupported) {
            return (NewUserGuideItemCategoryGuideBinding) proxyResult.result;
        }

        // Last ID tried; it is read only on the error path.
        int id;
        missingId: {
            id = R.id.dfv;
            // findViewById is generic, so a view of the wrong class at dfv or el3 fails with
            // ClassCastException at the assignment, while ft0 accepts any View.
            RecyclerView rvCategories = rootView.findViewById(R.id.dfv);
            if (rvCategories == null) {
                break missingId;
            }

            id = R.id.el3;
            ExcludeFontPaddingTextView tvGroupTitle = rootView.findViewById(R.id.el3);
            if (tvGroupTitle == null) {
                break missingId;
            }

            id = R.id.ft0;
            View viewCategoryMask = rootView.findViewById(R.id.ft0);
            if (viewCategoryMask == null) {
                break missingId;
            }

            // Built only when all three lookups succeeded.
            return new NewUserGuideItemCategoryGuideBinding((ConstraintLayout) rootView,
                rvCategories, tvGroupTitle, viewCategoryMask);
        }
        // Resolves the name of the ID that broke out of the block. For example, if the title view
        // is absent while the list exists, this is the name of R.id.el3.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
