/*
 * Read-only pair of an int jump type and its parameters; it has no setters.
 */
package com.dortefen.ralsavex.vo.home;

public class JumpOperation {
	
	//type 跳转页面类型
	private int type;
	private JumpOperationParams params;
	

	
	public int getType() {
		return type;
	}


	
	public JumpOperationParams getParams() {
		return params;
	}
}
