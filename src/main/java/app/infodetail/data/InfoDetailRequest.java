/*
 * Targets getgoodsdetaildata with responses typed as InfoDetailVo; this class sets no parameters
 * itself.
 */
package app.infodetail.data;

import com.dortefen.ralsavex.vo.info.InfoDetailVo;

import app.net.callback2.TypedRequestDefiner;

public class InfoDetailRequest extends TypedRequestDefiner<InfoDetailVo> {
	public InfoDetailRequest() {
	}

	@Override
	public String url() {
		return "https://app.market.example/zz/transfer/" + "getgoodsdetaildata";
	}

}
