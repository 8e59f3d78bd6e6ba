/*
 * Sealed font weights carrying a numeric weight; Light is 300.
 */
package app.search.filter.image

sealed class FontWeight(val weight: Int) {
	class Light : FontWeight(300)
}
