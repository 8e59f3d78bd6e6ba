/*
 * Builds or wraps the layout R.layout.zs and exposes its relative-layout root plus a container and
 * two text views as final fields. inflate creates the view tree, optionally attaches it and passes
 * it to bind. bind resolves the three children by ID and constructs the binding only when each one
 * is found. Before any local work, each public method other than getRootLayout asks the Robust
 * redirect whether a patch handles the call.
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
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;

public final class FragmentInvalidFavoritesEntryBinding implements ViewBinding {
    // Robust hot-fix redirect; when a patch is installed, calls are routed through it.
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final ZZRelativeLayout rlInvalidFavoritesEntry;

    @NonNull
    public final ZZTextView tvInvalidFavoritesTitle;

    @NonNull
    public final ZZTextView tvSeeInvalidFavorites;

    private FragmentInvalidFavoritesEntryBinding(@NonNull ZZRelativeLayout rootView,
                                                 @NonNull ZZRelativeLayout rlInvalidFavoritesEntry,
                                                 @NonNull ZZTextView tvInvalidFavoritesTitle,
                                                 @NonNull ZZTextView tvSeeInvalidFavorites) {
        this.rootView = rootView;
        this.rlInvalidFavoritesEntry = rlInvalidFavoritesEntry;
        this.tvInvalidFavoritesTitle = tvInvalidFavoritesTitle;
        this.tvSeeInvalidFavorites = tvSeeInvalidFavorites;
    }

    /**
     * Overrides ViewBinding.getRoot. The patch check runs first, then the narrower getRootLayout
     * supplies the stored root.
     */
    @NonNull
    @Override
    public View getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7521,
                new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootLayout();
    }

    @NonNull
    public ZZRelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static FragmentInvalidFavoritesEntryBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7518,
                new Class[]{LayoutInflater.class}, FragmentInvalidFavoritesEntryBinding.class);
        if (result.isSupported) {
            return (FragmentInvalidFavoritesEntryBinding) result.result;
        }
        return inflate(inflater, null, false);
    }

    /**
     * Callers pass a parent so the root gets matching layout params. The root is added to that
     * parent only when attachToParent is true, and in that case the parent must not be null.
     */
    @NonNull
    public static FragmentInvalidFavoritesEntryBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent,
                                                               boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 7519,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                FragmentInvalidFavoritesEntryBinding.class);
        if (result.isSupported) {
            return (FragmentInvalidFavoritesEntryBinding) result.result;
        }
        // The inflater never attaches on its own here. The explicit addView below is the only
        // place the new root joins the parent, and it happens before bind runs.
        View root = inflater.inflate(R.layout.zs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view tree already built from this layout, such as one inflated elsewhere. The
     * root must be a ZZRelativeLayout or the final cast fails.
     */
    @NonNull
    public static FragmentInvalidFavoritesEntryBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7520,
                new Class[]{View.class}, FragmentInvalidFavoritesEntryBinding.class);
        if (result.isSupported) {
            return (FragmentInvalidFavoritesEntryBinding) result.result;
        }
        int id;
        // The order of the checks decides which ID is reported. If R.id.ddk and R.id.f22 resolve
        // but R.id.fgj does not, id is R.id.fgj at the break and the exception names it.
        missingId: {
            id = R.id.ddk;
            ZZRelativeLayout rlInvalidFavoritesEntry = rootView.findViewById(id);
            if (rlInvalidFavoritesEntry == null) {
                break missingId;
            }

            id = R.id.f22;
            ZZTextView tvInvalidFavoritesTitle = rootView.findViewById(id);
            if (tvInvalidFavoritesTitle == null) {
                break missingId;
            }

            id = R.id.fgj;
            ZZTextView tvSeeInvalidFavorites = rootView.findViewById(id);
            if (tvSeeInvalidFavorites == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so only the three children need IDs in the
            // layout.
            return new FragmentInvalidFavoritesEntryBinding((ZZRelativeLayout) rootView,
                    rlInvalidFavoritesEntry, tvInvalidFavoritesTitle, tvSeeInvalidFavorites);
        }
        // Reached only through a break, so id always holds the ID of the child that was not found.
        // The NullPointerException reports that child by resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
