/*
 * Holds typed references to the views of one inflated layout whose root is a ConstraintLayout, so
 * that code filling a voucher row can reach its fourteen child views without repeated lookups.
 * Control runs from either inflate overload into bind. The one-argument form delegates with no
 * parent, and the three-argument form inflates R.layout.l8 and optionally attaches it. bind then
 * resolves each child by ID and builds the instance through the private constructor, failing with
 * a NullPointerException that names the first missing ID. Each public method first asks PatchProxy
 * for a result and, when that result is supported, returns it instead of running its own body.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.AutoResizeTextView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZImageView;

public final class AdapterVoucherNormalUsableBinding implements ViewBinding {

    /**
     * Passed as the redirect to every PatchProxy.proxy call in this class; each method consults
     * the proxy before its own body, so a supported result always takes precedence.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Returned by getRoot. bind casts the view it receives to ConstraintLayout, so a layout with
     * any other root type throws ClassCastException there rather than the missing-view error.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout bottomVoucherLayout;

    @NonNull
    public final ZZTextView invalidDate;

    @NonNull
    public final ZZImageView ivVoucherUseDescribe;

    @NonNull
    public final ZZTextView stateIcon;

    @NonNull
    public final ConstraintLayout topBackgroundLayout;

    @NonNull
    public final ConstraintLayout topLayout;

    @NonNull
    public final ZZView topMiddleImaginaryLine;

    @NonNull
    public final ZZTextView useLimitDes;

    @NonNull
    public final ZZImageView useSelected;

    /**
     * Not looked up by ID: bind stores the root view itself here, so this is the same object as
     * rootView.
     */
    @NonNull
    public final ConstraintLayout voucherLayout;

    @NonNull
    public final AutoResizeTextView voucherMoney;

    @NonNull
    public final ZZTextView voucherMoneyHint;

    @NonNull
    public final ZZTextView voucherTitle;

    @NonNull
    public final ZZTextView voucherUseDescribe;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null; the constructor only stores the references.
     */
    private AdapterVoucherNormalUsableBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout bottomVoucherLayout,
            @NonNull ZZTextView invalidDate, @NonNull ZZImageView ivVoucherUseDescribe,
            @NonNull ZZTextView stateIcon, @NonNull ConstraintLayout topBackgroundLayout,
            @NonNull ConstraintLayout topLayout,
            @NonNull ZZView topMiddleImaginaryLine, @NonNull ZZTextView useLimitDes,
            @NonNull ZZImageView useSelected,
            @NonNull ConstraintLayout voucherLayout, @NonNull AutoResizeTextView voucherMoney,
            @NonNull ZZTextView voucherMoneyHint,
            @NonNull ZZTextView voucherTitle, @NonNull ZZTextView voucherUseDescribe) {
        this.rootView = rootView;
        this.bottomVoucherLayout = bottomVoucherLayout;
        this.invalidDate = invalidDate;
        this.ivVoucherUseDescribe = ivVoucherUseDescribe;
        this.stateIcon = stateIcon;
        this.topBackgroundLayout = topBackgroundLayout;
        this.topLayout = topLayout;
        this.topMiddleImaginaryLine = topMiddleImaginaryLine;
        this.useLimitDes = useLimitDes;
        this.useSelected = useSelected;
        this.voucherLayout = voucherLayout;
        this.voucherMoney = voucherMoney;
        this.voucherMoneyHint = voucherMoneyHint;
        this.voucherTitle = voucherTitle;
        this.voucherUseDescribe = voucherUseDescribe;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // When the proxy reports a supported result, that value is cast and returned in place of
        // rootView; otherwise the stored root comes back.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6348, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (ConstraintLayout) proxyResult.result;
        }
        return rootView;
    }

    @NonNull
    public static AdapterVoucherNormalUsableBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6345, new Class[]{LayoutInflater.class}, AdapterVoucherNormalUsableBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterVoucherNormalUsableBinding) proxyResult.result;
        }
        // Delegates with no parent and no attaching, so the layout_ attributes on the root are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterVoucherNormalUsableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean flag is boxed as a Byte of 1 or 0 for the proxy's Object argument array,
        // while Boolean.TYPE is listed as its declared parameter type.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6346, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, AdapterVoucherNormalUsableBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterVoucherNormalUsableBinding) proxyResult.result;
        }
        // Inflates with attachToRoot false so that a given parent only supplies layout params.
        // Attaching is done separately below, which keeps the returned view the layout's own root
        // rather than the parent.
        View root = inflater.inflate(R.layout.l8, parent, false);
        // Precondition: attachToParent true requires a non-null parent, since addView is called on
        // it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding the freshly inflated root means a layout that lacks a required child fails here
        // with bind's error.
        return bind(root);
    }

    @NonNull
    public static AdapterVoucherNormalUsableBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6347, new Class[]{View.class}, AdapterVoucherNormalUsableBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterVoucherNormalUsableBinding) proxyResult.result;
        }

        // Look up each required child; the first missing one is reported by its ID.
        int id;
        // Labeled block: each failed lookup breaks out to the error path below with id still
        // holding the ID just tried, and the block returns only when every lookup succeeds. Lookup
        // order therefore decides which ID is reported when several are missing; for example, if
        // both R.id.bin and R.id.fxw are absent, R.id.bin is named.
        missingId: {
            id = R.id.o4;
            // findViewById is generic, so its result is cast to the declared type on assignment; a
            // view of another type under this ID throws ClassCastException instead of taking the
            // missing-ID path.
            ConstraintLayout bottomVoucherLayout = rootView.findViewById(R.id.o4);
            if (bottomVoucherLayout == null) {
                break missingId;
            }

            id = R.id.bin;
            ZZTextView invalidDate = rootView.findViewById(R.id.bin);
            if (invalidDate == null) {
                break missingId;
            }

            id = R.id.btt;
            ZZImageView ivVoucherUseDescribe = rootView.findViewById(R.id.btt);
            if (ivVoucherUseDescribe == null) {
                break missingId;
            }

            id = R.id.e7h;
            ZZTextView stateIcon = rootView.findViewById(R.id.e7h);
            if (stateIcon == null) {
                break missingId;
            }

            id = R.id.ehs;
            ConstraintLayout topBackgroundLayout = rootView.findViewById(R.id.ehs);
            if (topBackgroundLayout == null) {
                break missingId;
            }

            id = R.id.ei8;
            ConstraintLayout topLayout = rootView.findViewById(R.id.ei8);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.eic;
            ZZView topMiddleImaginaryLine = rootView.findViewById(R.id.eic);
            if (topMiddleImaginaryLine == null) {
                break missingId;
            }

            id = R.id.fpg;
            ZZTextView useLimitDes = rootView.findViewById(R.id.fpg);
            if (useLimitDes == null) {
                break missingId;
            }

            id = R.id.fpi;
            ZZImageView useSelected = rootView.findViewById(R.id.fpi);
            if (useSelected == null) {
                break missingId;
            }

            // The root doubles as voucherLayout. id is not updated because this step cannot fail
            // by lookup, though the cast throws ClassCastException if the root is not a
            // ConstraintLayout.
            ConstraintLayout voucherLayout = (ConstraintLayout) rootView;

            id = R.id.fxm;
            AutoResizeTextView voucherMoney = rootView.findViewById(R.id.fxm);
            if (voucherMoney == null) {
                break missingId;
            }

            id = R.id.fxn;
            ZZTextView voucherMoneyHint = rootView.findViewById(R.id.fxn);
            if (voucherMoneyHint == null) {
                break missingId;
            }

            id = R.id.fxu;
            ZZTextView voucherTitle = rootView.findViewById(R.id.fxu);
            if (voucherTitle == null) {
                break missingId;
            }

            id = R.id.fxw;
            ZZTextView voucherUseDescribe = rootView.findViewById(R.id.fxw);
            if (voucherUseDescribe == null) {
                break missingId;
            }

            // The root is cast again for the rootView parameter, so rootView and voucherLayout end
            // up referring to the same view.
            return new AdapterVoucherNormalUsableBinding((ConstraintLayout) rootView,
                    bottomVoucherLayout,
                    invalidDate,
                    ivVoucherUseDescribe,
                    stateIcon,
                    topBackgroundLayout,
                    topLayout,
                    topMiddleImaginaryLine,
                    useLimitDes,
                    useSelected,
                    voucherLayout,
                    voucherMoney,
                    voucherMoneyHint,
                    voucherTitle,
                    voucherUseDescribe);
        }
        // getResourceName turns the numeric ID into its package:type/entry name for the message;
        // if no resource has that ID, it throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
