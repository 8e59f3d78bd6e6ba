/*
 * Binds the views of a logistics row with a header, receiver details and two video buttons to
 * typed fields. The inflate overloads load layout a0i and pass the root to bind. bind makes 24
 * lookups by ID in a fixed nested order and reuses the root as layoutStateLayout. It throws on the
 * first missing view, so a built instance has all 25 public fields non-null. Six of the IDs (bry,
 * brz, cbv, ccj, ccl, cxc) are the same as in FragmentLogisticsInfoItemBinding, under the same
 * field names. Every method first defers to the Robust PatchProxy and returns the patch result
 * when the call is supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.trade.view.TradeVideoBtn;
import com.dortefen.ralsavex.view.ZZHasLinkTextView;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class FragmentLogisticsInfoItemChrisBinding implements ViewBinding {
    /**
     * Static patch hook read by every PatchProxy call in this class; one assignment redirects the
     * factories and getRoot for all instances.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ZZLinearLayout addressLayout;
    /**
     * Typed as plain View, like centerLine, centerLine2, dividerBtn and topLine, so any view class
     * placed under that ID satisfies the lookup.
     */
    @NonNull
    public final View bottomLine;
    @NonNull
    public final View centerLine;
    @NonNull
    public final View centerLine2;
    @NonNull
    public final ZZTextView consignee;
    @NonNull
    public final View dividerBtn;
    @NonNull
    public final ZZImageView ivRightBracket;
    @NonNull
    public final ZZLinearLayout ivRightBracketLayout;
    /**
     * A ZZRelativeLayout found by its own ID, distinct from layoutStateLayout, which is the root
     * itself.
     */
    @NonNull
    public final ZZRelativeLayout layoutLogistic;
    /**
     * Same object as the private rootView; it is set from the root cast in bind, not from a
     * lookup.
     */
    @NonNull
    public final ZZRelativeLayout layoutStateLayout;
    /**
     * Declared as the platform LinearLayout, unlike the ZZLinearLayout fields. The generic
     * findViewById result is cast on assignment, so a view of another class under c_i throws
     * ClassCastException.
     */
    @NonNull
    public final LinearLayout llVideoBtn;
    @NonNull
    public final ZZTextView logisticHeader;
    @NonNull
    public final ZZHasLinkTextView logisticsAction;
    @NonNull
    public final ZZSimpleDraweeView logisticsStateIcon;
    @NonNull
    public final ZZTextView logisticsTime;
    @NonNull
    public final ProgressBar pg;
    @NonNull
    public final ZZTextView phoneNumber;
    @NonNull
    public final ZZTextView recieverAddress;
    @NonNull
    public final View topLine;
    @NonNull
    public final TradeVideoBtn videoBtnOne;
    @NonNull
    public final TradeVideoBtn videoBtnTwo;
    /**
     * Starts a second group of address views (g3d to g3g) that parallels addressLayout, consignee,
     * phoneNumber and recieverAddress. bind requires both groups to be present.
     */
    @NonNull
    public final ZZLinearLayout ypAddressLayout;
    @NonNull
    public final ZZTextView ypConsignee;
    @NonNull
    public final ZZTextView ypPhoneNumber;
    @NonNull
    public final ZZTextView ypRecieverAddress;
    /**
     * Held as ZZRelativeLayout so getRootLayout needs no cast; getRoot returns the same object
     * typed as View.
     */
    @NonNull
    private final ZZRelativeLayout rootView;

    /**
     * Private; only bind calls it, after every argument has been checked as non-null, and the
     * constructor stores them as given.
     */
    private FragmentLogisticsInfoItemChrisBinding(@NonNull ZZRelativeLayout rootView,
            @NonNull ZZLinearLayout addressLayout, @NonNull View bottomLine, @NonNull View centerLine,
            @NonNull View centerLine2, @NonNull ZZTextView consignee, @NonNull View dividerBtn,
            @NonNull ZZImageView ivRightBracket, @NonNull ZZLinearLayout ivRightBracketLayout,
            @NonNull ZZRelativeLayout layoutLogistic, @NonNull ZZRelativeLayout layoutStateLayout,
            @NonNull LinearLayout llVideoBtn, @NonNull ZZTextView logisticHeader,
            @NonNull ZZHasLinkTextView logisticsAction, @NonNull ZZSimpleDraweeView logisticsStateIcon,
            @NonNull ZZTextView logisticsTime, @NonNull ProgressBar pg, @NonNull ZZTextView phoneNumber,
            @NonNull ZZTextView recieverAddress, @NonNull View topLine, @NonNull TradeVideoBtn videoBtnOne,
            @NonNull TradeVideoBtn videoBtnTwo, @NonNull ZZLinearLayout ypAddressLayout,
            @NonNull ZZTextView ypConsignee, @NonNull ZZTextView ypPhoneNumber,
            @NonNull ZZTextView ypRecieverAddress) {
        this.rootView = rootView;
        this.addressLayout = addressLayout;
        this.bottomLine = bottomLine;
        this.centerLine = centerLine;
        this.centerLine2 = centerLine2;
        this.consignee = consignee;
        this.dividerBtn = dividerBtn;
        this.ivRightBracket = ivRightBracket;
        this.ivRightBracketLayout = ivRightBracketLayout;
        this.layoutLogistic = layoutLogistic;
        this.layoutStateLayout = layoutStateLayout;
        this.llVideoBtn = llVideoBtn;
        this.logisticHeader = logisticHeader;
        this.logisticsAction = logisticsAction;
        this.logisticsStateIcon = logisticsStateIcon;
        this.logisticsTime = logisticsTime;
        this.pg = pg;
        this.phoneNumber = phoneNumber;
        this.recieverAddress = recieverAddress;
        this.topLine = topLine;
        this.videoBtnOne = videoBtnOne;
        this.videoBtnTwo = videoBtnTwo;
        this.ypAddressLayout = ypAddressLayout;
        this.ypConsignee = ypConsignee;
        this.ypPhoneNumber = ypPhoneNumber;
        this.ypRecieverAddress = ypRecieverAddress;
    }

    @NonNull
    public static FragmentLogisticsInfoItemChrisBinding bind(@NonNull View rootView) {
        // A static call, so the receiver is null; when a patch supports it, its result replaces
        // all 24 lookups.
        PatchProxyResult proxy = PatchProxy
                .proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7624, new Class[]{View.class}, FragmentLogisticsInfoItemChrisBinding.class);
        if (proxy.isSupported) {
            return (FragmentLogisticsInfoItemChrisBinding) proxy.result;
        }
        // id is reassigned before each lookup and so always names the view being looked for. When
        // a lookup returns null, control falls through every closing brace to the throw with that
        // ID. For example, a layout missing only g3g passes 23 checks and reports R.id.g3g.
        int id;
        id = R.id.ez;
        // The lookup order is fixed by the nesting, and only the first missing view is ever
        // reported; a layout missing both ez and g3g reports only ez.
        ZZLinearLayout addressLayout = rootView.findViewById(R.id.ez);
        if (addressLayout != null) {
            id = R.id.np;
            View bottomLine = rootView.findViewById(R.id.np);
            if (bottomLine != null) {
                id = R.id.wn;
                View centerLine = rootView.findViewById(R.id.wn);
                if (centerLine != null) {
                    id = R.id.wo;
                    View centerLine2 = rootView.findViewById(R.id.wo);
                    if (centerLine2 != null) {
                        id = R.id.a68;
                        ZZTextView consignee = rootView.findViewById(R.id.a68);
                        if (consignee != null) {
                            id = R.id.afn;
                            View dividerBtn = rootView.findViewById(R.id.afn);
                            if (dividerBtn != null) {
                                id = R.id.bry;
                                ZZImageView ivRightBracket = rootView.findViewById(R.id.bry);
                                if (ivRightBracket != null) {
                                    id = R.id.brz;
                                    ZZLinearLayout ivRightBracketLayout = rootView.findViewById(R.id.brz);
                                    if (ivRightBracketLayout != null) {
                                        id = R.id.byk;
                                        ZZRelativeLayout layoutLogistic = rootView.findViewById(R.id.byk);
                                        if (layoutLogistic != null) {
                                            // The root cast happens after nine lookups have
                                            // succeeded. A root that is not a ZZRelativeLayout
                                            // then throws ClassCastException here rather than the
                                            // missing-view error, even if later children are also
                                            // absent.
                                            ZZRelativeLayout layoutStateLayout = (ZZRelativeLayout) rootView;
                                            id = R.id.c_i;
                                            LinearLayout llVideoBtn = rootView.findViewById(R.id.c_i);
                                            if (llVideoBtn != null) {
                                                id = R.id.cbu;
                                                ZZTextView logisticHeader = rootView.findViewById(R.id.cbu);
                                                if (logisticHeader != null) {
                                                    id = R.id.cbv;
                                                    ZZHasLinkTextView logisticsAction = rootView.findViewById(R.id.cbv);
                                                    if (logisticsAction != null) {
                                                        id = R.id.ccj;
                                                        ZZSimpleDraweeView logisticsStateIcon = rootView.findViewById(R.id.ccj);
                                                        if (logisticsStateIcon != null) {
                                                            id = R.id.ccl;
                                                            ZZTextView logisticsTime = rootView.findViewById(R.id.ccl);
                                                            if (logisticsTime != null) {
                                                                id = R.id.cxc;
                                                                ProgressBar pg = rootView.findViewById(R.id.cxc);
                                                                if (pg != null) {
                                                                    id = R.id.cxi;
                                                                    ZZTextView phoneNumber = rootView.findViewById(R.id.cxi);
                                                                    if (phoneNumber != null) {
                                                                        id = R.id.d8j;
                                                                        ZZTextView recieverAddress = rootView.findViewById(R.id.d8j);
                                                                        if (recieverAddress != null) {
                                                                            id = R.id.ei_;
                                                                            View topLine = rootView.findViewById(R.id.ei_);
                                                                            if (topLine != null) {
                                                                                id = R.id.frp;
                                                                                // The two video buttons share the class
                                                                                // TradeVideoBtn and differ only by ID (frp, frq);
                                                                                // both must exist even if the row shows only one.
                                                                                TradeVideoBtn videoBtnOne = rootView.findViewById(R.id.frp);
                                                                                if (videoBtnOne != null) {
                                                                                    id = R.id.frq;
                                                                                    TradeVideoBtn videoBtnTwo = rootView.findViewById(R.id.frq);
                                                                                    if (videoBtnTwo != null) {
                                                                                        id = R.id.g3d;
                                                                                        ZZLinearLayout ypAddressLayout = rootView.findViewById(R.id.g3d);
                                                                                        if (ypAddressLayout != null) {
                                                                                            id = R.id.g3e;
                                                                                            ZZTextView ypConsignee = rootView.findViewById(R.id.g3e);
                                                                                            if (ypConsignee != null) {
                                                                                                id = R.id.g3f;
                                                                                                ZZTextView ypPhoneNumber = rootView.findViewById(R.id.g3f);
                                                                                                if (ypPhoneNumber != null) {
                                                                                                    id = R.id.g3g;
                                                                                                    ZZTextView ypRecieverAddress = rootView.findViewById(R.id.g3g);
                                                                                                    if (ypRecieverAddress != null) {
                                                                                                        // Reached only after all 24 lookups returned
                                                                                                        // non-null views; the root is cast again for the
                                                                                                        // private root field.
                                                                                                        return new FragmentLogisticsInfoItemChrisBinding((ZZRelativeLayout) rootView, 
                                                                                                             addressLayout, bottomLine, centerLine,
                                                                                                             centerLine2, consignee, dividerBtn,
                                                                                                             ivRightBracket, ivRightBracketLayout, layoutLogistic,
                                                                                                             layoutStateLayout, llVideoBtn, logisticHeader,
                                                                                                             logisticsAction, logisticsStateIcon, logisticsTime, pg,
                                                                                                             phoneNumber, recieverAddress, topLine, videoBtnOne,
                                                                                                             videoBtnTwo, ypAddressLayout, ypConsignee,
                                                                                                             ypPhoneNumber, ypRecieverAddress);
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the last tried ID into its full resource name for the message;
        // an ID the resources don't know makes it throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentLogisticsInfoItemChrisBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy
                .proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7622, new Class[]{LayoutInflater.class}, FragmentLogisticsInfoItemChrisBinding.class);
        if (proxy.isSupported) {
            return (FragmentLogisticsInfoItemChrisBinding) proxy.result;
        }
        // With no parent, the row is inflated without container layout params and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public View getRoot() {
        // An instance call, so this is passed as the receiver, with an empty argument array.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7625, new Class[0], View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        // Returns the same object as getRootLayout; only the static type differs.
        return getRootLayout();
    }

    @NonNull
    public static FragmentLogisticsInfoItemChrisBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is boxed as a Byte of 1 or 0 for the argument array, while the signature
        // array lists boolean.class.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(
                attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7623, new Class[]{LayoutInflater.class, ViewGroup.class,
                boolean.class}, FragmentLogisticsInfoItemChrisBinding.class);
        if (proxy.isSupported) {
            return (FragmentLogisticsInfoItemChrisBinding) proxy.result;
        }
        // Always inflates with attachToRoot false, so parent only provides layout params and the
        // returned view is the row root rather than parent.
        View root = inflater.inflate(R.layout.a0i,
                parent, false);
        // Attaching is done by hand. A null parent with attachToParent true makes addView throw
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so a row with a missing child throws after it has already been
        // added to parent.
        return bind(root);
    }

    @NonNull
    public ZZRelativeLayout getRootLayout() {
        return rootView;
    }

}
