/*
 * Generic response holding a list of T as respData, with respCode at -1 until set.
 */
package com.dortefen.ralsavex.vo;

import java.util.List;

public class RequestVo<T> {
	public List<T> respData;
	public int respCode = -1;
}
