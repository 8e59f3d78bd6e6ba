/*
 * Holds direct references to the views of one layout: a ZZRelativeLayout root with a title bar, a
 * list, an operations row and three tip groups. inflate builds the layout without letting the
 * inflater attach it, adds it to the parent when asked, and passes the root to bind. bind finds
 * each of the 19 child views by id in a fixed order and calls the private constructor only when
 * all are present. A missing view stops the lookups and raises a NullPointerException naming the
 * first absent id. Every public method first offers its arguments to PatchProxy and returns the
 * proxy's result instead whenever it reports isSupported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZListView;
import com.dortefen.ralsavex.view.AutofitTextView;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZImageView;

/**
 * Implements ViewBinding, so callers get the inflated tree through getRoot and reach children
 * through the public fields without further lookups.
 */
public final class FragmentOrderRefundMsgBinding implements ViewBinding {

    /**
     * Shared by all methods; the static ones pass null as the instance and true as the static flag
     * to PatchProxy.proxy, while getRoot passes this and false.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The view handed to bind, cast to ZZRelativeLayout; getRoot returns it.
     */
    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final ZZImageView orderRefundMsgBackBtn;

    @NonNull
    public final ZZListView orderRefundMsgLv;

    @NonNull
    public final ZZLinearLayout orderRefundMsgOperaLayout;

    @NonNull
    public final ZZTextView orderRefundMsgRightBtn;

    @NonNull
    public final ZZTextView orderRefundMsgTitleTv;

    /**
     * The refundBeforeClick tips, the refundOpera texts and the refundTip layout and close pairs
     * each come in left, middle and right sets, and every view in them has its own id in bind.
     */
    @NonNull
    public final TextView refundBeforeClickLeftTip;

    @NonNull
    public final TextView refundBeforeClickMidTip;

    @NonNull
    public final TextView refundBeforeClickRightTip;

    /**
     * Declared as AutofitTextView, so bind casts to that class and a layout that puts another view
     * type under this id fails with ClassCastException.
     */
    @NonNull
    public final AutofitTextView refundOperaLeft;

    @NonNull
    public final AutofitTextView refundOperaMiddle;

    @NonNull
    public final AutofitTextView refundOperaRight;

    @NonNull
    public final ImageView refundTipLeftClose;

    @NonNull
    public final ZZRelativeLayout refundTipLeftLayout;

    @NonNull
    public final ImageView refundTipMidClose;

    @NonNull
    public final ZZRelativeLayout refundTipMidLayout;

    @NonNull
    public final ImageView refundTipRightClose;

    @NonNull
    public final ZZRelativeLayout refundTipRightLayout;

    @NonNull
    public final ZZView titleDividerLine;

    @NonNull
    public final ZZRelativeLayout titleLayout;

    private FragmentOrderRefundMsgBinding(@NonNull ZZRelativeLayout rootView,
        @NonNull ZZImageView orderRefundMsgBackBtn, @NonNull ZZListView orderRefundMsgLv,
        @NonNull ZZLinearLayout orderRefundMsgOperaLayout,
        @NonNull ZZTextView orderRefundMsgRightBtn, @NonNull ZZTextView orderRefundMsgTitleTv,
        @NonNull TextView refundBeforeClickLeftTip, @NonNull TextView refundBeforeClickMidTip,
        @NonNull TextView refundBeforeClickRightTip, @NonNull AutofitTextView refundOperaLeft,
        @NonNull AutofitTextView refundOperaMiddle, @NonNull AutofitTextView refundOperaRight,
        @NonNull ImageView refundTipLeftClose, @NonNull ZZRelativeLayout refundTipLeftLayout,
        @NonNull ImageView refundTipMidClose, @NonNull ZZRelativeLayout refundTipMidLayout,
        @NonNull ImageView refundTipRightClose, @NonNull ZZRelativeLayout refundTipRightLayout,
        @NonNull ZZView titleDividerLine, @NonNull ZZRelativeLayout titleLayout) {
        // Only bind calls this, and only after every lookup succeeded, so each field holds a
        // non-null view as the annotations state.
        this.rootView = rootView;
        this.orderRefundMsgBackBtn = orderRefundMsgBackBtn;
        this.orderRefundMsgLv = orderRefundMsgLv;
        this.orderRefundMsgOperaLayout = orderRefundMsgOperaLayout;
        this.orderRefundMsgRightBtn = orderRefundMsgRightBtn;
        this.orderRefundMsgTitleTv = orderRefundMsgTitleTv;
        this.refundBeforeClickLeftTip = refundBeforeClickLeftTip;
        this.refundBeforeClickMidTip = refundBeforeClickMidTip;
        this.refundBeforeClickRightTip = refundBeforeClickRightTip;
        this.refundOperaLeft = refundOperaLeft;
        this.refundOperaMiddle = refundOperaMiddle;
        this.refundOperaRight = refundOperaRight;
        this.refundTipLeftClose = refundTipLeftClose;
        this.refundTipLeftLayout = refundTipLeftLayout;
        this.refundTipMidClose = refundTipMidClose;
        this.refundTipMidLayout = refundTipMidLayout;
        this.refundTipRightClose = refundTipRightClose;
        this.refundTipRightLayout = refundTipRightLayout;
        this.titleDividerLine = titleDividerLine;
        this.titleLayout = titleLayout;
    }

    @Override
    @NonNull
    public ZZRelativeLayout getRoot() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7951,
                new Class[0], View.class);
        if (proxy.isSupported) {
            return (ZZRelativeLayout) proxy.result;
        }
        return rootView;
    }

    @NonNull
    public static FragmentOrderRefundMsgBinding inflate(@NonNull LayoutInflater inflater) {
        // Offers the single-argument call to PatchProxy before falling back to the three-argument
        // form.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect,
                true, 7948, new Class[]{LayoutInflater.class}, FragmentOrderRefundMsgBinding.class);
        if (proxy.isSupported) {
            return (FragmentOrderRefundMsgBinding) proxy.result;
        }
        // With no parent, the inflater has nothing to resolve the root's layout parameters
        // against, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOrderRefundMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        Object[] objArr = {inflater, parent, new Byte(attachToParent ? (byte) 1 : 0)};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class<?>[] clsArr = new Class[3];
        clsArr[0] = LayoutInflater.class;
        clsArr[1] = ViewGroup.class;
        clsArr[2] = Boolean.TYPE;
        // Static call, so the instance argument is null and the static flag is true.
        PatchProxyResult proxy = PatchProxy.proxy(objArr, null, changeQuickRedirect2, true, 7949,
                new Class[]{clsArr[0], clsArr[1], clsArr[2]}, FragmentOrderRefundMsgBinding.class);
        if (proxy.isSupported) {
            return (FragmentOrderRefundMsgBinding) proxy.result;
        }
        // The parent is passed so the root gets layout parameters suited to it. Attachment is
        // always false here, and the method decides about it separately below.
        View root = inflater.inflate(R.layout.a2r, parent, false);
        // When attachToParent is true the parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding after the addView call does not change what bind finds, since it searches only
        // the root's own subtree.
        return bind(root);
    }

    @NonNull
    public static FragmentOrderRefundMsgBinding bind(@NonNull View rootView2) {
        // Proxied like the other static methods; on a supported result no lookups run.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView2}, null, changeQuickRedirect, true, 7950,
                new Class[]{View.class}, FragmentOrderRefundMsgBinding.class);
        if (proxy.isSupported) {
            return (FragmentOrderRefundMsgBinding) proxy.result;
        }
        String missingId;
        // i holds the id being looked up. It starts at the first id, and each failed level below
        // copies its own local id into it.
        int i = R.id.csu;
        // findViewById searches rootView2 and its descendants, so a view with this id anywhere in
        // the subtree satisfies the lookup.
        ZZImageView orderRefundMsgBackBtn = (ZZImageView) rootView2.findViewById(R.id.csu);
        // Each lookup is nested inside the previous null check, so the search stops at the first
        // absent view and later ids are never tried.
        if (orderRefundMsgBackBtn != null) {
            int i2 = R.id.csv;
            ZZListView orderRefundMsgLv = (ZZListView) rootView2.findViewById(R.id.csv);
            if (orderRefundMsgLv != null) {
                int i3 = R.id.csw;
                ZZLinearLayout orderRefundMsgOperaLayout = (ZZLinearLayout) rootView2.findViewById(R.id.csw);
                if (orderRefundMsgOperaLayout != null) {
                    int i4 = R.id.csx;
                    ZZTextView orderRefundMsgRightBtn = (ZZTextView) rootView2.findViewById(R.id.csx);
                    if (orderRefundMsgRightBtn != null) {
                        int i5 = R.id.csy;
                        ZZTextView orderRefundMsgTitleTv = (ZZTextView) rootView2.findViewById(R.id.csy);
                        if (orderRefundMsgTitleTv != null) {
                            int i6 = R.id.d_5;
                            TextView refundBeforeClickLeftTip = (TextView) rootView2.findViewById(R.id.d_5);
                            if (refundBeforeClickLeftTip != null) {
                                int i7 = R.id.d_6;
                                TextView refundBeforeClickMidTip = (TextView) rootView2.findViewById(R.id.d_6);
                                if (refundBeforeClickMidTip != null) {
                                    int i8 = R.id.d_7;
                                    TextView refundBeforeClickRightTip = (TextView) rootView2.findViewById(R.id.d_7);
                                    if (refundBeforeClickRightTip != null) {
                                        int i9 = R.id.d_u;
                                        AutofitTextView refundOperaLeft = (AutofitTextView) rootView2.findViewById(R.id.d_u);
                                        if (refundOperaLeft != null) {
                                            int i10 = R.id.d_v;
                                            AutofitTextView refundOperaMiddle = (AutofitTextView) rootView2.findViewById(R.id.d_v);
                                            if (refundOperaMiddle != null) {
                                                int i11 = R.id.d_w;
                                                AutofitTextView refundOperaRight = (AutofitTextView) rootView2.findViewById(R.id.d_w);
                                                if (refundOperaRight != null) {
                                                    int i12 = R.id.da1;
                                                    ImageView refundTipLeftClose = (ImageView) rootView2.findViewById(R.id.da1);
                                                    if (refundTipLeftClose != null) {
                                                        int i13 = R.id.da2;
                                                        ZZRelativeLayout refundTipLeftLayout = (ZZRelativeLayout) rootView2.findViewById(R.id.da2);
                                                        if (refundTipLeftLayout != null) {
                                                            int i14 = R.id.da3;
                                                            ImageView refundTipMidClose = (ImageView) rootView2.findViewById(R.id.da3);
                                                            if (refundTipMidClose != null) {
                                                                int i15 = R.id.da4;
                                                                ZZRelativeLayout refundTipMidLayout = (ZZRelativeLayout) rootView2.findViewById(R.id.da4);
                                                                if (refundTipMidLayout != null) {
                                                                    int i16 = R.id.da5;
                                                                    ImageView refundTipRightClose = (ImageView) rootView2.findViewById(R.id.da5);
                                                                    if (refundTipRightClose != null) {
                                                                        int i17 = R.id.da6;
                                                                        ZZRelativeLayout refundTipRightLayout = (ZZRelativeLayout) rootView2.findViewById(R.id.da6);
                                                                        if (refundTipRightLayout != null) {
                                                                            int i18 = R.id.eg9;
                                                                            ZZView titleDividerLine = (ZZView) rootView2.findViewById(R.id.eg9);
                                                                            if (titleDividerLine != null) {
                                                                                int i19 = R.id.egd;
                                                                                ZZRelativeLayout titleLayout = (ZZRelativeLayout) rootView2.findViewById(R.id.egd);
                                                                                if (titleLayout != null) {
                                                                                    // Reached only when all 19 lookups succeeded; the
                                                                                    // cast of rootView2 throws ClassCastException if the
                                                                                    // root is not a ZZRelativeLayout.
                                                                                    return new FragmentOrderRefundMsgBinding((ZZRelativeLayout) rootView2, orderRefundMsgBackBtn, orderRefundMsgLv, orderRefundMsgOperaLayout, orderRefundMsgRightBtn, orderRefundMsgTitleTv, refundBeforeClickLeftTip, refundBeforeClickMidTip, refundBeforeClickRightTip, refundOperaLeft, refundOperaMiddle, refundOperaRight, refundTipLeftClose, refundTipLeftLayout, refundTipMidClose, refundTipMidLayout, refundTipRightClose, refundTipRightLayout, titleDividerLine, titleLayout);
                                                                                }
                                                                                // Failure branches unwind outward, each setting i to
                                                                                // its level's id. Example: if the back button and
                                                                                // the list are found but the operations layout is
                                                                                // not, i becomes i3. The outermost level has no
                                                                                // else, so a missing back button keeps i at its
                                                                                // starting value.
                                                                                i = i19;
                                                                            } else {
                                                                                i = i18;
                                                                            }
                                                                        } else {
                                                                            i = i17;
                                                                        }
                                                                    } else {
                                                                        i = i16;
                                                                    }
                                                                } else {
                                                                    i = i15;
                                                                }
                                                            } else {
                                                                i = i14;
                                                            }
                                                        } else {
                                                            i = i13;
                                                        }
                                                    } else {
                                                        i = i12;
                                                    }
                                                } else {
                                                    i = i11;
                                                }
                                            } else {
                                                i = i10;
                                            }
                                        } else {
                                            i = i9;
                                        }
                                    } else {
                                        i = i8;
                                    }
                                } else {
                                    i = i7;
                                }
                            } else {
                                i = i6;
                            }
                        } else {
                            i = i5;
                        }
                    } else {
                        i = i4;
                    }
                } else {
                    i = i3;
                }
            } else {
                i = i2;
            }
        }
        // Reached only after a failed lookup; getResourceName turns the stored id into its full
        // resource name for the message.
        missingId = rootView2.getResources().getResourceName(i);
        // Failing here surfaces a layout mismatch at bind time instead of leaving a null field to
        // fail later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
