/*
 * LocationEvent subtype adding a public list of nearby categories. The list is null until a sender
 * assigns it directly.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.vo.NearbyCateVo;

import java.util.ArrayList;

/**
 * 附近转转事件
 *
 */
public class NearbyCateListEvent extends LocationEvent{
	public ArrayList<NearbyCateVo> categories;

	public NearbyCateListEvent() {
		Class<Hack> hack = Hack.class;
	}
}
