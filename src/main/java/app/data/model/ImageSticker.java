/*
 * A single sticker on a drawing surface: a private copy of a bitmap, placed by its center point,
 * with a scale and a rotation. updateBounds turns the scaled size into a half-diagonal and the
 * diagonal's angle to the width. The four corner getters pass these values, plus mRotation, to
 * getPointAtAngle. draw clips to the parent area, scales about the center and draws the bitmap,
 * then, when selected, the delete icon at the right-top corner, which isInDeleteArea hit-tests.
 * Any change to the scale or the bitmap size must be followed by updateBounds, which setScale
 * does.
 */
package app.data.model;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.util.text.StringUtils2;

/**
 * 画布上的一张贴图元素
 *
 */
public class ImageSticker {

	public static ChangeQuickRedirect changeQuickRedirect;

	// 删除标识点击区域相对删除图片的放大比例
	private float CLOSE_RATIO = 1.5f;
	// 最小缩放比例为原图的二分之一
	private float MIN_SCALE = 0.5f;
	// 本地图片的句柄
	public Bitmap srcBm;
	// 显示在画布上的bitmap
	public Bitmap showBm;
	// 画笔
	public Paint paint;
	//贴图实际操作边框画笔
	public Paint borderPaint;
	// Sticker中心点在画布上的坐标
	public Point mPoint = new Point();
	// Sticker的旋转角度
	public float mRotation;
	// 缩放比例
	public float mScale = 1.0f;
	// 缩放框的尺寸
	public final int resizeBoxSize = 50;
	public boolean mSelected;
	public boolean flipVertical;
	public boolean flipHorizontal;

	/**
	 * 删除标识的图片
	 */
	public Bitmap deleteBm;

	/**
	 * 父视图的宽
	 */
	private int mParentWidth;
	/**
	 * 父视图的高
	 */
	private int mParentHeight;
	/**
	 * 父视图距离屏幕左边的距离
	 */
	private int mParentDx;
	/**
	 * 父视图距离屏幕顶端的距离
	 */
	private int mParentDy;

	/**
	 * 图片对角线的一半的长度
	 */
	private float radius;

	/**
	 * 图片对角线和宽的夹角度数
	 */
	private float centerRotation;

	/**
	 * 构造函数
	 *
	 * @param srcBm
	 * @param x
	 * @param y
	 * @param deleteBm
	 * @param mParentWidth
	 * @param mParentHeight
	 * @param mParentDx 距离屏幕左边的距离
	 * @param mParentDy 距离屏幕顶端的距离
	 */
	public ImageSticker(Bitmap srcBm, int x, int y, Bitmap deleteBm, int mParentWidth, int mParentHeight, int mParentDx, int mParentDy) {
		this.mParentWidth = mParentWidth;
		this.mParentHeight = mParentHeight;
		this.mParentDx = mParentDx;
		this.mParentDy = mParentDy;
		// The sticker keeps its own ARGB_8888 copy, so later changes to the caller's bitmap do not
		// affect it. paint is still null at this point, which drawBitmap accepts.
		this.srcBm = Bitmap.createBitmap(srcBm.getWidth(), srcBm.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(this.srcBm);
		canvas.drawBitmap(srcBm, 0, 0, paint);
		mPoint.x = x;
		mPoint.y = y;
		this.deleteBm = deleteBm;
		//方块画笔
		paint = new Paint();
		paint.setColor(Color.WHITE);
		paint.setAntiAlias(true);
		paint.setStrokeWidth(2);
		//边框画笔的参数
		borderPaint = new Paint();
		borderPaint.setColor(Color.RED);
		borderPaint.setAntiAlias(true);
		borderPaint.setStrokeWidth(2);
		borderPaint.setStyle(Paint.Style.STROKE);

		// Must run after srcBm is set, because getWidth and getHeight read that bitmap.
		updateBounds();
	}

	/**
	 * 更新图片对角线半长和中心角度
	 */
	public final void updateBounds() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32700, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// For a 200x100 bitmap at scale 1, the half sizes are 100 and 50, so the radius is
		// sqrt(12500), about 111.8.
		double hypotenuse = Math.sqrt(Math.pow(getWidth() * mScale / 2, 2) +
				Math.pow(getHeight() * mScale / 2, 2));
		radius = (float) hypotenuse;

		// For the same bitmap, atan(50/100) gives about 26.57 degrees. A zero width gives 90
		// degrees, and a zero width and height give NaN.
		double angle = Math.atan((double) (getHeight() * mScale / 2) / (getWidth() * mScale / 2));
		centerRotation = (float) Math.toDegrees(angle);
	}


	/**
	 * 绘制
	 *
	 * @param canvas       画布
	 * @param showDeleteBM 是否显示删除标识
	 */
	public void draw(Canvas canvas, boolean showDeleteBM) {
		if (PatchProxy.proxy(new Object[]{canvas, new Byte(showDeleteBM ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 32703, new Class[]{Canvas.class, Boolean.TYPE},
				Void.TYPE).isSupported) {
			return;
		}
		// 限制绘制范围（基准 父视图），超过部分被切割掉
		canvas.clipRect(mParentDx, mParentDy, mParentDx + mParentWidth, mParentDy + mParentHeight);
		//保存画布状态
		int saveCount = canvas.save();

		Matrix mMatrix = new Matrix();
		// 设置缩放
		mMatrix.setScale(mScale, mScale, mPoint.x, mPoint.y);
		// 绘制Matrix
		canvas.setMatrix(mMatrix);

		// 绘制图片
		canvas.drawBitmap(srcBm, mPoint.x - getWidth() / 2, mPoint.y - getHeight() / 2, paint);

		//恢复画布状态
		canvas.restoreToCount(saveCount);

		//计算右上角的坐标
		PointF rightTop = getPointRightTop();
		// The delete icon is drawn with its left edge and bottom edge on the right-top corner.
		if (showDeleteBM && isSelected()) {
			//如果需要显示删除标识，且这张图片被选中
			canvas.drawBitmap(deleteBm, rightTop.x, rightTop.y - deleteBm.getHeight(), paint);
		}
	}

	/**
	 * @return 根据中心点、旋转角度和对角线半长，算出指定角度上的顶点坐标
	 */
	public final PointF getPointAtAngle(float shiftableAngle) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Float(shiftableAngle)}, this, changeQuickRedirect, false, 32710, new Class[]{Float.TYPE}, PointF.class);
		if (proxyResult.isSupported) {
			return (PointF) proxyResult.result;
		}
		PointF result = new PointF();
		// Degrees become radians. The canvas y axis points down, so positive angles turn
		// clockwise. For a 200x100 bitmap centered at (300,300) with no rotation, the right-top
		// corner at -26.57 degrees lands at (400,250).
		double a = (mRotation + shiftableAngle) * Math.PI / 180;
		result.x = getPoint().x + (float) (radius * Math.cos(a));
		result.y = getPoint().y + (float) (radius * Math.sin(a));
		return result;
	}

	/**
	 * 是否点击了右上角的删除标识
	 *
	 * @param eventX 点击事件X轴坐标
	 * @param eventY 点击事件Y轴坐标
	 * @return
	 */
	public boolean isInDeleteArea(float eventX, float eventY) {

		Object[] paramsArr = new Object[]{new Float(eventX), new Float(eventY)};
		ChangeQuickRedirect tempChangeQuickRedirect = changeQuickRedirect;
		Class[] clsArr = new Class[2];
		clsArr[0] = Float.TYPE;
		clsArr[1] = Float.TYPE;
		PatchProxyResult proxyResult = PatchProxy.proxy(paramsArr, this, tempChangeQuickRedirect, false, 32709, clsArr, Boolean.TYPE);
		if (proxyResult.isSupported) {
			return (Boolean) proxyResult.result;
		}
		PointF rightTopPoint = getPointRightTop();
		// A box centered on the right-top corner. The left and top bounds are the corner minus
		// half of 1.5 times the icon size, so a 40px icon gives corner.x - 30. The right and
		// bottom bounds come from scaleAndOffsetFloat with the same inputs.
		return eventX >= (rightTopPoint.x - deleteBm.getWidth() * CLOSE_RATIO / 2) &&
				eventX <= StringUtils2.scaleAndOffsetFloat(deleteBm.getWidth(), CLOSE_RATIO, 2, rightTopPoint.x) &&
				eventY >= (rightTopPoint.y - deleteBm.getHeight() * CLOSE_RATIO / 2) &&
				eventY <= StringUtils2.scaleAndOffsetFloat(deleteBm.getHeight(), CLOSE_RATIO, 2, rightTopPoint.y);

	}

	public PointF getPointLeftBottom() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32708, new Class[0], PointF.class);
		if (proxyResult.isSupported) {
			return (PointF) proxyResult.result;
		}
		// Corner offsets from the rotation: left-bottom 180-θ, left-top 180+θ, right-bottom θ,
		// right-top -θ, where θ is centerRotation.
		return getPointAtAngle(180 - centerRotation);
	}

	public PointF getPointLeftTop() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32705, new Class[0], PointF.class);
		if (result.isSupported) {
			return (PointF) result.result;
		}
		return getPointAtAngle(180 + centerRotation);
	}

	public PointF getPointRightBottom() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32707, new Class[0], PointF.class);
		if (result.isSupported) {
			return (PointF) result.result;
		}
		return getPointAtAngle(centerRotation);
	}

	public PointF getPointRightTop() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32706, new Class[0], PointF.class);
		if (result.isSupported) {
			return (PointF) result.result;
		}
		return getPointAtAngle(-centerRotation);
	}

	public Bitmap getDeleteBm() {
		return deleteBm;
	}

	/**
	 * 获取图片高度
	 *
	 * @return 图片高度
	 */
	public int getHeight() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32702, new Class[0], Integer.TYPE);
		if (result.isSupported) {
			return (Integer) result.result;
		}
		// Returns 0 when srcBm has been set to null, since the field is public.
		return srcBm != null ? srcBm.getHeight() : 0;
	}

	public Point getPoint() {
		return mPoint;
	}

	/**
	 * 获取图片旋转角度
	 *
	 * @return 图片旋转角度
	 */
	public float getRotation() {
		return mRotation;
	}

	/**
	 * 获取图片缩放比例
	 *
	 * @return 图片缩放比例
	 */
	public float getScale() {
		return mScale;
	}

	/**
	 * 获取源图片
	 *
	 * @return 源图片
	 */
	public Bitmap getSrcBm() {
		return srcBm;
	}

	/**
	 * 获取图片宽度
	 *
	 * @return 图片宽度
	 */
	public int getWidth() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32701, new Class[0], Integer.TYPE);
		if (result.isSupported) {
			return (Integer) result.result;
		}
		return srcBm != null ? srcBm.getWidth() : 0;
	}

	/**
	 * 方法描述：是否水平翻转
	 */
	public boolean isFlipHorizontal() {
		return flipHorizontal;
	}

	/**
	 * 方法描述：是否竖直翻转
	 */
	public boolean isFlipVertical() {
		return flipVertical;
	}

	public boolean isSelected() {
		return mSelected;
	}

	/**
	 * 设置缩放比例
	 *
	 * @param scale 缩放比例
	 */
	public void setScale(float scale) {
		if (PatchProxy.proxy(new Object[]{new Float(scale)}, this, changeQuickRedirect, false, 32712, new Class[]{Float.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		// Smaller values are ignored rather than clamped; 0.4 leaves the previous scale in place.
		// Writing mScale directly skips both this check and updateBounds.
		if (scale >= MIN_SCALE) {
			mScale = scale;
			updateBounds();
		}
	}
}
