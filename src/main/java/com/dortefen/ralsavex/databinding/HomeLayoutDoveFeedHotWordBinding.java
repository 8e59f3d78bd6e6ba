/*
 * Binds a layout made of a title TextView, two ImageViews and a FlexboxLayout to typed fields.
 * Both inflate overloads end in bind. bind looks up the four children in a fixed order and throws,
 * naming the first id it cannot find. Each public method first offers its call to PatchProxy and
 * returns the patch result when the patch supports it.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class HomeLayoutDoveFeedHotWordBinding implements ViewBinding {
    // Robust hotfix hook; each method first offers its call to an installed patch.
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Returned by getRoot. Unlike the goods card binding, no child field refers to this same view.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView homeLayoutFeedHotWordLineLeft;

    @NonNull
    public final ImageView homeLayoutFeedHotWordLineRight;

    /**
     * bind only locates this container. Adding or removing its children is left to whoever holds
     * the binding.
     */
    @NonNull
    public final FlexboxLayout homeLayoutRecommendHotWordMain;

    @NonNull
    public final TextView homeLayoutRecommendHotWordTitle;

    /**
     * Private, so bind is the only way to build one, and it has already null-checked each child
     * view.
     */
    private HomeLayoutDoveFeedHotWordBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView homeLayoutFeedHotWordLineLeft,
            @NonNull ImageView homeLayoutFeedHotWordLineRight,
            @NonNull FlexboxLayout homeLayoutRecommendHotWordMain,
            @NonNull TextView homeLayoutRecommendHotWordTitle) {
        this.rootView = rootView;
        this.homeLayoutFeedHotWordLineLeft = homeLayoutFeedHotWordLineLeft;
        this.homeLayoutFeedHotWordLineRight = homeLayoutFeedHotWordLineRight;
        this.homeLayoutRecommendHotWordMain = homeLayoutRecommendHotWordMain;
        this.homeLayoutRecommendHotWordTitle = homeLayoutRecommendHotWordTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // A supported patch result is cast to ConstraintLayout, so a patch returning another view
        // type throws ClassCastException here.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8639,
                new Class[0], View.class);
        if (result.isSupported) {
            return (ConstraintLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static HomeLayoutDoveFeedHotWordBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8636,
                new Class[]{LayoutInflater.class}, HomeLayoutDoveFeedHotWordBinding.class);
        if (result.isSupported) {
            return (HomeLayoutDoveFeedHotWordBinding) result.result;
        }
        // With no parent, the inflated root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeLayoutDoveFeedHotWordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean travels boxed as a Byte of 1 or 0, while boolean.class keeps the declared
        // signature.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 8637,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                HomeLayoutDoveFeedHotWordBinding.class);
        if (result.isSupported) {
            return (HomeLayoutDoveFeedHotWordBinding) result.result;
        }
        // attachToRoot is false so that inflate returns the layout root and not parent. Attaching
        // happens only through the explicit addView below.
        View root = inflater.inflate(R.layout.a9c, parent, false);
        // attachToParent true with a null parent throws NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeLayoutDoveFeedHotWordBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8638,
                new Class[]{View.class}, HomeLayoutDoveFeedHotWordBinding.class);
        if (result.isSupported) {
            return (HomeLayoutDoveFeedHotWordBinding) result.result;
        }
        // Holds the id of the latest lookup, so after a break it names the view that was not
        // found.
        int id;
        // A break from any null check skips the constructor call and goes to the error code after
        // the block.
        missingId: {
            id = R.id.b5s;
            ImageView homeLayoutFeedHotWordLineLeft = rootView.findViewById(id);
            if (homeLayoutFeedHotWordLineLeft == null) {
                break missingId;
            }

            id = R.id.b5t;
            ImageView homeLayoutFeedHotWordLineRight = rootView.findViewById(id);
            if (homeLayoutFeedHotWordLineRight == null) {
                break missingId;
            }

            id = R.id.b5w;
            // FlexboxLayout comes from the flexbox library. A view with this id that is of another
            // type fails the assignment with ClassCastException rather than the missing-view
            // error.
            FlexboxLayout homeLayoutRecommendHotWordMain = rootView.findViewById(id);
            if (homeLayoutRecommendHotWordMain == null) {
                break missingId;
            }

            id = R.id.b5x;
            TextView homeLayoutRecommendHotWordTitle = rootView.findViewById(id);
            if (homeLayoutRecommendHotWordTitle == null) {
                break missingId;
            }

            // The root is cast only after all four lookups succeed. A root that is not a
            // ConstraintLayout throws ClassCastException here.
            return new HomeLayoutDoveFeedHotWordBinding((ConstraintLayout) rootView,
                    homeLayoutFeedHotWordLineLeft, homeLayoutFeedHotWordLineRight,
                    homeLayoutRecommendHotWordMain, homeLayoutRecommendHotWordTitle);
        }
        // Resolves the failed id to its resource name for the message. An id with no name throws
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
