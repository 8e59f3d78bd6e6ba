/*
 * Holds a baby-info entry as strings (isbirth, gender, birthtime), together with a message, a
 * BabyInfoVo and a source string, all through plain accessors.
 */
package com.dortefen.ralsavex.event.user;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.BabyInfoVo;

public class AddBabyInfoEvent extends BaseEvent{
	private String isbirth;
	private String gender;
	private String birthtime;
	private String msg;
	private BabyInfoVo preBabyInfoVo;
	public String getIsbirth() {
		return isbirth;
	}
	public void setIsbirth(String isbirth) {
		this.isbirth = isbirth;
	}
	public String getGender() {
		return gender;
	}
	public void setGender(String gender) {
		this.gender = gender;
	}
	public String getBirthtime() {
		return birthtime;
	}
	public void setBirthtime(String birthtime) {
		this.birthtime = birthtime;
	}
	public String getMsg() {
		return msg;
	}
	public void setMsg(String msg) {
		this.msg = msg;
	}

	public BabyInfoVo getPreBabyInfoVo() {
		return preBabyInfoVo;
	}

	public void setPreBabyInfoVo(BabyInfoVo preBabyInfoVo) {
		this.preBabyInfoVo = preBabyInfoVo;
	}

	/**
	 * Starts as an empty string rather than null, so getSource returns a non-null value unless
	 * setSource(null) is called.
	 */
	private String source = "";

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}
}
