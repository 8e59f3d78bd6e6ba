/*
 * Carries a HomeBannerVo on RequestEvent; getBanner returns the same reference setBanner stored,
 * or null before any set.
 */
package com.dortefen.ralsavex.event.home;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.vo.home.HomeBannerVo;

public class BannerEvent extends RequestEvent {

	private HomeBannerVo banner;
	
	public BannerEvent()
	{
		Class<Hack> hack = Hack.class;
	}

	public HomeBannerVo getBanner() {
		return banner;
	}

	public void setBanner(HomeBannerVo banner) {
		this.banner = banner;
	}
	
}
