/*
 * Binds the pay-success layout's views into one object, so callers reach each view through a typed
 * final field instead of repeated lookups. Both inflate overloads create the layout view and pass
 * it to bind. bind looks up each required child by id and builds the instance through the private
 * constructor, and getRoot later returns the outer view. Every public method first calls
 * PatchProxy.proxy with the shared static changeQuickRedirect field and its own fixed number.
 * Whenever that result reports isSupported, the method returns the proxy's value instead of
 * running its own body.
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
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRecyclerView;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZScrollView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class FragmentPaySuccessBinding implements ViewBinding {
    /**
     * Static and shared by all four methods, each of which passes it to PatchProxy.proxy; nothing
     * in this class assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Outer view of the layout, exposed only through getRoot; bind fills it by casting the view it
     * receives to ZZLinearLayout.
     */
    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final ZZTextView activityTitle;

    @NonNull
    public final ZZImageView backBtn;

    @NonNull
    public final ZZTextView buyerAddress;

    @NonNull
    public final ZZTextView buyerName;

    @NonNull
    public final ZZTextView buyerPhone;

    @NonNull
    public final ZZSimpleDraweeView infoPic;

    @NonNull
    public final ZZLinearLayout llPaySuccess;

    @NonNull
    public final ZZTextView payMoney;

    @NonNull
    public final ZZRecyclerView recommendList;

    @NonNull
    public final ZZLinearLayout recommendListTitle;

    @NonNull
    public final ZZTextView successDescription;

    @NonNull
    public final ZZScrollView successLayout;

    @NonNull
    public final ZZTextView successMessage;

    @NonNull
    public final ZZRelativeLayout titleLayout;

    /**
     * Only bind calls this, and only after all fourteen lookups returned non-null, so no field of
     * a constructed instance is null.
     */
    private FragmentPaySuccessBinding(@NonNull ZZLinearLayout rootView,
            @NonNull ZZTextView activityTitle, @NonNull ZZImageView backBtn,
            @NonNull ZZTextView buyerAddress, @NonNull ZZTextView buyerName,
            @NonNull ZZTextView buyerPhone, @NonNull ZZSimpleDraweeView infoPic,
            @NonNull ZZLinearLayout llPaySuccess, @NonNull ZZTextView payMoney,
            @NonNull ZZRecyclerView recommendList, @NonNull ZZLinearLayout recommendListTitle,
            @NonNull ZZTextView successDescription, @NonNull ZZScrollView successLayout,
            @NonNull ZZTextView successMessage, @NonNull ZZRelativeLayout titleLayout) {
        this.rootView = rootView;
        this.activityTitle = activityTitle;
        this.backBtn = backBtn;
        this.buyerAddress = buyerAddress;
        this.buyerName = buyerName;
        this.buyerPhone = buyerPhone;
        this.infoPic = infoPic;
        this.llPaySuccess = llPaySuccess;
        this.payMoney = payMoney;
        this.recommendList = recommendList;
        this.recommendListTitle = recommendListTitle;
        this.successDescription = successDescription;
        this.successLayout = successLayout;
        this.successMessage = successMessage;
        this.titleLayout = titleLayout;
    }

    @Override
    @NonNull
    public ZZLinearLayout getRoot() {
        // This is the only instance method here, so it passes this as the receiver and false as
        // the static flag. Its declared return type is View.class, so a proxy value is cast down
        // to ZZLinearLayout.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7976,
                new Class[0], View.class);
        if (result.isSupported) {
            return (ZZLinearLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static FragmentPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the inflater gets no parent to
        // build layout params from, and the view is left unattached.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7973,
                new Class[]{LayoutInflater.class}, FragmentPaySuccessBinding.class);
        if (result.isSupported) {
            return (FragmentPaySuccessBinding) result.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean goes into the Object array as a Byte holding 1 or 0, while the Class array
        // still lists boolean.class for it.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 7974,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentPaySuccessBinding.class);
        if (result.isSupported) {
            return (FragmentPaySuccessBinding) result.result;
        }
        // Passing parent with false lets the inflater use the parent only to build layout params;
        // attaching is done by the next step instead.
        View root = inflater.inflate(R.layout.a30, parent, false);
        // When attachToParent is true the parent must be non-null, because parent.addView is
        // called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attaching, so a lookup failure throws with the view already added to
        // the parent.
        return bind(root);
    }

    @NonNull
    public static FragmentPaySuccessBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7975,
                new Class[]{View.class}, FragmentPaySuccessBinding.class);
        if (result.isSupported) {
            return (FragmentPaySuccessBinding) result.result;
        }
        int id;
        // Each lookup stores its id in id before calling findViewById, so a break leaves id naming
        // the view that failed. Checks run in a fixed order and stop at the first missing view.
        missingId: {
            id = R.id.dh;
            ZZTextView activityTitle = rootView.findViewById(id);
            if (activityTitle == null) {
                break missingId;
            }

            id = R.id.jo;
            ZZImageView backBtn = rootView.findViewById(id);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.tw;
            ZZTextView buyerAddress = rootView.findViewById(id);
            if (buyerAddress == null) {
                break missingId;
            }

            id = R.id.ty;
            ZZTextView buyerName = rootView.findViewById(id);
            if (buyerName == null) {
                break missingId;
            }

            id = R.id.tz;
            ZZTextView buyerPhone = rootView.findViewById(id);
            if (buyerPhone == null) {
                break missingId;
            }

            id = R.id.bh2;
            ZZSimpleDraweeView infoPic = rootView.findViewById(id);
            if (infoPic == null) {
                break missingId;
            }

            id = R.id.c7v;
            ZZLinearLayout llPaySuccess = rootView.findViewById(id);
            if (llPaySuccess == null) {
                break missingId;
            }

            id = R.id.cw7;
            ZZTextView payMoney = rootView.findViewById(id);
            if (payMoney == null) {
                break missingId;
            }

            id = R.id.d8p;
            ZZRecyclerView recommendList = rootView.findViewById(id);
            if (recommendList == null) {
                break missingId;
            }

            id = R.id.d8q;
            ZZLinearLayout recommendListTitle = rootView.findViewById(id);
            if (recommendListTitle == null) {
                break missingId;
            }

            id = R.id.e9u;
            ZZTextView successDescription = rootView.findViewById(id);
            if (successDescription == null) {
                break missingId;
            }

            id = R.id.e9w;
            ZZScrollView successLayout = rootView.findViewById(id);
            if (successLayout == null) {
                break missingId;
            }

            id = R.id.e9x;
            ZZTextView successMessage = rootView.findViewById(id);
            if (successMessage == null) {
                break missingId;
            }

            id = R.id.egd;
            ZZRelativeLayout titleLayout = rootView.findViewById(id);
            if (titleLayout == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The cast throws ClassCastException if the
            // given root is not a ZZLinearLayout, even when all children were found.
            return new FragmentPaySuccessBinding((ZZLinearLayout) rootView, activityTitle, backBtn,
                    buyerAddress, buyerName, buyerPhone, infoPic, llPaySuccess, payMoney,
                    recommendList, recommendListTitle, successDescription, successLayout,
                    successMessage, titleLayout);
        }
        // Converts the numeric id into its resource name for the message. For example, if the
        // buyerName lookup returned null, id still holds R.id.ty and the message ends with that
        // resource's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
