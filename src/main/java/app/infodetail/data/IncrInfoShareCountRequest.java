/*
 * Typed request to the incrinfosharecount endpoint; its response type is Object, so no particular
 * result shape is declared.
 */
package app.infodetail.data;

import app.net.callback2.TypedRequestDefiner;

public class IncrInfoShareCountRequest extends TypedRequestDefiner<Object> {
	public IncrInfoShareCountRequest() {
	}

	@Override
	public String url() {
		return "https://app.market.example" + "/zz/v2/zzinfologic/incrinfosharecount";
	}

	public IncrInfoShareCountRequest withInfoId(String infoId) {
		if (entity != null) entity.addParam("infoId", infoId);
		return this;
	}
}
