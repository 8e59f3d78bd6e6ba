/*
 * Holds a list of feed entries that each subclass supplies through getFeedDatas, plus URL prefixes
 * and an interest description. checkoutFeedData cleans that list in place and marks which entries
 * show a bottom divider. getInterestTitle splits the description into two title parts.
 */
package com.ralsavex.home.bean.feed;

import android.text.TextUtils;

import java.util.Iterator;
import java.util.List;

/**
 * feed集合
 *
 */
public abstract class AbsFeedSet {

	private String redirectUrlPrefix;
	private String happySendRedirectUrlPrefix;
	private String interestDesc;

	public String getRedirectUrlPrefix() {
		return redirectUrlPrefix;
	}

	public String getHappySendRedirectUrlPrefix() {
		return happySendRedirectUrlPrefix;
	}

	public abstract List<? extends AbsFeed> getFeedDatas();

	/**
	 * 将interestDesc按“|”拆分为两段标题
	 */
	public String[] getInterestTitle() {
		// Both slots start null, so an empty description gives two nulls. For example, "a|b|c"
		// gives "a" and "b", and the rest is dropped.
		String[] txts = new String[2];
		if (!TextUtils.isEmpty(interestDesc)) {
			String[] split = interestDesc.split("\\|");
			if (split.length >= 2) {
				txts[0] = split[0];
				txts[1] = split[1];
			} else if (split.length == 1) {
				txts[0] = split[0];
				txts[1] = null;
			}
		}
		return txts;
	}

	/**
	 * 数据校验：移除无效数据项，预取数据，并设置底部分割线是否显示
	 */
	public void checkoutFeedData() {
		if (getFeedDatas() == null || getFeedDatas().size() == 0) {
			return;
		}
		// Removal goes through the iterator, so the list returned by getFeedDatas must support
		// remove.
		Iterator<? extends AbsFeed> it = getFeedDatas().iterator();
		AbsFeed data = null;
		while (it.hasNext()) {
			data = it.next();
			// Entries of type -1 are dropped, as are entries of type 0 whose info id is null or
			// "0". Every remaining entry is prefetched.
			if ((data.getType() == 0 && (data.getInfoId() == null || "0".equals(data.getInfoId()))) || -1 == data.getType()) {
				it.remove();
			} else {
				data.prefetchData();
			}
		}
		int size = getFeedDatas().size();
		boolean needShow;
		// An entry shows its bottom line only when the next entry has type 0 or 10000. The last
		// entry is not touched here.
		for (int i = 0; i < size - 1; i++) {
			needShow = false;
			if (i + 1 < size) {
	        	data = getFeedDatas().get(i +1);
	        	if (data != null && (data.getType() == 0 || data.getType() == 10000) ){
	        		needShow = true;
	        	}
	        }
			getFeedDatas().get(i).setBottomLineShow(needShow);
		}
	}
}
