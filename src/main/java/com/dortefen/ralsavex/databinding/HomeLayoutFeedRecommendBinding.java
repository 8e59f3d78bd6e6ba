/*
 * Binds layout R.layout.a9q, whose FrameLayout root holds a ScrollCollisionRecyclerView and a
 * LottiePlaceHolderLayout. The inflate overloads create the tree and hand its root to bind, which
 * finds both children by ID in order. If either child is missing, bind throws a
 * NullPointerException naming the first absent ID. Every public method first tries
 * PatchProxy.proxy and uses the result it returns when that result reports isSupported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.home.view.ScrollCollisionRecyclerView;
import com.ralsavex.uilib.zzplaceholder.LottiePlaceHolderLayout;

public final class HomeLayoutFeedRecommendBinding implements ViewBinding {

    /**
     * Redirect handle shared by all four methods when they call PatchProxy.proxy.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Root FrameLayout, handed back by both getRoot and getRootView.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ScrollCollisionRecyclerView homeLayoutFeedFlowRecyclerview;

    @NonNull
    public final LottiePlaceHolderLayout homeLayoutFeedPlaceHolder;

    /**
     * Called only from bind, with two views that have already been checked for null.
     */
    private HomeLayoutFeedRecommendBinding(@NonNull FrameLayout rootView,
                                           @NonNull ScrollCollisionRecyclerView homeLayoutFeedFlowRecyclerview,
                                           @NonNull LottiePlaceHolderLayout homeLayoutFeedPlaceHolder) {
        this.rootView = rootView;
        this.homeLayoutFeedFlowRecyclerview = homeLayoutFeedFlowRecyclerview;
        this.homeLayoutFeedPlaceHolder = homeLayoutFeedPlaceHolder;
    }

    /**
     * Bind home layout feed recommend binding.
     *
     * @param rootView the root view
     * @return the home layout feed recommend binding
     */
    @NonNull
    public static HomeLayoutFeedRecommendBinding bind(@NonNull View rootView) {
        // A supported proxy result skips the lookups entirely.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8694, new Class[]{View.class}, HomeLayoutFeedRecommendBinding.class);
        if (proxyResult.isSupported) {
            return (HomeLayoutFeedRecommendBinding) proxyResult.result;
        }

        int missingId;
        int id;

        // The recycler view is looked up first, so if both children are missing, the error names
        // R.id.b5r, not R.id.b5u.
        missingId:
        {
            // id is assigned before each findViewById, so at the exit it names the view that
            // failed.
            id = R.id.b5r;
            ScrollCollisionRecyclerView homeLayoutFeedFlowRecyclerview = rootView.findViewById(R.id.b5r);
            if (homeLayoutFeedFlowRecyclerview != null) {
                id = R.id.b5u;
                LottiePlaceHolderLayout homeLayoutFeedPlaceHolder = rootView.findViewById(R.id.b5u);
                if (homeLayoutFeedPlaceHolder != null) {
                    // Both lookups succeeded. The cast requires the root to be a FrameLayout, or a
                    // ClassCastException is thrown.
                    return new HomeLayoutFeedRecommendBinding((FrameLayout) rootView, homeLayoutFeedFlowRecyclerview,
                            homeLayoutFeedPlaceHolder);
                }
            }
            missingId = id;
        }
        // The numeric ID is turned into its resource name for the message of the exception thrown
        // next.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflate home layout feed recommend binding.
     *
     * @param inflater the inflater
     * @return the home layout feed recommend binding
     */
    @NonNull
    public static HomeLayoutFeedRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        // Unless the proxy handles it, this defers to the three-argument inflate with a null
        // parent and no attachment.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8692, new Class[]{LayoutInflater.class}, HomeLayoutFeedRecommendBinding.class);
        if (proxyResult.isSupported) {
            return (HomeLayoutFeedRecommendBinding) proxyResult.result;
        }

        return inflate(inflater, null, false);
    }

    /**
     * Inflate home layout feed recommend binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent the attach to parent
     * @return the home layout feed recommend binding
     */
    @NonNull
    public static HomeLayoutFeedRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte of 1 or 0 for the proxy's argument array.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8693, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, HomeLayoutFeedRecommendBinding.class);
        if (proxyResult.isSupported) {
            return (HomeLayoutFeedRecommendBinding) proxyResult.result;
        }

        // attachToRoot is false so that the inflated root, not the parent, comes back and goes to
        // bind.
        View root = inflater.inflate(R.layout.a9q, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public View getRoot() {
        // This is an instance dispatch, so it passes this with the static flag false.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8695, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }

        return getRootView();
    }

    @NonNull
    public FrameLayout getRootView(){
        return rootView;
    }
}
