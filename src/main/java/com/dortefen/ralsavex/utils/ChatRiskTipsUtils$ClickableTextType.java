/*
 * Three constants distinguish clickable text types, with ordinals following declaration order:
 * NONE, COMPLAIN, BLOCK.
 */
package com.dortefen.ralsavex.utils;

public enum ChatRiskTipsUtils$ClickableTextType {
	/***
	 * none
	 */
	NONE,

	/***
	 * 投诉
	 */
	COMPLAIN,

	/**
	 * 屏蔽
	 */
	BLOCK;
}
