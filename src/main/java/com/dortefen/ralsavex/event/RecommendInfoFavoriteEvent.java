/*
 * Reports a change to an item's favourite state: the flag, the info id, the favourite object, the
 * list item and whether the favourites limit was reached. The limit field expects NO_OVER_FLOW or
 * OVER_FLOW.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.HomeListItemVo;
import com.dortefen.ralsavex.vo.home.FavoriteObject;

public class RecommendInfoFavoriteEvent extends BaseEvent {
	/**
	 * 没有到达上限
	 */
	public static final int NO_OVER_FLOW = 1;
	
	/**
	 * 到了上限
	 */
	public static final int OVER_FLOW = 0;
	
	private boolean isFavorite;
	private String infoId;
	private FavoriteObject favoriteObject; 
	/**
	 * An int left unset is 0, which equals OVER_FLOW, so a sender under the limit must set
	 * NO_OVER_FLOW (1) explicitly.
	 */
	private int isoverflow;
	/**
	 * Read and written through getHomeListItemVo and setHomeListItemVo.
	 */
	private HomeListItemVo homeListVo;
	
	public boolean isFavorite() {
		return isFavorite;
	}

	public void setFavorite(boolean isFavorite) {
		this.isFavorite = isFavorite;
	}

	public String getInfoId() {
		return infoId;
	}

	public void setInfoId(String infoId) {
		this.infoId = infoId;
	}

	public FavoriteObject getFavoriteObject() {
		return favoriteObject;
	}

	public void setFavoriteObject(FavoriteObject favoriteObject) {
		this.favoriteObject = favoriteObject;
	}

	public int getIsoverflow() {
		return isoverflow;
	}

	public void setIsoverflow(int isoverflow) {
		this.isoverflow = isoverflow;
	}

	public HomeListItemVo getHomeListItemVo() {
		return homeListVo;
	}

	public void setHomeListItemVo(HomeListItemVo homeListVo) {
		this.homeListVo = homeListVo;
	}

}
