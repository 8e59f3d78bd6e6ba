/*
 * Marked @ABTestSet, this class exposes one shared instance through the Holder interface's
 * INSTANCE constant, which is created when Holder is first initialized.
 */
package com.ralsavex.shortvideo;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.base.abtest.ABTestSet;

/**
 * Description 短视频 AB 实验配置
 */
@ABTestSet
public class ABTestConfig {

	public static ChangeQuickRedirect changeQuickRedirect;

	public interface Holder {
		ABTestConfig INSTANCE = new ABTestConfig();
	}
}
