/*
 * Binds the root ZZRelativeLayout of layout R.layout.a3m and six of its children, including a
 * RecyclerView, a ZZButton and a SelectDynamicCoverLayout, to public final fields.
 * inflate(inflater) delegates to the three-argument inflate, which inflates the layout, optionally
 * adds it to a parent and passes the root to bind. bind can also be called on a view built
 * elsewhere. It fills the fields through findViewById and throws NullPointerException carrying the
 * resource name of the first absent id. Each public method except getRootLayout lets
 * PatchProxy.proxy answer first and runs its own body only when the result is not supported.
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
import com.ralsavex.shortvideo.view.SelectDynamicCoverLayout;
import com.ralsavex.uilib.common.ZZButton;
import com.ralsavex.uilib.common.ZZFrameLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.image.ZZImageView;

/**
 * 选择视频封面页
 */
public final class FragmentPublishSelectVideoVoverBinding implements ViewBinding {
    /**
     * Passed to each PatchProxy.proxy call below; a supported result from the proxy replaces the
     * method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set once by the constructor from the view bind received, cast to ZZRelativeLayout.
     */
    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull

    public final ZZImageView closePage;

    @NonNull
    public final ZZButton complete;

    @NonNull
    public final RecyclerView coverList;

    @NonNull
    public final ZZFrameLayout coverPreviewVideo;

    @NonNull

    public final SelectDynamicCoverLayout slideMenu;

    @NonNull
    public final ConstraintLayout titleBar;

    /**
     * Private, so instances exist only after bind has found all six children.
     */
    private FragmentPublishSelectVideoVoverBinding(@NonNull ZZRelativeLayout rootView,
                                                   @NonNull ZZImageView closePage,
                                                   @NonNull ZZButton complete,
                                                   @NonNull RecyclerView coverList,
                                                   @NonNull ZZFrameLayout coverPreviewVideo,
                                                   @NonNull SelectDynamicCoverLayout slideMenu,
                                                   @NonNull ConstraintLayout titleBar) {
        this.rootView = rootView;
        this.closePage = closePage;
        this.complete = complete;
        this.coverList = coverList;
        this.coverPreviewVideo = coverPreviewVideo;
        this.slideMenu = slideMenu;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        // A supported redirect returns its View directly; otherwise the typed root is returned.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8048,
                new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootLayout();
    }

    /**
     * Returns the root as its concrete type without going through the proxy.
     */
    @NonNull
    public ZZRelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static FragmentPublishSelectVideoVoverBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null,
                changeQuickRedirect, true, 8045,
                new Class[]{LayoutInflater.class},
                FragmentPublishSelectVideoVoverBinding.class);
        if (result.isSupported) {
            return (FragmentPublishSelectVideoVoverBinding) result.result;
        }
        // Equivalent to inflating with no parent and no attach; the root must be added to a
        // container by the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPublishSelectVideoVoverBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent,
                                                                 boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
                changeQuickRedirect, true, 8046,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                FragmentPublishSelectVideoVoverBinding.class);
        if (result.isSupported) {
            return (FragmentPublishSelectVideoVoverBinding) result.result;
        }
        // Passing false keeps the inflated root as the returned view, so bind always receives the
        // root of R.layout.a3m rather than the parent.
        View view = inflater.inflate(R.layout.a3m, parent, false);
        // parent is @Nullable, but this branch dereferences it, so attachToParent true requires a
        // non-null parent.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentPublishSelectVideoVoverBinding bind(@NonNull View rootView) {

        // Redirect check runs before any lookup, so a supported redirect can return a binding
        // without touching rootView.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null,
                changeQuickRedirect, true, 8047,
                new Class[]{View.class},
                FragmentPublishSelectVideoVoverBinding.class);
        if (result.isSupported) {
            return (FragmentPublishSelectVideoVoverBinding) result.result;
        }
        // Holds the id of the lookup in progress; after a break, it identifies which view was
        // missing.
        int id;
        // Each null result breaks to the throw below, so the return at the end is reached only
        // with all six views found.
        missingId:
        {
            id = R.id.a3x;
            // The generic findViewById result is cast to ZZImageView here; a view of another type
            // under this id throws ClassCastException, not the missing-id error.
            ZZImageView closePage = rootView.findViewById(id);
            if (closePage == null) {
                break missingId;
            }

            id = R.id.a5q;
            ZZButton complete = rootView.findViewById(id);
            if (complete == null) {
                break missingId;
            }

            id = R.id.a8p;
            // RecyclerView comes from androidx, so the layout must declare this id on that class
            // or a subclass of it.
            RecyclerView coverList = rootView.findViewById(id);
            if (coverList == null) {
                break missingId;
            }

            id = R.id.a8s;
            ZZFrameLayout coverPreviewVideo = rootView.findViewById(id);
            if (coverPreviewVideo == null) {
                break missingId;
            }

            id = R.id.e5c;
            SelectDynamicCoverLayout slideMenu = rootView.findViewById(id);
            if (slideMenu == null) {
                break missingId;
            }

            // The same R.id.efm is a ZZTextView in FragmentPublishParamSelectBinding; here it must
            // be a ConstraintLayout, since each binding only sees its own layout.
            id = R.id.efm;
            ConstraintLayout titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            // The root cast to ZZRelativeLayout throws ClassCastException if bind is given a view
            // of another type, even when all ids were found.
            return new FragmentPublishSelectVideoVoverBinding((ZZRelativeLayout) rootView, closePage,
                    complete, coverList, coverPreviewVideo, slideMenu, titleBar);
        }
        // Converts the numeric id into its resource name so the message identifies the view; this
        // line runs only after a break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
