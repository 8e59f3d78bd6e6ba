/*
 * Applies a successful server login. LoginResultFilter drops null results, so only non-null
 * AccountVo items arrive here. applyLoginResult posts the success SwitchEvent and copies the ppu,
 * uid, head image and nickname into LoginInfo. It then enables login depending on the cached
 * reserve value, records the payment confirmation fields, notifies UserManager and calls
 * startImLogin.
 */
package com.dortefen.ralsavex.launch.init;

import com.dortefen.ralsavex.event.login.SwitchEvent;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.UserManager;
import com.dortefen.ralsavex.vo.login.AccountVo;

import rx.Observer;

class WxLoginObserver implements Observer {

    final WxInfoAction owner;

    WxLoginObserver(WxInfoAction owner) {
        this.owner = owner;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onNext(Object o) {
        // Observer is used raw, so the item arrives as Object; the filtered stream delivers only
        // AccountVo values here.
        applyLoginResult((AccountVo) o);
    }

    /**
     * Nothing is needed on completion, because LoginResultFilter has already cleared the
     * in-progress flag for each result.
     */
    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // On error the filter never runs, so the flag must be cleared here or it would stay true.
        WxLoginStartup.loginInProgress = false;
    }

    public void applyLoginResult(AccountVo vo) {
        SwitchEvent.post2(4, true);
        //关联用户
        LoginInfo.getInstance().setPpu(vo.getPpu());
        LoginInfo.getInstance().setUid(vo.getUid());
        LoginInfo.getInstance().setPortrait(vo.getHeadImg());
        LoginInfo.getInstance().setNickName(vo.getNickName());
        // A non-empty getCachedReserve1 turns login on; an empty value turns it off.
        if (!StringUtils.isEmpty(LoginInfo.getInstance().getCachedReserve1())) {
            Logger.log("asdf", "WXInfoDao中有版本号且refreshToken未过期");
            LoginInfo.getInstance().setLoginEnabled(true);
        } else {
            Logger.log("asdf", "WXInfoDao中没有版本号或refreshToken已过期");
            LoginInfo.getInstance().setLoginEnabled(false);
        }
        Logger.log("asdf", "Launch登录成功，微信授权成功");
        LoginInfo.getInstance().setPayConfirm(vo.isNeedPay(), vo.getNeedPayMoney(), vo.getResultPayMoney());
        UserManager.getInstance().onAccountChanged(vo);
        LoginInfo.startImLogin(null);
    }
}
