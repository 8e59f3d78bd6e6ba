package com.dortefen.ralsavex.vo;

import java.util.ArrayList;

public class BillboardFriendVo {

	private ArrayList<SellerInfo> friendList;

	private ArrayList<BillVo> billboards;

	/**
	 * Returns the live list or null, so caller edits change this object.
	 */
	public ArrayList<SellerInfo> getFriendList() {
		return friendList;
	}

	public ArrayList<BillVo> getBillBoards(){
		return billboards;
	}
}
