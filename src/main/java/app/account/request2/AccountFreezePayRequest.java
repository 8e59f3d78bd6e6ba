/*
 * Defines the account freeze payment request by pairing the AccountFreezeVo response type with its
 * fixed endpoint.
 */
package app.account.request2;

import com.dortefen.ralsavex.vo.account.AccountFreezeVo;

import app.net.callback2.TypedRequestDefiner;

/**
 * 账户冻结支付
 */
public class AccountFreezePayRequest extends TypedRequestDefiner<AccountFreezeVo> {

    @Override
    public String url() {
        return "https://app.market.example/zzx/transfer/" + "getFreezeAccountPay";
    }
}
