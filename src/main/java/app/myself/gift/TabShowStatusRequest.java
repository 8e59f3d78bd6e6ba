/*
 * Fetches tab show status as a ResponseGetTabShowStatus through the transfer path, sending no
 * parameters of its own.
 */
package app.myself.gift;

import com.dortefen.ralsavex.vo.myself.ResponseGetTabShowStatus;

import app.net.callback2.TypedRequestDefiner;

public class TabShowStatusRequest extends TypedRequestDefiner<ResponseGetTabShowStatus> {
	public TabShowStatusRequest() {
	}

	@Override
	public String url() {
		return "https://app.market.example/zz/transfer/" + "gettabshowstatus";
	}
}
