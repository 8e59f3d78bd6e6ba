/*
 * Display-limit rule with a maximum day count, a maximum show count and a frequency, all stored as
 * strings; nothing is parsed or validated here, so callers must convert and check them.
 */
package app.data.model;

import com.meituan.robust.ChangeQuickRedirect;

public class ShowFrequencyRule {

	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * 最大展示天数
	 */
	private String maxShowDays;
	/**
	 * 最大展示次数
	 */
	private String maxShowTimes;
	/**
	 * 展示频率
	 */
	private String showFrequency;

    public String getMaxShowDays() {
        return maxShowDays;
    }

    public String getMaxShowTimes() {
        return maxShowTimes;
    }

    public String getShowFrequency() {
        return showFrequency;
    }
}
