/*
 * Holds the list of ABTestVo entries from an A/B test config response and supports clone.
 */
package com.dortefen.ralsavex.vo;

import java.util.List;

/**
 * abtest的配置
 */
public class GetABTestConfigResponseVo implements Cloneable {
	List<ABTestVo> testdata;

	@Override
	public GetABTestConfigResponseVo clone() {
		// Object.clone makes a shallow copy, so the clone shares the same testdata list. null is
		// returned only if super.clone throws, after the stack trace is printed.
		GetABTestConfigResponseVo temp = null;
		try {
			temp = (GetABTestConfigResponseVo) super.clone();
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		return temp;
	}

	public List<ABTestVo> getTestdata() {
		return testdata;
	}

	public void setTestdata(List<ABTestVo> testdata) {
		this.testdata = testdata;
	}
	
}
