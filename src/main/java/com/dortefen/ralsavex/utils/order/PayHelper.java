package com.dortefen.ralsavex.utils.order;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dortefen.ralsavex.vo.order.OnlinePayConfigVo;
import com.dortefen.ralsavex.vo.order.PayConfigVo;
import com.dortefen.ralsavex.vo.order.PayMethodVo;
import com.dortefen.ralsavex.vo.order.PayModeSelectPaysVo;
import com.dortefen.ralsavex.vo.order.SelectPayModeListVo;
import com.ralsavex.base.page.BaseActivity;

import java.util.List;

/**
 * The pay method block of the order confirmation page: draws the pay modes of a PayMethodVo, keeps
 * the one the buyer picked (the server's default first) and tells its Callback when the choice
 * changed or the buyer asked about safe payment.
 */
public class PayHelper {

    public interface Callback {
        /** The pay type changed: the presents, red packet and fees depend on it. */
        void onPayInfoChanged();

        /** The buyer tapped the safe payment note. */
        void onSafePayRequested();
    }

    private final BaseActivity activity;
    private Callback callback;
    private PayConfigVo payConfig;
    private String payType = "";
    private LinearLayout container;

    public PayHelper(BaseActivity activity) {
        this.activity = activity;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /** The online payment settings (pay configs, action type, merchant), null before any pay method came. */
    public OnlinePayConfigVo getPayConfig() {
        return payConfig == null ? null : payConfig.getOnlinePayInfoConfig();
    }

    /** The picked pay type ("0" online, "1" cash on delivery, ...), "" before any pay method came. */
    public String getPayType() {
        return payType;
    }

    /** How the online payment is made, "" when the picked type is not an online payment. */
    public String getPayActionType() {
        OnlinePayConfigVo online = getPayConfig();
        if (online == null || !PayConfigVo.PAY_TYPE_ONLINE.equals(payType)) {
            return "";
        }
        return online.getPayActionType() == null ? "" : online.getPayActionType();
    }

    /** Draws the pay modes into container (replacing its pay rows) and picks the default mode. */
    public void showPayMethods(LinearLayout container, PayMethodVo payMethod) {
        this.container = container;
        this.payConfig = payMethod == null ? null : payMethod.getPayConfig();
        if (payConfig != null) {
            payType = payConfig.getDefaultPay() == null ? "" : payConfig.getDefaultPay();
            List<SelectPayModeListVo> modes = payConfig.getSelectPayModeList();
            if (TextUtils.isEmpty(payType) && modes != null && !modes.isEmpty() && modes.get(0) != null
                    && modes.get(0).getDefaultPayTypeId() != null) {
                payType = modes.get(0).getDefaultPayTypeId();
            }
        }
        render();
    }

    private void render() {
        if (container == null) {
            return;
        }
        Context context = container.getContext();
        for (int i = container.getChildCount() - 1; i >= 0; i--) {
            if (container.getChildAt(i).getTag() == PayHelper.class) {
                container.removeViewAt(i);
            }
        }
        if (payConfig == null || payConfig.getSelectPayModeList() == null) {
            return;
        }
        for (SelectPayModeListVo mode : payConfig.getSelectPayModeList()) {
            if (mode == null || mode.getSelectPays() == null) {
                continue;
            }
            for (final PayModeSelectPaysVo pay : mode.getSelectPays()) {
                if (pay == null) {
                    continue;
                }
                TextView row = new TextView(context);
                row.setTag(PayHelper.class);
                boolean selected = payType.equals(pay.getPayTypeId());
                row.setText((selected ? "\u25CF " : "\u25CB ") + (pay.getPayTypeTitle() == null ? "" : pay.getPayTypeTitle()));
                row.setSelected(selected);
                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onPayClicked(pay);
                    }
                });
                container.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
        if (!TextUtils.isEmpty(payConfig.getPayContent())) {
            TextView note = new TextView(context);
            note.setTag(PayHelper.class);
            note.setText(payConfig.getPayContent());
            note.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callback != null) {
                        callback.onSafePayRequested();
                    }
                }
            });
            container.addView(note, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    private void onPayClicked(PayModeSelectPaysVo pay) {
        if (!"1".equals(pay.getCanSelect())) {
            if (!TextUtils.isEmpty(pay.getAlertText()) && activity != null) {
                Toast.makeText(activity, pay.getAlertText(), Toast.LENGTH_SHORT).show();
            }
            return;
        }
        if (pay.getPayTypeId() == null || pay.getPayTypeId().equals(payType)) {
            return;
        }
        payType = pay.getPayTypeId();
        render();
        if (callback != null) {
            callback.onPayInfoChanged();
        }
    }
}
