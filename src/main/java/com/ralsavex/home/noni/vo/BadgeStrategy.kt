/*
 * Enumerates two badge strategies, each holding a string value equal to its name.
 */
package com.ralsavex.home.noni.vo

/**
 * @Description 红点策略
 */
enum class BadgeStrategy(val value: String) {
	NATURE_CLICK("NATURE_CLICK"),
	SHOW_TIME_CLICK("SHOW_TIME_CLICK");

	companion object
}
