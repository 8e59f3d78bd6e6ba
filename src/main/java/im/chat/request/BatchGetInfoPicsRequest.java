package im.chat.request;

import com.ralsavex.module.im.vo.message.InfoFirstImageResponseVo;

import app.im.plugin.ImConfig;
import app.net.callback2.TypedRequestDefiner;
import app.util.text.StringUtils2;

/**
 * Loads the first picture of several goods at once, for the contacts list: "batchGetInfoPics"
 * with the goods ids joined by commas (infoIds). The answer is an InfoFirstImageResponseVo.
 */
public class BatchGetInfoPicsRequest extends TypedRequestDefiner<InfoFirstImageResponseVo> {

    @Override
    public String url() {
        return StringUtils2.appendTwoStringsBuild(new StringBuilder(), ImConfig.rawUrl, "batchGetInfoPics");
    }
}
