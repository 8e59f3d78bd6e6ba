/*
 * Binds the tree inflated from LayoutRes2.layout_pangu_quick_publish_category_ui_3 to typed final
 * fields: a ZZLinearLayout root, a ConstraintLayout container, two ZZTextView titles, a
 * RecyclerView and a ZZFrameLayout. Either inflate overload inflates the tree and passes its root
 * to bind. bind looks up the five views by id in a fixed order and builds the binding only when
 * none is missing. Every public method except getRootLayout first calls Robust's PatchProxy; if
 * the result is marked isSupported, the method returns it in place of its own logic.
 */
package com.ralsavex.module.publish.databinding;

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
import com.ralsavex.uilib.common.ZZFrameLayout;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;

import app.res5.ViewIds;
import app.res5.LayoutRes2;

public final class LayoutPanguQuickPublishCategoryUi3Binding implements ViewBinding {
    /**
     * Static field read by every PatchProxy.proxy call in this class; nothing in this class writes
     * it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final ConstraintLayout categoryListContainer;

    @NonNull
    public final ZZTextView categoryListSubTitle;

    @NonNull
    public final ZZTextView categoryListTitle;

    @NonNull
    public final RecyclerView layoutCategoryList;

    @NonNull
    public final ZZFrameLayout titleLayout;

    /**
     * Only bind calls this private constructor, and only after all five lookups have succeeded, so
     * each field is non-null.
     */
    private LayoutPanguQuickPublishCategoryUi3Binding(@NonNull ZZLinearLayout rootView,
            @NonNull ConstraintLayout categoryListContainer, @NonNull ZZTextView categoryListSubTitle,
            @NonNull ZZTextView categoryListTitle, @NonNull RecyclerView layoutCategoryList,
            @NonNull ZZFrameLayout titleLayout) {
        this.rootView = rootView;
        this.categoryListContainer = categoryListContainer;
        this.categoryListSubTitle = categoryListSubTitle;
        this.categoryListTitle = categoryListTitle;
        this.layoutCategoryList = layoutCategoryList;
        this.titleLayout = titleLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        // When the proxy handles the call, its View is returned and getRootLayout is not reached.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68396, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootLayout();
    }


    @NonNull
    public static LayoutPanguQuickPublishCategoryUi3Binding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68395, new Class[]{View.class}, LayoutPanguQuickPublishCategoryUi3Binding.class);
        if (proxyResult.isSupported) {
            return (LayoutPanguQuickPublishCategoryUi3Binding) proxyResult.result;
        }
        int id;
        // The lookups run in the order container, sub-title, title, list, title layout, and each
        // assigns `id` first. The first null breaks out with `id` still holding that view's id.
        // Example: a layout without category_list_container stops at the first step, and the
        // exception names that id.
        missingId: {
            id = ViewIds.category_list_container;
            ConstraintLayout categoryListContainer = (ConstraintLayout) rootView.findViewById(id);
            if (categoryListContainer == null) {
                break missingId;
            }

            id = ViewIds.category_list_sub_title;
            ZZTextView categoryListSubTitle = (ZZTextView) rootView.findViewById(id);
            if (categoryListSubTitle == null) {
                break missingId;
            }

            id = ViewIds.category_list_title;
            ZZTextView categoryListTitle = (ZZTextView) rootView.findViewById(id);
            if (categoryListTitle == null) {
                break missingId;
            }

            id = ViewIds.layout_category_list;
            RecyclerView layoutCategoryList = (RecyclerView) rootView.findViewById(id);
            if (layoutCategoryList == null) {
                break missingId;
            }

            id = ViewIds.title_layout;
            ZZFrameLayout titleLayout = (ZZFrameLayout) rootView.findViewById(id);
            if (titleLayout == null) {
                break missingId;
            }

            // Casting the root to ZZLinearLayout throws ClassCastException if bind is given a
            // different root type. The casts above fail the same way when a view's type does not
            // match.
            return new LayoutPanguQuickPublishCategoryUi3Binding((ZZLinearLayout) rootView,
                    categoryListContainer, categoryListSubTitle, categoryListTitle, layoutCategoryList,
                    titleLayout);
        }
        // getResourceName gives the readable name of the missing id for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutPanguQuickPublishCategoryUi3Binding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68393, new Class[]{LayoutInflater.class}, LayoutPanguQuickPublishCategoryUi3Binding.class);
        if (proxyResult.isSupported) {
            return (LayoutPanguQuickPublishCategoryUi3Binding) proxyResult.result;
        }
        // Delegates with no parent and no attach, so the caller gets a detached root with no
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPanguQuickPublishCategoryUi3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean goes to the proxy as a Byte of 1 or 0 inside the Object argument array.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 68394, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutPanguQuickPublishCategoryUi3Binding.class);
        if (proxyResult.isSupported) {
            return (LayoutPanguQuickPublishCategoryUi3Binding) proxyResult.result;
        }
        // attachToRoot is always false here and the root is added afterwards, so bind sees the
        // inflated root itself. Passing attachToParent true with a null parent makes addView throw
        // NullPointerException.
        View root = inflater.inflate(LayoutRes2.layout_pangu_quick_publish_category_ui_3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public ZZLinearLayout getRootLayout() {
        // Typed root; getRoot returns this same view unless a patch handles it.
        return this.rootView;
    }
}
