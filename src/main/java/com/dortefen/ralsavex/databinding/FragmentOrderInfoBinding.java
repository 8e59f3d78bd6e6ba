/*
 * Wraps the inflated order-info layout so callers reach its fifteen child views through typed
 * final fields instead of repeated lookups. The inflate overloads build the view tree from
 * R.layout.a2j and hand it to bind. bind finds every required child by id, throws on the first one
 * that is absent, and calls the private constructor only when all are present. getRoot, both
 * inflate overloads and bind first offer their call to PatchProxy with the shared
 * changeQuickRedirect field, and return the proxy's result instead of running their own body when
 * that result is marked supported.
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
import com.ralsavex.uilib.common.ZZButton;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;

public final class FragmentOrderInfoBinding implements ViewBinding {
    /**
     * Static and shared by every instance and by the static factories; whatever it holds is passed
     * to each PatchProxy.proxy call, so assigning it affects all four proxied methods of this
     * class at once.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final ZZTextView orderInfoDealTime;

    @NonNull
    public final ZZTextView orderInfoDealTimeTip;

    @NonNull
    public final ZZTextView orderInfoMakeTime;

    @NonNull
    public final ZZTextView orderInfoMakeTimeTip;

    @NonNull
    public final ZZTextView orderInfoOrderCode;

    @NonNull
    public final ZZButton orderInfoOrderCodeCopy;

    @NonNull
    public final ZZTextView orderInfoOrderCodeTip;

    @NonNull
    public final ZZTextView orderInfoPayTime;

    @NonNull
    public final ZZTextView orderInfoPayTimeTip;

    @NonNull
    public final ZZTextView orderInfoPayType;

    @NonNull
    public final ZZTextView orderInfoPayTypeTip;

    @NonNull
    public final ZZTextView orderInfoSendTime;

    @NonNull
    public final ZZTextView orderInfoSendTimeTip;

    @NonNull
    public final ZZTextView orderInfoTitle;

    @NonNull
    public final View orderInfoTopLine;

    /**
     * Private so that instances come only from bind, which has already checked every argument
     * against null; the constructor itself does no checking and just stores the references.
     */
    private FragmentOrderInfoBinding(@NonNull ZZRelativeLayout rootView,
            @NonNull ZZTextView orderInfoDealTime, @NonNull ZZTextView orderInfoDealTimeTip,
            @NonNull ZZTextView orderInfoMakeTime, @NonNull ZZTextView orderInfoMakeTimeTip,
            @NonNull ZZTextView orderInfoOrderCode, @NonNull ZZButton orderInfoOrderCodeCopy,
            @NonNull ZZTextView orderInfoOrderCodeTip, @NonNull ZZTextView orderInfoPayTime,
            @NonNull ZZTextView orderInfoPayTimeTip, @NonNull ZZTextView orderInfoPayType,
            @NonNull ZZTextView orderInfoPayTypeTip, @NonNull ZZTextView orderInfoSendTime,
            @NonNull ZZTextView orderInfoSendTimeTip, @NonNull ZZTextView orderInfoTitle,
            @NonNull View orderInfoTopLine) {
        this.rootView = rootView;
        this.orderInfoDealTime = orderInfoDealTime;
        this.orderInfoDealTimeTip = orderInfoDealTimeTip;
        this.orderInfoMakeTime = orderInfoMakeTime;
        this.orderInfoMakeTimeTip = orderInfoMakeTimeTip;
        this.orderInfoOrderCode = orderInfoOrderCode;
        this.orderInfoOrderCodeCopy = orderInfoOrderCodeCopy;
        this.orderInfoOrderCodeTip = orderInfoOrderCodeTip;
        this.orderInfoPayTime = orderInfoPayTime;
        this.orderInfoPayTimeTip = orderInfoPayTimeTip;
        this.orderInfoPayType = orderInfoPayType;
        this.orderInfoPayTypeTip = orderInfoPayTypeTip;
        this.orderInfoSendTime = orderInfoSendTime;
        this.orderInfoSendTimeTip = orderInfoSendTimeTip;
        this.orderInfoTitle = orderInfoTitle;
        this.orderInfoTopLine = orderInfoTopLine;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Instance method, so the proxy gets this as receiver and false as its static flag, with
        // an empty argument list and View as the return type.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7909, new Class[0], View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        // Falls back to the typed getter, so getRoot and getRootView return the same object.
        return getRootView();
    }

    @NonNull
    public ZZRelativeLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static FragmentOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Static entry, so the proxy gets a null receiver and true as its static flag.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7906, new Class[]{LayoutInflater.class}, FragmentOrderInfoBinding.class);
        if (proxy.isSupported) {
            return (FragmentOrderInfoBinding) proxy.result;
        }
        // Passes no parent and no attaching, so the root is inflated without layout params from
        // any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOrderInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The boolean travels as a Byte of 1 or 0 in the argument array, while the type array
        // lists the primitive boolean.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 7907, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentOrderInfoBinding.class);
        if (proxy.isSupported) {
            return (FragmentOrderInfoBinding) proxy.result;
        }
        // attachToRoot is always false here, even when attaching is wanted. A given parent still
        // supplies layout params, and because the return value is the inflated view rather than
        // the parent, bind gets the layout's own root.
        View root = inflater.inflate(R.layout.a2j, parent, false);
        // Callers passing true must also pass a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attaching, so a missing child throws only after the root has already
        // been added to parent.
        return bind(root);
    }

    @NonNull
    public static FragmentOrderInfoBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7908, new Class[]{View.class}, FragmentOrderInfoBinding.class);
        if (proxy.isSupported) {
            return (FragmentOrderInfoBinding) proxy.result;
        }
        // id always holds the resource id of the lookup in progress, which lets the single throw
        // below name the exact view that was not found.
        int id = R.id.crd;

        // Leaving the block means a required child view is missing; id holds its resource id.
        missingId:
        {
            ZZTextView orderInfoDealTime = rootView
                    .findViewById(id);
            // Each failed lookup leaves the block at once, so later ids are never searched. For
            // example, if crd and cre are found but crg is not, id is R.id.crg when control
            // reaches the throw.
            if (orderInfoDealTime == null) {
                break missingId;
            }

            id = R.id.cre;
            ZZTextView orderInfoDealTimeTip = rootView
                    .findViewById(id);
            if (orderInfoDealTimeTip == null) {
                break missingId;
            }

            id = R.id.crg;
            ZZTextView orderInfoMakeTime = rootView
                    .findViewById(id);
            if (orderInfoMakeTime == null) {
                break missingId;
            }

            id = R.id.crh;
            ZZTextView orderInfoMakeTimeTip = rootView
                    .findViewById(id);
            if (orderInfoMakeTimeTip == null) {
                break missingId;
            }

            id = R.id.cri;
            ZZTextView orderInfoOrderCode = rootView
                    .findViewById(id);
            if (orderInfoOrderCode == null) {
                break missingId;
            }

            id = R.id.crj;
            // The result is typed ZZButton. If a view of another class has this id, the assignment
            // fails with ClassCastException rather than yielding null.
            ZZButton orderInfoOrderCodeCopy = rootView
                    .findViewById(id);
            if (orderInfoOrderCodeCopy == null) {
                break missingId;
            }

            id = R.id.crk;
            ZZTextView orderInfoOrderCodeTip = rootView
                    .findViewById(id);
            if (orderInfoOrderCodeTip == null) {
                break missingId;
            }

            id = R.id.crl;
            ZZTextView orderInfoPayTime = rootView
                    .findViewById(id);
            if (orderInfoPayTime == null) {
                break missingId;
            }

            id = R.id.crm;
            ZZTextView orderInfoPayTimeTip = rootView
                    .findViewById(id);
            if (orderInfoPayTimeTip == null) {
                break missingId;
            }

            id = R.id.crn;
            ZZTextView orderInfoPayType = rootView
                    .findViewById(id);
            if (orderInfoPayType == null) {
                break missingId;
            }

            id = R.id.cro;
            ZZTextView orderInfoPayTypeTip = rootView
                    .findViewById(id);
            if (orderInfoPayTypeTip == null) {
                break missingId;
            }

            id = R.id.crp;
            ZZTextView orderInfoSendTime = rootView
                    .findViewById(id);
            if (orderInfoSendTime == null) {
                break missingId;
            }

            id = R.id.crq;
            ZZTextView orderInfoSendTimeTip = rootView
                    .findViewById(id);
            if (orderInfoSendTimeTip == null) {
                break missingId;
            }

            id = R.id.crr;
            ZZTextView orderInfoTitle = rootView
                    .findViewById(id);
            if (orderInfoTitle == null) {
                break missingId;
            }

            id = R.id.crs;
            // Typed only as View, so any view class carrying this id satisfies the binding.
            View orderInfoTopLine = rootView
                    .findViewById(id);
            if (orderInfoTopLine == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups succeed; the cast requires the root to be a
            // ZZRelativeLayout, otherwise it throws ClassCastException.
            return new FragmentOrderInfoBinding((ZZRelativeLayout) rootView, orderInfoDealTime, orderInfoDealTimeTip, orderInfoMakeTime, orderInfoMakeTimeTip, orderInfoOrderCode, orderInfoOrderCodeCopy, orderInfoOrderCodeTip, orderInfoPayTime, orderInfoPayTimeTip, orderInfoPayType, orderInfoPayTypeTip, orderInfoSendTime, orderInfoSendTimeTip, orderInfoTitle, orderInfoTopLine);
        }

        // getResourceName turns the stored id into its full package:type/entry name for the
        // message. It throws Resources.NotFoundException if the id is unknown to these resources.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
