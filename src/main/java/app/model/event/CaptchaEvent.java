/*
 * Callback event for a captcha request, holding the action type, level, phone number and captcha
 * value object, with a toString that renders them as text.
 */
package app.model.event;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.login.vo.CaptchaVo;

import app.event2.CallbackEvent;
import app.util.text.StringUtils2;

public class CaptchaEvent extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;
    public int actionType;
    public int level;
    public CaptchaVo captchaVo;
    public String mobile;

    @Override
    public String toString() {
        // If a Robust patch claims this method, its result is returned and the local formatting is
        // skipped.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12202, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        StringBuilder sb = StringUtils2.newBuilderWithString("GetCaptchaEvent{actionType=");
        sb.append(actionType);
        // The key slot has no backing field, so it always prints as null.
        sb.append(", key='").append((String) null).append('\'');
        sb.append(", level=").append(level);
        sb.append(", mobile='");
        StringUtils2.appendStringCharString(sb, mobile, '\'', ", captchaVo=");
        sb.append(captchaVo);
        sb.append('}');
        return sb.toString();
    }
}
