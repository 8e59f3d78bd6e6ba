/*
 * Binds a layout rooted at a ZZRelativeLayout and exposes twelve of its descendants as typed final
 * fields, including an EditText, a ViewStub, an ImageSelectView and a ZZFrameLayout. Callers
 * either inflate through one of the two inflate methods or pass an existing tree to bind directly.
 * Both paths end in bind, which checks each child in a fixed order and throws on the first absent
 * one, so a constructed instance never holds a null reference. Every public method except
 * getRootLayout is routed through Robust's PatchProxy first and returns the patched result when
 * one is supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ImageSelectView;
import com.ralsavex.uilib.common.ZZFrameLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.image.ZZImageView;

public final class FragmentRejectRefundBinding implements ViewBinding {
    /**
     * Shared by all instances and static methods; each PatchProxy.proxy call reads it to decide
     * whether that method is replaced.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final ZZImageView ivBack;

    @NonNull
    public final LinearLayout reasonLayout;

    @NonNull
    public final EditText refundInstructionEt;

    @NonNull
    public final TextView refundInstructionTv;

    @NonNull
    public final ImageView refundIvReason;

    @NonNull
    public final TextView refundIvReasonValue;

    @NonNull
    public final RelativeLayout refundReasonRl;

    /**
     * Holds the stub object exactly as found during bind; the binding keeps this reference and
     * does not track what the stub is later replaced with.
     */
    @NonNull
    public final ViewStub refuseNoAllowLayout;

    @NonNull
    public final ImageSelectView selectPictureView;

    @NonNull
    public final ZZFrameLayout titleBar;

    @NonNull
    public final TextView tvInstruction;

    @NonNull
    public final TextView tvSubmit;

    /**
     * Private and reached only from bind, so every argument has already passed its null check; the
     * body only stores the references.
     */
    private FragmentRejectRefundBinding(@NonNull ZZRelativeLayout rootView,
                                        @NonNull ZZImageView ivBack,
                                        @NonNull LinearLayout reasonLayout,
                                        @NonNull EditText refundInstructionEt,
                                        @NonNull TextView refundInstructionTv,
                                        @NonNull ImageView refundIvReason,
                                        @NonNull TextView refundIvReasonValue,
                                        @NonNull RelativeLayout refundReasonRl,
                                        @NonNull ViewStub refuseNoAllowLayout,
                                        @NonNull ImageSelectView selectPictureView,
                                        @NonNull ZZFrameLayout titleBar,
                                        @NonNull TextView tvInstruction,
                                        @NonNull TextView tvSubmit) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.reasonLayout = reasonLayout;
        this.refundInstructionEt = refundInstructionEt;
        this.refundInstructionTv = refundInstructionTv;
        this.refundIvReason = refundIvReason;
        this.refundIvReasonValue = refundIvReasonValue;
        this.refundReasonRl = refundReasonRl;
        this.refuseNoAllowLayout = refuseNoAllowLayout;
        this.selectPictureView = selectPictureView;
        this.titleBar = titleBar;
        this.tvInstruction = tvInstruction;
        this.tvSubmit = tvSubmit;
    }

    @Override
    @NonNull
    public View getRoot() {
        // A supported patch result is returned as is; otherwise the typed root is returned through
        // getRootLayout.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8068, new Class[0], View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        return getRootLayout();
    }

    @NonNull
    public ZZRelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static FragmentRejectRefundBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8065, new Class[]{LayoutInflater.class}, FragmentRejectRefundBinding.class);
        if (proxy.isSupported) {
            return (FragmentRejectRefundBinding) proxy.result;
        }
        // Delegates with a null parent and attachToParent false, giving a detached tree.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRejectRefundBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean argument is packed as a Byte holding 1 or 0, while the type array records
        // Boolean.TYPE.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8066, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentRejectRefundBinding.class);
        if (proxy.isSupported) {
            return (FragmentRejectRefundBinding) proxy.result;
        }
        // Inflating with attach false keeps root pointing at the layout's own root view, which
        // bind needs; parent is still used for layout params. With attachToParent true a null
        // parent makes addView throw a NullPointerException.
        View root = inflater.inflate(R.layout.a3t, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRejectRefundBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8067, new Class[]{View.class}, FragmentRejectRefundBinding.class);
        if (proxy.isSupported) {
            return (FragmentRejectRefundBinding) proxy.result;
        }
                // id always names the lookup being tried, so on a break it identifies the first
                // missing view in this order: ivBack first, tvSubmit last. For example, with only
                // tvInstruction and tvSubmit missing, the break happens at R.id.f1y and R.id.fix
                // is never looked up.
                int id;
missingId: {
            // findViewById searches the root and all its descendants, so these views may sit at
            // any depth below rootView.
            id = R.id.bm5;
            ZZImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.d85;
            LinearLayout reasonLayout = rootView.findViewById(id);
            if (reasonLayout == null) {
                break missingId;
            }

            id = R.id.d__;
            EditText refundInstructionEt = rootView.findViewById(id);
            if (refundInstructionEt == null) {
                break missingId;
            }

            id = R.id.d_a;
            TextView refundInstructionTv = rootView.findViewById(id);
            if (refundInstructionTv == null) {
                break missingId;
            }

            id = R.id.d_d;
            ImageView refundIvReason = rootView.findViewById(id);
            if (refundIvReason == null) {
                break missingId;
            }

            id = R.id.d_e;
            TextView refundIvReasonValue = rootView.findViewById(id);
            if (refundIvReasonValue == null) {
                break missingId;
            }

            id = R.id.d_x;
            RelativeLayout refundReasonRl = rootView.findViewById(id);
            if (refundReasonRl == null) {
                break missingId;
            }

            id = R.id.dac;
            ViewStub refuseNoAllowLayout = rootView.findViewById(id);
            if (refuseNoAllowLayout == null) {
                break missingId;
            }

            id = R.id.dyl;
            ImageSelectView selectPictureView = rootView.findViewById(id);
            if (selectPictureView == null) {
                break missingId;
            }

            id = R.id.efm;
            ZZFrameLayout titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.f1y;
            TextView tvInstruction = rootView.findViewById(id);
            if (tvInstruction == null) {
                break missingId;
            }

            id = R.id.fix;
            TextView tvSubmit = rootView.findViewById(id);
            if (tvSubmit == null) {
                break missingId;
            }

            // The root must itself be a ZZRelativeLayout for this cast; any other root class
            // throws ClassCastException after all twelve lookups have succeeded.
            return new FragmentRejectRefundBinding((ZZRelativeLayout) rootView, ivBack, reasonLayout, refundInstructionEt, refundInstructionTv, refundIvReason, refundIvReasonValue, refundReasonRl, refuseNoAllowLayout, selectPictureView, titleBar, tvInstruction, tvSubmit);
        }
        // Only reachable through a break; the resource name of the captured id is put into the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
