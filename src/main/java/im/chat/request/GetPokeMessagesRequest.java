package im.chat.request;

import app.im.plugin.ImConfig;
import app.net.callback2.TypedRequestDefiner;
import app.util.text.StringUtils2;
import com.ralsavex.module.im.vo.PokeMsgVo;

/**
 * 获取戳一戳预设原因模版（scenetype）。
 * Callers add their parameters straight to entity.
 */
public class GetPokeMessagesRequest extends TypedRequestDefiner<PokeMsgVo> {

	@Override
	public String url() {
		// The endpoint is ImConfig.rawUrl plus "getpokemessages".
		return StringUtils2.appendTwoStringsBuild(new StringBuilder(), ImConfig.rawUrl, "getpokemessages");
	}
}
