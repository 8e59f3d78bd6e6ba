package com.dortefen.ralsavex.event.fans;

import com.dortefen.ralsavex.event.message.MpwBaseEvent;
import com.dortefen.ralsavex.vo.FollowUserVo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One page of a user's fans (refreshing) or followings list. message carries the last uid of the
 * page already shown; the reply fills the counts and the page's users.
 */
public class FansListEvent extends MpwBaseEvent<List<FollowUserVo>> {

	private boolean isSelf;

	private boolean isRefreshing;

	private String lastTime;

	private String message;

	private String toUid;

	private String fansCount;

	private String followCount;

	private int newFansCount;

	private boolean hasNext;

	private List<FollowUserVo> items = new ArrayList<>();

	public boolean isSelf() {
		return isSelf;
	}

	public void setSelf(boolean isSelf) {
		this.isSelf = isSelf;
	}

	public boolean isRefreshing() {
		return isRefreshing;
	}

	public void setRefreshing(boolean isRefreshing) {
		this.isRefreshing = isRefreshing;
	}

	public String getLastTime() {
		return lastTime;
	}

	public void setLastTime(String lastTime) {
		this.lastTime = lastTime;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getToUid() {
		return toUid;
	}

	public void setToUid(String toUid) {
		this.toUid = toUid;
	}

	public String getFansCount() {
		return fansCount;
	}

	public void setFansCount(String fansCount) {
		this.fansCount = fansCount;
	}

	public String getFollowCount() {
		return followCount;
	}

	public void setFollowCount(String followCount) {
		this.followCount = followCount;
	}

	public int getNewFansCount() {
		return newFansCount;
	}

	public void setNewFansCount(int newFansCount) {
		this.newFansCount = newFansCount;
	}

	public boolean hasNext() {
		return hasNext;
	}

	public void setHasNext(boolean hasNext) {
		this.hasNext = hasNext;
	}

	public List<FollowUserVo> getItems() {
		return items;
	}

	/**
	 * Replaces the page's users; a null array leaves an empty page with no next page, and a page
	 * as long as the page size may have another after it.
	 */
	public void updateItems(FollowUserVo[] users) {
		items = users == null ? new ArrayList<FollowUserVo>() : new ArrayList<>(Arrays.asList(users));
		hasNext = users != null && users.length > 0 && users.length >= getPageSize();
	}
}
