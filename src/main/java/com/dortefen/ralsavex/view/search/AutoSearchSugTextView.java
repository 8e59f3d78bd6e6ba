/*
 * Draws a right-aligned row of pill-shaped labels from a list of SearchWordLabVo inside a TextView
 * and reports taps on them. setLabList stores the list, makes one hit rectangle per label and
 * shows or hides the view. onDraw works out how many labels fit, paints them and records each
 * painted label's bounds in mRectFs. A DOWN inside a recorded rectangle claims the gesture. A
 * matching UP that comes soon enough and close enough to the DOWN calls OnLabClickListener and
 * then fires click tracking.
 */
package com.dortefen.ralsavex.view.search;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.search.SearchWordLabVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.coreutils.interf.MathUtil;
import com.ralsavex.zpm.ClickCommonParams;
import com.ralsavex.zpm.ZPMManager;

import app.util.AppHelper;

import java.util.List;

public final class AutoSearchSugTextView extends TextView {

	/**
	 * Read by every PatchProxy.proxy call in this class; when a call reports isSupported, the
	 * method returns at once (or returns the proxied result) and skips its own body.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * 列表当前位置索引
	 */
	private int position = -1;
	/**
	 * Set only by setLabList, which stores null instead of an empty list, so a non-null value here
	 * holds at least one label.
	 */
	private List<SearchWordLabVo> labList;

	/**
	 * One hit rectangle per label, sized to match labList; onDraw fills only the labels it paints,
	 * and the rest stay at zero size, which RectF.contains never matches.
	 */
	private RectF[] mRectFs;
	/**
	 * Gap between labels, and also the movement tolerance for a click in distanceXY; the values
	 * 10, 34 and 4 remain only when getResources() is null in initView.
	 */
	private float defaultSpace = 10;
	private float defaultPadding = 34;
	/**
	 * Overwritten on every onDraw with half the inner height, so the value from initView is only
	 * used until the first draw.
	 */
	private float defaultCorner = 4;
	private Paint mBackPaint;

	private OnLabClickListener labClickListener;
	private Object extObj;

	private float touchX;
	private float touchY;
	private long touchTime;
	/**
	 * Longest time in milliseconds from DOWN to UP that distanceXY still accepts as a click.
	 */
	private long timeout = 320;

	public AutoSearchSugTextView(Context context) {
		super(context);
		initView(context, null);
	}

	public AutoSearchSugTextView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		initView(context, attrs);
	}

	public AutoSearchSugTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView(context, attrs);
	}

	/**
	 * Discards any listener, so taps reach callers only through OnLabClickListener.
	 */
	@Deprecated
	@Override
	public void setOnClickListener(@Nullable View.OnClickListener l) {
	}

	private void initView(Context context, AttributeSet attrs) {
		if (PatchProxy.proxy(new Object[]{context, attrs}, this, changeQuickRedirect, false, 32433, new Class[]{Context.class, AttributeSet.class}, Void.TYPE).isSupported) {
			return;
		}
		mBackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mBackPaint.setColor(AppHelper.getColor2(R.color.fl));

		Resources resources = getResources();
		if (null != resources) {
			DisplayMetrics displayMetrics = resources.getDisplayMetrics();
			MathUtil mathUtil = UtilExport.MATH;
			// applyDimension with COMPLEX_UNIT_PX returns its input unchanged, so the three fields
			// end up holding dp2px(5), dp2px(17) and dp2px(2).
			defaultSpace = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, mathUtil.dp2px(5), displayMetrics);
			defaultPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, mathUtil.dp2px(17), displayMetrics);
			defaultCorner = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, mathUtil.dp2px(2), displayMetrics);
		}
	}

	/**
	 * 数据更新后触发，可自动设置是否需要显示
	 *
	 * @param labList
	 */
	public void setLabList(List<SearchWordLabVo> labList) {
		if (PatchProxy.proxy(new Object[]{labList}, this, changeQuickRedirect, false, 32434, new Class[]{List.class}, Void.TYPE).isSupported) {
			return;
		}
		this.labList = labList;
		int size = (null == labList) ? 0 : labList.size();
		// A null or empty list clears both the list and the rectangles and hides the view, so
		// onDraw and the touch handlers then find nothing to draw or hit.
		if (size > 0) {
			setVisibility(VISIBLE);
			// A fresh array each time keeps its length equal to the new list size, which onDraw
			// checks before drawing.
			mRectFs = new RectF[size];
			for (int index = 0; index < size; index++) {
				mRectFs[index] = new RectF();
			}
		} else {
			mRectFs = null;
			this.labList = null;
			setVisibility(GONE);
		}
		postInvalidate();
	}

	public void setExtObj(Object extObj) {
		this.extObj = extObj;
	}

	public void setOnLabClickListener(@Nullable OnLabClickListener labClickListener) {
		this.labClickListener = labClickListener;
	}

	@Nullable
	private SearchWordLabVo getSearchWordLab(int index) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 32435, new Class[]{int.class}, SearchWordLabVo.class);
		if (result.isSupported) {
			return (SearchWordLabVo) result.result;
		}
		// Returns null for a negative index, a missing list or an index past the end.
		if (index < 0 || null == labList) {
			return null;
		}
		final int size = labList.size();
		if (size == 0 || index >= size) {
			return null;
		}
		return labList.get(index);
	}

	@Override
	public void onDraw(Canvas canvas) {
		if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 32436, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
			return;
		}
		super.onDraw(canvas);
		int size = (null == labList) ? 0 : labList.size();
		// Also skips drawing when the rectangle array is longer than the list, because indexing
		// mRectFs by list position assumes the two lengths match.
		if (size <= 0 || null == mRectFs || mRectFs.length > size) {
			return;
		}
		int width = getMeasuredWidth();
		int height = getMeasuredHeight();
		// Makes each label a pill; the division is on ints, so an inner height of 33 px gives a
		// radius of 16.
		defaultCorner = (height - getPaddingTop() - getPaddingBottom()) / 2;
		TextPaint textPaint = getPaint();
		Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
		// Offset from the vertical centre to the baseline; drawing text at height / 2 plus this
		// value centres the font's top-to-bottom box in the view.
		float distance = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;

		// Zeroes every rectangle so labels that no longer fit cannot be tapped.
		resetRectFs();
		float totalWidth = 0;
		int circulation = -1;
		// Counts from index 0 how many labels fit, each costing text width plus two paddings plus
		// one space. With width 300, padding 10, space 5 and texts of 40, 60 and 100 px, the
		// running totals are 65, 150 and 275, so circulation becomes 2; a fourth label of 20 px
		// would need 315 and end the loop.
		for (int index = 0; index < size; index++) {
			SearchWordLabVo item = labList.get(index);
			String text = item.getShowWord();
			float textWidth = textPaint.measureText(text);
			if (totalWidth + textWidth + defaultSpace + defaultPadding + defaultPadding > width) {
				break;
			}
			totalWidth += (textWidth + defaultSpace + defaultPadding + defaultPadding);
			circulation = index;
		}
		final int paddingTop = getPaddingTop();
		final int paddingBottom = getPaddingBottom();
		float xStart = 0;
		// Walks from the last fitting label back to index 0, starting at the right edge, so the
		// labels keep list order from left to right and sit flush right; with circulation at -1
		// nothing is drawn.
		for (int index2 = circulation; index2 >= 0; index2--) {
			SearchWordLabVo item = labList.get(index2);
			String text = item.getShowWord();
			float textWidth = textPaint.measureText(text);

			float right = width - xStart;
			float left = right - textWidth - defaultPadding * 2;
			RectF rectF = mRectFs[index2];
			rectF.set(left, paddingTop, right, height - paddingBottom);
			canvas.drawRoundRect(rectF, defaultCorner, defaultCorner, mBackPaint);
			// After painting, the rectangle is stretched by the top and bottom padding so a tap
			// anywhere in the view's height hits the label.
			rectF.set(rectF.left, rectF.top - paddingTop, rectF.right, rectF.bottom + paddingBottom);

			canvas.drawText(text, right - textWidth - defaultPadding, height / 2 + distance, textPaint);
			xStart += (textWidth + defaultSpace + defaultPadding + defaultPadding);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 32438, new Class[]{MotionEvent.class}, Boolean.TYPE);
		if (result.isSupported) {
			return (Boolean) result.result;
		}
		final int action = event.getAction();
		switch (action) {
			case MotionEvent.ACTION_DOWN:
				// Only DOWN and UP are handled here; every other action falls through to TextView.
				return dispatchUserTouchDown(event);
			case MotionEvent.ACTION_UP:
				return dispatchUserTouchUp(event);
			default:
				break;
		}
		return super.onTouchEvent(event);
	}

	private boolean dispatchUserTouchDown(MotionEvent event) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 32439, new Class[]{MotionEvent.class}, Boolean.TYPE);
		if (result.isSupported) {
			return (Boolean) result.result;
		}
		// The touch point and time are recorded below even when no label is hit, so they always
		// describe the latest DOWN.
		if (null == mRectFs || mRectFs.length == 0) {
			return false;
		}
		float x = event.getX();
		float y = event.getY();
		touchX = x;
		touchY = y;
		touchTime = SystemClock.elapsedRealtime();
		for (RectF rectF : mRectFs) {
			if (rectF.contains(x, y)) {
				// Returning true keeps the following events of this gesture coming to this view,
				// which is how the UP reaches dispatchUserTouchUp.
				return true;
			}
		}
		return false;
	}

	private boolean dispatchUserTouchUp(MotionEvent event) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 32440, new Class[]{MotionEvent.class}, Boolean.TYPE);
		if (result.isSupported) {
			return (Boolean) result.result;
		}
		float x = event.getX();
		float y = event.getY();
		if (null == labClickListener) {
			return false;
		}
		// The UP must also land inside a label's rectangle; the first rectangle found decides the
		// index.
		if (distanceXY(touchX, x, touchY, y)) {
			int size = (null == mRectFs) ? 0 : mRectFs.length;
			for (int index = 0; index < size; index++) {
				if (mRectFs[index].contains(x, y)) {
					SearchWordLabVo labVo = getSearchWordLab(index);
					// The listener receives the list position from setPosition (or -1 if it was
					// never set), the label index and extObj.
					labClickListener.onLabClick(this, labVo, position, index, extObj);
					ZPMManager zpmManager = ZPMManager.instance;
					ClickCommonParams.ClickCommonParamsBuilder builder = new ClickCommonParams.ClickCommonParamsBuilder();
					builder.sortName = labVo.getSearchWord();
					// The sortName is bound before autoTrackOnClick runs so the tracked click
					// carries the tapped label's search word.
					zpmManager.bindClickCommonParams(this, builder.build());
					AutoTrackClick.INSTANCE.autoTrackOnClick(this);
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * 判断距离是否是Click
	 *
	 * @param downX down时的x
	 * @param upX   up时的x
	 * @param downY down时的y
	 * @param upY   up时的y
	 * @return 是否是click事件
	 */
	private boolean distanceXY(float downX, float upX, float downY, float upY) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{new Float(downX), new Float(upX), new Float(downY), new Float(upY)}, this, changeQuickRedirect, false, 32441, new Class[]{float.class, float.class, float.class, float.class}, Boolean.TYPE);
		if (result.isSupported) {
			return (Boolean) result.result;
		}
		// Measures elapsed time from the touchTime field set on DOWN, not from the parameters.
		final long distanceTime = SystemClock.elapsedRealtime() - touchTime;
		if (distanceTime > timeout) {
			return false;
		}
		float disX = Math.abs(downX - upX);
		float disY = Math.abs(downY - upY);
		// Both axes must move at most defaultSpace; if that is 10 px, a 10 px drift still counts
		// as a click and 11 px does not.
		return !(disX > defaultSpace) && !(disY > defaultSpace);
	}

	private void resetRectFs() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32437, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		int size = (null == mRectFs) ? 0 : mRectFs.length;
		for (int index = 0; index < size; index++) {
			mRectFs[index].set(0, 0, 0, 0);
		}
	}

	public void setPosition(int position) {
		this.position = position;
	}

	/**
	 * 搜索标签的点击事件
	 */
	public interface OnLabClickListener {
		/**
		 * 标签点击回调
		 *
		 * @param v        自身
		 * @param labVo    标签数据
		 * @param position 列表当前位置索引
		 * @param posLab   标签索引
		 * @param extObj   拓展变量
		 * @return 本次事件时否被截获
		 */
		public boolean onLabClick(View v, @Nullable SearchWordLabVo labVo, int position, int posLab, Object extObj);
	}
}
