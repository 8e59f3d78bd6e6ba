/*
 * Binds the layout R.layout.a5t, rooted in a ZZRelativeLayout, to twenty-six required child views
 * of mixed platform and custom widget types. inflate creates the tree detached, adds it to the
 * parent when asked, and passes the root to bind. bind looks up each child by id in the
 * constructor's parameter order and either builds the binding or throws with the first missing
 * id's resource name. Every static method first consults PatchProxy.proxy and returns its result
 * instead when that result reports isSupported, so the normal body runs only when the proxy
 * declines.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import com.dortefen.ralsavex.components.ZZOverScrollView;
import com.ralsavex.uilib.common.ZZFrameLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZScrollEditText;
import com.ralsavex.uilib.image.ZZImageView;

public final class FragmentUserRefundBinding implements ViewBinding {
    /**
     * Shared by the three static methods as the redirect argument to PatchProxy.proxy; this class
     * never assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Holds the view bind received, cast to ZZRelativeLayout, and is what getRoot returns.
     */
    @NonNull
    private final ZZRelativeLayout rootView;

    /**
     * Every public field is final and set only by the private constructor, which bind calls only
     * after all twenty-six lookups returned a view, so none is null.
     */
    @NonNull
    public final ZZOverScrollView fragmentUserRefundTv;

    @NonNull
    public final ZZImageView ivBack;

    /**
     * Typed as plain View, so callers get only View methods on it without a cast.
     */
    @NonNull
    public final View line;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final EditText refundInputMoney;

    @NonNull
    public final ZZScrollEditText refundInstructionEt;

    @NonNull
    public final TextView refundInstructionTv;

    @NonNull
    public final ImageView refundIvLogisticsState;

    @NonNull
    public final TextView refundIvLogisticsStateValue;

    @NonNull
    public final ImageView refundIvReason;

    @NonNull
    public final TextView refundIvReasonValue;

    @NonNull
    public final TextView refundIvServiceValue;

    @NonNull
    public final RelativeLayout refundLogisticsStateRl;

    @NonNull
    public final TextView refundMoneyRelaTip;

    @NonNull
    public final RelativeLayout refundMoneyRl;

    /**
     * Holds the ViewStub itself, not the layout it inflates; an inflated stub detaches itself from
     * the tree, so the content is reached through the View its inflate call returns.
     */
    @NonNull
    public final ViewStub refundNoAllowLayout;

    @NonNull
    public final RelativeLayout refundReasonRl;

    @NonNull
    public final LinearLayout refundServiceRl;

    @NonNull
    public final ImageView refundServiceRlRightArrow;

    @NonNull
    public final TextView returnTip;

    @NonNull
    public final FrameLayout selectPictureView;

    @NonNull
    public final ZZFrameLayout titleLayout;

    @NonNull
    public final TextView tvInstruction;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final TextView useRefundServiceTip;

    @NonNull
    public final TextView userRefundTitle;

    /**
     * Only stores its arguments; their order matches the field declarations and the lookups in
     * bind.
     */
    private FragmentUserRefundBinding(@NonNull ZZRelativeLayout rootView,
            @NonNull ZZOverScrollView fragmentUserRefundTv, @NonNull ZZImageView ivBack,
            @NonNull View line, @NonNull LinearLayout ll,
            @NonNull EditText refundInputMoney,
            @NonNull ZZScrollEditText refundInstructionEt,
            @NonNull TextView refundInstructionTv,
            @NonNull ImageView refundIvLogisticsState,
            @NonNull TextView refundIvLogisticsStateValue,
            @NonNull ImageView refundIvReason, @NonNull TextView refundIvReasonValue,
            @NonNull TextView refundIvServiceValue,
            @NonNull RelativeLayout refundLogisticsStateRl,
            @NonNull TextView refundMoneyRelaTip, @NonNull RelativeLayout refundMoneyRl,
            @NonNull ViewStub refundNoAllowLayout, @NonNull RelativeLayout refundReasonRl,
            @NonNull LinearLayout refundServiceRl,
            @NonNull ImageView refundServiceRlRightArrow, @NonNull TextView returnTip,
            @NonNull FrameLayout selectPictureView, @NonNull ZZFrameLayout titleLayout,
            @NonNull TextView tvInstruction, @NonNull TextView tvSubmit,
            @NonNull TextView useRefundServiceTip, @NonNull TextView userRefundTitle) {
        this.rootView = rootView;
        this.fragmentUserRefundTv = fragmentUserRefundTv;
        this.ivBack = ivBack;
        this.line = line;
        this.ll = ll;
        this.refundInputMoney = refundInputMoney;
        this.refundInstructionEt = refundInstructionEt;
        this.refundInstructionTv = refundInstructionTv;
        this.refundIvLogisticsState = refundIvLogisticsState;
        this.refundIvLogisticsStateValue = refundIvLogisticsStateValue;
        this.refundIvReason = refundIvReason;
        this.refundIvReasonValue = refundIvReasonValue;
        this.refundIvServiceValue = refundIvServiceValue;
        this.refundLogisticsStateRl = refundLogisticsStateRl;
        this.refundMoneyRelaTip = refundMoneyRelaTip;
        this.refundMoneyRl = refundMoneyRl;
        this.refundNoAllowLayout = refundNoAllowLayout;
        this.refundReasonRl = refundReasonRl;
        this.refundServiceRl = refundServiceRl;
        this.refundServiceRlRightArrow = refundServiceRlRightArrow;
        this.returnTip = returnTip;
        this.selectPictureView = selectPictureView;
        this.titleLayout = titleLayout;
        this.tvInstruction = tvInstruction;
        this.tvSubmit = tvSubmit;
        this.useRefundServiceTip = useRefundServiceTip;
        this.userRefundTitle = userRefundTitle;
    }

    @Override
    @NonNull
    public ZZRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUserRefundBinding inflate(@NonNull LayoutInflater inflater) {
        // The proxy receives the arguments, this method's own constant and its parameter types; a
        // supported result skips the body.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater},null,changeQuickRedirect,true,8249,new Class[]{LayoutInflater.class},FragmentUserRefundBinding.class);
        if(proxyResult.isSupported){
            return (FragmentUserRefundBinding)proxyResult.result;
        }
        // No parent and no attaching: the root gets no parent layout parameters and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUserRefundBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is packed as a Byte of 1 or 0 in the argument array, while the type array
        // declares Boolean.TYPE.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater,parent,new Byte((byte)(attachToParent?1:0))},null,changeQuickRedirect,true,8250,new Class[]{LayoutInflater.class,ViewGroup.class,Boolean.TYPE},FragmentUserRefundBinding.class);
        if(proxyResult.isSupported){
            return (FragmentUserRefundBinding)proxyResult.result;
        }
        // attachToRoot is false so the returned view is the layout root; with true the inflater
        // would return the parent and bind would search the wrong view.
        @NonNull View root = inflater.inflate(R.layout.a5t, parent, false);
        // A true flag needs a non-null parent, because addView is called on it without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUserRefundBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView},null,changeQuickRedirect,true,8251,new Class[]{View.class},FragmentUserRefundBinding.class);
        if(proxyResult.isSupported){
            return (FragmentUserRefundBinding)proxyResult.result;
        }
        // Declared outside the labeled block so the code after the block can read the last id
        // assigned.
        int id;
        // Breaking out of this block skips the return and falls through to the exception, using
        // the id stored just before the failed lookup.
        missingId: {
            id = R.id.arg;
            // findViewById infers its return type from the assignment, so a view of another class
            // under this id throws ClassCastException here instead of being reported as missing.
            @NonNull ZZOverScrollView fragmentUserRefundTv =
                    rootView.findViewById(R.id.arg);
            if (fragmentUserRefundTv == null) {
                break missingId;
            }

            id = R.id.bm5;
            @NonNull ZZImageView ivBack = rootView.findViewById(R.id.bm5);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.c2s;
            // Plain View accepts any widget class, so this lookup can fail only by the id being
            // absent.
            View line = rootView.findViewById(R.id.c2s);
            if (line == null) {
                break missingId;
            }

            id = R.id.c3w;
            @NonNull LinearLayout ll = rootView.findViewById(R.id.c3w);
            if (ll == null) {
                break missingId;
            }

            id = R.id.d_9;
            // The view under this id must be an EditText or subclass, and the next lookup needs a
            // ZZScrollEditText, or the assignment throws ClassCastException.
            @NonNull EditText refundInputMoney = rootView.findViewById(R.id.d_9);
            if (refundInputMoney == null) {
                break missingId;
            }

            id = R.id.d__;
            @NonNull ZZScrollEditText refundInstructionEt =
                    rootView.findViewById(R.id.d__);
            if (refundInstructionEt == null) {
                break missingId;
            }

            id = R.id.d_a;
            @NonNull TextView refundInstructionTv = rootView.findViewById(R.id.d_a);
            if (refundInstructionTv == null) {
                break missingId;
            }

            id = R.id.d_b;
            @NonNull ImageView refundIvLogisticsState = rootView.findViewById(R.id.d_b);
            if (refundIvLogisticsState == null) {
                break missingId;
            }

            id = R.id.d_c;
            @NonNull TextView refundIvLogisticsStateValue =
                    rootView.findViewById(R.id.d_c);
            if (refundIvLogisticsStateValue == null) {
                break missingId;
            }

            id = R.id.d_d;
            @NonNull ImageView refundIvReason = rootView.findViewById(R.id.d_d);
            if (refundIvReason == null) {
                break missingId;
            }

            id = R.id.d_e;
            @NonNull TextView refundIvReasonValue = rootView.findViewById(R.id.d_e);
            if (refundIvReasonValue == null) {
                break missingId;
            }

            id = R.id.d_f;
            @NonNull TextView refundIvServiceValue = rootView.findViewById(R.id.d_f);
            if (refundIvServiceValue == null) {
                break missingId;
            }

            // Adding a view here means adding a field, a constructor parameter, its assignment and
            // a lookup before the final return, keeping all four in the same order.
            id = R.id.d_i;
            @NonNull RelativeLayout refundLogisticsStateRl =
                    rootView.findViewById(R.id.d_i);
            if (refundLogisticsStateRl == null) {
                break missingId;
            }

            id = R.id.d_j;
            @NonNull TextView refundMoneyRelaTip = rootView.findViewById(R.id.d_j);
            if (refundMoneyRelaTip == null) {
                break missingId;
            }

            id = R.id.d_k;
            @NonNull RelativeLayout refundMoneyRl = rootView.findViewById(R.id.d_k);
            if (refundMoneyRl == null) {
                break missingId;
            }

            id = R.id.d_p;
            // Once the stub has been inflated it is no longer in the tree, so this lookup can no
            // longer return the stub.
            @NonNull ViewStub refundNoAllowLayout = rootView.findViewById(R.id.d_p);
            if (refundNoAllowLayout == null) {
                break missingId;
            }

            id = R.id.d_x;
            @NonNull RelativeLayout refundReasonRl = rootView.findViewById(R.id.d_x);
            if (refundReasonRl == null) {
                break missingId;
            }

            id = R.id.d_y;
            @NonNull LinearLayout refundServiceRl = rootView.findViewById(R.id.d_y);
            if (refundServiceRl == null) {
                break missingId;
            }

            id = R.id.d_z;
            @NonNull ImageView refundServiceRlRightArrow =
                    rootView.findViewById(R.id.d_z);
            if (refundServiceRlRightArrow == null) {
                break missingId;
            }

            id = R.id.dbq;
            @NonNull TextView returnTip = rootView.findViewById(R.id.dbq);
            if (returnTip == null) {
                break missingId;
            }

            // Any FrameLayout subclass under this id satisfies the lookup, since the type check is
            // an assignment cast.
            id = R.id.dyl;
            @NonNull FrameLayout selectPictureView = rootView.findViewById(R.id.dyl);
            if (selectPictureView == null) {
                break missingId;
            }

            id = R.id.egd;
            @NonNull ZZFrameLayout titleLayout = rootView.findViewById(R.id.egd);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.f1y;
            @NonNull TextView tvInstruction = rootView.findViewById(R.id.f1y);
            if (tvInstruction == null) {
                break missingId;
            }

            // When several views are absent only the first checked is reported: with tvSubmit and
            // userRefundTitle both missing, the break happens here and the message names R.id.fix.
            id = R.id.fix;
            @NonNull TextView tvSubmit = rootView.findViewById(R.id.fix);
            if (tvSubmit == null) {
                break missingId;
            }

            id = R.id.fph;
            @NonNull TextView useRefundServiceTip = rootView.findViewById(R.id.fph);
            if (useRefundServiceTip == null) {
                break missingId;
            }

            id = R.id.fqk;
            @NonNull TextView userRefundTitle = rootView.findViewById(R.id.fqk);
            if (userRefundTitle == null) {
                break missingId;
            }

            // The cast requires the view passed to bind to be a ZZRelativeLayout; another root
            // type throws ClassCastException even when every child was found.
            return new FragmentUserRefundBinding((ZZRelativeLayout) rootView,
                    fragmentUserRefundTv, ivBack, line, ll, refundInputMoney, refundInstructionEt,
                    refundInstructionTv, refundIvLogisticsState, refundIvLogisticsStateValue,
                    refundIvReason, refundIvReasonValue, refundIvServiceValue,
                    refundLogisticsStateRl, refundMoneyRelaTip, refundMoneyRl, refundNoAllowLayout,
                    refundReasonRl, refundServiceRl, refundServiceRlRightArrow, returnTip,
                    selectPictureView, titleLayout, tvInstruction, tvSubmit, useRefundServiceTip,
                    userRefundTitle);
        }
        // Reached only by a break; getResourceName turns the stored numeric id into its resource
        // name so the NullPointerException message identifies which view was not found.
        @NonNull String missingId1 =
                rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(
                missingId1));
    }
}
