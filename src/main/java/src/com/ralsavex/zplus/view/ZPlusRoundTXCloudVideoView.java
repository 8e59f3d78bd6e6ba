package com.ralsavex.zplus.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.ralsavex.home.util.HomeDisplayUtils;

/**
 * ZPlus使用的自定义View，可以控制四个角的圆角
 */
public class ZPlusRoundTXCloudVideoView extends TXCloudVideoView {

	//四个角的圆角布局的半径，默认8dp
	private float roundLayoutRadius = HomeDisplayUtils.dp2px(8f);

	/**
	 * Eight values: x and y radius for each corner, clockwise from top-left. init fills all of
	 * them.
	 */
	float[] radiusArray = new float[]{0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f};

	private Path roundPath;

	private RectF rectF;

	public ZPlusRoundTXCloudVideoView(Context context) {
		super(context);
		init();
	}

	public ZPlusRoundTXCloudVideoView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		// Without this a view group may skip draw(), and the clip below would never apply.
		setWillNotDraw(false);
		roundPath = new Path();
		rectF = new RectF();

		for (int i = 0; i < 8; i++) {
			radiusArray[i] = roundLayoutRadius;
		}
	}

	private void setRoundPath() {
		roundPath.reset();
		roundPath
				.addRoundRect(rectF, radiusArray, Path.Direction.CW);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		// Rebuilt on every layout so the clip follows the current size.
		rectF.set(0, 0, getMeasuredWidth(), getMeasuredHeight());
		setRoundPath();
	}

	@Override
	public void draw(Canvas canvas) {
		// Clips before super.draw so the background, video and children all stay inside the
		// rounded corners.
		if (roundLayoutRadius > 0) {
			// クリッピングパスを設定（目的：これで挟まれた領域以外のcanvasへの書き込みを禁止する）
			canvas.clipPath(roundPath);
		}
		// 親クラスの描画処理を実行
		super.draw(canvas);
	}
}
