/*
 * Binds the hierarchy inflated from R.layout.a0_, whose root is a PtrLottieAnimationFrameLayout,
 * to typed fields. Both inflate overloads end in bind, which resolves seven children by ID and
 * builds the instance through the private constructor. It throws with the resource name of the
 * first ID that finds nothing. The root is held twice, as rootView and as the public
 * rotateHeaderGridViewFrame, since bind assigns the root itself to that field. PatchProxy, through
 * the static changeQuickRedirect, may supply the result of any of the four methods before its body
 * runs.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.function.window.homewindow.HomeTopPopLayout;
import com.ralsavex.home.lemon.view.LemonHomeTopBar;
import com.ralsavex.home.scrollable.ScrollCollisionRecyclerView;
import com.ralsavex.uilib.common.ZZFrameLayout;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.ptrlayout.PtrLottieAnimationFrameLayout;

public final class FragmentLemonHomeContainerBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final PtrLottieAnimationFrameLayout rootView;

    @NonNull
    public final ZZFrameLayout flHomePageRecyclerView;

    /**
     * Inflating a ViewStub replaces it in the hierarchy, so this stub and homeLoginGuide can be
     * found only if bind runs before either has been inflated.
     */
    @NonNull
    public final ViewStub homeGuideTips;

    @NonNull
    public final ViewStub homeLoginGuide;

    @NonNull
    public final ScrollCollisionRecyclerView homePageRecyclerView;

    @NonNull
    public final HomeTopPopLayout homeTopPop;

    @NonNull
    public final ZZSimpleDraweeView leftPendant;

    /**
     * The same object as rootView, so this field and getRoot return the same view.
     */
    @NonNull
    public final PtrLottieAnimationFrameLayout rotateHeaderGridViewFrame;

    @NonNull
    public final LemonHomeTopBar topBar;

    private FragmentLemonHomeContainerBinding(@NonNull PtrLottieAnimationFrameLayout rootView,
            @NonNull ZZFrameLayout flHomePageRecyclerView, @NonNull ViewStub homeGuideTips,
            @NonNull ViewStub homeLoginGuide, @NonNull ScrollCollisionRecyclerView homePageRecyclerView,
            @NonNull HomeTopPopLayout homeTopPop, @NonNull ZZSimpleDraweeView leftPendant,
            @NonNull PtrLottieAnimationFrameLayout rotateHeaderGridViewFrame,
            @NonNull LemonHomeTopBar topBar) {
        this.rootView = rootView;
        this.flHomePageRecyclerView = flHomePageRecyclerView;
        this.homeGuideTips = homeGuideTips;
        this.homeLoginGuide = homeLoginGuide;
        this.homePageRecyclerView = homePageRecyclerView;
        this.homeTopPop = homeTopPop;
        this.leftPendant = leftPendant;
        this.rotateHeaderGridViewFrame = rotateHeaderGridViewFrame;
        this.topBar = topBar;
    }

    @Override
    @NonNull
    public PtrLottieAnimationFrameLayout getRoot() {
        // A supported proxy result is cast to the root type; otherwise the stored root is
        // returned.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7593,
                new Class[0], View.class);
        if (result.isSupported) {
            return (PtrLottieAnimationFrameLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static FragmentLemonHomeContainerBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7590,
                new Class[]{LayoutInflater.class}, FragmentLemonHomeContainerBinding.class);
        if (result.isSupported) {
            return (FragmentLemonHomeContainerBinding) result.result;
        }
        // A null parent means no container layout params and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLemonHomeContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The flag reaches PatchProxy as a Byte, 1 for true and 0 for false, while the Class array
        // lists it as boolean.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 7591,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                FragmentLemonHomeContainerBinding.class);
        if (result.isSupported) {
            return (FragmentLemonHomeContainerBinding) result.result;
        }
        // Inflating without attaching makes inflate return the layout root, which bind takes as
        // its argument.
        View root = inflater.inflate(R.layout.a0_, parent, false);
        // addView is called on parent, so parent must be non-null whenever the flag is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLemonHomeContainerBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7592,
                new Class[]{View.class}, FragmentLemonHomeContainerBinding.class);
        if (result.isSupported) {
            return (FragmentLemonHomeContainerBinding) result.result;
        }
        // Holds the ID of the lookup in progress, which the throw turns into the error message.
        int id;
        // Each null lookup breaks to the throw after this block, so the constructor call runs only
        // when every lookup succeeds.
        missingId: {
            id = R.id.aoj;
            ZZFrameLayout flHomePageRecyclerView = rootView.findViewById(R.id.aoj);
            if (flHomePageRecyclerView == null) {
                break missingId;
            }

            id = R.id.b5_;
            ViewStub homeGuideTips = rootView.findViewById(R.id.b5_);
            if (homeGuideTips == null) {
                break missingId;
            }

            id = R.id.b64;
            ViewStub homeLoginGuide = rootView.findViewById(R.id.b64);
            if (homeLoginGuide == null) {
                break missingId;
            }

            id = R.id.b6g;
            ScrollCollisionRecyclerView homePageRecyclerView = rootView.findViewById(R.id.b6g);
            if (homePageRecyclerView == null) {
                break missingId;
            }

            id = R.id.b70;
            HomeTopPopLayout homeTopPop = rootView.findViewById(R.id.b70);
            if (homeTopPop == null) {
                break missingId;
            }

            id = R.id.c29;
            ZZSimpleDraweeView leftPendant = rootView.findViewById(R.id.c29);
            if (leftPendant == null) {
                break missingId;
            }

            // Not looked up and not checked: the root is cast directly, so id is left unchanged
            // and this step can fail only with ClassCastException, not with the missing-view
            // message.
            PtrLottieAnimationFrameLayout rotateHeaderGridViewFrame = (PtrLottieAnimationFrameLayout) rootView;

            // If only the top bar is missing, id becomes R.id.eht here, the check breaks, and the
            // message names that entry.
            id = R.id.eht;
            LemonHomeTopBar topBar = rootView.findViewById(R.id.eht);
            if (topBar == null) {
                break missingId;
            }

            return new FragmentLemonHomeContainerBinding((PtrLottieAnimationFrameLayout) rootView,
                    flHomePageRecyclerView, homeGuideTips, homeLoginGuide, homePageRecyclerView,
                    homeTopPop, leftPendant, rotateHeaderGridViewFrame, topBar);
        }
        // getResourceName gives the full name of the last ID tried, which is appended to the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
