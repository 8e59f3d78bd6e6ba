/*
 * A typed request on RedPacketVo whose address joins the configured red packet server base with
 * "recCateSecKillRedPacket".
 */
package app.spider.searchparam;

import com.ralsavex.publish.spider.vo.RedPacketVo;

import app.config.ServerConfig;
import app.net.callback2.TypedRequestDefiner;
import app.util.text.StringUtils2;

public class SecKillRedPacketRequest extends TypedRequestDefiner<RedPacketVo> {
    @Override
    public String url() {
        return StringUtils2.appendTwoStringsBuild(new StringBuilder(), ServerConfig.redPacketServerUrl, "recCateSecKillRedPacket");
    }
}
