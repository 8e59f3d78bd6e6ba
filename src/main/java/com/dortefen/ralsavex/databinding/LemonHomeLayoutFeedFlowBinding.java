/*
 * Binds the feed flow layout R.layout.aqd: a ConstraintLayout root holding a placeholder, a filter
 * menu container, the feed RecyclerView, a single-button filter list and a ViewStub. The inflate
 * overloads inflate the layout and hand the root to bind. bind looks up each child by id in a
 * fixed order and builds the binding only when all five are present. Each static method first lets
 * a Robust PatchProxy patch return its own result.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.home.lemon.view.HomeSearchFilterMenuContainer;
import com.ralsavex.home.view.RecyclerViewAtViewPager2;
import com.ralsavex.uilib.common.BaseRecyclerView;
import com.ralsavex.uilib.zzplaceholder.ZZPlaceholderLayout;

public final class LemonHomeLayoutFeedFlowBinding implements ViewBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ZZPlaceholderLayout feedGoodsPlaceHolder;

    @NonNull
    public final HomeSearchFilterMenuContainer flMenuContainer;

    @NonNull
    public final BaseRecyclerView homeLayoutFeedFlowRecyclerview;

    @NonNull
    public final RecyclerViewAtViewPager2 rvSingleBtnFilter;

    /**
     * Only the stub is held here; the filter layout it points to is not inflated by this class.
     */
    @NonNull
    public final ViewStub viewCoreFilter;

    /**
     * Private, so every instance passes the null checks in bind first.
     */
    private LemonHomeLayoutFeedFlowBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull ZZPlaceholderLayout feedGoodsPlaceHolder, @NonNull HomeSearchFilterMenuContainer flMenuContainer,
                                           @NonNull BaseRecyclerView homeLayoutFeedFlowRecyclerview,
                                           @NonNull RecyclerViewAtViewPager2 rvSingleBtnFilter, @NonNull ViewStub viewCoreFilter) {
        this.rootView = rootView;
        this.feedGoodsPlaceHolder = feedGoodsPlaceHolder;
        this.flMenuContainer = flMenuContainer;
        this.homeLayoutFeedFlowRecyclerview = homeLayoutFeedFlowRecyclerview;
        this.rvSingleBtnFilter = rvSingleBtnFilter;
        this.viewCoreFilter = viewCoreFilter;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LemonHomeLayoutFeedFlowBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult __PatchProxyResult__ = PatchProxy.proxy(new Object[]{inflater}, null, LemonHomeLayoutFeedFlowBinding.changeQuickRedirect, true, 10362, new Class[]{LayoutInflater.class}, LemonHomeLayoutFeedFlowBinding.class);
        if (__PatchProxyResult__.isSupported) {
            return (LemonHomeLayoutFeedFlowBinding) __PatchProxyResult__.result;
        }
        // Same as inflating with no parent and no attachment, so the root gets no parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LemonHomeLayoutFeedFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult __PatchProxyResult__ = PatchProxy.proxy(new Object[]{inflater, parent, attachToParent ? Byte.valueOf((byte) 1) : Byte.valueOf((byte) 0)}, null, LemonHomeLayoutFeedFlowBinding.changeQuickRedirect, true, 10363, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LemonHomeLayoutFeedFlowBinding.class);
        if (__PatchProxyResult__.isSupported) {
            return (LemonHomeLayoutFeedFlowBinding) __PatchProxyResult__.result;
        }
        // Inflated unattached and added by hand when requested; a null parent with attachToParent
        // true throws at addView.
        View root = inflater.inflate(R.layout.aqd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LemonHomeLayoutFeedFlowBinding bind(@NonNull View rootView) {
        PatchProxyResult __PatchProxyResult__ = PatchProxy.proxy(new Object[]{rootView}, null, LemonHomeLayoutFeedFlowBinding.changeQuickRedirect, true, 10364, new Class[]{View.class}, LemonHomeLayoutFeedFlowBinding.class);
        if (__PatchProxyResult__.isSupported) {
            return (LemonHomeLayoutFeedFlowBinding) __PatchProxyResult__.result;
        }
        int id;
        // Lookups run in a fixed order, and the first null leaves the block with id still holding
        // that view's id. For example, if R.id.b5r is absent, the first two lookups succeed, the
        // third breaks out, and the exception names the b5r entry.
        missingId: {
            // findViewById searches the whole subtree, so a child nested deeper than the root's
            // direct children is still found.
            id = R.id.alx;
            ZZPlaceholderLayout feedGoodsPlaceHolder = rootView.findViewById(id);
            if (feedGoodsPlaceHolder == null) {
                break missingId;
            }

            id = R.id.aot;
            HomeSearchFilterMenuContainer flMenuContainer = rootView.findViewById(id);
            if (flMenuContainer == null) {
                break missingId;
            }

            id = R.id.b5r;
            BaseRecyclerView homeLayoutFeedFlowRecyclerview = rootView.findViewById(id);
            if (homeLayoutFeedFlowRecyclerview == null) {
                break missingId;
            }

            id = R.id.dio;
            RecyclerViewAtViewPager2 rvSingleBtnFilter = rootView.findViewById(id);
            if (rvSingleBtnFilter == null) {
                break missingId;
            }

            id = R.id.ftp;
            ViewStub viewCoreFilter = rootView.findViewById(id);
            if (viewCoreFilter == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException after
            // every lookup has succeeded.
            return new LemonHomeLayoutFeedFlowBinding((ConstraintLayout) rootView, feedGoodsPlaceHolder,
                    flMenuContainer, homeLayoutFeedFlowRecyclerview, rvSingleBtnFilter, viewCoreFilter);
        }
        // getResourceName gives the full package:type/entry name, so the message identifies
        // exactly which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
