package im.chat.request;

import app.im.plugin.ImConfig;
import app.net.callback2.TypedRequestDefiner;
import app.util.text.StringUtils2;
import com.ralsavex.module.im.vo.CreatePokeMessageVo;

/**
 * 创建戳一戳提醒（touid、messageid、notifytime、notifytype、scenetype、coterieid、infoid）。
 * Callers add their parameters straight to entity.
 */
public class CreatePokeMessageRequest extends TypedRequestDefiner<CreatePokeMessageVo> {

	@Override
	public String url() {
		// The endpoint is ImConfig.rawUrl plus "createpokemessage".
		return StringUtils2.appendTwoStringsBuild(new StringBuilder(), ImConfig.rawUrl, "createpokemessage");
	}
}
