package com.belnotec.bean.user;

import java.io.Serializable;

/**
 * 可拉黑的用户：uid、拉黑类型和拉黑值（0：取消拉黑，1：拉黑；其他值不会发往服务器）
 */
public class BlockableUser implements Serializable {

	private static final long serialVersionUID = 1L;

	private long uid;
	private int blackType;
	private int blockValue;

	public BlockableUser() {
	}

	public BlockableUser(long uid, int blackType, int blockValue) {
		this.uid = uid;
		this.blackType = blackType;
		this.blockValue = blockValue;
	}

	public long getUid() {
		return uid;
	}

	public void setUid(long uid) {
		this.uid = uid;
	}

	public int getBlackType() {
		return blackType;
	}

	public void setBlackType(int blackType) {
		this.blackType = blackType;
	}

	public int getBlockValue() {
		return blockValue;
	}

	public void setBlockValue(int blockValue) {
		this.blockValue = blockValue;
	}
}
