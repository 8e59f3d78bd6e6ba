/*
 * Carries a list of local bundle versions, set through a setter that can be chained.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.rn.BundleVersionVo;

import java.util.ArrayList;

/**
 * 更新RN Bundle的Event
 */
public class RefreshRNEvent extends BaseEvent {
	private ArrayList<BundleVersionVo> mLocalBundleVersionVos;

	public ArrayList<BundleVersionVo> getmLocalBundleVersionVos() {
		return mLocalBundleVersionVos;
	}

	/**
	 * Returns this so that construction and setting fit in one expression, and it stores the list
	 * by reference.
	 */
	public RefreshRNEvent setmLocalBundleVersionVos(ArrayList<BundleVersionVo> bundleVersionVos) {
		mLocalBundleVersionVos = bundleVersionVos;
		return this;
	}
}
