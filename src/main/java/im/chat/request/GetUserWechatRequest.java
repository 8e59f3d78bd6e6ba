package im.chat.request;

import app.im.plugin.ImConfig;
import app.net.callback2.TypedRequestDefiner;
import app.util.text.StringUtils2;
import com.ralsavex.module.im.vo.chat.GetUserWechatResponse;

/**
 * 获取用户的微信、手机、QQ号。
 */
public class GetUserWechatRequest extends TypedRequestDefiner<GetUserWechatResponse> {

	/**
	 * @param from 调用来源
	 */
	public GetUserWechatRequest setFrom(String from) {
		if (entity != null) {
			entity.addParam("from", from);
		}
		return this;
	}

	/**
	 * @param card 名片类型
	 */
	public GetUserWechatRequest setCard(String card) {
		if (entity != null) {
			entity.addParam("card", card);
		}
		return this;
	}

	@Override
	public String url() {
		// The endpoint is ImConfig.rawUrl plus "getuserwechat".
		return StringUtils2.appendTwoStringsBuild(new StringBuilder(), ImConfig.rawUrl, "getuserwechat");
	}
}
