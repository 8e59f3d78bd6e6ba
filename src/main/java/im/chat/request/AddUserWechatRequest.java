package im.chat.request;

import app.im.plugin.ImConfig;
import app.net.callback2.TypedRequestDefiner;
import app.util.text.StringUtils2;

/**
 * 保存用户的微信、手机、QQ号。
 */
public class AddUserWechatRequest extends TypedRequestDefiner<Object> {

	public AddUserWechatRequest setWechat(String wechat) {
		if (entity != null) {
			entity.addParam("wechat", wechat);
		}
		return this;
	}

	public AddUserWechatRequest setQq(String qq) {
		if (entity != null) {
			entity.addParam("qq", qq);
		}
		return this;
	}

	public AddUserWechatRequest setMobile(String mobile) {
		if (entity != null) {
			entity.addParam("mobile", mobile);
		}
		return this;
	}

	@Override
	public String url() {
		// The endpoint is ImConfig.rawUrl plus "adduserwechat".
		return StringUtils2.appendTwoStringsBuild(new StringBuilder(), ImConfig.rawUrl, "adduserwechat");
	}
}
