/*
 * Int codes for NLP category item kinds, with NONE as -1.
 */
package com.ralsavex.publish.spider.constant;

public interface NlpCategory$CategoryViewType {
	/**
	 * ITEM类型
	 */
	int NONE = -1;
	int CATEGORY = 1;
	int BRAND = 2;
	int SERIES = 3;
	int MODEL = 4;
	int BASIC_PARAM = 5;
}
