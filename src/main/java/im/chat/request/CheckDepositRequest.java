package im.chat.request;

import app.im.plugin.ImConfig;
import app.net.callback2.TypedRequestDefiner;
import app.util.text.StringUtils2;
import com.ralsavex.module.im.vo.CheckDepositVo;

/**
 * 检查商品是否支持定金（infoId）。
 * Callers add their parameters straight to entity.
 */
public class CheckDepositRequest extends TypedRequestDefiner<CheckDepositVo> {

	@Override
	public String url() {
		// The endpoint is ImConfig.rawUrl plus "checkdeposit".
		return StringUtils2.appendTwoStringsBuild(new StringBuilder(), ImConfig.rawUrl, "checkdeposit");
	}
}
