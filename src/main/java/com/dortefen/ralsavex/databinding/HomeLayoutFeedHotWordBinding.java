/*
 * Holds typed references to the ConstraintLayout root of layout R.layout.a9o and four children:
 * two ImageViews, a FlexboxLayout and a TextView. The two inflate overloads inflate the layout and
 * pass the new root to bind. bind looks up each child in a fixed order and throws a
 * NullPointerException naming the first ID it cannot find. Every public method first lets
 * PatchProxy.proxy answer the call and runs its own body only when the result does not report
 * isSupported.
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

public final class HomeLayoutFeedHotWordBinding implements ViewBinding {

    /**
     * Shared redirect handle passed to PatchProxy.proxy by every method. It is public and static
     * so it can be assigned from outside the class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Stored root, returned unchanged by getRoot and getRootView.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView homeLayoutFeedHotWordLineLeft;

    @NonNull
    public final ImageView homeLayoutFeedHotWordLineRight;

    @NonNull
    public final FlexboxLayout homeLayoutRecommendHotWordMain;

    @NonNull
    public final TextView homeLayoutRecommendHotWordTitle;

    /**
     * Only bind calls this, after confirming that each argument is non-null.
     */
    private HomeLayoutFeedHotWordBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull ImageView homeLayoutFeedHotWordLineLeft, @NonNull ImageView homeLayoutFeedHotWordLineRight,
                                         @NonNull FlexboxLayout homeLayoutRecommendHotWordMain,
                                         @NonNull TextView homeLayoutRecommendHotWordTitle) {
        this.rootView = rootView;
        this.homeLayoutFeedHotWordLineLeft = homeLayoutFeedHotWordLineLeft;
        this.homeLayoutFeedHotWordLineRight = homeLayoutFeedHotWordLineRight;
        this.homeLayoutRecommendHotWordMain = homeLayoutRecommendHotWordMain;
        this.homeLayoutRecommendHotWordTitle = homeLayoutRecommendHotWordTitle;
    }

    /**
     * Bind home layout feed hot word binding.
     *
     * @param rootView the root view
     * @return the home layout feed hot word binding
     */
    @NonNull
    public static HomeLayoutFeedHotWordBinding bind(@NonNull View rootView) {
        // A supported proxy result is returned as is, without running any lookup.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8686, new Class[]{View.class}, HomeLayoutFeedHotWordBinding.class);
        if (proxyResult.isSupported) {
            return (HomeLayoutFeedHotWordBinding) proxyResult.result;
        }

        // id tracks the lookup in progress, and missingId receives it only if the chain breaks.
        int missingId;
        int id;

        // Nested ifs inside the labeled block mean that any null lookup skips straight to the
        // missingId assignment, leaving the IDs after it unchecked.
        missingId:
        {
            // Setting id before each search is what lets the error name the right view. For
            // example, if the FlexboxLayout is missing, id is R.id.b5w when the chain stops.
            id = R.id.b5s;
            ImageView homeLayoutFeedHotWordLineLeft = rootView.findViewById(R.id.b5s);
            if (homeLayoutFeedHotWordLineLeft != null) {
                id = R.id.b5t;
                ImageView homeLayoutFeedHotWordLineRight = rootView.findViewById(R.id.b5t);
                if (homeLayoutFeedHotWordLineRight != null) {
                    id = R.id.b5w;
                    FlexboxLayout homeLayoutRecommendHotWordMain = rootView.findViewById(R.id.b5w);
                    if (homeLayoutRecommendHotWordMain != null) {
                        id = R.id.b5x;
                        TextView homeLayoutRecommendHotWordTitle = rootView.findViewById(R.id.b5x);
                        if (homeLayoutRecommendHotWordTitle != null) {
                            // The constructor runs only after all four lookups succeed. The cast
                            // assumes the layout root is a ConstraintLayout.
                            return new HomeLayoutFeedHotWordBinding((ConstraintLayout) rootView, homeLayoutFeedHotWordLineLeft,
                                    homeLayoutFeedHotWordLineRight, homeLayoutRecommendHotWordMain,
                                    homeLayoutRecommendHotWordTitle);
                        }
                    }
                }
            }
            missingId = id;
        }
        // The numeric ID is resolved to its resource name for the exception message.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflate home layout feed hot word binding.
     *
     * @param inflater the inflater
     * @return the home layout feed hot word binding
     */
    @NonNull
    public static HomeLayoutFeedHotWordBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns the proxy result if it is supported; otherwise it inflates without a parent.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8684, new Class[]{LayoutInflater.class}, HomeLayoutFeedHotWordBinding.class);
        if (proxyResult.isSupported) {
            return (HomeLayoutFeedHotWordBinding) proxyResult.result;
        }

        return inflate(inflater, null, false);
    }

    /**
     * Inflate home layout feed hot word binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent the attach to parent
     * @return the home layout feed hot word binding
     */
    @NonNull
    public static HomeLayoutFeedHotWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent travels to the proxy as a Byte of 1 or 0.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8685, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, HomeLayoutFeedHotWordBinding.class);
        if (proxyResult.isSupported) {
            return (HomeLayoutFeedHotWordBinding) proxyResult.result;
        }

        // Passing false returns the inflated root itself, with layout parameters taken from parent
        // when parent is not null.
        View root = inflater.inflate(R.layout.a9o, parent, false);
        if (attachToParent) {
            // Attachment is done here by hand, and only when requested; parent must then be
            // non-null.
            parent.addView(root);
        }
        // Validates the new tree and builds the binding, throwing if a required child is absent.
        return bind(root);
    }

    @NonNull
    @Override
    public View getRoot() {
        // Receiver is this and the static flag is false, because getRoot is an instance method.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8687, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }

        return getRootView();
    }

    @NonNull
    public ConstraintLayout getRootView(){
        return rootView;
    }
}
