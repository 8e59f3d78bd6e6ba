/*
 * Draws a loading indicator as one large center circle and two small side circles, joined to the
 * center by a filled Bézier neck while they are close to it. onDraw places the side circles from
 * the current status and the two shared offsets, leftMoveDistance and rightMoveDistance. A caller
 * sets these offsets directly in PULL, and Animation subclasses drive them in the other states.
 * setStatus starts the PRE_LOAD sweep, whose end listener moves into the LOADING_LEFT_TO_RIGHT
 * state. That state and LOADING_RIGHT_TO_LEFT then hand over to each other while runnable stays
 * true. Side-circle color and center-circle size both depend on how far a side circle is from the
 * center, measured against breakDistance.
 */
package com.dortefen.ralsavex.components.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import androidx.core.content.ContextCompat;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Transformation;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.DimensUtil;

public class RefreshLoading extends View {
	private float bigRadius;    //大圆半径
	private float smallRadius;	//小圆半径
	/**
	 * Spacing unit in pixels, used as-is unless the attribute overrides it. The animated states
	 * place the side circles at multiples of it from the center, and measureWidth reserves four of
	 * them.
	 */
	private float maxDistance = 60;
	/**
	 * Beyond this center-to-center distance no neck is drawn, the center is not enlarged and the
	 * side circle keeps the side color.
	 */
	private float breakDistance; //断开距离
	/**
	 * The center radius grows by up to this fraction, reaching 1.3x when a side circle sits
	 * exactly on the center; measureHeight leaves room for that.
	 */
	private float scaleRate = 0.3f; //放大比率
	/**
	 * Passed to drawBezier as variables, the cap on control-handle length as a multiple of each
	 * radius.
	 */
	private float bezierControlRate = 2.0f;
	/**
	 * Passed to drawBezier as angle: at full stretch the neck's attach points keep only 1 - 0.7 =
	 * 0.3 of their tangent spread.
	 */
	private float bezierAngle = 0.7f;

	private Paint mBigPaint;
	private Paint mSmallPaint;
	private Paint mBezierPaint;

	private Circle left;
	private Circle center;
	private Circle right;
	private Path path;
	/**
	 * Milliseconds per animation; attribute index 0 overrides it.
	 */
	private int moveDuration = 1200;

	/**
	 * Offsets read differently in each status by onDraw; animations write them directly without
	 * the setters.
	 */
	private float leftMoveDistance;
	private float rightMoveDistance;

	public static final int NO_STATUS = 0;
	public static final int PULL = 1;
	public static final int PRE_LOAD = 2;
	public static final int LOADING_LEFT_TO_RIGHT = 3;
	public static final int LOADING_RIGHT_TO_LEFT = 4;

	public static final float DEFAULT_BIGRADIUS = DimensUtil.dip2px(5);
	public static final float DEFAULT_SMALLRADIUS = DimensUtil.dip2px(4);

	public static int LEFT = 1;
	public static int RIGHT = 2;

	/**
	 * Starts in PULL, so before any setStatus call the side circles follow the pull offsets.
	 */
	private int status = PULL;
	/**
	 * Checked by every animation end listener; when false, the state loop stops after the current
	 * animation.
	 */
	private boolean runnable = true;
	/**
	 * Last animation created; inside a set it ends up holding the RightLoadAnimation.
	 */
	private Animation animation;


	public RefreshLoading(Context context) {
		this(context, null);
	}

	public RefreshLoading(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public RefreshLoading(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context, attrs);
	}

	/**
	 * 绘制两个圆之间的贝塞尔曲线
	 *
	 * @param canvas       画板
	 * @param c1           圆1
	 * @param c2           圆2
	 * @param angle        两圆距离拉大时曲线收窄的系数
	 * @param variables    控制点偏移量的系数
	 * @param maxDistance: 两个圆之间的最大距离，超过该距离则不绘制
	 */
	private void drawBezier(Canvas canvas, Circle c1, Circle c2, float angle, float variables, float
			maxDistance) {
		if (Wormhole.check(483252324)) {
			Wormhole.hook("866710e02466d4f4ade54efcb4fbcc9e");
		}
		// Bounding rectangles are built and their centers and half-widths read back, which gives
		// the same values as points and radius.
		RectF mRect1 = new RectF();
		mRect1.left = c1.points[0] - c1.radius;
		mRect1.top = c1.points[1] - c1.radius;
		mRect1.right = mRect1.left + c1.radius * 2;
		mRect1.bottom = mRect1.top + c1.radius * 2;

		RectF r2 = new RectF();
		r2.left = c2.points[0] - c2.radius;
		r2.top = c2.points[1] - c2.radius;
		r2.right = r2.left + c2.radius * 2;
		r2.bottom = r2.top + c2.radius * 2;

		float[] point1 = new float[]{mRect1.centerX(), mRect1.centerY()};
		float[] point2 = new float[]{r2.centerX(), r2.centerY()};
		float distance = getDistance(point1, point2);
		float radius1 = mRect1.width() / 2;
		float radius2 = r2.width() / 2;
		// No neck when a radius is zero, when the circles are farther apart than the limit, or
		// when one lies inside the other.
		if (radius1 == 0 || radius2 == 0) {
			return;
		} else if (distance > maxDistance) {
			return;
		} else if (distance <= Math.abs(radius1 - radius2)) {
			return;
		} else {
			float sita1 = 0;
			float sita2 = 0;
			// While the circles overlap, the law of cosines gives the angle from the center line
			// to each intersection point. Example: r1 4, r2 5, distance 6 gives acos(27/48), about
			// 0.97 rad. Apart, both stay 0.
			if (distance < radius1 + radius2) {
				sita1 = (float) Math.acos((radius1 * radius1 + distance * distance - radius2 * radius2)
						/ (2 * radius1 * distance));
				sita2 = (float) Math.acos((radius2 * radius2 + distance * distance - radius1 * radius1)
						/ (2 * radius2 * distance));
			}

			//两圆心的差向量（y轴向下）
			float[] diff = new float[]{point2[0] - point1[0], point2[1] - point1[1]};
			// sc is 1 up to touching distance and then falls linearly to 1 - angle at maxDistance.
			// Example with bigRadius+smallRadius 9, maxDistance 40, angle 0.7, distance 24.5: 1 -
			// 15.5*0.7/31 = 0.65. This uses the field radii, not c1 and c2.
			float sc = 1.0f;
			if (distance > bigRadius + smallRadius) {
				sc = 1 - (distance - (bigRadius + smallRadius)) * angle / (maxDistance - (bigRadius +
						smallRadius));
			}
			// atanSita is the direction from c1 to c2. acosSita is the angle of the outer common
			// tangent points. Each attach angle blends from the intersection angle (sc 0) toward
			// the tangent angle (sc 1), so the neck narrows as sc drops.
			float atanSita = (float) Math.atan2(diff[1], diff[0]);
			float acosSita = (float) Math.acos((radius1 - radius2) / distance);
			float a1 = atanSita + sita1 + (acosSita - sita1) * sc;
			float a2 = atanSita - sita1 - (acosSita - sita1) * sc;
			float a3 = (float) (atanSita + Math.PI - sita2 - (Math.PI - sita2 - acosSita) * sc);
			float a4 = (float) ((atanSita - Math.PI + sita2 + (Math.PI - sita2 - acosSita) * sc));
			float[] p1 = getVector(a1, radius1);
			float[] p2 = getVector(a2, radius1);
			float[] p3 = getVector(a3, radius2);
			float[] p4 = getVector(a4, radius2);
			// Attach points moved from circle-relative vectors to canvas coordinates.
			float[] p1A = new float[]{p1[0] + point1[0], p1[1] + point1[1]};
			float[] p2A = new float[]{p2[0] + point1[0], p2[1] + point1[1]};
			float[] p3A = new float[]{p3[0] + point2[0], p3[1] + point2[1]};
			float[] p4A = new float[]{p4[0] + point2[0], p4[1] + point2[1]};

			// Handle factor d is capped by sc*variables and by the gap between the two upper
			// attach points over the summed radii. It is then scaled down when the centers are
			// closer than half the summed radii.
			float[] p5A = new float[]{p1A[0] - p3A[0], p1A[1] - p3A[1]};
			float p5 = getLength(p5A);
			float totalRadius = (radius1 + radius2);
			float d = Math.min(sc * variables, p5 / totalRadius);

			d = Math.min(1, distance * 2 / totalRadius) * d;

			float cr1 = radius1 * d;
			float cr2 = radius2 * d;

			//偏移量用撞击距离缩小
			float[] oA = getVector(a1 - (float) Math.PI / 2, cr1);
			float[] oB = getVector(a3 + (float) Math.PI / 2, cr2);
			float[] oC = getVector(a4 - (float) Math.PI / 2, cr2);
			float[] oD = getVector(a2 + (float) Math.PI / 2, cr1);

			// The shared path is reset on each call so shapes from earlier frames do not pile up.
			path.reset();
			//p1A  p3A
			path.moveTo(p1A[0], p1A[1]);

			// Closed outline: curve p1A to p3A, straight across circle 2 to p4A, curve back to
			// p2A, then a line closing on circle 1.
			path.cubicTo(p1A[0] + oA[0], p1A[1] + oA[1], p3A[0] + oB[0], p3A[1] + oB[1], p3A[0], p3A[1]);
			path.lineTo(p4A[0], p4A[1]);
			path.cubicTo(p4A[0] + oC[0], p4A[1] + oC[1], p2A[0] + oD[0], p2A[1] + oD[1], p2A[0], p2A[1]);
			path.lineTo(p1A[0], p1A[1]);
			path.close();
			// The neck always uses the center color, whatever color the side circle has faded to.
			mBezierPaint.setColor(ContextCompat.getColor(getContext(),R.color.loading_center));
			canvas.drawPath(path, mBezierPaint);


		}
	}


	/**
	 * 绘制中心圆（大圆）
	 */
	private void drawCenter(Canvas canvas, Circle p1, Circle center, float breakDistance) {
		if (Wormhole.check(-892005984)) {
			Wormhole.hook("72107f06859342c055fcd315de2d0b93");
		}
		// The circle is always drawn at the center field's position. Because onDraw calls this
		// once per side circle with the same paint, the visible center size is the larger of the
		// two results.
		float distance = Math.abs(getDistance(p1.points, center.points));
		float radius = center.radius;

		if (distance > breakDistance) {
			canvas.drawCircle(this.center.points[0], this.center.points[1], radius, mBigPaint);
		} else {
			// Example: at half breakDistance, radius * (1 + 0.3 * 0.5) = 1.15x; at distance 0 it
			// is 1.3x.
			radius = radius * (1 + scaleRate * (1 - distance / breakDistance));
			canvas.drawCircle(this.center.points[0], this.center.points[1], radius, mBigPaint);
		}

	}


	/**
	 * 根据比例计算出当前比例的颜色
	 *
	 * @param color1   起始颜色
	 * @param color2   结束颜色
	 * @param fraction 比例
	 * @return 当前颜色
	 */
	private int getColorValue(int color1, int color2, float fraction) {
		if (Wormhole.check(19683858)) {
			Wormhole.hook("87c860e6ff1e4750eb1f4b0c1047b8a7");
		}
		// Interpolates each ARGB channel separately. Fraction 0 gives color1, 1 gives color2, and
		// 0.5 on channels 0x20 and 0xA0 gives 0x60. resetPaint only passes fractions within [0,
		// 1].
		int a1 = 0xff & (color1 >> 24);
		int r1 = 0xff & (color1 >> 16);
		int g1 = 0xff & (color1 >> 8);
		int b1 = 0xff & color1;
		int a2 = 0xff & (color2 >> 24);
		int r2 = 0xff & (color2 >> 16);
		int g2 = 0xff & (color2 >> 8);
		int b2 = 0xff & color2;

		int a = a1 + (int) ((a2 - a1) * fraction);
		int r = r1 + (int) ((r2 - r1) * fraction);
		int g = g1 + (int) ((g2 - g1) * fraction);
		int b = b1 + (int) ((b2 - b1) * fraction);
		return (a << 24) | (r << 16) | (g << 8) | b;
	}

	/**
	 * 计算两点之间的距离
	 */
	private float getDistance(float[] sPoint, float[] ePoint) {
		if (Wormhole.check(-800025573)) {
			Wormhole.hook("04d47d3d2639901fa8cbd95dc03171e9");
		}
		float x = sPoint[0] - ePoint[0];
		float y = sPoint[1] - ePoint[1];
		return (float) Math.sqrt(x * x + y * y);
	}

	/**
	 * 计算向量长度
	 */
	private float getLength(float[] dis) {
		if (Wormhole.check(-1817191156)) {
			Wormhole.hook("ff46ae533586f06beae06a3bb0e92abb");
		}
		return (float) Math.sqrt(dis[0] * dis[0] + dis[1] * dis[1]);
	}

	/**
	 * 根据极坐标向量计算直角坐标系向量
	 *
	 * @param sita    向量夹角
	 * @param length  向量长度
	 */
	private float[] getVector(float sita, float length) {
		if (Wormhole.check(-1874517696)) {
			Wormhole.hook("afba613a8527d632619c384a3591788f");
		}
		// Polar to Cartesian; with the canvas y axis pointing down, a growing angle turns
		// clockwise on screen.
		return new float[]{(float) (Math.cos(sita) * length), (float) (Math.sin(sita) * length)};
	}

	private void init(Context context, AttributeSet attrs) {
		if (Wormhole.check(-449588548)) {
			Wormhole.hook("dfaf673c4d2eecb47e5b83971b5b2551");
		}
		// Attributes are read by position within R.styleable.RefreshLoading, so the styleable's
		// attribute order decides which value lands in which field.
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RefreshLoading);
		moveDuration = typedArray.getInt(0, moveDuration);
		maxDistance = typedArray.getDimension(1,
				maxDistance);
		// The default is derived after maxDistance is read, so it follows any override: 60 gives
		// 40.
		breakDistance = typedArray.getDimension(2,
				maxDistance / 3 * 2);
		bigRadius = typedArray.getDimension(3,
				DEFAULT_BIGRADIUS);
		smallRadius = typedArray.getDimension(4,
				DEFAULT_SMALLRADIUS);
		// The TypedArray must be recycled after reading and not used afterwards.
		typedArray.recycle();

		mSmallPaint = new Paint();
		mSmallPaint.setColor(ContextCompat.getColor(getContext(),R.color.loading_side));
		mSmallPaint.setAntiAlias(true);
		mSmallPaint.setStyle(Paint.Style.FILL);

		mBigPaint = new Paint();
		mBigPaint.setColor(ContextCompat.getColor(getContext(),R.color.loading_center));
		mBigPaint.setAntiAlias(true);
		mBigPaint.setStyle(Paint.Style.FILL);

		// No color here; drawBezier sets it before every neck it draws.
		mBezierPaint = new Paint();
		mBezierPaint.setAntiAlias(true);

		// The side circles get fresh point arrays on each draw, while center keeps this one and
		// prepare refills it.
		left = new Circle();
		right = new Circle();
		center = new Circle();

		path = new Path();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// The center is recomputed on every frame so it follows size changes.
		prepare();
		switch (status) {
			case NO_STATUS:
				Log.d("load","NO_STATUS:"+leftMoveDistance);
				canvas.drawCircle(center.points[0],center.points[1],smallRadius,mSmallPaint);
				canvas.drawCircle(center.points[0], center.points[1], smallRadius, mSmallPaint);
				canvas.drawCircle(center.points[0], center.points[1], bigRadius, mBigPaint);
				break;
			case PULL:
				Log.d("load","PULL:"+leftMoveDistance);
				// PULL: side circles move straight out from the center by the caller's offsets, so
				// at 0 both sit under the center.
				left.points = new float[]{center.points[0] - leftMoveDistance, center.points[1]};
				left.radius = smallRadius;
				// Necks are drawn first and the center last, so the circles paint over the neck
				// ends and the center stays on top.
				drawBezier(canvas, left, center, bezierAngle, bezierControlRate, breakDistance);

				right.points = new float[]{center.points[0] + rightMoveDistance, center.points[1]};
				right.radius = smallRadius;
				drawBezier(canvas, right, center, bezierAngle, bezierControlRate, breakDistance);

				resetPaint(left);
				canvas.drawCircle(center.points[0] - leftMoveDistance, center.points[1],
						smallRadius, mSmallPaint);

				resetPaint(right);
				canvas.drawCircle(center.points[0] + rightMoveDistance, center.points[1],
						smallRadius, mSmallPaint);

				drawCenter(canvas, left, center, breakDistance);
				drawCenter(canvas, right, center, breakDistance);
				break;
			case PRE_LOAD:
				Log.d("load","PRE_LOAD:"+leftMoveDistance);
				// PRE_LOAD: the left circle goes from center-maxD to center-2maxD while the right
				// moves twice as far, crossing the center and ending at center-maxD.
				left.points = new float[]{center.points[0] - maxDistance - leftMoveDistance, center.points[1]};
				left.radius = smallRadius;
				drawBezier(canvas, left, center, bezierAngle, bezierControlRate, breakDistance);

				right.points = new float[]{center.points[0] + maxDistance - rightMoveDistance, center.points[1]};
				right.radius = smallRadius;
				drawBezier(canvas, right, center, bezierAngle, bezierControlRate, breakDistance);

				resetPaint(left);
				canvas.drawCircle(center.points[0] - maxDistance - leftMoveDistance, center.points[1],
						smallRadius, mSmallPaint);

				resetPaint(right);
				canvas.drawCircle(center.points[0] + maxDistance - rightMoveDistance, center.points[1],
						smallRadius, mSmallPaint);

				drawCenter(canvas, left, center, breakDistance);
				drawCenter(canvas, right, center, breakDistance);
				break;
			case LOADING_LEFT_TO_RIGHT:
				Log.d("load","LOADING_RIGHT:"+leftMoveDistance);
				// Offsets run 0 to 3maxD here, so left goes from center-2maxD to center+maxD and
				// right from center-maxD to center+2maxD. Those end points are where
				// LOADING_RIGHT_TO_LEFT starts.
				left.points = new float[]{center.points[0] - maxDistance*2 + leftMoveDistance, center.points[1]};
				left.radius = smallRadius;
				drawBezier(canvas, left, center, bezierAngle, bezierControlRate, breakDistance);

				right.points = new float[]{center.points[0] - maxDistance + rightMoveDistance, center.points[1]};
				right.radius = smallRadius;
				drawBezier(canvas, right, center, bezierAngle, bezierControlRate, breakDistance);

				resetPaint(left);
				canvas.drawCircle(center.points[0] - maxDistance*2 + leftMoveDistance, center.points[1],
						smallRadius, mSmallPaint);

				resetPaint(right);
				canvas.drawCircle(center.points[0] - maxDistance + rightMoveDistance, center.points[1],
						smallRadius, mSmallPaint);

				drawCenter(canvas, left, center, breakDistance);
				drawCenter(canvas, right, center, breakDistance);
				break;
			case LOADING_RIGHT_TO_LEFT:
				Log.d("load","LOADING_LEFT:"+leftMoveDistance);
				// The mirror of the previous state: left goes from center+maxD to center-2maxD and
				// right from center+2maxD to center-maxD, the start of LOADING_LEFT_TO_RIGHT.
				left.points = new float[]{center.points[0] + maxDistance - leftMoveDistance, center.points[1]};
				left.radius = smallRadius;
				drawBezier(canvas, left, center, bezierAngle, bezierControlRate, breakDistance);

				right.points = new float[]{center.points[0] + maxDistance*2 - rightMoveDistance, center.points[1]};
				right.radius = smallRadius;
				drawBezier(canvas, right, center, bezierAngle, bezierControlRate, breakDistance);

				resetPaint(left);
				canvas.drawCircle(center.points[0] + maxDistance - leftMoveDistance, center.points[1],
						smallRadius, mSmallPaint);

				resetPaint(right);
				canvas.drawCircle(center.points[0] + maxDistance*2 - rightMoveDistance, center.points[1],
						smallRadius, mSmallPaint);

				drawCenter(canvas, left, center, breakDistance);
				drawCenter(canvas, right, center, breakDistance);
				break;
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(measureWidth(widthMeasureSpec),
				measureHeight(heightMeasureSpec));
	}

	private int measureHeight(int measureSpec) {
		if (Wormhole.check(1992413598)) {
			Wormhole.hook("8d6dc8a6e13625caeb408d84b56afba0");
		}
		int mode = MeasureSpec.getMode(measureSpec);
		int size = MeasureSpec.getSize(measureSpec);
		int result = size;
		// Any mode other than EXACTLY, AT_MOST included, uses the content size even if it exceeds
		// the given size.
		if (mode == MeasureSpec.EXACTLY) {
			result = size;
		} else {
			//Measure Y
			result = (int) (bigRadius * (1 + scaleRate) * 2 + .5f);
			result += getPaddingTop() + getPaddingBottom();
		}
		return result;
	}

	private int measureWidth(int measureSpec) {
		if (Wormhole.check(1996896551)) {
			Wormhole.hook("e92b5625bf2fc831e1432885ac378ee8");
		}
		int mode = MeasureSpec.getMode(measureSpec);
		int size = MeasureSpec.getSize(measureSpec);
		int result = size;
		if (mode == MeasureSpec.EXACTLY) {
			result = size;
		} else {
			// Covers center-2maxD to center+2maxD plus a side circle's diameter: maxDistance 60
			// and smallRadius 8 give 256 plus padding.
			result = (int) (getPaddingLeft() + maxDistance * 2 * 2 + smallRadius * 2 +
					getPaddingRight());
		}
		return result;
	}


	public float getMaxDistance() {
		if (Wormhole.check(331070371)) {
			Wormhole.hook("b95b3f889317926aa1346ecd07689359");
		}
		return maxDistance;
	}

	public void prepare() {
		if (Wormhole.check(-160370946)) {
			Wormhole.hook("9d7e75bff25919452209343ab052f2fa");
		}
		// Integer halves of the view size; padding is ignored.
		center.points[0] = getWidth() / 2;
		center.points[1] = getHeight() / 2;
		center.radius = bigRadius;
	}

	private void resetPaint(Circle p) {
		if (Wormhole.check(-645657735)) {
			Wormhole.hook("2f17ad59d12fd783658dc738141475ab");
		}
		// Three bands: below bigRadius + 2*smallRadius the center color, above breakDistance the
		// side color, and a blend in between. Example: band 20 to 40 and length 30 gives fraction
		// 0.5.
		float bigSmallDistance = bigRadius + smallRadius * 2;
		float length = getDistance(p.points, center.points);
	
		if (length > breakDistance) {
			// This changes the shared small paint, so it must run right before each side circle is
			// drawn.
			mSmallPaint.setColor(ContextCompat.getColor(getContext(),R.color.loading_side));
		} else if (length < bigSmallDistance) {
			mSmallPaint.setColor(ContextCompat.getColor(getContext(),R.color.loading_center));
		} else {
			int color = getColorValue(
					ContextCompat.getColor(getContext(),R.color.loading_center), ContextCompat.getColor(getContext(),R.color.loading_side),
					(length - bigSmallDistance) / (breakDistance - bigSmallDistance));
			mSmallPaint.setColor(color);
		}
	}

	public void setLeftMoveDistance(float leftMoveDistance) {
		if (Wormhole.check(-1790252381)) {
			Wormhole.hook("f8197161b20f2dfed0a4e23ee6d3b7f0");
		}
		// A redraw is requested only when the value changes; these setters serve the PULL state.
		if(this.leftMoveDistance != leftMoveDistance){
			this.leftMoveDistance = leftMoveDistance;
			invalidate();
		}
	}

	public void setRightMoveDistance(float rightMoveDistance) {
		if (Wormhole.check(1568245144)) {
			Wormhole.hook("53712a5c1f71748bb4c6802c865b69e6");
		}
		if(this.rightMoveDistance != rightMoveDistance){
			this.rightMoveDistance = rightMoveDistance;
			invalidate();
		}
	}

	public void setRunnable(boolean flag) {
		if (Wormhole.check(1506788770)) {
			Wormhole.hook("0156b6c39a815095d4ad19dae01732fb");
		}
		this.runnable = flag;
		if(!flag){
			// Stopping the animation here, together with the runnable checks in the end listeners,
			// keeps the loop from starting another pass.
			clearAnimation();
		}
	}

	public void setStatus(int status) {
		if (Wormhole.check(1567034809)) {
			Wormhole.hook("a3b3fced4f3c6937674e9616f5fd4cbc");
		}
		// Only PULL resets the offsets, and no state change requests a redraw here; the animations
		// it starts do that.
		this.status = status;
		switch (status){
			case PULL:
				leftMoveDistance = rightMoveDistance = 0;
				break;
			case PRE_LOAD:
				startPreAnimation();
				break;
			case LOADING_LEFT_TO_RIGHT:
				startLeftToRightAnimation();
				break;
			case LOADING_RIGHT_TO_LEFT:
				startRightToLeftAnimation();
				break;
			default:
				break;
		}
	}

	private void startPreAnimation(){
		if (Wormhole.check(-2046813419)) {
			Wormhole.hook("1d65e06cf29f3a19f6125f8f0e692fdd");
		}
		animation = new PreAnimation();
		animation.setDuration(moveDuration);
		animation.setAnimationListener(new AnimationListenerAdapter() {
			@Override
			public void onAnimationEnd(Animation animation) {
				if (Wormhole.check(309889443)) {
					Wormhole.hook("7f7f027b0ee44366299926bf3e21c712");
				}
				// When running, the PRE_LOAD end position matches the start of
				// LOADING_LEFT_TO_RIGHT, so the handover does not jump.
				if(runnable) {
					setStatus(RefreshLoading.LOADING_LEFT_TO_RIGHT);
					startLeftToRightAnimation();
				}else{
					leftMoveDistance = rightMoveDistance = 0;
				}
			}
		});
		startAnimation(animation);
	}

	private void startLeftToRightAnimation(){
		if (Wormhole.check(-825027683)) {
			Wormhole.hook("4ccbc272358a6952a8db2eeafad72549");
		}
		AnimationSet animationSet = new AnimationSet(true);
		animation = new LeftLoadAnimation();
		animation.setDuration(moveDuration);
		// The left circle starts 200 ms after the right, so it trails it; the set's shared
		// accelerate-decelerate interpolator eases both.
		animation.setStartOffset(200);
		animationSet.addAnimation(animation);
		animation = new RightLoadAnimation();
		animation.setDuration(moveDuration);
		animationSet.addAnimation(animation);
		animationSet.setInterpolator(new AccelerateDecelerateInterpolator());
		animationSet.setAnimationListener(new AnimationListenerAdapter() {
			@Override
			public void onAnimationEnd(Animation animation) {
				if (Wormhole.check(120536796)) {
					Wormhole.hook("54da977c8146c4a30b73ea1c9b0efedc");
				}
				if(runnable) {
					setStatus(RefreshLoading.LOADING_RIGHT_TO_LEFT);
				}else{
					leftMoveDistance = rightMoveDistance = 0;
				}
			}
		});
		startAnimation(animationSet);
	}

	private void startRightToLeftAnimation(){
		if (Wormhole.check(-398873433)) {
			Wormhole.hook("2b2689a777e589e40b788fa0da4bb2f7");
		}
		AnimationSet animationSet = new AnimationSet(true);
		animation = new LeftLoadAnimation();
		animation.setDuration(moveDuration);
		animationSet.addAnimation(animation);
		animation = new RightLoadAnimation();
		animation.setDuration(moveDuration);
		// Here the right circle is delayed by 200 ms instead, so the circle now in front leads.
		animation.setStartOffset(200);
		animationSet.addAnimation(animation);
		animationSet.setInterpolator(new AccelerateDecelerateInterpolator());
		animationSet.setAnimationListener(new AnimationListenerAdapter() {
			@Override
			public void onAnimationEnd(Animation animation) {
				if (Wormhole.check(-51151559)) {
					Wormhole.hook("df4cc02bf2d8db32cabd22d03fcdb121");
				}
				if(runnable) {
					setStatus(RefreshLoading.LOADING_LEFT_TO_RIGHT);
				}
			}
		});
		startAnimation(animationSet);
	}

	/**
	 * No-op defaults so the listeners above override only onAnimationEnd.
	 */
	abstract class AnimationListenerAdapter implements Animation.AnimationListener{
		@Override
		public void onAnimationStart(Animation animation) {
			if (Wormhole.check(-145944020)) {
				Wormhole.hook("56bed73c9c8708cd699291057ee5b58a");
			}
		}
		@Override
		public void onAnimationEnd(Animation animation) {
			if (Wormhole.check(-1358884990)) {
				Wormhole.hook("ae06d1dd75eb446b12a88f7687db6921");
			}
		}
		@Override
		public void onAnimationRepeat(Animation animation) {
			if (Wormhole.check(-589397266)) {
				Wormhole.hook("6b68044e178064c6c91143bed7f37638");
			}
		}
	}



	private class PreAnimation extends Animation{

		@Override
		protected void applyTransformation(float interpolatedTime, Transformation t) {
			if (Wormhole.check(-628142212)) {
				Wormhole.hook("d02f04c2b56815ec9a7036f70d9b5566");
			}
			super.applyTransformation(interpolatedTime, t);
			// Example at interpolatedTime 0.5 with maxDistance 60: left offset 30, right offset
			// 60.
			leftMoveDistance = maxDistance * interpolatedTime;     //左侧子圆的位移
			rightMoveDistance = maxDistance * interpolatedTime * 2;  //右侧子圆的位移为左侧的两倍
			invalidate();
		}
	}

	private class LeftLoadAnimation extends Animation{
		public LeftLoadAnimation(){
			// Zeroing at construction makes each new pass start from its starting position rather
			// than from the previous pass's end offset of 3 * maxDistance.
			leftMoveDistance = 0;
		}
		@Override
		protected void applyTransformation(float interpolatedTime, Transformation t) {
			if (Wormhole.check(-529276878)) {
				Wormhole.hook("07b6a74779de3af7ef513f0124314adb");
			}
			super.applyTransformation(interpolatedTime, t);
			// 3 * maxDistance is exactly the travel between the two loading states' end positions.
			leftMoveDistance = maxDistance * interpolatedTime * 3 ;    //改变左侧子圆的位移
			invalidate();
		}
	}

	private class RightLoadAnimation extends Animation{
		public RightLoadAnimation(){
			rightMoveDistance = 0;
		}
		@Override
		protected void applyTransformation(float interpolatedTime, Transformation t) {
			if (Wormhole.check(301390704)) {
				Wormhole.hook("1417613483c57acde562a57852e73985");
			}
			super.applyTransformation(interpolatedTime, t);
			rightMoveDistance = maxDistance * interpolatedTime * 3 ;    //改变右侧子圆的位移
			invalidate();
		}
	}

	/**
	 * Mutable holder reused across frames; points holds x then y.
	 */
	private class Circle {
		float radius;                 //半径
		float[] points = new float[2];//圆心
	}
}
