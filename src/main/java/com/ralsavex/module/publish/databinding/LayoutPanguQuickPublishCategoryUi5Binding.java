/*
 * Binds the tree inflated from LayoutRes2.layout_pangu_quick_publish_category_ui_5 to a
 * ConstraintLayout root plus three typed views: a ZZTextView title, a ZZRoundRecycleView list and
 * a ZZLinearLayout title layout. The inflate overloads produce the tree and route its root through
 * bind. bind finds each view by id and constructs the binding only if all three exist. Every
 * public method apart from getRootLayout first asks Robust's PatchProxy for a result and returns
 * it when isSupported is set.
 */
package com.ralsavex.module.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.publish.widget.ZZRoundRecycleView;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;

import app.res5.ViewIds;
import app.res5.LayoutRes2;

public final class LayoutPanguQuickPublishCategoryUi5Binding implements ViewBinding {
    /**
     * Shared static redirect handed to each PatchProxy.proxy call; this class never sets it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ZZTextView categoryListTitle;

    @NonNull
    public final ZZRoundRecycleView layoutCategoryList;

    @NonNull
    public final ZZLinearLayout titleLayout;

    /**
     * Private; bind is the only caller and guarantees that each argument is non-null.
     */
    private LayoutPanguQuickPublishCategoryUi5Binding(@NonNull ConstraintLayout rootView,
            @NonNull ZZTextView categoryListTitle, @NonNull ZZRoundRecycleView layoutCategoryList,
            @NonNull ZZLinearLayout titleLayout) {
        this.rootView = rootView;
        this.categoryListTitle = categoryListTitle;
        this.layoutCategoryList = layoutCategoryList;
        this.titleLayout = titleLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68400, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootLayout();
    }


    @NonNull
    public static LayoutPanguQuickPublishCategoryUi5Binding bind(@NonNull View rootView) {
        // A supported proxy result short-circuits all three lookups.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68399, new Class[]{View.class}, LayoutPanguQuickPublishCategoryUi5Binding.class);
        if (proxyResult.isSupported) {
            return (LayoutPanguQuickPublishCategoryUi5Binding) proxyResult.result;
        }
        int id;
        // `id` is set before each search, so breaking out leaves it on the missing view. Example:
        // with title_layout absent, the title and list are found, the third lookup returns null
        // and the exception names title_layout.
        missingId: {
            id = ViewIds.category_list_title;
            ZZTextView categoryListTitle = (ZZTextView) rootView.findViewById(id);
            if (categoryListTitle == null) {
                break missingId;
            }

            id = ViewIds.layout_category_list;
            ZZRoundRecycleView layoutCategoryList = (ZZRoundRecycleView) rootView.findViewById(id);
            if (layoutCategoryList == null) {
                break missingId;
            }

            id = ViewIds.title_layout;
            ZZLinearLayout titleLayout = (ZZLinearLayout) rootView.findViewById(id);
            if (titleLayout == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout. The casts above do
            // likewise if layout_category_list is not a ZZRoundRecycleView or another view has an
            // unexpected type.
            return new LayoutPanguQuickPublishCategoryUi5Binding((ConstraintLayout) rootView,
                    categoryListTitle, layoutCategoryList, titleLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutPanguQuickPublishCategoryUi5Binding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68397, new Class[]{LayoutInflater.class}, LayoutPanguQuickPublishCategoryUi5Binding.class);
        if (proxyResult.isSupported) {
            return (LayoutPanguQuickPublishCategoryUi5Binding) proxyResult.result;
        }
        // No parent and no attach: the returned root is detached and lacks parent-generated layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPanguQuickPublishCategoryUi5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 68398, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutPanguQuickPublishCategoryUi5Binding.class);
        if (proxyResult.isSupported) {
            return (LayoutPanguQuickPublishCategoryUi5Binding) proxyResult.result;
        }
        // Inflates unattached and adds the root by hand, so bind works on the layout's own root.
        // attachToParent true requires a non-null parent; otherwise addView throws
        // NullPointerException.
        View root = inflater.inflate(LayoutRes2.layout_pangu_quick_publish_category_ui_5, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return this.rootView;
    }
}
