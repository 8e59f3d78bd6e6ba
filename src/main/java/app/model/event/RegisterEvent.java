/*
 * Registration callback event holding the account value object and an error message in its own
 * errMsg field, read and written by the overridden accessors. Of the many slots toString prints,
 * only errMsg and registerVo come from this object; the rest are constant null, 0 or 0.0.
 */
package app.model.event;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.login.vo.AccountVo;

import app.event2.CallbackEvent;
import app.util.text.StringUtils2;

public class RegisterEvent extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;
    public AccountVo registerVo;

    /**
     * Backed by the errMsg field below, so it returns whatever setErrMsg last stored, or null.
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
        // When a Robust patch supports this method, its string is returned and nothing below runs.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12205, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("RegisterEvent{");
        sb.append("unionId='").append((String) null).append('\'');
        sb.append(", openID='").append((String) null).append('\'');
        sb.append(", platformType=").append(0);
        sb.append(", osVersion='").append((String) null).append('\'');
        sb.append(", city='").append((String) null).append('\'');
        sb.append(", deviceToken='").append((String) null).append('\'');
        sb.append(", nickname='").append((String) null).append('\'');
        sb.append(", mobile='").append((String) null).append('\'');
        sb.append(", headImg='").append((String) null).append('\'');
        sb.append(", wechat='").append((String) null).append('\'');
        sb.append(", gender=").append(0);
        sb.append(", residence='").append((String) null).append('\'');
        sb.append(", errMsg='");
        // errMsg is handed to StringUtils2 along with the closing quote and the latitude label
        // that the following appends continue from.
        StringUtils2.appendStringCharString(sb, errMsg, '\'', ", latitude=");
        sb.append(0.0);
        sb.append(", longitude=").append(0.0);
        sb.append(", registerVo=").append(registerVo);
        sb.append('}');
        return sb.toString();
    }
}
