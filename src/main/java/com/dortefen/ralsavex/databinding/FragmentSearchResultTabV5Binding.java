/*
 * Collects typed references to the child views of one search result layout, so callers reach them
 * through fields instead of repeated findViewById calls. Both inflate overloads end in bind, which
 * looks up each required ID under the root in a fixed order. If any lookup fails, bind throws with
 * that ID's resource name; otherwise it passes every found view to the private constructor.
 * getRoot, both inflate overloads and bind first offer the call to Robust's PatchProxy and return
 * the patched result whenever isSupported is set. The fields are final, so an instance keeps the
 * view references it had at bind time.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.module.searchfilter.module.catewall.SystemCateWallView;
import com.ralsavex.module.searchfilter.module.corefilter.CoreFilterView;
import com.ralsavex.module.searchfilter.module.quickfilter.QuickFilterView;
import com.ralsavex.module.searchfilter.view.SearchFilterDropDownMenuContainer;
import com.ralsavex.searchresult.redpack.SearchRedPackPendantView;
import com.ralsavex.searchresult.view.BusinessCardView;
import com.ralsavex.searchresult.view.LoadingView;
import com.ralsavex.searchresult.view.SearchBrandTopCardView;
import com.ralsavex.searchresult.view.SearchCompareGoodsBar;
import com.ralsavex.searchresult.view.SearchHeaderFooterRecyclerView;
import com.ralsavex.searchresult.view.SearchNestedChildLinearLayout;
import com.ralsavex.searchresult.view.SearchTopCardStoreView;
import com.ralsavex.searchresult.view.SearchTopCardView;
import com.ralsavex.searchresult.view.SearchTopCardViewV2;
import com.ralsavex.searchresult.view.SearchTopLuxuryCardView;
import com.ralsavex.uilib.common.ZZFrameLayout;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

/**
 * Instances exist only after bind has found all 31 child views, so every public field is non-null
 * for the life of the binding.
 */
public final class FragmentSearchResultTabV5Binding implements ViewBinding {
    // Robust hotfix redirect; a loaded patch replaces the methods below through PatchProxy.
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The view handed to bind, not one of its found children; it is exposed through getRoot and
     * getRootLayout rather than as a public field.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final SearchBrandTopCardView brandTopCard;

    @NonNull
    public final BusinessCardView businessCard;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final FrameLayout coreFilterContainer;

    @NonNull
    public final FrameLayout flFixed;

    @NonNull
    public final SearchFilterDropDownMenuContainer flMenuContainer;

    @NonNull
    public final ZZFrameLayout flWebContainer;

    @NonNull
    public final ImageView ivSearchRouter;

    @NonNull
    public final ImageView ivSearchScrollTop;

    @NonNull
    public final ImageView ivSearchSuggestCate;

    @NonNull
    public final ImageView ivSearchUserTrack;

    @NonNull
    public final SearchNestedChildLinearLayout llQuality;

    @NonNull
    public final LoadingView loadingView;

    @NonNull
    public final SearchHeaderFooterRecyclerView rvSearchResult;

    @NonNull
    public final ZZSimpleDraweeView sdvOperationBanner;

    @NonNull
    public final ZZSimpleDraweeView sdvSearchCompareGoods;

    @NonNull
    public final SearchCompareGoodsBar searchCompareGoodsBar;

    @NonNull
    public final ZZSimpleDraweeView searchHint;

    @NonNull
    public final ConstraintLayout searchHintContainer;

    @NonNull
    public final FrameLayout searchLoading;

    @NonNull
    public final SearchTopCardView topCard;

    @NonNull
    public final SearchTopLuxuryCardView topLuxuryCard;

    @NonNull
    public final SearchTopCardStoreView topStoreCard;

    @NonNull
    public final SearchTopCardViewV2 topSubCard;

    @NonNull
    public final CoreFilterView viewCoreFilter;

    @NonNull
    public final View viewCoreFilterShadow;

    @NonNull
    public final View viewGrayLine;

    @NonNull
    public final QuickFilterView viewQuickFilter;

    @NonNull
    public final SearchRedPackPendantView viewSearchRedpackPendant;

    @NonNull
    public final SystemCateWallView viewSysCateWall;

    /**
     * Refers to the stub itself: an inflated ViewStub removes itself from its parent, so the
     * inflated content is reached through the view that ViewStub.inflate returns, not through this
     * field.
     */
    @NonNull
    public final ViewStub viewstubSearchSuggestCateDialog;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null; the constructor stores them without checking again.
     */
    private FragmentSearchResultTabV5Binding(@NonNull FrameLayout rootView,
            @NonNull SearchBrandTopCardView brandTopCard, @NonNull BusinessCardView businessCard,
            @NonNull ImageButton closeButton, @NonNull FrameLayout coreFilterContainer,
            @NonNull FrameLayout flFixed, @NonNull SearchFilterDropDownMenuContainer flMenuContainer,
            @NonNull ZZFrameLayout flWebContainer, @NonNull ImageView ivSearchRouter,
            @NonNull ImageView ivSearchScrollTop, @NonNull ImageView ivSearchSuggestCate,
            @NonNull ImageView ivSearchUserTrack, @NonNull SearchNestedChildLinearLayout llQuality,
            @NonNull LoadingView loadingView, @NonNull SearchHeaderFooterRecyclerView rvSearchResult,
            @NonNull ZZSimpleDraweeView sdvOperationBanner,
            @NonNull ZZSimpleDraweeView sdvSearchCompareGoods,
            @NonNull SearchCompareGoodsBar searchCompareGoodsBar,
            @NonNull ZZSimpleDraweeView searchHint, @NonNull ConstraintLayout searchHintContainer,
            @NonNull FrameLayout searchLoading, @NonNull SearchTopCardView topCard,
            @NonNull SearchTopLuxuryCardView topLuxuryCard,
            @NonNull SearchTopCardStoreView topStoreCard, @NonNull SearchTopCardViewV2 topSubCard,
            @NonNull CoreFilterView viewCoreFilter, @NonNull View viewCoreFilterShadow,
            @NonNull View viewGrayLine, @NonNull QuickFilterView viewQuickFilter,
            @NonNull SearchRedPackPendantView viewSearchRedpackPendant,
            @NonNull SystemCateWallView viewSysCateWall,
            @NonNull ViewStub viewstubSearchSuggestCateDialog) {
        this.rootView = rootView;
        this.brandTopCard = brandTopCard;
        this.businessCard = businessCard;
        this.closeButton = closeButton;
        this.coreFilterContainer = coreFilterContainer;
        this.flFixed = flFixed;
        this.flMenuContainer = flMenuContainer;
        this.flWebContainer = flWebContainer;
        this.ivSearchRouter = ivSearchRouter;
        this.ivSearchScrollTop = ivSearchScrollTop;
        this.ivSearchSuggestCate = ivSearchSuggestCate;
        this.ivSearchUserTrack = ivSearchUserTrack;
        this.llQuality = llQuality;
        this.loadingView = loadingView;
        this.rvSearchResult = rvSearchResult;
        this.sdvOperationBanner = sdvOperationBanner;
        this.sdvSearchCompareGoods = sdvSearchCompareGoods;
        this.searchCompareGoodsBar = searchCompareGoodsBar;
        this.searchHint = searchHint;
        this.searchHintContainer = searchHintContainer;
        this.searchLoading = searchLoading;
        this.topCard = topCard;
        this.topLuxuryCard = topLuxuryCard;
        this.topStoreCard = topStoreCard;
        this.topSubCard = topSubCard;
        this.viewCoreFilter = viewCoreFilter;
        this.viewCoreFilterShadow = viewCoreFilterShadow;
        this.viewGrayLine = viewGrayLine;
        this.viewQuickFilter = viewQuickFilter;
        this.viewSearchRedpackPendant = viewSearchRedpackPendant;
        this.viewSysCateWall = viewSysCateWall;
        this.viewstubSearchSuggestCateDialog = viewstubSearchSuggestCateDialog;
    }

    @Override
    @NonNull
    public View getRoot() {
        // With no arguments, both the argument array and the parameter type array are empty;
        // passing this with the flag false marks an instance call, while the static methods below
        // pass null and true.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8104,
                new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // When no patch applies, this delegates to getRootLayout, so both methods return the same
        // FrameLayout.
        return getRootLayout();
    }

    /**
     * Returns the same root as getRoot, typed as FrameLayout, and skips the patch check, so a
     * patch on getRoot does not change what this method returns.
     */
    @NonNull
    public FrameLayout getRootLayout() {
        return rootView;
    }

    /**
     * Convenience overload with no parent and no attachment; it runs its own patch check before
     * delegating, so a patch can take over either overload on its own.
     */
    @NonNull
    public static FragmentSearchResultTabV5Binding inflate(@NonNull LayoutInflater inflater) {
        // A static call, so the receiver is null and the flag is true.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8101,
                new Class[]{LayoutInflater.class}, FragmentSearchResultTabV5Binding.class);
        if (result.isSupported) {
            return (FragmentSearchResultTabV5Binding) result.result;
        }
        // With a null parent, the inflater has no parent to build layout params from, so the root
        // element's layout attributes are not turned into params.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it, optionally adding the root to parent; attachToParent true
     * needs a non-null parent.
     */
    @NonNull
    public static FragmentSearchResultTabV5Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte of 1 or 0 so it can travel in the Object array, while the
        // Class array still lists the primitive boolean type.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 8102,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                FragmentSearchResultTabV5Binding.class);
        if (result.isSupported) {
            return (FragmentSearchResultTabV5Binding) result.result;
        }
        // Always inflated with attachToRoot false, even when attaching, so the inflater returns
        // the layout root itself rather than the parent; a non-null parent still supplies layout
        // params.
        View root = inflater.inflate(R.layout.a42, parent, false);
        // Attaching is done here by hand, and parent.addView is called directly, so attachToParent
        // true with a null parent throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing view throws only after the root has already
        // been added to the parent.
        return bind(root);
    }

    /**
     * Accepts any view, not only one produced by inflate; each lookup uses findViewById on the
     * given root, which searches that view and its descendants.
     */
    @NonNull
    public static FragmentSearchResultTabV5Binding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8103,
                new Class[]{View.class}, FragmentSearchResultTabV5Binding.class);
        if (result.isSupported) {
            return (FragmentSearchResultTabV5Binding) result.result;
        }
        // Holds the ID being looked up; each step assigns it before its lookup, so when a break
        // leaves the block it names exactly the view that was not found.
        int id;
        // Labeled block used as an early exit: a break skips the constructor call and falls
        // through to the exception below, while full success returns from inside the block.
        missingId: {
            // Lookups stop at the first null, so if both the first and third IDs are missing, only
            // the first is reported in the exception.
            id = R.id.oi;
            // findViewById is generic, so the result is cast to the declared type at this
            // assignment; a view with this ID but another class throws ClassCastException here
            // instead of taking the break.
            SearchBrandTopCardView brandTopCard = rootView.findViewById(R.id.oi);
            if (brandTopCard == null) {
                break missingId;
            }

            id = R.id.sv;
            BusinessCardView businessCard = rootView.findViewById(R.id.sv);
            if (businessCard == null) {
                break missingId;
            }

            id = R.id.a3u;
            ImageButton closeButton = rootView.findViewById(R.id.a3u);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.a7o;
            FrameLayout coreFilterContainer = rootView.findViewById(R.id.a7o);
            if (coreFilterContainer == null) {
                break missingId;
            }

            id = R.id.aoc;
            FrameLayout flFixed = rootView.findViewById(R.id.aoc);
            if (flFixed == null) {
                break missingId;
            }

            id = R.id.aot;
            SearchFilterDropDownMenuContainer flMenuContainer = rootView.findViewById(R.id.aot);
            if (flMenuContainer == null) {
                break missingId;
            }

            id = R.id.apy;
            ZZFrameLayout flWebContainer = rootView.findViewById(R.id.apy);
            if (flWebContainer == null) {
                break missingId;
            }

            id = R.id.bsd;
            ImageView ivSearchRouter = rootView.findViewById(R.id.bsd);
            if (ivSearchRouter == null) {
                break missingId;
            }

            id = R.id.bse;
            ImageView ivSearchScrollTop = rootView.findViewById(R.id.bse);
            if (ivSearchScrollTop == null) {
                break missingId;
            }

            id = R.id.bsf;
            ImageView ivSearchSuggestCate = rootView.findViewById(R.id.bsf);
            if (ivSearchSuggestCate == null) {
                break missingId;
            }

            id = R.id.bsg;
            ImageView ivSearchUserTrack = rootView.findViewById(R.id.bsg);
            if (ivSearchUserTrack == null) {
                break missingId;
            }

            id = R.id.c96;
            SearchNestedChildLinearLayout llQuality = rootView.findViewById(R.id.c96);
            if (llQuality == null) {
                break missingId;
            }

            id = R.id.ca3;
            LoadingView loadingView = rootView.findViewById(R.id.ca3);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.did;
            SearchHeaderFooterRecyclerView rvSearchResult = rootView.findViewById(R.id.did);
            if (rvSearchResult == null) {
                break missingId;
            }

            id = R.id.drh;
            ZZSimpleDraweeView sdvOperationBanner = rootView.findViewById(R.id.drh);
            if (sdvOperationBanner == null) {
                break missingId;
            }

            id = R.id.dsw;
            ZZSimpleDraweeView sdvSearchCompareGoods = rootView.findViewById(R.id.dsw);
            if (sdvSearchCompareGoods == null) {
                break missingId;
            }

            id = R.id.dv6;
            SearchCompareGoodsBar searchCompareGoodsBar = rootView.findViewById(R.id.dv6);
            if (searchCompareGoodsBar == null) {
                break missingId;
            }

            id = R.id.dvd;
            ZZSimpleDraweeView searchHint = rootView.findViewById(R.id.dvd);
            if (searchHint == null) {
                break missingId;
            }

            id = R.id.dve;
            ConstraintLayout searchHintContainer = rootView.findViewById(R.id.dve);
            if (searchHintContainer == null) {
                break missingId;
            }

            id = R.id.dvl;
            FrameLayout searchLoading = rootView.findViewById(R.id.dvl);
            if (searchLoading == null) {
                break missingId;
            }

            id = R.id.ei0;
            SearchTopCardView topCard = rootView.findViewById(R.id.ei0);
            if (topCard == null) {
                break missingId;
            }

            id = R.id.eia;
            SearchTopLuxuryCardView topLuxuryCard = rootView.findViewById(R.id.eia);
            if (topLuxuryCard == null) {
                break missingId;
            }

            id = R.id.eif;
            SearchTopCardStoreView topStoreCard = rootView.findViewById(R.id.eif);
            if (topStoreCard == null) {
                break missingId;
            }

            id = R.id.eig;
            SearchTopCardViewV2 topSubCard = rootView.findViewById(R.id.eig);
            if (topSubCard == null) {
                break missingId;
            }

            id = R.id.ftp;
            CoreFilterView viewCoreFilter = rootView.findViewById(R.id.ftp);
            if (viewCoreFilter == null) {
                break missingId;
            }

            id = R.id.ftq;
            View viewCoreFilterShadow = rootView.findViewById(R.id.ftq);
            if (viewCoreFilterShadow == null) {
                break missingId;
            }

            id = R.id.fua;
            View viewGrayLine = rootView.findViewById(R.id.fua);
            if (viewGrayLine == null) {
                break missingId;
            }

            id = R.id.fvo;
            QuickFilterView viewQuickFilter = rootView.findViewById(R.id.fvo);
            if (viewQuickFilter == null) {
                break missingId;
            }

            id = R.id.fvz;
            SearchRedPackPendantView viewSearchRedpackPendant = rootView.findViewById(R.id.fvz);
            if (viewSearchRedpackPendant == null) {
                break missingId;
            }

            id = R.id.fwe;
            SystemCateWallView viewSysCateWall = rootView.findViewById(R.id.fwe);
            if (viewSysCateWall == null) {
                break missingId;
            }

            // bind expects the stub not yet inflated, because an inflated ViewStub has already
            // removed itself from the tree.
            id = R.id.fx8;
            ViewStub viewstubSearchSuggestCateDialog = rootView.findViewById(R.id.fx8);
            if (viewstubSearchSuggestCateDialog == null) {
                break missingId;
            }

            // Reached only when every lookup found a view; the root is cast to FrameLayout only
            // here, after the searches, so a root of another type fails with ClassCastException
            // rather than the missing-ID message.
            return new FragmentSearchResultTabV5Binding((FrameLayout) rootView, brandTopCard,
                    businessCard, closeButton, coreFilterContainer, flFixed, flMenuContainer,
                    flWebContainer, ivSearchRouter, ivSearchScrollTop, ivSearchSuggestCate,
                    ivSearchUserTrack, llQuality, loadingView, rvSearchResult, sdvOperationBanner,
                    sdvSearchCompareGoods, searchCompareGoodsBar, searchHint, searchHintContainer,
                    searchLoading, topCard, topLuxuryCard, topStoreCard, topSubCard,
                    viewCoreFilter, viewCoreFilterShadow, viewGrayLine, viewQuickFilter,
                    viewSearchRedpackPendant, viewSysCateWall, viewstubSearchSuggestCateDialog);
        }
        // Runs only on the failure path: getResourceName turns the numeric ID into its
        // package:type/entry name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
