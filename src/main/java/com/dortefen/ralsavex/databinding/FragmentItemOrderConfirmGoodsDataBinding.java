/*
 * Binds a layout whose root is a RoundRelativeLayout to six typed child views: a plain View, a
 * FullHeightRecyclerView, a ZZSimpleDraweeView, a ZZTextView, a ZZLabelsNormalLayout and a
 * ZZRelativeLayout. Both inflate overloads end in bind, which resolves the children by id and
 * creates the unchanging holder; bind can also wrap an already inflated view. Every public method
 * except getRootLayout first hands its call to PatchProxy with the static changeQuickRedirect, and
 * returns the proxy's result instead when it is supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.RoundRelativeLayout;
import com.dortefen.ralsavex.view.recyclerview.FullHeightRecyclerView;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.labinfo.ZZLabelsNormalLayout;

public final class FragmentItemOrderConfirmGoodsDataBinding implements ViewBinding {
    // Robust hot-patch redirect
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Held under the narrower RoundRelativeLayout type so getRootLayout can return it without a
     * cast.
     */
    @NonNull
    private final RoundRelativeLayout rootView;

    @NonNull
    public final View bottomLine;

    @NonNull
    public final FullHeightRecyclerView goodsLayout;

    @NonNull
    public final ZZSimpleDraweeView infoOwnerHead;

    @NonNull
    public final ZZTextView infoOwnerName;

    @NonNull
    public final ZZLabelsNormalLayout labelLayout;

    @NonNull
    public final ZZRelativeLayout userLayout;

    /**
     * Private: instances come only from bind, once all six children are known to be non-null.
     */
    private FragmentItemOrderConfirmGoodsDataBinding(@NonNull RoundRelativeLayout rootView,
            @NonNull View bottomLine, @NonNull FullHeightRecyclerView goodsLayout,
            @NonNull ZZSimpleDraweeView infoOwnerHead, @NonNull ZZTextView infoOwnerName,
            @NonNull ZZLabelsNormalLayout labelLayout, @NonNull ZZRelativeLayout userLayout) {
        this.rootView = rootView;
        this.bottomLine = bottomLine;
        this.goodsLayout = goodsLayout;
        this.infoOwnerHead = infoOwnerHead;
        this.infoOwnerName = infoOwnerName;
        this.labelLayout = labelLayout;
        this.userLayout = userLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the same object as getRootLayout, widened to View for the ViewBinding contract,
        // unless a supported patch result is returned first.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7537, new Class[0],
                View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootLayout();
    }

    @NonNull
    public RoundRelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static FragmentItemOrderConfirmGoodsDataBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the inflated root gets no layout
        // params from a parent.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7534,
                new Class[]{LayoutInflater.class}, FragmentItemOrderConfirmGoodsDataBinding.class);
        if (result.isSupported) {
            return (FragmentItemOrderConfirmGoodsDataBinding) result.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentItemOrderConfirmGoodsDataBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 7535,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                FragmentItemOrderConfirmGoodsDataBinding.class);
        if (result.isSupported) {
            return (FragmentItemOrderConfirmGoodsDataBinding) result.result;
        }
        // Inflates unattached so the returned view is the layout root that bind expects.
        // Attaching, when asked for, is a separate addView on parent, which must then be non-null.
        View root = inflater.inflate(R.layout.zw, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentItemOrderConfirmGoodsDataBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7536,
                new Class[]{View.class}, FragmentItemOrderConfirmGoodsDataBinding.class);
        if (result.isSupported) {
            return (FragmentItemOrderConfirmGoodsDataBinding) result.result;
        }
        int id;
        // A break from this labeled block skips the return and falls through to the exception,
        // with id left at the failed lookup.
        missingId: {
            id = R.id.np;
            View bottomLine = rootView.findViewById(id);
            if (bottomLine == null) {
                break missingId;
            }
            id = R.id.awr;
            // findViewById is generic, so the cast happens at this assignment. A view with this id
            // but of another class raises ClassCastException instead of reaching the null check.
            FullHeightRecyclerView goodsLayout = rootView.findViewById(id);
            if (goodsLayout == null) {
                break missingId;
            }
            id = R.id.bh0;
            ZZSimpleDraweeView infoOwnerHead = rootView.findViewById(id);
            if (infoOwnerHead == null) {
                break missingId;
            }
            id = R.id.bh1;
            ZZTextView infoOwnerName = rootView.findViewById(id);
            if (infoOwnerName == null) {
                break missingId;
            }
            id = R.id.buz;
            ZZLabelsNormalLayout labelLayout = rootView.findViewById(id);
            if (labelLayout == null) {
                break missingId;
            }
            id = R.id.fq8;
            ZZRelativeLayout userLayout = rootView.findViewById(id);
            if (userLayout == null) {
                break missingId;
            }

            // Built only when all six lookups resolved; the root cast fails with
            // ClassCastException if the passed view is not a RoundRelativeLayout.
            return new FragmentItemOrderConfirmGoodsDataBinding((RoundRelativeLayout) rootView,
                    bottomLine, goodsLayout, infoOwnerHead, infoOwnerName, labelLayout,
                    userLayout);
        }
        // Example: if goodsLayout's lookup is the first to return null, id still equals R.id.awr
        // and the message ends with that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
