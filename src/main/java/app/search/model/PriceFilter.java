/*
 * Carries only an upper price bound, kept as the given string.
 */
package app.search.model;

/**
 * 自由搜索条件/价格区间时需要用的对象
 */
public class PriceFilter {
	public String maxprice;

	public PriceFilter(String maxprice) {
		this.maxprice = maxprice;
	}
}
