/*
 * View binding for a RelativeLayout-rooted layout that shows an owner avatar and name, a label
 * layout, a full-height goods list and an expand control. inflate builds the root from the layout
 * resource and passes it to bind. bind looks up the five children by ID in order and builds the
 * holder only when all of them are found, otherwise it throws with the missing resource name. Each
 * entry point first tries the hot-patch redirect.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.recyclerview.FullHeightRecyclerView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.labinfo.ZZLabelsNormalLayout;

public final class FragmentOrderGoodsItemsBinding implements ViewBinding {
    /**
     * Shared hot-patch hook for getRoot, both inflate overloads and bind.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ZZTextView goodsExpandController;

    @NonNull
    public final ZZLabelsNormalLayout infoLabelsLayout;

    @NonNull
    public final ZZSimpleDraweeView infoOwnerHead;

    @NonNull
    public final ZZTextView infoOwnerName;

    @NonNull
    public final FullHeightRecyclerView orderGoodsList;

    /**
     * Only bind calls this, after it has checked that each view exists.
     */
    private FragmentOrderGoodsItemsBinding(@NonNull RelativeLayout rootView,
            @NonNull ZZTextView goodsExpandController,
            @NonNull ZZLabelsNormalLayout infoLabelsLayout,
            @NonNull ZZSimpleDraweeView infoOwnerHead, @NonNull ZZTextView infoOwnerName,
            @NonNull FullHeightRecyclerView orderGoodsList) {
        this.rootView = rootView;
        this.goodsExpandController = goodsExpandController;
        this.infoLabelsLayout = infoLabelsLayout;
        this.infoOwnerHead = infoOwnerHead;
        this.infoOwnerName = infoOwnerName;
        this.orderGoodsList = orderGoodsList;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // The redirect's return type is declared as View, so its result is narrowed to
        // RelativeLayout here.
        PatchProxyResult mRedirectResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7905, new Class[0], View.class);
        if (mRedirectResult.isSupported) {
            return (RelativeLayout) mRedirectResult.result;
        }
        return rootView;
    }

    @NonNull
    public static FragmentOrderGoodsItemsBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult mRedirectResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7902, new Class[]{LayoutInflater.class}, FragmentOrderGoodsItemsBinding.class);
        if (mRedirectResult.isSupported) {
            return (FragmentOrderGoodsItemsBinding) mRedirectResult.result;
        }
        // Passes no parent and no attachment to the overload below.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOrderGoodsItemsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult mRedirectResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7903, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentOrderGoodsItemsBinding.class);
        if (mRedirectResult.isSupported) {
            return (FragmentOrderGoodsItemsBinding) mRedirectResult.result;
        }
        // Inflates without attaching, so the returned view is the layout root; when attachToParent
        // is true, parent must be non-null because it receives the root through addView.
        View root = inflater.inflate(R.layout.a2i, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOrderGoodsItemsBinding bind(@NonNull View rootView) {
        Object[] args = new Object[1];
        args[0] = rootView;
        PatchProxyResult mRedirectResult = PatchProxy.proxy(args, null, changeQuickRedirect, true, 7904, new Class[]{View.class}, FragmentOrderGoodsItemsBinding.class);
        if (mRedirectResult.isSupported) {
            return (FragmentOrderGoodsItemsBinding) mRedirectResult.result;
        }
        // id tracks the lookup in progress so the error below names the first missing view; if
        // infoOwnerHead is absent, id is still R.id.bh0 when the chain breaks.
        int id = R.id.awd;
        ZZTextView goodsExpandController = rootView.findViewById(R.id.awd);
        if (goodsExpandController != null) {
            id = R.id.bgw;
            ZZLabelsNormalLayout infoLabelsLayout = rootView.findViewById(R.id.bgw);
            if (infoLabelsLayout != null) {
                id = R.id.bh0;
                ZZSimpleDraweeView infoOwnerHead = rootView.findViewById(R.id.bh0);
                if (infoOwnerHead != null) {
                    id = R.id.bh1;
                    ZZTextView infoOwnerName = rootView.findViewById(R.id.bh1);
                    if (infoOwnerName != null) {
                        id = R.id.cra;
                        // The goods list is the last required child, so its ID is reported only
                        // when the four earlier lookups have all succeeded.
                        FullHeightRecyclerView orderGoodsList = rootView.findViewById(R.id.cra);
                        if (orderGoodsList != null) {
                            // rootView must itself be a RelativeLayout, or this cast throws
                            // ClassCastException.
                            return new FragmentOrderGoodsItemsBinding((RelativeLayout) rootView, goodsExpandController, infoLabelsLayout, infoOwnerHead, infoOwnerName, orderGoodsList);
                        }
                    }
                }
            }
        }
        // getResourceName gives the package-qualified name of the missing ID for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
