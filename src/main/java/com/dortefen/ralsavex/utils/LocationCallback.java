/*
 * Single-method callback that receives a LocationVo result.
 */
package com.dortefen.ralsavex.utils;

import com.dortefen.ralsavex.vo.LocationVo;

public interface LocationCallback {
	void onLocationResult(LocationVo locationVo);
}
