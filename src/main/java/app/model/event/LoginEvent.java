/*
 * Login callback event holding the account value object, a token and an error message kept in its
 * own errMsg field, which the overridden accessors read and write. toString prints a fixed layout
 * in which only loginVo and errMsg vary.
 */
package app.model.event;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.login.vo.AccountVo;

import app.event2.CallbackEvent;
import app.util.text.StringUtils2;

/**
 * 登陆事件
 */
public class LoginEvent extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;
    public AccountVo loginVo;
    public String token;

    /**
     * Returns the errMsg field declared below; null until setErrMsg stores a value.
     */
    @Override
    public String getErrMsg() {
        return errMsg;
    }

    @Override
    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public String errMsg;

    @Override
    public String toString() {
        // A Robust patch that supports this method supplies the whole string instead.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12203, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("LoginEvent{");
        // The slots from unionId through deviceToken are constants, null or 0, not fields of this
        // class.
        sb.append("unionId='").append((String) null).append('\'');
        sb.append(", openID='").append((String) null).append('\'');
        sb.append(", platformType=").append(0);
        sb.append(", osVersion='").append((String) null).append('\'');
        sb.append(", city='").append((String) null).append('\'');
        sb.append(", deviceToken='").append((String) null).append('\'');
        sb.append(", loginVo=").append(loginVo);
        sb.append(", errMsg='");
        return StringUtils2.appendStringTwoChars(sb, errMsg, '\'', '}');
    }
}
