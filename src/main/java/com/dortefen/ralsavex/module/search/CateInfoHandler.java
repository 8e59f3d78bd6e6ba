/*
 * Fills a CateMapEvent from the CateManager singleton on a background thread, then passes it to
 * finish. Index 0 stores the keyword's children in a map under key 0. Index 1 stores a flat
 * category list requested with the keyword and the constant 2.
 */
package com.dortefen.ralsavex.module.search;

import com.dortefen.ralsavex.dao.CateInfo;
import com.dortefen.ralsavex.event.search.CateMapEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.cache.CateManager;
import com.dortefen.ralsavex.utils.cache.KeyValueList;

import java.util.List;

public class CateInfoHandler extends EventModule {

	public CateInfoHandler() {
		Class<Hack> hackClass = Hack.class;
	}

	public void onEventBackgroundThread(CateMapEvent event) {
		if (!isFree) {
			return;
		}
		startExecute(event);

		int index  = event.getIndex();
		// Any other index reaches finish with the event unchanged.
		if (index == 0) {
			List<CateInfo> cates  = CateManager.getInstance().getChildren(event.getKeyword());
			KeyValueList<Integer, List<CateInfo>> cateMap = new KeyValueList<>();
			cateMap.put(0, cates);
			event.setCateMap(cateMap);
		}else if (1 == index) {
			List<CateInfo> areas =  CateManager.getInstance().getCates(event.getKeyword(), 2);
			event.setCates(areas);
		}
		finish(event);

	}
}
