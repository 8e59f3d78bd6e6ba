/*
 * Holds one leaderboard's name, subtitle and list of BillUsersVo entries through plain getters and
 * setters, with no checks or copying in any of them.
 */
package com.dortefen.ralsavex.vo;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.ArrayList;

public class BillBoardsVo {
	public static ChangeQuickRedirect changeQuickRedirect;
   
	private ArrayList<BillUsersVo> billUsers;
	
	/**
	 * 榜单名称
	 */
	private String billname;
	/**
	 * 榜单副标题
	 */
	private String billsubname;
	
	
	
	public String getBillName() {
		return billname;
	}
	
	public String getBillSubName() {
		return billsubname;
	}
	
	public ArrayList<BillUsersVo> getBillUsers() {
		return billUsers;
	}
	
	public void setBillName(String billname) {
		this.billname = billname;
	}
	
	public void setBillSubName(String billsubname) {
		this.billsubname = billsubname;
	}
	
	/**
	 * Stores the caller's list reference as is, so later changes to that list show through
	 * getBillUsers.
	 */
	public void setBillUsers(ArrayList<BillUsersVo> billUsers) {
		this.billUsers = billUsers;
	}
	
	
}
