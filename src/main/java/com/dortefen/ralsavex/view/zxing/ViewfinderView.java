/*
 * Draws a scanning overlay over a camera preview: it shades the areas above and below the framing
 * rectangle of a CameraManager2, then fills that rectangle with either white corner brackets and a
 * middle line or a supplied result bitmap. setCameraManger must be called first, since onDraw
 * reads the rectangle from that manager on every pass. drawViewfinder and drawResultBitmap switch
 * between the two modes by clearing or setting resultBitmap and calling invalidate, so the change
 * shows on the next onDraw.
 */
package com.dortefen.ralsavex.view.zxing;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.google.zxing.ResultPoint;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.support.zlog.main.ZLog;
import com.dortefen.ralsavex.utils.DimensUtil;
import app.scan.camera.CameraManager2;

import java.util.Collection;
import java.util.HashSet;

public class ViewfinderView extends View {
	protected static final int OPAQUE = 0xFF;
	/**
	 * Pixel sizes are fixed once, at class load, through DimensUtil.dip2px: the stroke width, the
	 * inset of each corner bracket from the frame edge, and the bracket arm length.
	 */
	private static final int BORDER_WIDTH=DimensUtil.dip2px(1);
	private static final int BORDER_PADDING_WIDTH=DimensUtil.dip2px(15);
	private static final int BORDER_LENGTH=DimensUtil.dip2px(15);
	private static final int MIDDLE_LINE_PADDING=DimensUtil.dip2px(37);
	/**
	 * 刷新界面的时间
	 */
	protected static final long ANIMATION_DELAY = 100L;
	protected static final int[] SCANNER_ALPHA = { 0, 64, 128, 192, 255, 192,
			128, 64 };

	private CameraManager2 mCameraManager;
	/**
	 * One Paint is shared by every drawing step in onDraw, so each step sets the colour, alpha or
	 * stroke it needs; otherwise the previous step's settings carry over, including into the next
	 * frame.
	 */
	protected final Paint paint;
	private final int maskColor;
	private final int resultColor;
	private final int frameColor;
	private final int laserColor;
	private final int resultPointColor;
	private int scannerAlpha;
	private Collection<ResultPoint> possibleResultPoints;
	private Collection<ResultPoint> lastPossibleResultPoints;

	protected Bitmap resultBitmap;

	// This constructor is used when the class is built from an XML resource.
	public ViewfinderView(Context context, AttributeSet attrs) {
		super(context, attrs);

		paint = new Paint();
		Resources resources = getResources();
		maskColor = resources.getColor(R.color.viewfinder_mask);
		resultColor = resources.getColor(R.color.result_view);
		frameColor = resources.getColor(R.color.viewfinder_frame);
		laserColor = resources.getColor(R.color.viewfinder_laser);
		resultPointColor = resources
				.getColor(R.color.possible_result_points);
		scannerAlpha = 0;
		possibleResultPoints = new HashSet<ResultPoint>(5);
	}

	public void setCameraManger(CameraManager2 cameraManager) {
		if (Wormhole.check(481604592)) {
			Wormhole.hook("bdbcedeaa9bbde54ec09d08950081257");
		}
		this.mCameraManager = cameraManager;
	}

	@Override
	public void onDraw(Canvas canvas) {
		// If no manager is set yet, or the manager has no framing rectangle, onDraw returns before
		// drawing anything, not even the shaded bands.
		if (this.mCameraManager == null) {
			ZLog.w("CameraManager is not null");
			return; // not ready yet, early draw before done configuring
		}
		Rect frame = mCameraManager.getFramingRect();
		if (frame == null) {
			return;
		}
		int width = canvas.getWidth();
		int height = canvas.getHeight();
		// This is ARGB black with alpha 0xC8 (200 of 255). Only the bands above and below the
		// frame are shaded, not its left and right sides. Setting the colour here also resets the
		// alpha that an earlier bitmap frame raised to OPAQUE.
		paint.setColor(0xc8000000);
		canvas.drawRect(0, 0, width, frame.top, paint);
		canvas.drawRect(0, frame.bottom, width, height, paint);
		if (resultBitmap != null) {
			// Draw the opaque result bitmap over the scanning rectangle
			paint.setAlpha(OPAQUE);
			// setAlpha overrides the mask alpha, so the bitmap is drawn fully opaque with its
			// top-left at the frame's top-left corner; it is not scaled to the frame.
			canvas.drawBitmap(resultBitmap, frame.left, frame.top, paint);
		} else {

			paint.setColor(Color.TRANSPARENT);
			canvas.drawRect(frame.left, frame.top, frame.right, frame.bottom,
                    paint);

			paint.setColor(Color.WHITE);
			paint.setStrokeWidth(BORDER_WIDTH);

			// Each corner gets two arms of length BORDER_LENGTH meeting at a point inset
			// BORDER_PADDING_WIDTH from both frame edges; this top-left pair draws the vertical
			// arm first. The BORDER_WIDTH/2 shifts put the centred stroke's outer edge exactly on
			// the inset. With BORDER_WIDTH 3 px the shift is 1 by integer division.
			canvas.drawLine(frame.left+BORDER_PADDING_WIDTH+BORDER_WIDTH/2, frame.top+BORDER_PADDING_WIDTH+BORDER_WIDTH/2, frame.left+BORDER_PADDING_WIDTH+BORDER_WIDTH/2, frame.top+BORDER_PADDING_WIDTH+BORDER_LENGTH-BORDER_WIDTH/2, paint);
			canvas.drawLine(frame.left+BORDER_PADDING_WIDTH+BORDER_WIDTH/2, frame.top+BORDER_PADDING_WIDTH+BORDER_WIDTH/2, frame.left+BORDER_PADDING_WIDTH+BORDER_LENGTH-BORDER_WIDTH/2, frame.top+BORDER_PADDING_WIDTH+BORDER_WIDTH/2, paint);

			// The other three pairs repeat the same sums mirrored, subtracting from frame.right or
			// frame.bottom so the arms point back into the frame.
			canvas.drawLine(frame.right-BORDER_PADDING_WIDTH-BORDER_WIDTH/2, frame.top+BORDER_PADDING_WIDTH+BORDER_WIDTH/2, frame.right-BORDER_PADDING_WIDTH-BORDER_WIDTH/2, frame.top+BORDER_LENGTH+BORDER_PADDING_WIDTH-BORDER_WIDTH/2, paint);
			canvas.drawLine(frame.right-BORDER_PADDING_WIDTH-BORDER_WIDTH/2, frame.top+BORDER_PADDING_WIDTH+BORDER_WIDTH/2, frame.right-BORDER_PADDING_WIDTH-BORDER_LENGTH+BORDER_WIDTH/2, frame.top+BORDER_PADDING_WIDTH+BORDER_WIDTH/2, paint);

			canvas.drawLine(frame.left+BORDER_PADDING_WIDTH+BORDER_WIDTH/2, frame.bottom-BORDER_PADDING_WIDTH-BORDER_WIDTH/2, frame.left+BORDER_PADDING_WIDTH+BORDER_WIDTH/2, frame.bottom-BORDER_LENGTH-BORDER_PADDING_WIDTH+BORDER_WIDTH/2, paint);
			canvas.drawLine(frame.left+BORDER_PADDING_WIDTH+BORDER_WIDTH/2, frame.bottom-BORDER_PADDING_WIDTH-BORDER_WIDTH/2, frame.left+BORDER_LENGTH+BORDER_PADDING_WIDTH-BORDER_WIDTH/2, frame.bottom-BORDER_PADDING_WIDTH-BORDER_WIDTH/2, paint);

			canvas.drawLine(frame.right-BORDER_PADDING_WIDTH-BORDER_WIDTH/2, frame.bottom-BORDER_PADDING_WIDTH-BORDER_WIDTH/2, frame.right-BORDER_PADDING_WIDTH-BORDER_LENGTH+BORDER_WIDTH/2, frame.bottom-BORDER_PADDING_WIDTH-BORDER_WIDTH/2, paint);
			canvas.drawLine(frame.right-BORDER_PADDING_WIDTH-BORDER_WIDTH/2, frame.bottom-BORDER_PADDING_WIDTH-BORDER_WIDTH/2, frame.right-BORDER_PADDING_WIDTH-BORDER_WIDTH/2, frame.bottom-BORDER_PADDING_WIDTH-BORDER_LENGTH+BORDER_WIDTH/2, paint);

			paint.setColor(Color.WHITE);
			paint.setStrokeWidth(BORDER_WIDTH);

			// The middle line is drawn at the frame's vertical midpoint, inset MIDDLE_LINE_PADDING
			// from the left and right edges. For top 100 and bottom 500 it lies at y = 300 -
			// BORDER_WIDTH/2.
			canvas.drawLine(frame.left+MIDDLE_LINE_PADDING+BORDER_WIDTH/2, frame.top+(frame.bottom-frame.top)/2-BORDER_WIDTH/2, frame.right-MIDDLE_LINE_PADDING-BORDER_WIDTH/2, frame.top+(frame.bottom-frame.top)/2-BORDER_WIDTH/2, paint);


		}
	}

	public void drawViewfinder() {
		if (Wormhole.check(478280933)) {
			Wormhole.hook("a3d283490d3996db4436d25ea784d68c");
		}
		resultBitmap = null;
		invalidate();
	}

	/**
	 * Draw the given bitmap over the scanning rectangle instead of the live
	 * scanning display.
	 * 
	 * @param bmp
	 *            the bitmap to draw
	 */
	public void drawResultBitmap(Bitmap bmp) {
		if (Wormhole.check(1909605023)) {
			Wormhole.hook("d496269f970d24e60f5f29c7e5243b70");
		}
		// Passing null has the same effect as drawViewfinder.
		resultBitmap = bmp;
		invalidate();
	}

	public void addPossibleResultPoint(ResultPoint point) {
		if (Wormhole.check(-1172464809)) {
			Wormhole.hook("1b67abd474c41a377edeac25ba61a10d");
		}
		// Only the most recent point is held in the HashSet, since nothing draws the points.
		possibleResultPoints.clear();
		possibleResultPoints.add(point);
	}

}
