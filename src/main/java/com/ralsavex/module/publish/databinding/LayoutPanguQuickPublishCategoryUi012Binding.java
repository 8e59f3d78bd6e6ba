/*
 * Binds the tree inflated from LayoutRes2.layout_pangu_quick_publish_category_ui_0_1_2 to typed
 * final fields: a ConstraintLayout root, two ZZTextView titles, a RecyclerView, a
 * ZZSimpleDraweeView and an inner ConstraintLayout. Both inflate overloads build the tree and hand
 * its root to bind. bind finds all five views by id and constructs the binding only if every one
 * is present. Every public method but getRootLayout first consults the Robust PatchProxy; when the
 * proxy reports isSupported, the method returns the proxy's result instead of running its own
 * body.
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
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.res5.ViewIds;
import app.res5.LayoutRes2;

public final class LayoutPanguQuickPublishCategoryUi012Binding implements ViewBinding {
    /**
     * Static and shared by all instances; it is handed to every PatchProxy.proxy call here and is
     * never assigned in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ZZTextView categoryListSubTitle;

    @NonNull
    public final ZZTextView categoryListTitle;

    @NonNull
    public final RecyclerView layoutCategoryList;

    @NonNull
    public final ZZSimpleDraweeView newUserGuideRight;

    @NonNull
    public final ConstraintLayout titleLayout;

    /**
     * Private, so instances come only from bind, which passes only views it has already checked
     * for null.
     */
    private LayoutPanguQuickPublishCategoryUi012Binding(@NonNull ConstraintLayout rootView,
            @NonNull ZZTextView categoryListSubTitle, @NonNull ZZTextView categoryListTitle,
            @NonNull RecyclerView layoutCategoryList, @NonNull ZZSimpleDraweeView newUserGuideRight,
            @NonNull ConstraintLayout titleLayout) {
        this.rootView = rootView;
        this.categoryListSubTitle = categoryListSubTitle;
        this.categoryListTitle = categoryListTitle;
        this.layoutCategoryList = layoutCategoryList;
        this.newUserGuideRight = newUserGuideRight;
        this.titleLayout = titleLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        // A supported proxy result replaces the normal getRootLayout path.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68392, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootLayout();
    }


    @NonNull
    public static LayoutPanguQuickPublishCategoryUi012Binding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68391, new Class[]{View.class}, LayoutPanguQuickPublishCategoryUi012Binding.class);
        if (proxyResult.isSupported) {
            return (LayoutPanguQuickPublishCategoryUi012Binding) proxyResult.result;
        }
        int id;
        // Each step stores the id before searching, so a null lookup that breaks out of this block
        // leaves `id` naming the missing view. Example: if category_list_title is absent, id holds
        // ViewIds.category_list_title, the remaining lookups are skipped and the exception names
        // that resource.
        missingId: {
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

            id = ViewIds.new_user_guide_right;
            ZZSimpleDraweeView newUserGuideRight = (ZZSimpleDraweeView) rootView.findViewById(id);
            if (newUserGuideRight == null) {
                break missingId;
            }

            id = ViewIds.title_layout;
            ConstraintLayout titleLayout = (ConstraintLayout) rootView.findViewById(id);
            if (titleLayout == null) {
                break missingId;
            }

            // Reached only when all five views were found. The cast throws ClassCastException if
            // the root is not a ConstraintLayout, and the casts above do the same when a found
            // view has another type.
            return new LayoutPanguQuickPublishCategoryUi012Binding((ConstraintLayout) rootView,
                    categoryListSubTitle, categoryListTitle, layoutCategoryList, newUserGuideRight,
                    titleLayout);
        }
        // Resolves the first missing id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutPanguQuickPublishCategoryUi012Binding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68389, new Class[]{LayoutInflater.class}, LayoutPanguQuickPublishCategoryUi012Binding.class);
        if (proxyResult.isSupported) {
            return (LayoutPanguQuickPublishCategoryUi012Binding) proxyResult.result;
        }
        // A null parent with no attach returns a detached root, inflated without any parent's
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPanguQuickPublishCategoryUi012Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 68390, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutPanguQuickPublishCategoryUi012Binding.class);
        if (proxyResult.isSupported) {
            return (LayoutPanguQuickPublishCategoryUi012Binding) proxyResult.result;
        }
        // Inflates with attachToRoot false and adds the view by hand, so bind always receives the
        // layout's own root rather than the parent. parent must be non-null when attachToParent is
        // true, or addView throws NullPointerException.
        View root = inflater.inflate(LayoutRes2.layout_pangu_quick_publish_category_ui_0_1_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        // Returns the same object as getRoot, typed as ConstraintLayout.
        return this.rootView;
    }
}
