/*
 * View binding for a ConstraintLayout-rooted layout with a title bar, a RecyclerView container, a
 * countdown block, an installment block, a bubble tip, a loading placeholder, and a bottom bar
 * with the total price and a confirm button. Callers either inflate, which creates the root from
 * the layout resource and then binds it, or call bind on an existing root. bind looks up each
 * required child by ID in a fixed order and builds the holder only when every lookup succeeds. The
 * first missing view stops it with an exception that names its resource. Each public entry point
 * first offers the call to the hot-patch redirect.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.CountDownWithBgView;
import com.ralsavex.uilib.bubble.BubbleContent;
import com.ralsavex.uilib.common.CommonStyleButton;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.zzplaceholder.LottiePlaceHolderLayout;

public final class FragmentOrderConfrimV2Binding implements ViewBinding {
    /**
     * Hot-patch hook consulted at the start of getRoot, both inflate overloads and bind; only when
     * a redirect reports support is its result returned instead of the method's own work.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Field order follows the lookup order in bind, and the constructor sets each field exactly
     * once.
     */
    @NonNull
    public final ZZTextView activityTitle;

    @NonNull
    public final ZZImageView backBtn;

    @NonNull
    public final ZZLinearLayout bottomBar;

    @NonNull
    public final CommonStyleButton confirmButt;

    @NonNull
    public final RecyclerView container;

    @NonNull
    public final CountDownWithBgView countdownView;

    @NonNull
    public final ConstraintLayout cslConfirmOrderInstallment;

    @NonNull
    public final ZZView divider;

    @NonNull
    public final BubbleContent freightDiscussTipView;

    @NonNull
    public final ImageView ivInstallmentClose;

    @NonNull
    public final ConstraintLayout layoutCountdown;

    @NonNull
    public final LottiePlaceHolderLayout loadingLayout;

    @NonNull
    public final ZZRelativeLayout titleLayout;

    @NonNull
    public final ZZTextView totalPirceLabel;

    @NonNull
    public final ZZTextView totalPrice;

    @NonNull
    public final TextView tvCountdownDesc;

    @NonNull
    public final TextView tvInstallmentInfo;

    /**
     * Private, so instances come only from bind, which guarantees that every argument is non-null.
     */
    private FragmentOrderConfrimV2Binding(@NonNull ConstraintLayout rootView,
            @NonNull ZZTextView activityTitle, @NonNull ZZImageView backBtn,
            @NonNull ZZLinearLayout bottomBar, @NonNull CommonStyleButton confirmButt,
            @NonNull RecyclerView container, @NonNull CountDownWithBgView countdownView,
            @NonNull ConstraintLayout cslConfirmOrderInstallment, @NonNull ZZView divider,
            @NonNull BubbleContent freightDiscussTipView, @NonNull ImageView ivInstallmentClose,
            @NonNull ConstraintLayout layoutCountdown, @NonNull LottiePlaceHolderLayout loadingLayout,
            @NonNull ZZRelativeLayout titleLayout, @NonNull ZZTextView totalPirceLabel,
            @NonNull ZZTextView totalPrice, @NonNull TextView tvCountdownDesc,
            @NonNull TextView tvInstallmentInfo) {
        this.rootView = rootView;
        this.activityTitle = activityTitle;
        this.backBtn = backBtn;
        this.bottomBar = bottomBar;
        this.confirmButt = confirmButt;
        this.container = container;
        this.countdownView = countdownView;
        this.cslConfirmOrderInstallment = cslConfirmOrderInstallment;
        this.divider = divider;
        this.freightDiscussTipView = freightDiscussTipView;
        this.ivInstallmentClose = ivInstallmentClose;
        this.layoutCountdown = layoutCountdown;
        this.loadingLayout = loadingLayout;
        this.titleLayout = titleLayout;
        this.totalPirceLabel = totalPirceLabel;
        this.totalPrice = totalPrice;
        this.tvCountdownDesc = tvCountdownDesc;
        this.tvInstallmentInfo = tvInstallmentInfo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // The redirect's return type is declared as View even though this method narrows it, so a
        // patched result is cast back to ConstraintLayout.
        PatchProxyResult mRedirectResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7901, new Class[0], View.class);
        if (mRedirectResult.isSupported) {
            return (ConstraintLayout) mRedirectResult.result;
        }
        return rootView;
    }

    @NonNull
    public static FragmentOrderConfrimV2Binding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult mRedirectResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7898, new Class[]{LayoutInflater.class}, FragmentOrderConfrimV2Binding.class);
        // A supported redirect returns before any inflation happens.
        if (mRedirectResult.isSupported) {
            return (FragmentOrderConfrimV2Binding) mRedirectResult.result;
        }
        // Same as inflating with no parent and no attachment; the caller adds the root to a
        // hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOrderConfrimV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult mRedirectResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7899, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentOrderConfrimV2Binding.class);
        // When a patch handles the call, neither the inflation nor the binding below runs, so the
        // redirect supplies the whole result.
        if (mRedirectResult.isSupported) {
            return (FragmentOrderConfrimV2Binding) mRedirectResult.result;
        }
        // Inflates with attach set to false even when attachToParent is true. The parent then only
        // supplies layout parameters, and the root is added by hand below, so the view handed to
        // bind is always the layout root and never the parent.
        View root = inflater.inflate(R.layout.a2h, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOrderConfrimV2Binding bind(@NonNull View rootView) {
        Object[] args = new Object[1];
        args[0] = rootView;
        PatchProxyResult mRedirectResult = PatchProxy.proxy(args, null, changeQuickRedirect, true, 7900, new Class[]{View.class}, FragmentOrderConfrimV2Binding.class);
        if (mRedirectResult.isSupported) {
            return (FragmentOrderConfrimV2Binding) mRedirectResult.result;
        }
        // id always holds the ID being looked up, so when a lookup returns null the code below can
        // report exactly which view was missing; for example, if backBtn is absent, id is still
        // R.id.jo when control reaches the exception.
        int id = R.id.dh;
        // findViewById searches rootView and its descendants; a view of a different class under
        // this ID fails the cast in the assignment instead of returning null.
        ZZTextView activityTitle = rootView.findViewById(R.id.dh);
        if (activityTitle != null) {
            id = R.id.jo;
            ZZImageView backBtn = rootView.findViewById(R.id.jo);
            if (backBtn != null) {
                id = R.id.n8;
                ZZLinearLayout bottomBar = rootView.findViewById(R.id.n8);
                if (bottomBar != null) {
                    id = R.id.a63;
                    CommonStyleButton confirmButt = rootView.findViewById(R.id.a63);
                    if (confirmButt != null) {
                        id = R.id.a6n;
                        RecyclerView container = rootView.findViewById(R.id.a6n);
                        if (container != null) {
                            id = R.id.a8d;
                            CountDownWithBgView countdownView = rootView.findViewById(R.id.a8d);
                            if (countdownView != null) {
                                id = R.id.a96;
                                // Lookups run in this fixed order, which decides which ID is
                                // reported when several views are missing: the earliest one in the
                                // chain.
                                ConstraintLayout cslConfirmOrderInstallment = rootView.findViewById(R.id.a96);
                                if (cslConfirmOrderInstallment != null) {
                                    id = R.id.afe;
                                    ZZView divider = rootView.findViewById(R.id.afe);
                                    if (divider != null) {
                                        id = R.id.arn;
                                        BubbleContent freightDiscussTipView = rootView.findViewById(R.id.arn);
                                        if (freightDiscussTipView != null) {
                                            id = R.id.bos;
                                            ImageView ivInstallmentClose = rootView.findViewById(R.id.bos);
                                            if (ivInstallmentClose != null) {
                                                id = R.id.bx4;
                                                ConstraintLayout layoutCountdown = rootView.findViewById(R.id.bx4);
                                                if (layoutCountdown != null) {
                                                    id = R.id.ca0;
                                                    LottiePlaceHolderLayout loadingLayout = rootView.findViewById(R.id.ca0);
                                                    // The loading placeholder is required like every
                                                    // other child, so a layout without it cannot be
                                                    // bound.
                                                    if (loadingLayout != null) {
                                                        id = R.id.egd;
                                                        ZZRelativeLayout titleLayout = rootView.findViewById(R.id.egd);
                                                        if (titleLayout != null) {
                                                            id = R.id.ej9;
                                                            ZZTextView totalPirceLabel = rootView.findViewById(R.id.ej9);
                                                            if (totalPirceLabel != null) {
                                                                id = R.id.ej_;
                                                                ZZTextView totalPrice = rootView.findViewById(R.id.ej_);
                                                                if (totalPrice != null) {
                                                                    id = R.id.etb;
                                                                    TextView tvCountdownDesc = rootView.findViewById(R.id.etb);
                                                                    if (tvCountdownDesc != null) {
                                                                        id = R.id.f1x;
                                                                        TextView tvInstallmentInfo = rootView.findViewById(R.id.f1x);
                                                                        if (tvInstallmentInfo != null) {
                                                                            // Reached only when all seventeen child lookups
                                                                            // succeed; rootView itself must be a
                                                                            // ConstraintLayout, or this cast throws
                                                                            // ClassCastException.
                                                                            return new FragmentOrderConfrimV2Binding((ConstraintLayout) rootView, activityTitle, backBtn, bottomBar, confirmButt, container, countdownView, cslConfirmOrderInstallment, divider, freightDiscussTipView, ivInstallmentClose, layoutCountdown, loadingLayout, titleLayout, totalPirceLabel, totalPrice, tvCountdownDesc, tvInstallmentInfo);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the last attempted ID into its full resource name for the message; control falls
        // through to here from whichever nested check failed first.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here stops a holder with null fields from being built, since every caller reads
        // those fields as non-null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
