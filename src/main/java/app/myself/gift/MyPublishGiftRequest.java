/*
 * Typed as HomeGiftList, it points at the mypublish endpoint under zzgift rather than the shared
 * transfer path.
 */
package app.myself.gift;

import i.n0.d.a2.homepage.HomeGiftList;
import app.net.callback2.TypedRequestDefiner;

/**
 * @description: 我的发布请求
 */
public class MyPublishGiftRequest extends TypedRequestDefiner<HomeGiftList> {
	public MyPublishGiftRequest() {
	}

	@Override
	public String url() {
		return "https://app.market.example/zzgift/mypublish";
	}
}
