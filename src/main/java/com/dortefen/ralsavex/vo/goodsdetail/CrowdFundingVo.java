/*
 * Holds the state of a crowd-funding listing on a goods detail page: two int counts, a numeric
 * status meant to match the STATUS_ constants, display texts and picture links, a tag list, and
 * winner fields kept as strings. Every field is plain data written and read through accessors,
 * with no validation and no checks between fields. It is Serializable, so instances can be written
 * to a stream and read back. Only toString has logic: it offers the call to PatchProxy first and
 * builds its own field dump only when no result is supplied.
 */
package com.dortefen.ralsavex.vo.goodsdetail;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.Serializable;
import java.util.ArrayList;

public class CrowdFundingVo implements Serializable {

	/**
	 * The five status values that status is meant to hold, running from 1 to 5; this class never
	 * checks the range, so an unknown value is stored and returned unchanged.
	 */
	public static final int STATUS_WILL_BEGIN=1;
	public static final int STATUS_FUNDING=2;
	public static final int STATUS_FUND_FAIL =3;
	public static final int STATUS_FUNDED_WAIT_RESULT =4;
	public static final int STATUS_FUNDED_END=5;
	/**
	 * Static hook passed to PatchProxy.proxy in toString; the method's own body runs only when the
	 * proxy result reports isSupported as false.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * Fixed serialization version id; changing it makes instances serialized earlier fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = -3389936206827908200L;
	/**
	 * restCount and totalCount are ints that read 0 when never set, unlike the count-like String
	 * fields below, which read null.
	 */
	private int restCount;
	private int totalCount;
	private int status;
	private String statusPicUrl;
	private String statusText;
	private String overview;
	private String pics;
	/**
	 * The setter stores the caller's list and the getter returns that same list, so changes made
	 * through either reference show up in this object.
	 */
	private ArrayList<CrowdFundingTagVo> tag;
	private String winnerBuyCount;
	private String progressDes;
	private String methodUrl;
	private String participantUrl;
	private String participantCount;
	private String winnerId;
	private String winnerName;
	private String winnerPic;
	private String winnerNum;
	private String restTime;

	public String getMethodUrl() {
		return methodUrl;
	}


	public String getOverview() {
		return overview;
	}


	public String getParticipantCount() {
		return participantCount;
	}


	public String getParticipantUrl() {
		return participantUrl;
	}


	public String getPics() {
		return pics;
	}


	public String getProgressDes() {
		return progressDes;
	}


	public int getRestCount() {
		return restCount;
	}


	public String getRestTime() {
		return restTime;
	}


	public int getStatus() {
		return status;
	}


	public String getStatusPicUrl() {
		return statusPicUrl;
	}


	public String getStatusText() {
		return statusText;
	}


	public ArrayList<CrowdFundingTagVo> getTag() {
		return tag;
	}


	public int getTotalCount() {
		return totalCount;
	}


	public String getWinnerBuyCount() {
		return winnerBuyCount;
	}


	public String getWinnerId() {
		return winnerId;
	}


	public String getWinnerName() {
		return winnerName;
	}


	public String getWinnerNum() {
		return winnerNum;
	}


	public String getWinnerPic() {
		return winnerPic;
	}


	public void setMethodUrl(String methodUrl) {
		this.methodUrl = methodUrl;
	}


	public void setOverview(String overview) {
		this.overview = overview;
	}


	public void setParticipantCount(String participantCount) {
		this.participantCount = participantCount;
	}


	public void setParticipantUrl(String participantUrl) {
		this.participantUrl = participantUrl;
	}


	public void setPics(String pics) {
		this.pics = pics;
	}


	public void setProgressDes(String progressDes) {
		this.progressDes = progressDes;
	}


	public void setRestCount(int restCount) {
		this.restCount = restCount;
	}


	public void setRestTime(String restTime) {
		this.restTime = restTime;
	}


	public void setStatus(int status) {
		this.status = status;
	}


	public void setStatusPicUrl(String statusPicUrl) {
		this.statusPicUrl = statusPicUrl;
	}


	public void setStatusText(String statusText) {
		this.statusText = statusText;
	}


	public void setTag(ArrayList<CrowdFundingTagVo> tag) {
		this.tag = tag;
	}


	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}


	public void setWinnerBuyCount(String winnerBuyCount) {
		this.winnerBuyCount = winnerBuyCount;
	}


	public void setWinnerId(String winnerId) {
		this.winnerId = winnerId;
	}


	public void setWinnerName(String winnerName) {
		this.winnerName = winnerName;
	}


	public void setWinnerNum(String winnerNum) {
		this.winnerNum = winnerNum;
	}


	public void setWinnerPic(String winnerPic) {
		this.winnerPic = winnerPic;
	}


	@Override
	public String toString() {
		// PatchProxy gets the first chance to answer; a supported result is cast to String and
		// returned in place of the dump below.
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33042, new Class[0], String.class);
		if (result.isSupported) {
			return (String) result.result;
		}
		// String fields are wrapped in single quotes and the ints and tag list are not; a null
		// field prints as null, and tag prints through ArrayList.toString, which calls toString on
		// each element.
		return "CrowdFundingVo{" +
				"restCount=" +
				restCount +
				", totalCount=" +
				totalCount +
				", status=" +
				status +
				", statusPicUrl='" +
				statusPicUrl +
				'\'' +
				", statusText='" +
				statusText +
				'\'' +
				", overview='" +
				overview +
				'\'' +
				", pics='" +
				pics +
				'\'' +
				", tag=" +
				tag +
				", winnerBuyCount='" +
				winnerBuyCount +
				'\'' +
				", progressDes='" +
				progressDes +
				'\'' +
				", methodUrl='" +
				methodUrl +
				'\'' +
				", participantUrl='" +
				participantUrl +
				'\'' +
				", participantCount='" +
				participantCount +
				'\'' +
				", winnerId='" +
				winnerId +
				'\'' +
				", winnerName='" +
				winnerName +
				'\'' +
				", winnerPic='" +
				winnerPic +
				'\'' +
				", winnerNum='" +
				winnerNum +
				'\'' +
				", restTime='" +
				restTime +
				'\'' +
				'}';
	}
}
