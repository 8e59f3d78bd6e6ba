/*
 * Describes one group of moments: its title, type and year, the item list, a timestamp string and
 * placeholder text, icon and display type for an empty header. GetMomentsVo carries a list of
 * these groups. All fields are private with plain getters and setters, and the class-level @Keep
 * keeps it intact under code shrinking.
 */
package com.dortefen.ralsavex.vo.homepage;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

/**
 * 瞬间列表
 */
@Keep
public class MomentInfosVo {
	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * 空白头部提示 String
	 */
	private String emptyText;
	/**
	 * 空白头部提示、头部图标 int
	 */
	private int emptyIcon;
	/**
	 * 空白头部提示、头部显示类型 int
	 */
	private int emptyType;
	/**
	 * 分组标题 String
	 */
	private String groupTitle;
	/**
	 * 分组类型 String
	 */
	private String groupType;
	/**
	 * 年份 String
	 */
	private String groupYear;
	/**
	 * 条目列表
	 */
	private List<MomentItemInfosVo> itemList;
	/**
	 * 时间戳 String
	 */
	private String timeStamp;

	/**
	 * The three empty-header values start at null, 0 and 0 until the setters assign them.
	 */
	public int getEmptyIcon() {
		return emptyIcon;
	}

	public String getEmptyText() {
		return emptyText;
	}

	public int getEmptyType() {
		return emptyType;
	}

	public String getGroupTitle() {
		return groupTitle;
	}

	public String getGroupType() {
		return groupType;
	}

	public String getGroupYear() {
		return groupYear;
	}

	/**
	 * Returns the stored list itself, so changes made through it alter this group's items.
	 */
	public List<MomentItemInfosVo> getItemList() {
		return itemList;
	}

	public String getTimeStamp() {
		return timeStamp;
	}

	public void setEmptyIcon(int emptyIcon) {
		this.emptyIcon = emptyIcon;
	}

	public void setEmptyText(String emptyText) {
		this.emptyText = emptyText;
	}

	public void setEmptyType(int emptyType) {
		this.emptyType = emptyType;
	}

	public void setGroupTitle(String groupTitle) {
		this.groupTitle = groupTitle;
	}

	public void setGroupType(String groupType) {
		this.groupType = groupType;
	}

	public void setGroupYear(String groupYear) {
		this.groupYear = groupYear;
	}

	/**
	 * Stores the given reference, so later changes to the caller's list show up here.
	 */
	public void setItemList(List<MomentItemInfosVo> itemList) {
		this.itemList = itemList;
	}

	/**
	 * Stored as a string, and no parsing or format check happens here.
	 */
	public void setTimeStamp(String timeStamp) {
		this.timeStamp = timeStamp;
	}

}
