/*
 * Gives typed access to the child views of one inflated layout whose root is a ConstraintLayout,
 * holding a guideline, three image views, four text views, two groups, a RecyclerView, a button, a
 * ZZLinearLayout and three nested ConstraintLayouts. An instance comes from inflate, which
 * inflates R.layout.ej and passes the root to bind, or from bind called on an existing view. bind
 * finds each child by id in a fixed order and stops at the first one that is absent, throwing an
 * exception that names it, so an object only exists when every child was found. Each public method
 * first hands its call to the Robust PatchProxy through the shared static changeQuickRedirect
 * field and falls back to its own body only when the proxy result is not supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.CommonStyleButton;
import com.ralsavex.uilib.common.ZZLinearLayout;

public final class AdapterCommonOrderListHistoryItemBinding implements ViewBinding {
    /**
     * Static and shared by every instance; nothing here assigns it. Each method passes it to
     * PatchProxy.proxy together with its arguments, their classes and its return class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The view passed to bind, returned as is by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * A Guideline is a ConstraintLayout helper used as an anchor for constraints; it draws
     * nothing, but it is still required here like the visible children.
     */
    @NonNull
    public final Guideline guideLine;
    /**
     * All child fields are final and filled only by the private constructor, which only bind calls
     * after every lookup has returned non-null, so none of them is null on an instance.
     */
    @NonNull
    public final ImageView orderListHistoryIvArrow;
    @NonNull
    public final ImageView orderListHistoryIvArrowLeft;
    @NonNull
    public final ImageView orderListHistoryIvArrowRight;
    @NonNull
    public final TextView orderListHistoryTvTitle;
    @NonNull
    public final TextView orderListHistoryTvTitleLeft;
    @NonNull
    public final TextView orderListHistoryTvTitleRight;
    @NonNull
    public final ZZLinearLayout orderListLayoutBaomaiLayout;
    @NonNull
    public final ConstraintLayout orderListLayoutHistory;
    /**
     * A ConstraintLayout Group holds references to other views by id and applies its visibility to
     * them, so changing this field's visibility also changes the views it refers to in the layout.
     */
    @NonNull
    public final Group orderListLayoutHistoryLeft;
    /**
     * The RecyclerView is only looked up here; it has no adapter or layout manager set by this
     * code.
     */
    @NonNull
    public final RecyclerView orderListLayoutHistoryMore;
    /**
     * Second Group; like the one above, its visibility spreads to the views it refers to in the
     * layout.
     */
    @NonNull
    public final Group orderListLayoutHistoryRight;
    /**
     * Two of the nested ConstraintLayouts have the same class as the root, so the declared type
     * alone does not tell them apart from getRoot's result.
     */
    @NonNull
    public final ConstraintLayout orderListLayoutHistoryTwo;
    @NonNull
    public final ConstraintLayout orderListLayoutPayment;
    /**
     * CommonStyleButton is a class from the ui library, taken as is from the lookup.
     */
    @NonNull
    public final CommonStyleButton orderListPaymentBtn;
    @NonNull
    public final TextView orderListPaymentTvTitle;

    /**
     * Private, so bind is the only way to build an instance; the body only copies each argument
     * into its field.
     */
    private AdapterCommonOrderListHistoryItemBinding(@NonNull ConstraintLayout rootView,
        @NonNull Guideline guideLine, @NonNull ImageView orderListHistoryIvArrow,
        @NonNull ImageView orderListHistoryIvArrowLeft,
        @NonNull ImageView orderListHistoryIvArrowRight, @NonNull TextView orderListHistoryTvTitle,
        @NonNull TextView orderListHistoryTvTitleLeft,
        @NonNull TextView orderListHistoryTvTitleRight,
        @NonNull ZZLinearLayout orderListLayoutBaomaiLayout,
        @NonNull ConstraintLayout orderListLayoutHistory, @NonNull Group orderListLayoutHistoryLeft,
        @NonNull RecyclerView orderListLayoutHistoryMore,
        @NonNull Group orderListLayoutHistoryRight,
        @NonNull ConstraintLayout orderListLayoutHistoryTwo,
        @NonNull ConstraintLayout orderListLayoutPayment,
        @NonNull CommonStyleButton orderListPaymentBtn,
        @NonNull TextView orderListPaymentTvTitle) {
        this.rootView = rootView;
        this.guideLine = guideLine;
        this.orderListHistoryIvArrow = orderListHistoryIvArrow;
        this.orderListHistoryIvArrowLeft = orderListHistoryIvArrowLeft;
        this.orderListHistoryIvArrowRight = orderListHistoryIvArrowRight;
        this.orderListHistoryTvTitle = orderListHistoryTvTitle;
        this.orderListHistoryTvTitleLeft = orderListHistoryTvTitleLeft;
        this.orderListHistoryTvTitleRight = orderListHistoryTvTitleRight;
        this.orderListLayoutBaomaiLayout = orderListLayoutBaomaiLayout;
        this.orderListLayoutHistory = orderListLayoutHistory;
        this.orderListLayoutHistoryLeft = orderListLayoutHistoryLeft;
        this.orderListLayoutHistoryMore = orderListLayoutHistoryMore;
        this.orderListLayoutHistoryRight = orderListLayoutHistoryRight;
        this.orderListLayoutHistoryTwo = orderListLayoutHistoryTwo;
        this.orderListLayoutPayment = orderListLayoutPayment;
        this.orderListPaymentBtn = orderListPaymentBtn;
        this.orderListPaymentTvTitle = orderListPaymentTvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // The instance method passes this and false to the proxy, while the static methods pass
        // null and true.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5471, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (ConstraintLayout) proxyResult.result;
        }
        // Normal path: the ConstraintLayout that was handed to bind.
        return rootView;
    }

    @NonNull
    public static AdapterCommonOrderListHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A supported proxy result is returned directly and the overload below is never called.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5468, new Class[]{LayoutInflater.class}, AdapterCommonOrderListHistoryItemBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterCommonOrderListHistoryItemBinding) proxyResult.result;
        }
        // Delegates with no parent and no attaching, so the root is built without layout params
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterCommonOrderListHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent goes to the proxy packed as a Byte of 1 or 0 in the argument array.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5469, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, AdapterCommonOrderListHistoryItemBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterCommonOrderListHistoryItemBinding) proxyResult.result;
        }
        // false is always passed, even when attaching is asked for; a non-null parent still gives
        // the root matching layout params, and the attach happens just below.
        View root = inflater.inflate(R.layout.ej, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        // Routes the fresh root through the same lookups used for a view bound from outside.
        return bind(root);
    }

    @NonNull
    public static AdapterCommonOrderListHistoryItemBinding bind(@NonNull View rootView) {
        // If the proxy reports support, its result is returned and none of the lookups run.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5470, new Class[]{View.class}, AdapterCommonOrderListHistoryItemBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterCommonOrderListHistoryItemBinding) proxyResult.result;
        }
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is updated before every lookup, so after a break it holds the id that failed. For
        // example, if every lookup up to R.id.cs9 succeeds and R.id.cs_ returns null, the block is
        // left there and the exception reports R.id.cs_; the lookups after it never run, and the
        // order of the steps decides which missing view is named.
        missingId: {
            id = R.id.az2;
            // findViewById checks rootView itself and all its descendants; the result is assigned
            // to the field type directly, so a view of another class under this id throws a
            // ClassCastException and never reaches the null check.
            Guideline guideLine = rootView.findViewById(R.id.az2);
            if (guideLine == null) {
                break missingId;
            }

            id = R.id.crz;
            ImageView orderListHistoryIvArrow = rootView.findViewById(R.id.crz);
            if (orderListHistoryIvArrow == null) {
                break missingId;
            }

            id = R.id.cs0;
            ImageView orderListHistoryIvArrowLeft = rootView.findViewById(R.id.cs0);
            if (orderListHistoryIvArrowLeft == null) {
                break missingId;
            }

            id = R.id.cs1;
            ImageView orderListHistoryIvArrowRight = rootView.findViewById(R.id.cs1);
            if (orderListHistoryIvArrowRight == null) {
                break missingId;
            }

            id = R.id.cs2;
            TextView orderListHistoryTvTitle = rootView.findViewById(R.id.cs2);
            if (orderListHistoryTvTitle == null) {
                break missingId;
            }

            id = R.id.cs3;
            TextView orderListHistoryTvTitleLeft = rootView.findViewById(R.id.cs3);
            if (orderListHistoryTvTitleLeft == null) {
                break missingId;
            }

            id = R.id.cs4;
            TextView orderListHistoryTvTitleRight = rootView.findViewById(R.id.cs4);
            if (orderListHistoryTvTitleRight == null) {
                break missingId;
            }

            id = R.id.cs8;
            ZZLinearLayout orderListLayoutBaomaiLayout = rootView.findViewById(R.id.cs8);
            if (orderListLayoutBaomaiLayout == null) {
                break missingId;
            }

            id = R.id.cs9;
            ConstraintLayout orderListLayoutHistory = rootView.findViewById(R.id.cs9);
            if (orderListLayoutHistory == null) {
                break missingId;
            }

            id = R.id.cs_;
            Group orderListLayoutHistoryLeft = rootView.findViewById(R.id.cs_);
            if (orderListLayoutHistoryLeft == null) {
                break missingId;
            }

            id = R.id.csa;
            // Each lookup asks only for a non-null view of the declared type; whether the views
            // are visible or laid out is not checked.
            RecyclerView orderListLayoutHistoryMore = rootView.findViewById(R.id.csa);
            if (orderListLayoutHistoryMore == null) {
                break missingId;
            }

            id = R.id.csb;
            Group orderListLayoutHistoryRight = rootView.findViewById(R.id.csb);
            if (orderListLayoutHistoryRight == null) {
                break missingId;
            }

            id = R.id.csc;
            ConstraintLayout orderListLayoutHistoryTwo = rootView.findViewById(R.id.csc);
            if (orderListLayoutHistoryTwo == null) {
                break missingId;
            }

            id = R.id.csd;
            ConstraintLayout orderListLayoutPayment = rootView.findViewById(R.id.csd);
            if (orderListLayoutPayment == null) {
                break missingId;
            }

            id = R.id.csf;
            CommonStyleButton orderListPaymentBtn = rootView.findViewById(R.id.csf);
            if (orderListPaymentBtn == null) {
                break missingId;
            }

            id = R.id.csg;
            TextView orderListPaymentTvTitle = rootView.findViewById(R.id.csg);
            if (orderListPaymentTvTitle == null) {
                break missingId;
            }

            // rootView is cast to ConstraintLayout only after all lookups pass; a root of another
            // class throws ClassCastException here.
            return new AdapterCommonOrderListHistoryItemBinding((ConstraintLayout) rootView,
                guideLine, orderListHistoryIvArrow, orderListHistoryIvArrowLeft,
                orderListHistoryIvArrowRight, orderListHistoryTvTitle, orderListHistoryTvTitleLeft,
                orderListHistoryTvTitleRight, orderListLayoutBaomaiLayout,
                orderListLayoutHistory, orderListLayoutHistoryLeft, orderListLayoutHistoryMore,
                orderListLayoutHistoryRight, orderListLayoutHistoryTwo, orderListLayoutPayment,
                orderListPaymentBtn, orderListPaymentTvTitle);
        }
        // Reached only through a break. getResourceName turns the stored integer id into its full
        // resource name for the message.
        String missingResourceName = rootView.getResources().getResourceName(id);
        // Failing here makes a layout without one of these children fail at bind time, never later
        // when a field is used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
