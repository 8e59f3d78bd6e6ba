/*
 * Carries newly loaded items as an array, the previously shown list and an append flag. getNewData
 * merges these into a fresh ArrayList, with the previous items first when appending and only the
 * new items otherwise. maxLoadNumbersOnce is only stored and returned.
 */
package com.dortefen.ralsavex.vo;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * @comment：加载更多时使用的Vo对象
 **/
public class LoadAndRefreshVo<E> {
	public static ChangeQuickRedirect changeQuickRedirect;
	//需要添加到列表的数据
	private E[] newData;
	//之前的原始数据
	private ArrayList<E> preData;
	//是否是增加数据
	private boolean isAppend;

	/**
	 * Defaults to 0 until a caller sets it.
	 */
	private int maxLoadNumbersOnce = 0; // 每次最大加载数量

	public int getMaxLoadNumbersOnce() {
		return maxLoadNumbersOnce;
	}

	public void setMaxLoadNumbersOnce(int maxLoadNumbersOnce) {
		this.maxLoadNumbersOnce = maxLoadNumbersOnce;
	}

	public ArrayList<E> getNewData() {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 32751, new Class[]{}, ArrayList.class);
		if (proxy.isSupported) {
			return (ArrayList) proxy.result;
		}
		// Builds a new list on each call and never modifies preData. For example, with preData [a,
		// b] and newData [c], appending gives [a, b, c] and not appending gives [c]. A null
		// preData or newData is skipped, so with both null the result is an empty list rather than
		// null.
		ArrayList<E> result = new ArrayList<>();
		if (isAppend()) {
			if (preData != null) {
				result.addAll(preData);
			}
		}

		if (newData != null) {
			result.addAll(Arrays.asList(newData));
		}
		return result;
	}

	public void setNewData(E[] list) {
		this.newData = list;
	}

	public boolean isAppend() {
		return isAppend;
	}

	public void setAppend(boolean needAppend) {
		isAppend = needAppend;
	}

	public ArrayList<E> getPreData() {
		return preData;
	}

	public void setPreData(ArrayList<E> preData) {
		this.preData = preData;
	}
}
