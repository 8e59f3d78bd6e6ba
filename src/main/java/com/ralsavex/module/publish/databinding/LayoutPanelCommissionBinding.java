package com.ralsavex.module.publish.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.res5.ViewIds;

/**
 * Binding for the commission block of the price panel: the info icon, the label and amount
 * after the charge, and the commission subtitle and reason. All views are required.
 */
public final class LayoutPanelCommissionBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final ImageView imgCommissionInfoDetail;
    @NonNull
    public final TextView labelAmountAfterCharge;
    @NonNull
    public final TextView tvAmountAfterCharge;
    @NonNull
    public final TextView tvCommissionSubDesc2;
    @NonNull
    public final TextView tvCommissionSubTitle;

    private LayoutPanelCommissionBinding(@NonNull View rootView, @NonNull ImageView imgCommissionInfoDetail,
                                         @NonNull TextView labelAmountAfterCharge, @NonNull TextView tvAmountAfterCharge,
                                         @NonNull TextView tvCommissionSubDesc2, @NonNull TextView tvCommissionSubTitle) {
        this.rootView = rootView;
        this.imgCommissionInfoDetail = imgCommissionInfoDetail;
        this.labelAmountAfterCharge = labelAmountAfterCharge;
        this.tvAmountAfterCharge = tvAmountAfterCharge;
        this.tvCommissionSubDesc2 = tvCommissionSubDesc2;
        this.tvCommissionSubTitle = tvCommissionSubTitle;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPanelCommissionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewIds.img_commission_info_detail;
            ImageView imgCommissionInfoDetail = rootView.findViewById(id);
            if (imgCommissionInfoDetail == null) {
                break missingId;
            }
            id = ViewIds.label_amount_after_charge;
            TextView labelAmountAfterCharge = rootView.findViewById(id);
            if (labelAmountAfterCharge == null) {
                break missingId;
            }
            id = ViewIds.tv_amount_after_charge;
            TextView tvAmountAfterCharge = rootView.findViewById(id);
            if (tvAmountAfterCharge == null) {
                break missingId;
            }
            id = ViewIds.tv_commission_sub_desc2;
            TextView tvCommissionSubDesc2 = rootView.findViewById(id);
            if (tvCommissionSubDesc2 == null) {
                break missingId;
            }
            id = ViewIds.tv_commission_sub_title;
            TextView tvCommissionSubTitle = rootView.findViewById(id);
            if (tvCommissionSubTitle == null) {
                break missingId;
            }
            return new LayoutPanelCommissionBinding(rootView, imgCommissionInfoDetail, labelAmountAfterCharge,
                    tvAmountAfterCharge, tvCommissionSubDesc2, tvCommissionSubTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
