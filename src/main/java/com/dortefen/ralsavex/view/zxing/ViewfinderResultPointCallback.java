/*
 * Relays each possible result point that ZXing reports while decoding to the ViewfinderView given
 * at construction, through its addPossibleResultPoint.
 */
package com.dortefen.ralsavex.view.zxing;

import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;
import com.dortefen.ralsavex.hackdex.Hack;

/**
 * 
 * 取景框反馈
 * 
 *
 */
public final class ViewfinderResultPointCallback implements ResultPointCallback {

	/**
	 * Never null-checked, so a null view makes the first callback throw.
	 */
	private final ViewfinderView viewfinderView;

	/**
	 * construction
	 */
	public ViewfinderResultPointCallback(ViewfinderView viewfinderView) {
		this.viewfinderView = viewfinderView;
		Class<Hack> hack = Hack.class;
	}

	@Override
	public void foundPossibleResultPoint(ResultPoint point) {
		viewfinderView.addPossibleResultPoint(point);
	}

}
