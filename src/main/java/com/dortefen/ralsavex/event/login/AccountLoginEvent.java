/*
 * Holds the username and password for an account login and, through setAccountVo, an AccountVo;
 * getAccountLoginVo reads that same field.
 */
package com.dortefen.ralsavex.event.login;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.vo.login.AccountVo;

public class AccountLoginEvent extends RequestEvent {

	private String username;
	private String password;
	private AccountVo accountVo;
	
	public AccountLoginEvent()
	{
		Class<Hack> hack = Hack.class;
	}

	public String getUsername() {
		return username;
	}

	public String getPassword() {
		return password;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setAccountVo(AccountVo accountVo) {
		this.accountVo = accountVo;
	}

	/**
	 * Named differently from setAccountVo but returns the accountVo field that setter stores, or
	 * null before it runs.
	 */
	public AccountVo getAccountLoginVo() {
		return accountVo;
	}
	
	
}
