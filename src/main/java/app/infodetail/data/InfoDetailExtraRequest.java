/*
 * Declares only the endpoint for extra detail-page info, with responses typed as
 * InfoDetailExtraVo; it adds no parameters of its own.
 */
package app.infodetail.data;

import com.dortefen.ralsavex.vo.info.InfoDetailExtraVo;

import app.net.callback2.TypedRequestDefiner;

public class InfoDetailExtraRequest extends TypedRequestDefiner<InfoDetailExtraVo> {
	public InfoDetailExtraRequest() {
	}

	@Override
	public String url() {
		return "https://app.market.example/zz/transfer/" + "getgoodsdetailextrainfo";
	}
}
