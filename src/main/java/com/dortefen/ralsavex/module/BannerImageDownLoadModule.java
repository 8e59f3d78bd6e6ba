/*
 * Caches the image of an event's banner on a separate thread and then finishes the event. The
 * event is ignored when the module is busy, when the event is null or when it has no banner.
 */
package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.event.BannerImageDownLoadEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.FileUtil;

/**
* 获取Banner图片的Module
*/
public class BannerImageDownLoadModule extends BaseModule {

	public void onEventBackgroundThread(final BannerImageDownLoadEvent bannerImageDownLoadEvent) {
		if (Wormhole.check(-1694152415)) {
			Wormhole.hook("23d3a3bdfdf5a5504088212a951ed4b9");
		}
		if (isFree && bannerImageDownLoadEvent != null
				&& bannerImageDownLoadEvent.getBannerVo() != null) {
			// 设置加载中
			startExecute(bannerImageDownLoadEvent);
			// A new thread is started for each event, so the handler returns at once and the
			// module stays busy until that thread calls finish.
			new Thread(new Runnable() {
				
				@Override
				public void run() {
					if (Wormhole.check(-558936120)) {
						Wormhole.hook("6da9854973f2c875d22e8a39cc9d6bfd");
					}
					// The bannerImage value is passed to cacheRemoteRes unchecked, and finish runs
					// only after that call returns.
					String bannerImage = bannerImageDownLoadEvent.getBannerVo().bannerImage;
					// 保存图片
					FileUtil.cacheRemoteRes(bannerImage);
					finish(bannerImageDownLoadEvent);
				}
			}).start();
		}
	}

}
