/*
 * Carries one page of fans or followed users along with paging cursors (lastUid, lastTime) and
 * counts. setLoadAndRefreshVo must run first: it wraps the list already held in a new
 * LoadAndRefreshVo and records the page size and the append mode. setDataVo then passes each new
 * array into that object. Before that object exists, setDataVo does nothing and
 * getAllFansAndFollowUserInfos returns null.
 */
package com.dortefen.ralsavex.event.user;

import com.dortefen.ralsavex.event.message.MpwBaseEvent;
import com.dortefen.ralsavex.vo.LoadAndRefreshVo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * T is the element type of both the page list and the LoadAndRefreshVo.
 */
public class GetUserListEvent<T> extends MpwBaseEvent {

	private boolean isFans;

	private String fansCount;

	private String followCount;

	private String toUid;

	/**
	 * Starts at -1, so a count that was never set is told apart from a real count of 0.
	 */
	private int nFansCount = -1;

	private List<T> fansAndFollowUserInfoVos;

	private int pageSize;

	private LoadAndRefreshVo<T> loadAndRefreshVo;

	private String lastUid;

	private String lastTime;

	private boolean isNetError;

	private boolean isSelf;

	private boolean isRefreshFirst;

	public boolean isNetError() {
		return isNetError;
	}

	public void setNetError(boolean isNetError) {
		this.isNetError = isNetError;
	}

	public List<T> getFansAndFollowUserInfoVos() {
		return fansAndFollowUserInfoVos;
	}

	/**
	 * Ignores the call when vo is null or when setLoadAndRefreshVo has not run yet, which leaves
	 * the earlier page untouched.
	 */
	public void setDataVo(T[] vo) {
		if (null == loadAndRefreshVo || null == vo) {
			return;
		}
		// Arrays.asList returns a fixed-size list backed by vo. Later writes to the array show
		// through it, and add or remove calls on it throw.
		fansAndFollowUserInfoVos = Arrays.asList(vo);
		loadAndRefreshVo.setNewData(vo);

	}

	public void setFans(boolean isFans) {
		this.isFans = isFans;
	}

	public boolean isFans() {
		return isFans;
	}

	/**
	 * Returns null before setLoadAndRefreshVo has run; otherwise returns the LoadAndRefreshVo's
	 * getNewData result.
	 */
	public ArrayList<T> getAllFansAndFollowUserInfos() {
		return null == loadAndRefreshVo ? null : loadAndRefreshVo.getNewData();
	}

	/**
	 * Replaces any earlier LoadAndRefreshVo, so data set before this call is dropped. Example:
	 * pageSize 20 with isAppend false sets isRefreshFirst to true, while isAppend true sets it to
	 * false.
	 */
	public void setLoadAndRefreshVo(int pageSize, ArrayList<T> arrList, boolean isAppend) {
		loadAndRefreshVo = new LoadAndRefreshVo<T>();
		loadAndRefreshVo.setPreData(arrList);
		loadAndRefreshVo.setMaxLoadNumbersOnce(pageSize);
		loadAndRefreshVo.setAppend(isAppend);
		isRefreshFirst = !isAppend;
		this.pageSize = pageSize;
	}

	@Override
	public int getPageSize() {
		return pageSize;
	}

	/**
	 * Overwrites the stored page size but not the limit already handed to the LoadAndRefreshVo.
	 */
	@Override
	public void setPageSize(int request_all) {
		pageSize = request_all;
	}

	public String getLastUid() {
		return lastUid;
	}

	public void setLastUid(String lastUid) {
		this.lastUid = lastUid;
	}

	public String getLastTime() {
		return lastTime;
	}

	public void setLastTime(String lastTime) {
		this.lastTime = lastTime;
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

	public String getToUid() {
		return toUid;
	}

	public void setToUid(String toUid) {
		this.toUid = toUid;
	}

	public int getNewFansCount() {
		return nFansCount;
	}

	public void setNewFansCount(int newFansCount) {
		this.nFansCount = newFansCount;
	}

	public boolean isSelf() {
		return isSelf;
	}

	public void setSelf(boolean isSelf) {
		this.isSelf = isSelf;
	}

	public boolean isRefreshFirst() {
		return isRefreshFirst;
	}

	public void setRefreshFirst(boolean isRefreshFirst) {
		this.isRefreshFirst = isRefreshFirst;
	}

}
