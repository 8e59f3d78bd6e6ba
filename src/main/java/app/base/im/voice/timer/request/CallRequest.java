package app.base.im.voice.timer.request;

import com.ralsavex.module.im.rtc.vo.CheckVoiceVo;

import app.im.plugin.ImConfig;
import app.net.callback2.TypedRequestDefiner;
import app.util.text.StringUtils2;

/**
 * Asks before a voice call is placed whether the other side can be called: "checkvoicecallperm"
 * with the goods id (infoid), the callee (touid) and, for company calls, type "company". The
 * answer is a CheckVoiceVo (CallStartChecker).
 */
public class CallRequest extends TypedRequestDefiner<CheckVoiceVo> {

    @Override
    public String url() {
        return StringUtils2.appendTwoStringsBuild(new StringBuilder(), ImConfig.rawUrl, "checkvoicecallperm");
    }
}
