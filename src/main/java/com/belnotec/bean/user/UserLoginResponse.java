package com.belnotec.bean.user;

import com.belnotec.bean.BaseCallbackEntity;
import com.google.protobuf.ByteString;

/**
 * 登录结果：uid、用户名、会话和验证码数据
 */
public class UserLoginResponse extends BaseCallbackEntity {

	private static final long serialVersionUID = 1L;

	private long uid;
	private String username;
	private ByteString session;
	private ByteString vcodeSession;
	private ByteString vcodePic;
	private String pcCode;
	private long timestamp;

	public long getUid() {
		return uid;
	}

	public void setUid(long uid) {
		this.uid = uid;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public ByteString getSession() {
		return session;
	}

	public void setSession(ByteString session) {
		this.session = session;
	}

	public ByteString getVcodeSession() {
		return vcodeSession;
	}

	public void setVcodeSession(ByteString vcodeSession) {
		this.vcodeSession = vcodeSession;
	}

	public ByteString getVcodePic() {
		return vcodePic;
	}

	public void setVcodePic(ByteString vcodePic) {
		this.vcodePic = vcodePic;
	}

	public String getPcCode() {
		return pcCode;
	}

	public void setPcCode(String pcCode) {
		this.pcCode = pcCode;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}
}
