package com.belnotec.bean.user;

import java.io.Serializable;

/**
 * 拉黑设置：对方uid和拉黑值（0：取消拉黑，1：拉黑）
 */
public class FriendBlackInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private long uid;
	private int blockValue;

	public FriendBlackInfo() {
	}

	public FriendBlackInfo(long uid, int blockValue) {
		this.uid = uid;
		this.blockValue = blockValue;
	}

	public long getUid() {
		return uid;
	}

	public void setUid(long uid) {
		this.uid = uid;
	}

	public int getBlockValue() {
		return blockValue;
	}

	public void setBlockValue(int blockValue) {
		this.blockValue = blockValue;
	}
}
