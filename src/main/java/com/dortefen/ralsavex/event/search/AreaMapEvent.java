/*
 * A request event for area data in one city, holding the city id, an index, a timestamp and a map
 * from integer keys to lists of area records. Each value has a getter and a setter that store and
 * return it unchanged.
 */
package com.dortefen.ralsavex.event.search;

import com.dortefen.ralsavex.dao.AreaInfo;
import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.cache.KeyValueList;

import java.util.List;

public class AreaMapEvent extends RequestEvent{
	private KeyValueList<Integer, List<AreaInfo>> areaMap;
	private int cityId;
	/**
	 * Index, timestamp and the unset cityId all start at 0, so a new event reads as all zeros
	 * until its setters run.
	 */
	private int index = 0;
	private long timestamp = 0;
	public AreaMapEvent() {
		Class<Hack> hackClass = Hack.class;
	}
	public int getIndex() {
		return index;
	}
	public void setIndex(int index) {
		this.index = index;
	}
	public long getTimestamp() {
		return timestamp;
	}
	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}
	public int getCityId() {
		return cityId;
	}
	public void setCityId(int cityId) {
		this.cityId = cityId;
	}
	public KeyValueList<Integer, List<AreaInfo>> getAreaMap() {
		return areaMap;
	}
	public void setAreaMap(KeyValueList<Integer, List<AreaInfo>> areaMap) {
		this.areaMap = areaMap;
	}
}
