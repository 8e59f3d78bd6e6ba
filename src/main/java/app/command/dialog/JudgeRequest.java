/*
 * Defines the smart-recognition detail request, whose only custom behavior is the URL it targets.
 */
package app.command.dialog;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.util.text.StringUtils2;
import app.net.callback2.RequestDefiner;

/**
 * 功能描述：智能识别详情请求
 */
public class JudgeRequest extends RequestDefiner {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public String url() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 93165, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }

        // Joins StringHolder.text and "judgeurl" through a fresh StringBuilder; a patch returning
        // a result at the check above overrides this.
        return StringUtils2.appendTwoStringsBuild(new StringBuilder(), StringHolder.text, "judgeurl");
    }
}
