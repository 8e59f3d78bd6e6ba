package app.core.module.im.call.request;

import com.ralsavex.module.im.rtc.vo.BasicInfoVo;

import app.im.plugin.ImConfig;
import app.net.callback2.TypedRequestDefiner;
import app.util.text.StringUtils2;

/**
 * Loads what the incoming-call page shows about the caller and the goods: "getbasicinfos" with
 * the goods id (infoid) and the caller's uid (queryuid).
 */
public class BasicInfoRequest extends TypedRequestDefiner<BasicInfoVo> {

    public BasicInfoRequest setInfoId(String infoId) {
        if (entity != null) {
            entity.addParam("infoid", infoId);
        }
        return this;
    }

    public BasicInfoRequest setQueryUid(String queryUid) {
        if (entity != null) {
            entity.addParam("queryuid", queryUid);
        }
        return this;
    }

    @Override
    public String url() {
        return StringUtils2.appendTwoStringsBuild(new StringBuilder(), ImConfig.rawUrl, "getbasicinfos");
    }
}
