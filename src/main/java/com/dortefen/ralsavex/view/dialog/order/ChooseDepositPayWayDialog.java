/*
 * Lets the user choose how to pay an auction deposit, using either the wechat row or the account
 * row, based on an AuctionDepositVo. initData marks the current pay type with setPayTypeChecked.
 * Based on accountMoneyAvailable, it then shows the account row as selectable, or as disabled with
 * a tip, or hides both rows. Clicking a row marks that choice, reports WECHAT_CLICK or
 * ACCOUNT_CLICK through callBack and closes the dialog. Cancel closes the dialog without any
 * callback.
 */
package com.dortefen.ralsavex.view.dialog.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.goodsdetail.AuctionDepositVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.ui.inject.InjectView;
import app.util.AppHelper;
import app.util.ViewInjector;
import app.dialog.builder.BaseDialog;

/**
 * 保证金支付方式选择
 *
 */
@NBSInstrumented
public class ChooseDepositPayWayDialog extends BaseDialog<AuctionDepositVo> implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect; // Robust 热修复重定向字段

    /**
     * Codes passed to callBack. They match the payDepositType strings "1" and "2" that
     * setPayTypeChecked marks.
     */
    public static final int WECHAT_CLICK = 1;
    public static final int ACCOUNT_CLICK = 2;

    @InjectView(id = R.id.g21)
    private ImageView wechatCheck;

    @InjectView(id = R.id.g23, needClickListener = true)
    private View wechatLayout;

    @InjectView(id = R.id.g24)
    private TextView wechatText;

    @InjectView(id = R.id.g25)
    private TextView wechatTip;

    @InjectView(id = R.id.bd)
    private ImageView accountCheck;

    @InjectView(id = R.id.bc, needClickListener = true)
    private View accountLayout;

    @InjectView(id = R.id.be)
    private TextView accountText;

    @InjectView(id = R.id.bf)
    private TextView accountTip;

    @InjectView(id = R.id.eqn, needClickListener = true)
    @Keep
    private View cancelView;

    /**
     * "1" selects the wechat check and "2" selects the account check, with both checks shown. Any
     * other value, null included, hides both checks. Calling equals on the literal means a null
     * argument simply compares false.
     */
    private void setPayTypeChecked(String payDepositType) {
        if ("1".equals(payDepositType)) {
            wechatCheck.setVisibility(View.VISIBLE);
            accountCheck.setVisibility(View.VISIBLE);
            wechatCheck.setSelected(true);
            accountCheck.setSelected(false);
        } else if ("2".equals(payDepositType)) {
            wechatCheck.setVisibility(View.VISIBLE);
            accountCheck.setVisibility(View.VISIBLE);
            wechatCheck.setSelected(false);
            accountCheck.setSelected(true);
        } else {
            wechatCheck.setVisibility(View.GONE);
            accountCheck.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView(BaseDialog<AuctionDepositVo> dialog, @NonNull View cachedView) {
        ViewInjector.injectViews(dialog, cachedView);
    }

    @Override
    public void initData() {
        AuctionDepositVo data = getParams().object;
        if (data != null) {
            String accountMoneyAvailable = data.getAccountMoneyAvailable();
            // The suffix wraps the si string and the available balance in full-width brackets, and
            // the account row text is the i8 string followed by that suffix.
            String balanceAmountString = "（剩余" + AppHelper.getString4(R.string.si) + data.getAvailableBalanceAmount() + "）";
            String accountText = AppHelper.getString4(R.string.i8) + balanceAmountString;
            // The pay type is marked before the switch, so the check states are set even when the
            // default branch then hides both rows.
            setPayTypeChecked(data.getPayDepositType());
            // A null flag is mapped to the empty string because switching on a null String throws
            // NullPointerException. The empty string then falls to the default branch.
            switch (accountMoneyAvailable == null ? "" : accountMoneyAvailable) {
                case "1"://余额可选
                    wechatLayout.setVisibility(View.VISIBLE);
                    accountLayout.setVisibility(View.VISIBLE);

                    // When the balance is selectable, neither row shows a tip, and the account row
                    // is made clickable.
                    wechatTip.setVisibility(View.GONE);
                    wechatText.setText(AppHelper.getString4(R.string.bq8));

                    this.accountText.setText(accountText);
                    accountLayout.setClickable(true);
                    accountTip.setVisibility(View.GONE);
                    break;
                case "2"://余额不可选，展示提示
                    wechatLayout.setVisibility(View.VISIBLE);
                    wechatText.setText(AppHelper.getString4(R.string.bq8));
                    wechatTip.setVisibility(View.GONE);

                    // The account row stays visible but cannot be clicked, is recoloured and shows
                    // the kt tip, so only the wechat row can be chosen.
                    accountLayout.setClickable(false);
                    accountLayout.setVisibility(View.VISIBLE);
                    this.accountText.setText(accountText);
                    this.accountText.setTextColor(AppHelper.getColor2(R.color.ahy));
                    accountTip.setText(AppHelper.getString4(R.string.kt));
                    accountTip.setVisibility(View.VISIBLE);
                    break;
                default:
                    // Any flag other than "1" or "2" hides both pay rows.
                    wechatLayout.setVisibility(View.GONE);
                    accountLayout.setVisibility(View.GONE);
                    break;
            }
        } else {
            // A null payload hides both rows, which leaves cancel as the only injected control
            // with a click listener.
            wechatLayout.setVisibility(View.GONE);
            accountLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        switch (v.getId()) {
            // Cancel closes the dialog without calling callBack, so the listener receives no code
            // for it.
            case R.id.eqn://cancel
                closeDialog();
                break;
            case R.id.g23://wechat
                // The check is re-marked just before the dialog closes. The caller learns the
                // choice only from the code passed to callBack.
                setPayTypeChecked("1");
                callBack(WECHAT_CLICK);
                closeDialog();
                break;
            case R.id.bc://account
                setPayTypeChecked("2");
                callBack(ACCOUNT_CLICK);
                closeDialog();
                break;
            default:
                break;

        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public int getLayoutId() {
        return R.layout.t9;
    }
}
