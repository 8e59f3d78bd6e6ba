/*
 * Binds the popular-category switcher layout to typed fields. inflate parses the layout, adds it
 * to a parent only when asked, and passes the root to bind. bind looks up the four child views by
 * id and throws if any is absent. The constructor is private and is called only from bind, so
 * every field is non-null once an instance exists. Each public method except getRootLayout first
 * offers the call to PatchProxy and returns the patched result when it is supported, skipping its
 * own body.
 */
package com.ralsavex.module.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.common.ZZFrameLayout;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.res5.ViewIds;
import app.res5.LayoutRes2;

public final class LayoutZileanPublishPopularCateSwitcherBinding implements ViewBinding {
    // Robust hot-fix hook
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZFrameLayout rootView;

    @NonNull
    public final ZZLinearLayout cateContent;

    @NonNull
    public final ZZSimpleDraweeView cateIcon;

    @NonNull
    public final ZZSimpleDraweeView cateLabel;

    @NonNull
    public final ZZTextView cateName;

    /**
     * Private so that instances come only from bind, after each child view has been found
     * non-null.
     */
    private LayoutZileanPublishPopularCateSwitcherBinding(@NonNull ZZFrameLayout rootView,
            @NonNull ZZLinearLayout cateContent, @NonNull ZZSimpleDraweeView cateIcon,
            @NonNull ZZSimpleDraweeView cateLabel, @NonNull ZZTextView cateName) {
        this.rootView = rootView;
        this.cateContent = cateContent;
        this.cateIcon = cateIcon;
        this.cateLabel = cateLabel;
        this.cateName = cateName;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Instance method, so this is passed as the receiver and false marks the call as
        // non-static; a supported result replaces the normal return below.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68592,
                new Class[0], View.class);
        if (patchProxyResult.isSupported) {
            return (View) patchProxyResult.result;
        }
        // Returns the same object as getRootLayout, typed as View to satisfy the ViewBinding
        // interface.
        return getRootLayout();
    }

    @NonNull
    public ZZFrameLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static LayoutZileanPublishPopularCateSwitcherBinding bind(@NonNull View rootView) {
        // Static method, so null is passed as the receiver and true marks the call as static.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true,
                68591, new Class[]{View.class}, LayoutZileanPublishPopularCateSwitcherBinding.class);
        if (patchProxyResult.isSupported) {
            return (LayoutZileanPublishPopularCateSwitcherBinding) patchProxyResult.result;
        }
        // id always holds the id of the lookup in progress, so after a break it names the view
        // that was missing.
        int id;
        // Each lookup breaks out of this labeled block on null, and only a full pass reaches the
        // return inside it. Example: if cate_content and cate_icon are found but cate_label is
        // not, id equals cate_label when the block exits, so the exception names that resource.
        missingId: {
            id = ViewIds.cate_content;
            ZZLinearLayout cateContent = (ZZLinearLayout)rootView.findViewById(id);
            if (cateContent == null) {
                break missingId;
            }

            id = ViewIds.cate_icon;
            ZZSimpleDraweeView cateIcon = (ZZSimpleDraweeView)rootView.findViewById(id);
            if (cateIcon == null) {
                break missingId;
            }

            id = ViewIds.cate_label;
            ZZSimpleDraweeView cateLabel = (ZZSimpleDraweeView)rootView.findViewById(id);
            if (cateLabel == null) {
                break missingId;
            }

            id = ViewIds.cate_name;
            ZZTextView cateName = (ZZTextView)rootView.findViewById(id);
            if (cateName == null) {
                break missingId;
            }

            // The unchecked cast throws ClassCastException if the view passed in is not a
            // ZZFrameLayout.
            return new LayoutZileanPublishPopularCateSwitcherBinding((ZZFrameLayout) rootView, cateContent,
                    cateIcon, cateLabel, cateName);
        }
        // Reached only through a break; getResourceName turns the numeric id into its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutZileanPublishPopularCateSwitcherBinding inflate(
            @NonNull LayoutInflater inflater) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true,
                68589, new Class[]{LayoutInflater.class}, LayoutZileanPublishPopularCateSwitcherBinding.class);
        if (patchProxyResult.isSupported) {
            return (LayoutZileanPublishPopularCateSwitcherBinding) patchProxyResult.result;
        }
        // Inflates with no parent, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutZileanPublishPopularCateSwitcherBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
                changeQuickRedirect, true, 68590,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                LayoutZileanPublishPopularCateSwitcherBinding.class);
        if (patchProxyResult.isSupported) {
            return (LayoutZileanPublishPopularCateSwitcherBinding) patchProxyResult.result;
        }
        // Passing parent with attachToRoot false lets the inflater build layout params from the
        // parent without adding the view; attaching is done separately below.
        View root = inflater.inflate(LayoutRes2.layout_zilean_publish_popular_cate_switcher, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        // bind validates the children, so a layout that lacks any of the ids fails here rather
        // than at first use.
        return bind(root);
    }
}
