package app.im.contacts.special;

import app.im.plugin.ImConfig;
import app.net.callback2.TypedRequestDefiner;
import app.util.text.StringUtils2;
import com.ralsavex.module.im.vo.GetSpecialUserContactInfoRespVo;

/**
 * 获取特殊联系人（官方账号等）及其未读数。
 */
public class GetSpecialUserContactInfoRequest extends TypedRequestDefiner<GetSpecialUserContactInfoRespVo> {

	@Override
	public String url() {
		// The endpoint is ImConfig.rawUrl plus "getspecialusercontactinfo".
		return StringUtils2.appendTwoStringsBuild(new StringBuilder(), ImConfig.rawUrl, "getspecialusercontactinfo");
	}
}
