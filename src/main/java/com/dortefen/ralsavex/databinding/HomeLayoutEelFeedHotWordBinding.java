/*
 * Binds a ConstraintLayout-rooted layout to typed references for five required children: two
 * ImageViews, a LinearLayout, a FlexboxLayout and a TextView. Instances are built in one order:
 * the one-argument inflate calls the three-argument inflate, which inflates the layout resource,
 * attaches the root to the parent only when asked, and passes it to bind. bind looks up the five
 * children in a fixed order and is the only caller of the private constructor. Before its own
 * body, every public method except getRootLayout calls PatchProxy.proxy with the static
 * changeQuickRedirect and a method-specific number, and returns the proxy's result when
 * isSupported is set. A missing child ends bind with a NullPointerException that names that
 * resource.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

/**
 * The private constructor is called only from bind, so every field in a live instance refers to a
 * view found in the bound root.
 */
public final class HomeLayoutEelFeedHotWordBinding implements ViewBinding {
    /**
     * Shared by all instances and by the static factories, since each PatchProxy.proxy call in
     * this class receives this one field.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView homeLayoutFeedHotWordLineLeft;

    @NonNull
    public final ImageView homeLayoutFeedHotWordLineRight;

    @NonNull
    public final LinearLayout homeLayoutRecommendHotWordHeader;

    /**
     * FlexboxLayout comes from the Google flexbox library and wraps its children onto new lines
     * when a row is full; the binding only stores the reference.
     */
    @NonNull
    public final FlexboxLayout homeLayoutRecommendHotWordMain;

    @NonNull
    public final TextView homeLayoutRecommendHotWordTitle;

    private HomeLayoutEelFeedHotWordBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView homeLayoutFeedHotWordLineLeft,
            @NonNull ImageView homeLayoutFeedHotWordLineRight,
            @NonNull LinearLayout homeLayoutRecommendHotWordHeader,
            @NonNull FlexboxLayout homeLayoutRecommendHotWordMain,
            @NonNull TextView homeLayoutRecommendHotWordTitle) {
        this.rootView = rootView;
        this.homeLayoutFeedHotWordLineLeft = homeLayoutFeedHotWordLineLeft;
        this.homeLayoutFeedHotWordLineRight = homeLayoutFeedHotWordLineRight;
        this.homeLayoutRecommendHotWordHeader = homeLayoutRecommendHotWordHeader;
        this.homeLayoutRecommendHotWordMain = homeLayoutRecommendHotWordMain;
        this.homeLayoutRecommendHotWordTitle = homeLayoutRecommendHotWordTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Passes this as the receiver with the static flag false, unlike the factories below,
        // which pass null and true.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8663,
                new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // Without a supported proxy result, this is the same ConstraintLayout that getRootLayout
        // returns.
        return getRootLayout();
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static HomeLayoutEelFeedHotWordBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8660,
                new Class[]{LayoutInflater.class}, HomeLayoutEelFeedHotWordBinding.class);
        if (result.isSupported) {
            return (HomeLayoutEelFeedHotWordBinding) result.result;
        }
        // Same as calling the three-argument form with no parent and no attach, so the returned
        // root has no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeLayoutEelFeedHotWordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is passed as a Byte holding 1 for true and 0 for false, while the Class
        // array still lists boolean.class.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 8661,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                HomeLayoutEelFeedHotWordBinding.class);
        if (result.isSupported) {
            return (HomeLayoutEelFeedHotWordBinding) result.result;
        }
        // The inflater gets the parent for layout params but never attaches by itself; attaching
        // is done separately below.
        View root = inflater.inflate(R.layout.a9i, parent, false);
        // A null parent with attachToParent true throws a NullPointerException from addView before
        // bind is reached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeLayoutEelFeedHotWordBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8662,
                new Class[]{View.class}, HomeLayoutEelFeedHotWordBinding.class);
        if (result.isSupported) {
            return (HomeLayoutEelFeedHotWordBinding) result.result;
        }
        // Each required child is looked up in turn; a missing one leaves the block and is reported below.
        int id;
        missingId: {
            // Lookups run in ID order and stop at the first miss; for example, with the left line
            // and header both absent, only the left line's ID, R.id.b5s, is reported.
            id = R.id.b5s;
            ImageView homeLayoutFeedHotWordLineLeft = rootView.findViewById(R.id.b5s);
            if (homeLayoutFeedHotWordLineLeft == null) {
                break missingId;
            }

            id = R.id.b5t;
            ImageView homeLayoutFeedHotWordLineRight = rootView.findViewById(R.id.b5t);
            if (homeLayoutFeedHotWordLineRight == null) {
                break missingId;
            }

            id = R.id.b5v;
            LinearLayout homeLayoutRecommendHotWordHeader = rootView.findViewById(R.id.b5v);
            if (homeLayoutRecommendHotWordHeader == null) {
                break missingId;
            }

            id = R.id.b5w;
            FlexboxLayout homeLayoutRecommendHotWordMain = rootView.findViewById(R.id.b5w);
            if (homeLayoutRecommendHotWordMain == null) {
                break missingId;
            }

            id = R.id.b5x;
            TextView homeLayoutRecommendHotWordTitle = rootView.findViewById(R.id.b5x);
            if (homeLayoutRecommendHotWordTitle == null) {
                break missingId;
            }

            // The cast assumes the root is a ConstraintLayout and throws ClassCastException
            // otherwise.
            return new HomeLayoutEelFeedHotWordBinding((ConstraintLayout) rootView,
                    homeLayoutFeedHotWordLineLeft, homeLayoutFeedHotWordLineRight,
                    homeLayoutRecommendHotWordHeader, homeLayoutRecommendHotWordMain,
                    homeLayoutRecommendHotWordTitle);
        }
        // id still holds the ID of the failed lookup, since every successful lookup is followed by
        // an assignment of the next ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
