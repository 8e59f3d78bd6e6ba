/*
 * Binds layout R.layout.a_1, whose root is a PtrLottieAnimationFrameLayout that wraps a
 * HomeRecyclerView and a FrameLayout header containing a ZZSimpleDraweeView. The root appears
 * twice in the binding, as the private rootView and as the public homeZplusRefresh field. The
 * inflate overloads create the tree and pass its root to bind, which checks each child by ID and
 * throws a NullPointerException naming the first absent one. Every public method first defers to
 * PatchProxy.proxy and runs its own body only when the result does not report isSupported.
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
import com.dortefen.ralsavex.view.home.HomeRecyclerView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.ptrlayout.PtrLottieAnimationFrameLayout;

public final class HomeLayoutZhuanPlusBinding implements ViewBinding {

    /**
     * Public static redirect handle that each method passes to PatchProxy.proxy.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final PtrLottieAnimationFrameLayout rootView;

    @NonNull
    public final HomeRecyclerView homeZplusRecyclerView;

    /**
     * Holds the same object as rootView, because bind fills it from the root rather than from a
     * lookup.
     */
    @NonNull
    public final PtrLottieAnimationFrameLayout homeZplusRefresh;

    @NonNull
    public final FrameLayout zplusHeader;

    @NonNull
    public final ZZSimpleDraweeView zplusHeaderIcon;

    /**
     * Reached only from bind. Here rootView and homeZplusRefresh are one instance.
     */
    private HomeLayoutZhuanPlusBinding(@NonNull PtrLottieAnimationFrameLayout rootView,
                                       @NonNull HomeRecyclerView homeZplusRecyclerView,
                                       @NonNull PtrLottieAnimationFrameLayout homeZplusRefresh,
                                       @NonNull FrameLayout zplusHeader, @NonNull ZZSimpleDraweeView zplusHeaderIcon) {
        this.rootView = rootView;
        this.homeZplusRecyclerView = homeZplusRecyclerView;
        this.homeZplusRefresh = homeZplusRefresh;
        this.zplusHeader = zplusHeader;
        this.zplusHeaderIcon = zplusHeaderIcon;
    }

    /**
     * Bind home layout zhuan plus binding.
     *
     * @param rootView the root view
     * @return the home layout zhuan plus binding
     */
    @NonNull
    public static HomeLayoutZhuanPlusBinding bind(@NonNull View rootView) {
        // A supported proxy result is returned directly, and no lookups run.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8738, new Class[]{View.class}, HomeLayoutZhuanPlusBinding.class);
        if (proxyResult.isSupported) {
            return (HomeLayoutZhuanPlusBinding) proxyResult.result;
        }

        int missingId;
        int id;

        missingId:
        {
            // The recycler view is searched first. If it is absent, the exception names R.id.b74,
            // and the root is never cast.
            id = R.id.b74;
            HomeRecyclerView homeZplusRecyclerView = rootView.findViewById(R.id.b74);
            if (homeZplusRecyclerView != null) {
                // The root view itself is the refresh layout
                PtrLottieAnimationFrameLayout homeZplusRefresh = (PtrLottieAnimationFrameLayout) rootView;

                // The root was already cast above. A root that is not a
                // PtrLottieAnimationFrameLayout therefore throws ClassCastException here, before
                // the header IDs are checked.
                id = R.id.g3t;
                FrameLayout zplusHeader = rootView.findViewById(R.id.g3t);
                if (zplusHeader != null) {
                    id = R.id.g3u;
                    ZZSimpleDraweeView zplusHeaderIcon = rootView.findViewById(R.id.g3u);
                    if (zplusHeaderIcon != null) {
                        // All lookups succeeded. The same root is passed as both the first and the
                        // third constructor argument.
                        return new HomeLayoutZhuanPlusBinding((PtrLottieAnimationFrameLayout) rootView,
                                homeZplusRecyclerView, homeZplusRefresh, zplusHeader, zplusHeaderIcon);
                    }
                }
            }
            missingId = id;
        }
        // The failed ID, for example R.id.g3u when only the header icon is missing, is resolved to
        // its resource name for the message.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflate home layout zhuan plus binding.
     *
     * @param inflater the inflater
     * @return the home layout zhuan plus binding
     */
    @NonNull
    public static HomeLayoutZhuanPlusBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, unless the proxy answers first.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8736, new Class[]{LayoutInflater.class}, HomeLayoutZhuanPlusBinding.class);
        if (proxyResult.isSupported) {
            return (HomeLayoutZhuanPlusBinding) proxyResult.result;
        }

        return inflate(inflater, null, false);
    }

    /**
     * Inflate home layout zhuan plus binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent the attach to parent
     * @return the home layout zhuan plus binding
     */
    @NonNull
    public static HomeLayoutZhuanPlusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8737, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, HomeLayoutZhuanPlusBinding.class);
        if (proxyResult.isSupported) {
            return (HomeLayoutZhuanPlusBinding) proxyResult.result;
        }

        // Inflates without attaching, so bind receives the inflated root itself. addView then
        // attaches it when requested, which needs a non-null parent.
        View root = inflater.inflate(R.layout.a_1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public View getRoot() {
        // Instance dispatch: this is the receiver and the static flag is false.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8739, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }

        return getRootView();
    }

    @NonNull
    public PtrLottieAnimationFrameLayout getRootView(){
        return rootView;
    }
}
