/*
 * Wraps layout R.layout.a97, a ConstraintLayout root with six required children, and exposes them
 * as final fields: a ZZSimpleDraweeView, a ZZImageView, two ZZTextViews, a
 * ScrollCollisionRecyclerView and a plain View. inflate inflates the layout without attaching it,
 * adds it to the parent when asked, and passes the root to bind. bind resolves the six children in
 * a fixed order and stops at the first one missing, throwing with that id's resource name. Every
 * method first calls PatchProxy.proxy with the shared static changeQuickRedirect and returns the
 * proxy's result when isSupported is set.
 */
package com.dortefen.ralsavex.databinding;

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
import com.dortefen.ralsavex.R;
import com.ralsavex.home.view.ScrollCollisionRecyclerView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class HomeItemOprationCardBinding implements ViewBinding {
    /**
     * Every method of this class passes this static field to PatchProxy.proxy; the class never
     * sets it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ZZSimpleDraweeView homeOprationCardBg;

    @NonNull
    public final ZZImageView homeOprationCardHeadArrow;

    @NonNull
    public final ZZTextView homeOprationCardHeadSubtitle;

    @NonNull
    public final ZZTextView homeOprationCardHeadTitle;

    @NonNull
    public final ScrollCollisionRecyclerView homeOprationCardList;

    /**
     * Typed only as View, so bind applies no cast to it, and a view of any type carrying R.id.b6e
     * is accepted.
     */
    @NonNull
    public final View homeOprationCardTitleClick;

    private HomeItemOprationCardBinding(@NonNull ConstraintLayout rootView,
            @NonNull ZZSimpleDraweeView homeOprationCardBg,
            @NonNull ZZImageView homeOprationCardHeadArrow,
            @NonNull ZZTextView homeOprationCardHeadSubtitle,
            @NonNull ZZTextView homeOprationCardHeadTitle,
            @NonNull ScrollCollisionRecyclerView homeOprationCardList,
            @NonNull View homeOprationCardTitleClick) {
        this.rootView = rootView;
        this.homeOprationCardBg = homeOprationCardBg;
        this.homeOprationCardHeadArrow = homeOprationCardHeadArrow;
        this.homeOprationCardHeadSubtitle = homeOprationCardHeadSubtitle;
        this.homeOprationCardHeadTitle = homeOprationCardHeadTitle;
        this.homeOprationCardList = homeOprationCardList;
        this.homeOprationCardTitleClick = homeOprationCardTitleClick;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The instance is the receiver and the static flag is false. Without a substitute result,
        // this returns the ConstraintLayout from getRootView, typed as View.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8615, new Class[0],
                View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootView();
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static HomeItemOprationCardBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8612,
                new Class[]{LayoutInflater.class}, HomeItemOprationCardBinding.class);
        if (result.isSupported) {
            return (HomeItemOprationCardBinding) result.result;
        }
        // Delegates with a null parent and no attachment, so the root's layout_ attributes are not
        // turned into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeItemOprationCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is placed in the argument array as a Byte, 1 or 0, while the type array
        // declares boolean.class.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 8613,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, HomeItemOprationCardBinding.class);
        if (result.isSupported) {
            return (HomeItemOprationCardBinding) result.result;
        }
        // The inflater is always told not to attach the root. When attachToParent is true, parent
        // must not be null, because addView is called on it.
        View root = inflater.inflate(R.layout.a97, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeItemOprationCardBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8614,
                new Class[]{View.class}, HomeItemOprationCardBinding.class);
        if (result.isSupported) {
            return (HomeItemOprationCardBinding) result.result;
        }
        // id tracks the id that was looked up last, so after any break it names the child that was
        // not found.
        int id;
        // Lookups run from R.id.b6_ through R.id.b6e, and the first null stops the search. For
        // example, if the first four are found but R.id.b6d is not, the block exits with id equal
        // to R.id.b6d, and R.id.b6e is never looked up.
        missingId: {
            id = R.id.b6_;
            ZZSimpleDraweeView homeOprationCardBg = (ZZSimpleDraweeView) rootView.findViewById(id);
            if (homeOprationCardBg == null) {
                break missingId;
            }

            id = R.id.b6a;
            ZZImageView homeOprationCardHeadArrow = (ZZImageView) rootView.findViewById(id);
            if (homeOprationCardHeadArrow == null) {
                break missingId;
            }

            id = R.id.b6b;
            ZZTextView homeOprationCardHeadSubtitle = (ZZTextView) rootView.findViewById(id);
            if (homeOprationCardHeadSubtitle == null) {
                break missingId;
            }

            id = R.id.b6c;
            ZZTextView homeOprationCardHeadTitle = (ZZTextView) rootView.findViewById(id);
            if (homeOprationCardHeadTitle == null) {
                break missingId;
            }

            id = R.id.b6d;
            // The view with R.id.b6d must be a ScrollCollisionRecyclerView, or this cast throws
            // ClassCastException.
            ScrollCollisionRecyclerView homeOprationCardList =
                    (ScrollCollisionRecyclerView) rootView.findViewById(id);
            if (homeOprationCardList == null) {
                break missingId;
            }

            id = R.id.b6e;
            View homeOprationCardTitleClick = rootView.findViewById(id);
            if (homeOprationCardTitleClick == null) {
                break missingId;
            }

            // All six children are non-null at this point. The cast requires the layout root to be
            // a ConstraintLayout.
            return new HomeItemOprationCardBinding((ConstraintLayout) rootView, homeOprationCardBg,
                    homeOprationCardHeadArrow, homeOprationCardHeadSubtitle, homeOprationCardHeadTitle,
                    homeOprationCardList, homeOprationCardTitleClick);
        }
        // The full resource name of the missing id is used only to compose the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
