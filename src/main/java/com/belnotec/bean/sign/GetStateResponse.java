package com.belnotec.bean.sign;

import com.belnotec.bean.BaseCallbackEntity;
import java.util.List;

/**
 * 用户签到状态查询结果
 */
public class GetStateResponse extends BaseCallbackEntity {

	private static final long serialVersionUID = 1L;

	/** 连续签到天数 */
	private int mSignDayCount;
	private int mVisitCount;
	/** 已签到的村子编号 */
	private List<Integer> mSignedVillageId;
	/** 剩余签到次数 */
	private int mRemainSignCount;
	/** 签到是否中断 */
	private boolean mIsInterrupt;
	private boolean mIsAward;
	private int mDay;
	private int allSignCount;
	private long allVisitCount;
	private String showContent;

	public int getmSignDayCount() {
		return mSignDayCount;
	}

	public void setmSignDayCount(int mSignDayCount) {
		this.mSignDayCount = mSignDayCount;
	}

	public int getmVisitCount() {
		return mVisitCount;
	}

	public void setmVisitCount(int mVisitCount) {
		this.mVisitCount = mVisitCount;
	}

	public List<Integer> getmSignedVillageId() {
		return mSignedVillageId;
	}

	public void setmSignedVillageId(List<Integer> mSignedVillageId) {
		this.mSignedVillageId = mSignedVillageId;
	}

	public int getmRemainSignCount() {
		return mRemainSignCount;
	}

	public void setmRemainSignCount(int mRemainSignCount) {
		this.mRemainSignCount = mRemainSignCount;
	}

	public boolean getmIsInterrupt() {
		return mIsInterrupt;
	}

	public void setmIsInterrupt(boolean mIsInterrupt) {
		this.mIsInterrupt = mIsInterrupt;
	}

	public boolean getmIsAward() {
		return mIsAward;
	}

	public void setmIsAward(boolean mIsAward) {
		this.mIsAward = mIsAward;
	}

	public int getmDay() {
		return mDay;
	}

	public void setmDay(int mDay) {
		this.mDay = mDay;
	}

	public int getAllSignCount() {
		return allSignCount;
	}

	public void setAllSignCount(int allSignCount) {
		this.allSignCount = allSignCount;
	}

	public long getAllVisitCount() {
		return allVisitCount;
	}

	public void setAllVisitCount(long allVisitCount) {
		this.allVisitCount = allVisitCount;
	}

	public String getShowContent() {
		return showContent;
	}

	public void setShowContent(String showContent) {
		this.showContent = showContent;
	}
}
