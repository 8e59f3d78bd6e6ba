/*
 * Lists the two search modes, each with its display text.
 */
package com.ralsavex.search.v3.seachtype

enum class SearchType(val text: String) {
	/** 买二手 */
	BUY("买二手"),

	/** 卖二手 */
	SELL("卖二手")
}
