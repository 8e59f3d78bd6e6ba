/*
 * Holds the views of layout R.layout.b__: a RelativeLayout root that also serves as the public
 * rlSellPhoneNow field, plus nine required children, two ZZSimpleDraweeView images and seven
 * TextViews. Inflation through either overload ends in bind. bind looks the children up in
 * declaration order and hands them to the private constructor only when none is missing. A missing
 * child stops the search and raises a NullPointerException carrying that child's resource name.
 * Except for getRootView, each method lets PatchProxy, reached through the static
 * changeQuickRedirect, supply the result before running its own body.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class ViewPublishDialogSellPhoneNowBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout rlSellPhoneNow;

    @NonNull
    public final ZZSimpleDraweeView sdvCurrentDevice;

    @NonNull
    public final ZZSimpleDraweeView sdvProductIcon;

    @NonNull
    public final TextView tvDeviceName;

    @NonNull
    public final TextView tvHeightPrice;

    @NonNull
    public final TextView tvJoinCount;

    @NonNull
    public final TextView tvJoinDes;

    @NonNull
    public final TextView tvPriceTag;

    @NonNull
    public final TextView tvPriceValue;

    @NonNull
    public final TextView tvSellNow;

    /**
     * Private, so inside this class only bind creates instances, and only after every lookup has
     * returned a view; the constructor itself checks nothing.
     */
    private ViewPublishDialogSellPhoneNowBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlSellPhoneNow, @NonNull ZZSimpleDraweeView sdvCurrentDevice, @NonNull ZZSimpleDraweeView sdvProductIcon, @NonNull TextView tvDeviceName, @NonNull TextView tvHeightPrice, @NonNull TextView tvJoinCount, @NonNull TextView tvJoinDes, @NonNull TextView tvPriceTag, @NonNull TextView tvPriceValue, @NonNull TextView tvSellNow) {
        this.rootView = rootView;
        this.rlSellPhoneNow = rlSellPhoneNow;
        this.sdvCurrentDevice = sdvCurrentDevice;
        this.sdvProductIcon = sdvProductIcon;
        this.tvDeviceName = tvDeviceName;
        this.tvHeightPrice = tvHeightPrice;
        this.tvJoinCount = tvJoinCount;
        this.tvJoinDes = tvJoinDes;
        this.tvPriceTag = tvPriceTag;
        this.tvPriceValue = tvPriceValue;
        this.tvSellNow = tvSellNow;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11542, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootView();
    }

    @NonNull
    public RelativeLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static ViewPublishDialogSellPhoneNowBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 11539, new Class[]{LayoutInflater.class}, ViewPublishDialogSellPhoneNowBinding.class);
        if (proxyResult.isSupported) {
            return (ViewPublishDialogSellPhoneNowBinding) proxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPublishDialogSellPhoneNowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Static calls pass null as the receiver and true for the flag; the Class array mirrors
        // this method's three parameter types.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 11540, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ViewPublishDialogSellPhoneNowBinding.class);
        if (proxyResult.isSupported) {
            return (ViewPublishDialogSellPhoneNowBinding) proxyResult.result;
        }
        // parent is passed with false so its layout params are used without attaching. Attaching
        // is left to the addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.b__, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPublishDialogSellPhoneNowBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 11541, new Class[]{View.class}, ViewPublishDialogSellPhoneNowBinding.class);
        if (proxyResult.isSupported) {
            return (ViewPublishDialogSellPhoneNowBinding) proxyResult.result;
        }

        // id is written before each findViewById, so when the labelled block is left by a break it
        // still names the failed lookup.
        int id;
        missingId:
        {
            // rlSellPhoneNow is the root view itself, so it is not looked up by ID
            RelativeLayout rlSellPhoneNow = (RelativeLayout) rootView;

            id = R.id.dle;
            // findViewById searches the root and its descendants, so each ID only needs to occur
            // somewhere under the root.
            ZZSimpleDraweeView sdvCurrentDevice = rootView.findViewById(id);
            if (sdvCurrentDevice == null) {
                break missingId;
            }

            id = R.id.dlq;
            ZZSimpleDraweeView sdvProductIcon = rootView.findViewById(id);
            if (sdvProductIcon == null) {
                break missingId;
            }

            id = R.id.ekw;
            TextView tvDeviceName = rootView.findViewById(id);
            if (tvDeviceName == null) {
                break missingId;
            }

            id = R.id.el7;
            TextView tvHeightPrice = rootView.findViewById(id);
            if (tvHeightPrice == null) {
                break missingId;
            }

            id = R.id.ele;
            // Example: if this view is absent, the four lookups above have succeeded and id stays
            // at R.id.ele. The exception message then ends with that ID's resource name, and the
            // four views below are never searched.
            TextView tvJoinCount = rootView.findViewById(id);
            if (tvJoinCount == null) {
                break missingId;
            }

            id = R.id.elf;
            TextView tvJoinDes = rootView.findViewById(id);
            if (tvJoinDes == null) {
                break missingId;
            }

            id = R.id.em4;
            TextView tvPriceTag = rootView.findViewById(id);
            if (tvPriceTag == null) {
                break missingId;
            }

            id = R.id.em5;
            TextView tvPriceValue = rootView.findViewById(id);
            if (tvPriceValue == null) {
                break missingId;
            }

            id = R.id.emo;
            TextView tvSellNow = rootView.findViewById(id);
            if (tvSellNow == null) {
                break missingId;
            }

            // The root is cast twice, once above for rlSellPhoneNow and once here, so both fields
            // hold the same RelativeLayout. A root of another type has already failed at the first
            // cast.
            return new ViewPublishDialogSellPhoneNowBinding((RelativeLayout) rootView, rlSellPhoneNow, sdvCurrentDevice, sdvProductIcon, tvDeviceName, tvHeightPrice, tvJoinCount, tvJoinDes, tvPriceTag, tvPriceValue, tvSellNow);
        }
        // getResourceName turns the numeric id into its resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
