/*
 * Binds a list-entry layout whose ConstraintLayout root contains an arrow image, a Fresco icon
 * view and two ZZTextViews. The inflate overloads build the view tree from the layout resource and
 * hand it to bind. bind looks up the four children in a fixed order and stops at the first one
 * that is absent. The root is exposed twice: through getRoot or getRootView, and as the
 * orderListLayoutBaomai field. Before its own body runs, each method offers the call to PatchProxy
 * with the shared changeQuickRedirect hook and returns the proxy's result when it is supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZTextView;

public final class LayoutBaomaiEntranceItemWithOrderListBinding implements ViewBinding {

    /**
     * Static hook shared by all PatchProxy calls below; this class never assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /* The view root. */
    @NonNull
    private final ConstraintLayout rootView;

    /* View orderListBaomaiIvArrow. */
    @NonNull
    public final ImageView orderListBaomaiIvArrow;

    /* View orderListBaomaiSdvIcon. */
    @NonNull
    public final SimpleDraweeView orderListBaomaiSdvIcon;

    /* View orderListBaomaiTvSubTitle. */
    @NonNull
    public final ZZTextView orderListBaomaiTvSubTitle;

    /* View orderListBaomaiTvTitle. */
    @NonNull
    public final ZZTextView orderListBaomaiTvTitle;

    /* View orderListLayoutBaomai. */
    @NonNull
    public final ConstraintLayout orderListLayoutBaomai;

    /**
     * Private, so instances come only from bind, which supplies only non-null views.
     */
    private LayoutBaomaiEntranceItemWithOrderListBinding(@NonNull ConstraintLayout rootView,
        @NonNull ImageView orderListBaomaiIvArrow, @NonNull SimpleDraweeView orderListBaomaiSdvIcon,
        @NonNull ZZTextView orderListBaomaiTvSubTitle, @NonNull ZZTextView orderListBaomaiTvTitle,
        @NonNull ConstraintLayout orderListLayoutBaomai) {
        this.rootView = rootView;
        this.orderListBaomaiIvArrow = orderListBaomaiIvArrow;
        this.orderListBaomaiSdvIcon = orderListBaomaiSdvIcon;
        this.orderListBaomaiTvSubTitle = orderListBaomaiTvSubTitle;
        this.orderListBaomaiTvTitle = orderListBaomaiTvTitle;
        this.orderListLayoutBaomai = orderListLayoutBaomai;
    }

    @Override
    @NonNull
    public View getRoot() {
        // When no supported proxy result comes back, this returns the same object as getRootView,
        // typed as View as ViewBinding requires.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0] , this , changeQuickRedirect , false , 9769 , new Class[0] , View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootView();
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static LayoutBaomaiEntranceItemWithOrderListBinding inflate(
        @NonNull LayoutInflater inflater) {
        // Passes null as parent and false for attachment, so the view is built without parent
        // layout params and is not attached.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater} , null , changeQuickRedirect , true , 9766 , new Class[]{LayoutInflater.class} , LayoutBaomaiEntranceItemWithOrderListBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutBaomaiEntranceItemWithOrderListBinding) proxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBaomaiEntranceItemWithOrderListBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte holding 1 or 0, while the type array still declares it as
        // Boolean.TYPE.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater , parent , new Byte(attachToParent ? (byte) 1 : (byte) 0)} , null , changeQuickRedirect , true , 9767 , new Class[]{LayoutInflater.class , ViewGroup.class , Boolean.TYPE} , LayoutBaomaiEntranceItemWithOrderListBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutBaomaiEntranceItemWithOrderListBinding) proxyResult.result;
        }
        // attachToRoot is false even when a parent is given: the parent only supplies layout
        // params, and adding the view is left to the explicit addView below.
        final View root = inflater.inflate(R.layout.ahv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBaomaiEntranceItemWithOrderListBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView} , null , changeQuickRedirect , true , 9768 , new Class[]{View.class} , LayoutBaomaiEntranceItemWithOrderListBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutBaomaiEntranceItemWithOrderListBinding) proxyResult.result;
        }
        // id is updated before each lookup so it always holds the id last tried. For example, if
        // the arrow is found but the icon is not, the break leaves id at R.id.crv and the
        // exception names that resource.
        int id;
        missingId:
        {
            id = R.id.cru;
            ImageView orderListBaomaiIvArrow = rootView.findViewById(R.id.cru);
            if (orderListBaomaiIvArrow == null) {
                break missingId;
            }
            id = R.id.crv;
            SimpleDraweeView orderListBaomaiSdvIcon = rootView.findViewById(R.id.crv);
            if (orderListBaomaiSdvIcon == null) {
                break missingId;
            }
            id = R.id.crw;
            ZZTextView orderListBaomaiTvSubTitle = rootView.findViewById(R.id.crw);
            if (orderListBaomaiTvSubTitle == null) {
                break missingId;
            }
            id = R.id.crx;
            ZZTextView orderListBaomaiTvTitle = rootView.findViewById(R.id.crx);
            if (orderListBaomaiTvTitle == null) {
                break missingId;
            }
            // This is the root itself, cast again, so orderListLayoutBaomai and rootView are the
            // same object.
            ConstraintLayout orderListLayoutBaomai = (ConstraintLayout) rootView;
            // The casts throw ClassCastException if the root is not a ConstraintLayout. This only
            // happens after all four lookups have succeeded.
            return new LayoutBaomaiEntranceItemWithOrderListBinding((ConstraintLayout) rootView,
                    orderListBaomaiIvArrow, orderListBaomaiSdvIcon, orderListBaomaiTvSubTitle,
                    orderListBaomaiTvTitle, orderListLayoutBaomai);
        }
        // Only a break reaches this point, so id holds the missing view's id.
        final String missingId = rootView.getResources().getResourceName(id) ;
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
