/*
 * Answers an AreaMapEvent on a background thread by filling it from the AreaManager singleton and
 * then passing it to finish. The event's index picks the result form. Index 0 builds a keyed map
 * whose single entry, under key -1, holds one level of areas chosen by the city id. Index 1 stores
 * a flat area list fetched by timestamp.
 */
package com.dortefen.ralsavex.module.search;

import com.dortefen.ralsavex.dao.AreaInfo;
import com.dortefen.ralsavex.event.search.AreaMapEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.cache.AreaManager;
import com.dortefen.ralsavex.utils.cache.KeyValueList;

import java.util.List;

public class AreaInfoHandler extends EventModule {

	public AreaInfoHandler() {
		Class<Hack> hackClass = Hack.class;
	}

	public void onEventBackgroundThread(AreaMapEvent event) {
		// When isFree is false the handler returns at once and does not call finish.
		if (!isFree) {
			return;
		}
		startExecute(event);

		int index  = event.getIndex();
		// An index other than 0 or 1 leaves the event unchanged, but finish still runs.
		if (index == 0) {
			KeyValueList<Integer, List<AreaInfo>> areaMap = new KeyValueList<>();
			// A city id outside 0 to 2 still sets an empty map on the event.
			if (event.getCityId() == 0) {
				areaMap.add(-1, AreaManager.getInstance().getTopLevelAreas());
			} else if (event.getCityId() == 1) {
				areaMap.add(-1, AreaManager.getInstance().getSecondLevelAreas(event.getTimestamp()));
			} else if (event.getCityId() == 2) {
				areaMap.add(-1, AreaManager.getInstance().getThirdLevelAreas(event.getTimestamp()));
			}
			event.setAreaMap(areaMap);
		}else if (1 == index) {
			List<AreaInfo> areas =  AreaManager.getInstance().getAreas(event.getTimestamp());
			event.setAreas(areas);
		}
		finish(event);

	}
}
