/*
 * Checked exception for a failed message send. It carries a numeric code from the constants below
 * and an optional cause, and getMessage turns the code into a fixed Chinese text.
 */
package com.dortefen.bangbang.im.sdk.core.chat;

public class SendMsgException extends Exception{
	public static final int SEND_MESSAGE_PARAMS_ERROR = 0;
	public static final int SEND_MESSAGE_FAILED = 1;
	public static final int SEND_MESSAGE_TIMEOUT = 2;
	public static final int UPLOAD_FILE_FAILED = 3;
	public static final int DAO_NOT_INITIAL = 4;
	public static final int HAS_BLOCKED_RECEIVER = 5;  //被自己屏蔽
	public static final int IMSDK_OFFLINE = 6;
	public static final int SEND_TOO_OFTEN = 7;

	/**
	 * Kept apart from Throwable's own cause, so getCause() returns null; callers read it through
	 * getThrowable.
	 */
	private Throwable mThrowable; // cause exception
	private int mCode = -1;

	public SendMsgException(int code) {
		this.mCode = code;
	}

	public SendMsgException(int code, Throwable throwable) {
		this(code);
		this.mThrowable = throwable;
	}

	public int getCode() {
		return mCode;
	}

	@Override
	public String getMessage() {
		String msg = "";
		// Only codes 0, 1, 2 and 5 have a text; any other code, such as 3 or 7, gives an empty
		// string.
		switch (mCode) {
		case SEND_MESSAGE_PARAMS_ERROR:
			msg = "传入非法参数";
			break;
		case SEND_MESSAGE_FAILED:
			msg = "发送消息失败";
			break;
		case SEND_MESSAGE_TIMEOUT:
			msg = "ACK 过期";
			break;
		case HAS_BLOCKED_RECEIVER:
			msg = "自己屏蔽了接收者";
			break;
		}
		return msg;
	}

	public Throwable getThrowable() {
		return mThrowable;
	}

}
