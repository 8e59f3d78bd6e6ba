/*
 * Pairs a friend list with a billboard list; both getters return the stored lists directly, null
 * when never filled.
 */
package com.dortefen.ralsavex.vo;

import java.util.ArrayList;

public class BillboardFriendVo {

	private ArrayList<MyFriendVo> friendList;

	private ArrayList<BillBoardsVo> billboards;

	public ArrayList<MyFriendVo> getFriendList() {
		return friendList;
	}

	public ArrayList<BillBoardsVo> getBillBoards(){
		return billboards;
	}
}
