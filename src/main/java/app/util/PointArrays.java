/*
 * Copies a list of PointF into parallel x and y float arrays, with count set to the list size.
 */
package app.util;

import android.graphics.PointF;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

/**
 * 轨迹点支撑类,存储一组二维的点
 */

public class PointArrays {

	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * 点的个数
	 */
	public int count;

	/**
	 * 点的 x 坐标
	 */
	public float[] xs;

	/**
	 * 点的 y 坐标
	 */
	public float[] ys;

	/**
	 * @param points
	 *            一组点
	 */
	public PointArrays(List<PointF> points) {
		// An empty list gives count 0 and empty arrays.
		count = points.size();
		xs = new float[count];
		ys = new float[count];
		for (int i = 0; i < count; i++) {
			xs[i] = points.get(i).x;
			ys[i] = points.get(i).y;
		}
	}
}
