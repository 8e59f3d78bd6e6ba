/*
 * Exposes the publish title bar layout as typed fields over its ConstraintLayout root. The two
 * inflate paths inflate the layout and hand the root to bind. Bind finds each required child by id
 * in a fixed order and throws with the resource name of the first id it cannot find. Every public
 * method first consults the Robust PatchProxy and returns the patched result when isSupported is
 * set; otherwise the normal path runs.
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
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

import app.res5.ViewIds;
import app.res5.LayoutRes2;

/**
 * Six child views are held alongside the root; the constructor is private, so bind is the only way
 * to build an instance when no patch intervenes.
 */
public final class PanguPublishTitleBarLayoutBinding implements ViewBinding {
    // Robust hot-fix redirect; when a patch is loaded, proxied methods return its result.
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ZZImageView back;

    @NonNull
    public final ZZImageView quit;

    @NonNull
    public final ZZImageView rightIcon;

    @NonNull
    public final ZZTextView searchInput;

    /**
     * Looked up separately from searchInput, so bind does not check that the input actually sits
     * inside this container.
     */
    @NonNull
    public final ZZLinearLayout searchInputContainer;

    @NonNull
    public final ZZTextView title;

    private PanguPublishTitleBarLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ZZImageView back,
            @NonNull ZZImageView quit,
            @NonNull ZZImageView rightIcon,
            @NonNull ZZTextView searchInput,
            @NonNull ZZLinearLayout searchInputContainer,
            @NonNull ZZTextView title) {
        this.rootView = rootView;
        this.back = back;
        this.quit = quit;
        this.rightIcon = rightIcon;
        this.searchInput = searchInput;
        this.searchInputContainer = searchInputContainer;
        this.title = title;
    }

    @NonNull
    @Override
    public View getRoot() {
        // An instance call, so this and false go to the proxy; the static factories pass null and
        // true.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68684, new Class[0],
                View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootLayout();
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static PanguPublishTitleBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68681,
                new Class[]{LayoutInflater.class}, PanguPublishTitleBarLayoutBinding.class);
        if (result.isSupported) {
            return (PanguPublishTitleBarLayoutBinding) result.result;
        }
        // Null parent with no attaching: the root's layout attributes stay without LayoutParams
        // until the caller places the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PanguPublishTitleBarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag goes into the argument array as a Byte of 1 or 0, while the declared
        // type list still says boolean.class.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 68682,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                PanguPublishTitleBarLayoutBinding.class);
        if (result.isSupported) {
            return (PanguPublishTitleBarLayoutBinding) result.result;
        }
        // False keeps the inflater from attaching, so it returns the layout root; with true it
        // would return the parent, and bind would then search that instead.
        View root = inflater.inflate(LayoutRes2.pangu_publish_title_bar_layout, parent, false);
        // Requires a non-null parent whenever the flag is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PanguPublishTitleBarLayoutBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68683,
                new Class[]{View.class}, PanguPublishTitleBarLayoutBinding.class);
        if (result.isSupported) {
            return (PanguPublishTitleBarLayoutBinding) result.result;
        }
        int id;
        // Id is updated before each lookup, so when back and title are both absent the break
        // leaves id at back, the first id checked.
        missingId: {
            id = ViewIds.back;
            ZZImageView back = rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            id = ViewIds.quit;
            ZZImageView quit = rootView.findViewById(id);
            if (quit == null) {
                break missingId;
            }

            id = ViewIds.right_icon;
            ZZImageView rightIcon = rootView.findViewById(id);
            if (rightIcon == null) {
                break missingId;
            }

            id = ViewIds.search_input;
            ZZTextView searchInput = rootView.findViewById(id);
            if (searchInput == null) {
                break missingId;
            }

            id = ViewIds.search_input_container;
            ZZLinearLayout searchInputContainer = rootView.findViewById(id);
            if (searchInputContainer == null) {
                break missingId;
            }

            id = ViewIds.title;
            ZZTextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a ConstraintLayout,
            // even when all six children were found.
            return new PanguPublishTitleBarLayoutBinding((ConstraintLayout) rootView, back, quit,
                    rightIcon, searchInput, searchInputContainer, title);
        }
        // Maps the failing id to its package:type/entry resource name so the exception names the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
