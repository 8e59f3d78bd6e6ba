/*
 * Binds a page layout with a ConstraintLayout root and keeps typed references to a RecyclerView, a
 * LetterListView and its ZZFrameLayout container, a LeftRightScrollListenerView and a
 * PanguPublishTitleBarLayout. Calls flow from inflate to bind, which fetches the five children in
 * a fixed order and returns a binding only when all of them exist, otherwise it throws naming the
 * first missing ID. Each public method first routes through the Robust PatchProxy with
 * changeQuickRedirect and returns a patched result when one is supported.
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
import com.dortefen.ralsavex.view.LetterListView;
import com.ralsavex.publish.view.LeftRightScrollListenerView;
import com.ralsavex.publish.widget.PanguPublishTitleBarLayout;
import com.ralsavex.uilib.common.ZZFrameLayout;

public final class PublishPgCategoryBinding implements ViewBinding {
    /**
     * Static redirect read by every PatchProxy.proxy call in the class; without a patch installed
     * each method executes its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Kept private and returned by getRoot; bind casts the given view to ConstraintLayout, so
     * another root type throws ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView categoryNav;

    @NonNull
    public final LetterListView letterView;

    @NonNull
    public final ZZFrameLayout letterViewContainer;

    @NonNull
    public final LeftRightScrollListenerView mainView;

    @NonNull
    public final PanguPublishTitleBarLayout titleBar;

    private PublishPgCategoryBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull RecyclerView categoryNav,
                                     @NonNull LetterListView letterView,
                                     @NonNull ZZFrameLayout letterViewContainer,
                                     @NonNull LeftRightScrollListenerView mainView,
                                     @NonNull PanguPublishTitleBarLayout titleBar) {
        this.rootView = rootView;
        this.categoryNav = categoryNav;
        this.letterView = letterView;
        this.letterViewContainer = letterViewContainer;
        this.mainView = mainView;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Passes this and false because getRoot is an instance method; the static factories pass
        // null and true.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10898, new Class[0], View.class);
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
    public static PublishPgCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10895, new Class[]{LayoutInflater.class}, PublishPgCategoryBinding.class);
        if (result.isSupported) {
            return (PublishPgCategoryBinding) result.result;
        }
        // Same as calling the three-argument form with a null parent and false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PublishPgCategoryBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        Object[] args = new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)};
        // Here the attach flag appears in the argument array as a Byte of 1 or 0.
        PatchProxyResult result = PatchProxy.proxy(args, null, changeQuickRedirect, true, 10896, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, PublishPgCategoryBinding.class);
        if (result.isSupported) {
            return (PublishPgCategoryBinding) result.result;
        }
        // Inflated without attaching even when a parent is given, so the parent contributes only
        // layout params.
        View root = inflater.inflate(R.layout.b0i, parent, false);
        // Attaching needs a non-null parent; a true flag with null makes addView throw
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PublishPgCategoryBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10897, new Class[]{View.class}, PublishPgCategoryBinding.class);
        if (result.isSupported) {
            return (PublishPgCategoryBinding) result.result;
        }
        // Each lookup is preceded by setting id, so a null result leaves id on the view not found;
        // for example, if categoryNav and letterView are found but R.id.c2o is missing, the
        // exception names R.id.c2o and mainView and titleBar are not looked up.
        int id = R.id.w0;
        RecyclerView categoryNav = rootView.findViewById(R.id.w0);
        if (categoryNav != null) {
            id = R.id.c2n;
            LetterListView letterView = rootView.findViewById(R.id.c2n);
            if (letterView != null) {
                id = R.id.c2o;
                ZZFrameLayout letterViewContainer = rootView.findViewById(R.id.c2o);
                if (letterViewContainer != null) {
                    id = R.id.ce0;
                    LeftRightScrollListenerView mainView = rootView.findViewById(R.id.ce0);
                    if (mainView != null) {
                        id = R.id.efm;
                        PanguPublishTitleBarLayout titleBar = rootView.findViewById(R.id.efm);
                        if (titleBar != null) {
                            // Reached only after all five lookups returned non-null views.
                            return new PublishPgCategoryBinding((ConstraintLayout) rootView, categoryNav,
                                    letterView, letterViewContainer, mainView, titleBar);
                        }
                    }
                }
            }
        }
        // Only a null lookup falls through to here; the resource name of the stored id goes into
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
