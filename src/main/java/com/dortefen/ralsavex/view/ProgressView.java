/*
 * Draws a circular progress ring with a filled inner circle, an arc for the finished share of max
 * that begins at a set starting angle, an arc for the remainder, a main label, and an optional
 * second label lower down. Each constructor sets the text defaults and then calls init. init
 * derives pixel defaults from the screen density, reads the styled attributes by index, and builds
 * paints from the resulting fields. Paints hold copies of colors, sizes and widths, so setters for
 * those values call invalidateSt(true) to rebuild them. Progress and max changes only request a
 * redraw. Colors, sizes, texts, max, progress and starting angle round-trip through a Bundle on
 * save and restore.
 */
package com.dortefen.ralsavex.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.dortefen.ralsavex.ResourceStyleables;
import com.dortefen.ralsavex.hackdex.Hack;

public class ProgressView extends View {

	/**
	 * Pixel values that init fills in from the display density. They are only fallbacks for
	 * attributes that are absent from the XML.
	 */
	private float default_inner_text_size;
	private float default_stroke_width;
	private float default_text_size;
	private final int default_finished_color = Color.rgb(66, 145, 241);
	private final int default_unfinished_color = Color.rgb(204, 204, 204);
	private final int default_text_color = Color.rgb(66, 145, 241);
	private final int default_inner_text_color = Color.rgb(66, 145, 241);
	private final int default_inner_background_color = Color.TRANSPARENT;
	private final int default_max = 100;
	private final int default_startingDegree = 0;
	/**
	 * A negative fraction marks a label position as unset, so onDraw falls back to half height for
	 * the main label and three quarters of the height for the inner label.
	 */
	private final float default_Percent = -1;

	/**
	 * 保存状态
	 */
	private final String INSTANCE_STATE = "saved_instance";

	/**
	 * 保存状态，文字颜色，字体大小，底部文字颜色，底部文字大小，底部文字底色，尺寸，progress，前缀，后缀
	 */
	private final String INSTANCE_TEXT_COLOR = "text_color";
	/**
	 * Bundle keys shared by onSaveInstanceState and onRestoreInstanceState. A value comes back
	 * only if both methods use the same key.
	 */
	private final String INSTANCE_TEXT_SIZE = "text_size";
	private final String INSTANCE_TEXT = "text";
	private final String INSTANCE_INNER_TEXT_SIZE = "inner_text_size";
	private final String INSTANCE_INNER_TEXT = "inner_text";
	private final String INSTANCE_INNER_TEXT_COLOR = "inner_text_color";
	private final String INSTANCE_FINISHED_STROKE_COLOR = "finished_stroke_color";
	private final String INSTANCE_UNFINISHED_STROKE_COLOR = "unfinished_stroke_color";
	private final String INSTANCE_MAX = "max";
	private final String INSTANCE_PROGRESS = "progress";
	private final String INSTANCE_SUFFIX = "suffix";
	private final String INSTANCE_PREFIX = "prefix";
	private final String INSTANCE_FINISHED_STROKE_WIDTH = "finished_stroke_width";
	private final String INSTANCE_UNFINISHED_STROKE_WIDTH = "unfinished_stroke_width";
	private final String INSTANCE_BACKGROUND_COLOR = "inner_background_color";
	private final String INSTANCE_STARTING_DEGREE = "starting_degree";

	/**
	 * 最小尺寸，padding等
	 */

	private int min_size;

	/**
	 * 画笔
	 */
	private Paint textPaint;
	private Paint innerTextPaint;
	private Paint finishedPaint;
	private Paint unfinishedPaint;
	private Paint innerCirclePaint;

	/**
	 * 画笔相关参数定义
	 */
	private int textColor;
	private int innerTextColor;
	private int finishedStrokeColor;
	private int unfinishedStrokeColor;
	/**
	 * Denominator for the arc angle. setMax accepts only positive values and otherwise keeps the
	 * previous one.
	 */
	private int max;
	private int startingDegree;
	/**
	 * Never clamped below zero. setProgress folds only values greater than max.
	 */
	private int progress;
	private float textSize;
	private float innerTextSize;
	private float finishedStrokeWidth;
	private float unfinishedStrokeWidth;

	/**
	 * 字符显示相关
	 */
	private String suffixText;
	private String prefixText;
	private String text;
	private String innerText;
	/**
	 * Fractions of the view height at which each label is vertically centred. A value of zero or
	 * below selects the default position in onDraw.
	 */
	private float textPercent;
	private float innerTextPercent;

	/**
	 * 背景颜色和圆弧区域
	 */
	private int innerBackgroundColor;
	/**
	 * Allocated once and reset to the current size on every onDraw.
	 */
	private RectF finishedOuterRect;
	private RectF unfinishedOuterRect;

	public int getProgress() {
		return progress;
	}

	/**
	 * A value above max wraps by remainder, so with max 100 a progress of 250 becomes 50. Exactly
	 * 100 is kept and gives a full circle. Paints do not depend on progress, so a plain invalidate
	 * is enough.
	 */
	public void setProgress(int progress) {
		this.progress = progress;
		if (this.progress > max) {
			this.progress %= max;
		}
		invalidate();
	}
	
	/**
	 * The defaults are set before init so that XML strings can override them. A null text makes
	 * onDraw build the label from prefix, progress and suffix.
	 */
	public ProgressView(Context context) {
		super(context);
		progress = 0;
		prefixText = "";
		suffixText = "%";
		text = null;
		init(context, null);
		// 引用 Hack 类
		Class<Hack> c = Hack.class;
	}

	/**
	 * Same defaults as the one-argument constructor, with XML attributes applied on top by init.
	 */
	public ProgressView(Context context, AttributeSet attrs) {
		super(context, attrs);
		progress = 0;
		prefixText = "";
		suffixText = "%";
		text = null;
		init(context, attrs);
		// 引用 Hack 类
		Class<Hack> c = Hack.class;
	}

	/**
	 * defStyleAttr goes only to the superclass. init reads attrs without it.
	 */
	public ProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		progress = 0;
		prefixText = "";
		suffixText = "%";
		text = null;
		init(context, attrs);
		// 引用 Hack 类
		Class<Hack> c = Hack.class;
	}

	/**
	 * The steps must run in this order: density-based defaults, then rectangles, then attributes,
	 * then paints. Each step reads fields written by the one before it.
	 */
	private void init(Context context, AttributeSet attrs) {
		// 初始化默认属性
		float scale = getResources().getDisplayMetrics().density;
		// With density 1.5, min_size is 150 px and the default stroke width is 15 px. The default
		// text sizes come out at 15 px.
		min_size = (int) (100 * scale + 0.5);
		default_stroke_width = (int) (10 * scale + 0.5);
		default_inner_text_size = default_text_size = (int) (10 * scale + 0.5);

		finishedOuterRect = new RectF();
		unfinishedOuterRect = new RectF();

		// With null attrs, as in the one-argument constructor, every getter below returns its
		// default. recycle hands the array back to the framework once all values have been copied
		// out.
		TypedArray attributes = context.obtainStyledAttributes(attrs, ResourceStyleables.RoundProgress);
		initByAttributes(attributes);
		attributes.recycle();
		initPainters();
	}

	/**
	 * Creates fresh Paint objects on every call. A changed color, size or width reaches drawing
	 * only after this runs again.
	 */
	protected void initPainters() {
		textPaint = new TextPaint();
		textPaint.setColor(textColor);
		textPaint.setTextSize(textSize);
		textPaint.setAntiAlias(true);

		innerTextPaint = new TextPaint();
		innerTextPaint.setColor(innerTextColor);
		innerTextPaint.setTextSize(innerTextSize);
		innerTextPaint.setAntiAlias(true);

		// The arc paints use STROKE so only the ring outline is drawn. innerCirclePaint keeps the
		// default fill style, so the inner circle is solid.
		finishedPaint = new Paint();
		finishedPaint.setColor(finishedStrokeColor);
		finishedPaint.setStyle(Paint.Style.STROKE);
		finishedPaint.setAntiAlias(true);
		finishedPaint.setStrokeWidth(finishedStrokeWidth);

		unfinishedPaint = new Paint();
		unfinishedPaint.setColor(unfinishedStrokeColor);
		unfinishedPaint.setStyle(Paint.Style.STROKE);
		unfinishedPaint.setAntiAlias(true);
		unfinishedPaint.setStrokeWidth(unfinishedStrokeWidth);

		innerCirclePaint = new Paint();
		innerCirclePaint.setColor(innerBackgroundColor);
		innerCirclePaint.setAntiAlias(true);
	}

	/**
	 * Reads each field from a fixed index of the styleable array passed in by init. An absent
	 * entry yields the matching default.
	 */
	protected void initByAttributes(TypedArray attributes) {
		finishedStrokeColor = attributes.getColor(3, default_finished_color);
		unfinishedStrokeColor = attributes.getColor(2, default_unfinished_color);
		textColor = attributes.getColor(7, default_text_color);
		textSize = attributes.getDimension(6, default_text_size);
		// max must be set before progress, because setProgress folds values above the current max.
		setMax(attributes.getInt(1, default_max));
		setProgress(attributes.getInt(0, 0));
		finishedStrokeWidth = attributes.getDimension(4, default_stroke_width);
		unfinishedStrokeWidth = attributes
				.getDimension(5, default_stroke_width);

		// Strings replace the constructor defaults only when present, so an absent prefix stays
		// empty and an absent suffix stays "%".
		if (attributes.getString(8) != null) {
			prefixText = attributes.getString(8);
		}
		if (attributes.getString(9) != null) {
			suffixText = attributes.getString(9);
		}
		if (attributes.getString(10) != null) {
			text = attributes.getString(10);
		}

		innerBackgroundColor = attributes.getColor(11, default_inner_background_color);
		innerTextSize = attributes.getDimension(13, default_inner_text_size);
		innerTextColor = attributes.getColor(14, default_inner_text_color);
		// Read without a fallback, so innerText stays null when absent and onDraw then skips the
		// inner label.
		innerText = attributes.getString(12);
		startingDegree = attributes.getInt(15, default_startingDegree);

		textPercent = attributes.getFloat(16, default_Percent);
		innerTextPercent = attributes.getFloat(17, default_Percent);
	}

	/**
	 * Pass true after changing anything a paint copies; pass false when only progress-like state
	 * changed.
	 */
	public void invalidateSt(boolean reInitPainters) {
		if (reInitPainters) {
			initPainters();
		}
		invalidate();
	}
	

	/**
	 * 获取完成颜色宽度 Get width of finished arc stroke
	 * 
	 * @return returns width
	 */
	public float getFinishedStrokeWidth() {
		return finishedStrokeWidth;
	}


	/**
	 * 设置完成颜色宽度 Set width of finished arc stroke
	 * 
	 * @param finishedStrokeWidth
	 *            new width
	 */
	public void setFinishedStrokeWidth(float finishedStrokeWidth) {
		this.finishedStrokeWidth = finishedStrokeWidth;
		this.invalidateSt(true);
	}

	/**
	 * 获取未完成颜色的圈的宽度
	 * 
	 * @return returns width
	 */
	public float getUnfinishedStrokeWidth() {
		return unfinishedStrokeWidth;
	}

	/**
	 * 设置未完成的颜色的圈的宽度
	 * 
	 * @param unfinishedStrokeWidth
	 *            new width
	 */
	public void setUnfinishedStrokeWidth(float unfinishedStrokeWidth) {
		this.unfinishedStrokeWidth = unfinishedStrokeWidth;
		this.invalidateSt(true);
	}

	/**
	 * The casts avoid integer division: progress 30 with max 120 gives 0.25 × 360 = 90 degrees,
	 * where int arithmetic would give 0.
	 */
	private float getProgressAngle() {
		return (float)getProgress() / (float)max  * 360f;
	}
	
	/**
	 * 空实现
	 */
	public void setFormat() {

	}

	public int getMax() {
		return max;
	}

	/**
	 * Zero or negative input is ignored without any redraw, leaving the earlier max in place.
	 */
	public void setMax(int max) {
		if (max > 0) {
			this.max = max;
			invalidate();
		}
	}

	/**
	 * 获取字体大小 Get progress text size.
	 * 
	 * @return progress text size
	 */
	public float getTextSize() {
		return textSize;
	}

	/**
	 * 设置字体大小 Set progress text size
	 */
	public void setTextSize(float textSize) {
		this.textSize = textSize;
		this.invalidateSt(true);
	}

	/**
	 * 获取文字颜色 Get progress text color.
	 * 
	 * @return progress text color.
	 */
	public int getTextColor() {
		return textColor;
	}

	/**
	 * 设置文字颜色 Set progress text color.
	 */
	public void setTextColor(int textColor) {
		this.textColor = textColor;
		this.invalidateSt(true);
	}

	/**
	 * 完成颜色 Get progress circle finished color.
	 * 
	 * @return progress circle finished color.
	 */
	public int getFinishedStrokeColor() {
		return finishedStrokeColor;
	}

	/**
	 * 设置完成颜色 Set progress circle finished color.
	 */
	public void setFinishedStrokeColor(int finishedStrokeColor) {
		this.finishedStrokeColor = finishedStrokeColor;
		this.invalidateSt(true);
	}

	/**
	 * 获取未完成颜色 Get progress circle unfinished color.
	 * 
	 * @return progress circle unfinished color.
	 */
	public int getUnfinishedStrokeColor() {
		return unfinishedStrokeColor;
	}

	/**
	 * 设置未完成颜色 Set progress circle unfinished color.
	 */
	public void setUnfinishedStrokeColor(int unfinishedStrokeColor) {
		this.unfinishedStrokeColor = unfinishedStrokeColor;
		this.invalidateSt(true);
	}

	/**
	 * 获取显示的文字 Get custom text
	 * 
	 * @return returns string text
	 */
	public String getText() {
		return text;
	}

	/**
	 * 设置显示的文字 Set custom text
	 */
	public void setText(String text, boolean invaildate) {
		this.text = text;
		if (invaildate) {
			this.invalidateSt(true);
		}
	}

	/**
	 * 获取单位 Get progress unit text
	 * 
	 * @return progress unit text
	 */
	public String getSuffixText() {
		return this.suffixText;
	}

	/**
	 * 设置单位 Set progress unit text
	 */
	public void setSuffixText(String suffixText) {
		this.suffixText = suffixText;
		this.invalidateSt(true);
	}

	/**
	 * 获取前缀 Get prefix of progress.
	 * 
	 * @return prefix of progress
	 */
	public String getPrefixText() {
		return this.prefixText;
	}

	/**
	 * 设置前缀 Set prefix of progress.
	 */
	public void setPrefixText(String prefixText) {
		this.prefixText = prefixText;
		this.invalidateSt(true);
	}

	/**
	 * 获取内圈背景颜色
	 */
	public int getInnerBackgroundColor() {
		return innerBackgroundColor;
	}

	/**
	 * 设置内圈背景颜色
	 */
	public void setInnerBackgroundColor(int innerBackgroundColor) {
		this.innerBackgroundColor = innerBackgroundColor;
		this.invalidateSt(true);
	}


	/**
	 * 获取内层显示的文字
	 */
	public String getInnerText() {
		return innerText;
	}

	/**
	 * 设置内层显示的文字 Set custom text
	 */
	public void setInnerText(String innerText) {
		this.innerText = innerText;
		this.invalidateSt(true);
	}

	/**
	 * 获取内层文字的大小
	 */
	public float getInnerTextSize() {
		return innerTextSize;
	}

	/**
	 * 设置内层文字的大小
	 */
	public void setInnerTextSize(float innerTextSize) {
		this.innerTextSize = innerTextSize;
		this.invalidateSt(true);
	}

	/**
	 * 获取内层文字颜色
	 */
	public int getInnerTextColor() {
		return innerTextColor;
	}

	/**
	 * 设置内层文字颜色
	 */
	public void setInnerTextColor(int innerTextColor) {
		this.innerTextColor = innerTextColor;
		this.invalidateSt(true);
	}

	/**
	 * 获取起始角度
	 */
	public int getStartingDegree() {
		return startingDegree;
	}

	/**
	 * 设置起始角度
	 */
	public void setStartingDegree(int startingDegree) {
		this.startingDegree = startingDegree;
		this.invalidateSt(true);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int widthSize = measure(widthMeasureSpec);
		int heightSize = measure(heightMeasureSpec);

		setMeasuredDimension(widthSize, heightSize);
	}

	/**
	 * EXACTLY takes the spec size. AT_MOST takes the smaller of min_size and the limit, so 150
	 * against a limit of 120 gives 120. UNSPECIFIED takes min_size.
	 */
	private int measure(int measureSpec) {
		int result = 0;
		int specMode = MeasureSpec.getMode(measureSpec);
		int specSize = MeasureSpec.getSize(measureSpec);

		if (specMode == MeasureSpec.EXACTLY) {
			result = specSize;
		} else {
			result = min_size;
			if (specMode == MeasureSpec.AT_MOST) {
				result = Math.min(result, specSize);
			}
		}

		return result;
	}

	/**
	 * Recomputes the geometry from the current size on each draw. Drawing order puts the inner
	 * circle first, then both arcs, then the labels on top.
	 */
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int width = this.getWidth();
		int height = this.getHeight();
		// Both arcs share the same rectangle, so each arc draws on the same circle. Both are
		// inset by the wider of the two strokes.
		float delta = Math.max(finishedStrokeWidth, unfinishedStrokeWidth);
		finishedOuterRect.set(delta, delta, width - delta, height - delta);
		unfinishedOuterRect.set(delta, delta, width - delta, height - delta);

		// With width 200 and both strokes 15, the radius is (200 − 15 + 0) / 2 = 92.5. With
		// strokes 20 and 10, it is (200 − 10 + 10) / 2 = 100.
		float innerCircleRadius = (width - Math.min(finishedStrokeWidth, unfinishedStrokeWidth) + Math.abs(finishedStrokeWidth - unfinishedStrokeWidth)) / 2f;
		canvas.drawCircle(width / 2f, height / 2f, innerCircleRadius, innerCirclePaint);
		// With start 0 and progress 25 of 100, the finished arc sweeps 90 degrees from 0. The
		// unfinished arc starts at 90 and sweeps 270, so together they close the circle. Angles
		// follow Canvas rules: 0 is the 3 o'clock position and positive runs clockwise.
		canvas.drawArc(finishedOuterRect, getStartingDegree(), getProgressAngle(), false, finishedPaint);
		canvas.drawArc(unfinishedOuterRect, getStartingDegree() + getProgressAngle(), 360 - getProgressAngle(), false, unfinishedPaint);

		// A custom text wins. Otherwise progress 42 with the defaults gives "" + 42 + "%" = "42%".
		String text = this.text != null? this.text : prefixText + progress + suffixText;
		float percent = 0.0f;
		if (!TextUtils.isEmpty(text)) {
			// ascent is negative and descent positive. For ascent −14 and descent 4 the sum is
			// −10, so the baseline lands at percent + 5 and centres the glyphs on percent.
			// Horizontally, the text is centred by subtracting its measured width from the view
			// width.
			float textHeight = textPaint.descent() + textPaint.ascent();
			if (textPercent > 0) {
				percent = height * textPercent;
			} else {
				percent = height / 2.0f;
			}
			canvas.drawText(text, (width - textPaint.measureText(text)) / 2.0f, percent - textHeight / 2.0f, textPaint);
		}
		
		if (!TextUtils.isEmpty(innerText)) {
			// The size is reapplied on every draw, so the inner text uses innerTextSize even if
			// the paint was changed elsewhere.
			innerTextPaint.setTextSize(innerTextSize);
			float textHeight = innerTextPaint.descent() + innerTextPaint.ascent();
			if (innerTextPercent > 0) {
				percent = height * innerTextPercent;
			} else {
				// Without a set fraction, the inner label sits at three quarters of the height,
				// below the main label's default half-height position.
				percent = height * 3 / 4.0f;
			}
			percent = percent - textHeight / 2.0f;
			canvas.drawText(getInnerText(), (width - innerTextPaint.measureText(getInnerText())) / 2.0f, percent, innerTextPaint);
		}
	}

	@Override
	protected Parcelable onSaveInstanceState() {
		// Wraps the superclass state inside the same Bundle under INSTANCE_STATE, so
		// onRestoreInstanceState can unwrap it before passing it on.
		Bundle bundle = new Bundle();

		bundle.putParcelable(INSTANCE_STATE, super.onSaveInstanceState());
		bundle.putInt(INSTANCE_TEXT_COLOR, getTextColor());
		bundle.putFloat(INSTANCE_TEXT_SIZE, getTextSize());
		bundle.putFloat(INSTANCE_INNER_TEXT_SIZE, getInnerTextSize());
		bundle.putFloat(INSTANCE_INNER_TEXT_COLOR, getInnerTextColor());
		bundle.putString(INSTANCE_INNER_TEXT, getInnerText());
		bundle.putInt(INSTANCE_INNER_TEXT_COLOR, getInnerTextColor());
		bundle.putInt(INSTANCE_FINISHED_STROKE_COLOR, getFinishedStrokeColor());
		bundle.putInt(INSTANCE_UNFINISHED_STROKE_COLOR, getUnfinishedStrokeColor());
		bundle.putInt(INSTANCE_MAX, getMax());
		bundle.putInt(INSTANCE_STARTING_DEGREE, getStartingDegree());
		bundle.putInt(INSTANCE_PROGRESS, getProgress());
		bundle.putString(INSTANCE_SUFFIX, getSuffixText());
		bundle.putString(INSTANCE_PREFIX, getPrefixText());
		bundle.putString(INSTANCE_TEXT, getText());
		bundle.putFloat(INSTANCE_FINISHED_STROKE_WIDTH, getFinishedStrokeWidth());
		bundle.putFloat(INSTANCE_UNFINISHED_STROKE_WIDTH, getUnfinishedStrokeWidth());
		bundle.putInt(INSTANCE_BACKGROUND_COLOR, getInnerBackgroundColor());
		
		return bundle;
	}

	/**
	 * A state that is not a Bundle goes straight to the superclass unchanged.
	 */
	@Override
	protected void onRestoreInstanceState(Parcelable state) {
		if (state instanceof Bundle) {
			Bundle bundle = (Bundle) state;
			this.textColor = bundle.getInt(INSTANCE_TEXT_COLOR);
			this.textSize = bundle.getFloat(INSTANCE_TEXT_SIZE);
			this.innerTextSize = bundle.getFloat(INSTANCE_INNER_TEXT_SIZE);
			this.innerText = bundle.getString(INSTANCE_INNER_TEXT);
			this.innerTextColor = bundle.getInt(INSTANCE_INNER_TEXT_COLOR);
			this.finishedStrokeColor = bundle
					.getInt(INSTANCE_FINISHED_STROKE_COLOR);
			this.unfinishedStrokeColor = bundle
					.getInt(INSTANCE_UNFINISHED_STROKE_COLOR);
			this.finishedStrokeWidth = bundle
					.getFloat(INSTANCE_FINISHED_STROKE_WIDTH);
			this.unfinishedStrokeWidth = bundle
					.getFloat(INSTANCE_UNFINISHED_STROKE_WIDTH);
			this.innerBackgroundColor = bundle.getInt(INSTANCE_BACKGROUND_COLOR);
			// Paints are rebuilt from the restored fields before any redraw. setMax then runs
			// ahead of setProgress so that folding uses the restored max.
			this.initPainters();
			this.setMax(bundle.getInt(INSTANCE_MAX));
			this.setStartingDegree(bundle.getInt(INSTANCE_STARTING_DEGREE));
			this.setProgress(bundle.getInt(INSTANCE_PROGRESS));
			this.prefixText = bundle.getString(INSTANCE_PREFIX);
			this.suffixText = bundle.getString(INSTANCE_SUFFIX);
			this.text = bundle.getString(INSTANCE_TEXT);
			// The superclass receives only its own nested state, never this Bundle itself.
			super.onRestoreInstanceState(bundle.getParcelable(INSTANCE_STATE));
			return;
		}
		super.onRestoreInstanceState(state);
	}
}
