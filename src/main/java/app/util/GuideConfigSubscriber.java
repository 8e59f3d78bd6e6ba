/*
 * Rx Action1 that receives a config object and, when it carries guides, stores them as JSON in the
 * shared preference store under the key "spamMsgSubWechat". call works only on the value it
 * receives; the object passed to the constructor is kept in configVo and the ConfigResponseHandler
 * argument is not stored.
 */
package app.util;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.vo.ZZConfigVo;
import com.ralsavex.util.interf.SharePreferenceUtil;

import rx.functions.Action1;

import app.util.impl.SharePreferenceStore;
import app.util.impl.UtilRegistry;

@NBSInstrumented
public class GuideConfigSubscriber implements Action1<ZZConfigVo> {

    public final ZZConfigVo configVo;

    public GuideConfigSubscriber(ConfigResponseHandler configResponseHandler, ZZConfigVo configData) {
        this.configVo = configData;
    }

    @Override
    public void call(ZZConfigVo zzConfigData) {
        // A null guides list leaves any previously stored value in place.
        if (zzConfigData.getGuides() != null) {
            SharePreferenceUtil sharePreferenceUtil = UtilRegistry.sharePreferenceUtil;
            String guidesJson = UtilRegistry.getGsonUtil().toJson(zzConfigData.getGuides());
            ((SharePreferenceStore) sharePreferenceUtil).setString("spamMsgSubWechat", guidesJson);
        }
    }
}
