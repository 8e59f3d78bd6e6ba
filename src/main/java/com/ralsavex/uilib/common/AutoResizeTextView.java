package com.ralsavex.uilib.common;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.coreutils.impl.UtilExport;

import app.module.uilib.res.Styleables;

/**
 * 可以自动调整TextSize
 *
 */
public class AutoResizeTextView extends ZZTextView {

	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * Contract for one trial size: negative means the text fits, positive means it does not. The
	 * tester built in the constructor never returns 0.
	 */
	public interface SizeTester
	{
		/**
		 *
		 * @param suggestedSize  Size of text to be tested
		 * @return
		 * a negative int if text fits into the available width with this size;
		 * a positive int otherwise.
		 */
		int onTestSize(int suggestedSize);
	}

	public float targetTextSize;
	public float minTextSize;

	public boolean sizeReady = false;

	public TextPaint testPaint;

	public SizeTester sizeTester;
	/**
	 * Written by resizeText() just before any trial, and read by sizeTester, so onTestSize() is
	 * only meaningful inside resizeText().
	 */
	public int availableWidth;

	// maximum width of the text, -1 if not set
	public int maxTextLength = -1;


	public AutoResizeTextView(Context context) {
		this(context, null, android.R.attr.textViewStyle);
	}

	public AutoResizeTextView(Context context, AttributeSet attrs) {
		this(context, attrs, android.R.attr.textViewStyle);
	}

	/**
	 * @param context
	 * @param attrs
	 * @param defStyle
	 */
	public AutoResizeTextView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		if (attrs != null) {
			TypedArray a = context.obtainStyledAttributes(attrs, Styleables.AutoResizeTextView, defStyle, 0);
			// Maximum width in pixels. It stays -1 when the attribute is absent.
			maxTextLength = (int) a.getDimension(Styleables.AutoResizeTextView_maxTextLength, -1 );
			a.recycle();
		}

		//default  MinTextSize = 1dp
		minTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, UtilExport.MATH.dp2px(1), getResources().getDisplayMetrics());
		// Applying COMPLEX_UNIT_PX returns the value unchanged, so minTextSize is simply dp2px(1)
		// in pixels.
		targetTextSize = getTextSize();//default
		//auto resize,force is  setSingleLine
		setSingleLine();

		/**
		 * 如果在xml中没有设置textsize 强制最小默认30dp
		 */
		if(targetTextSize <= minTextSize){
			// Example: at density 3 the minimum is 3px, so a size of 3px or less becomes 30dp,
			// which is 90px.
			targetTextSize = UtilExport.MATH.dp2px(30);
		}
		// Trial sizes go to this copy of the paint, so measuring never changes the size the view
		// draws with.
		testPaint = new TextPaint(getPaint());
		testPaint.setTextSize(targetTextSize);

		sizeTester = new SizeTester() {

			@Override
			public int onTestSize(int suggestedSize) {
				PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(suggestedSize)}, this, changeQuickRedirect, false, 90224, new Class[]{Integer.TYPE}, Integer.TYPE);
				if (result.isSupported) {
					return (Integer) result.result;
				}
				// Measure the transformed text, such as all-caps or password dots, because that is
				// what gets drawn.
				testPaint.setTextSize(suggestedSize);
				TransformationMethod transformationMethod = getTransformationMethod();
				String text;
				if (transformationMethod != null) {
					text = transformationMethod.getTransformation(getText(),AutoResizeTextView.this).toString();
				} else {
					text = getText().toString();
				}
				// Strict comparison: text exactly as wide as availableWidth counts as not fitting.
				if (availableWidth > testPaint.measureText(text)) {
					return -1;
				} else {
					return 1;
				}
			}
		};

		// Set last. Overridden setTextSize() calls made from the super constructor reach
		// resizeText() while this is still false, so they return before the fields exist.
		sizeReady = true;
	}

	/**
	 * Re size the font so the specified text finishes in the visible
	 * area.
	 */
	public final void resizeText() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90218, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		if (!sizeReady) return ;
		//count available width
		availableWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
		// Skips work before the first layout, when the measured width is still 0.
		if (availableWidth <= 0) return;

		// 重新检测了最大宽度
		int maxW = maxTextLength-getPaddingLeft()-getPaddingRight();
		if(maxW>0) availableWidth = maxW;

		int high = (int) targetTextSize;

		if (!PatchProxy.proxy(new Object[]{new Integer(high)}, this, changeQuickRedirect, false, 90219, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
			// text already fits with the target size, no need to search
			if(sizeTester.onTestSize(high) < 0){
				// Spanned text is drawn one pixel smaller, for example 40 becomes 39. Sizes of 1
				// are left as they are.
				if(getText() instanceof Spanned){
					// 兼容富文本
					if(high>1)
						high = high-1;
				}
				// Calling super keeps targetTextSize as the requested size and avoids re-entering
				// the overrides below.
				super.setTextSize(TypedValue.COMPLEX_UNIT_PX, high);
			}else{
				int low = (int) minTextSize;
				int mid = low;

				PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(low), new Integer(high), this.sizeTester}, this, changeQuickRedirect, false, 90220, new Class[]{Integer.TYPE, Integer.TYPE, SizeTester.class}, Integer.TYPE);
				if (!result.isSupported) {
					// binary search; mid holds the best size found so far
					while (low <= high) {
						// The unsigned shift halves the sum without int overflow.
						int probe = (low + high) >>> 1;
						int midValCmp = sizeTester.onTestSize(probe);
						if (midValCmp < 0) {
							mid = low;
							low = probe + 1;
						} else if (midValCmp > 0) {
							high = probe - 1;
							mid = high;
						} else {
							mid = probe;
							break;
						}
					}
				} else {
					mid = (Integer) result.result;
				}
				if(getText() instanceof Spanned){
					// 兼容富文本
					if(mid>1)
						mid = mid-1;
				}
				super.setTextSize(TypedValue.COMPLEX_UNIT_PX, mid);
			}
		}
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (PatchProxy.proxy(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, 90223, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// Must run after super.onMeasure() because resizeText() reads getMeasuredWidth().
		resizeText();
	}

	@Override
	public void onSizeChanged(int w, int h, int oldw, int oldh) {
		if (PatchProxy.proxy(new Object[]{new Integer(w), new Integer(h), new Integer(oldw), new Integer(oldh)}, this, changeQuickRedirect, false, 90222, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		super.onSizeChanged(w, h, oldw, oldh);
		// only when a maximum width is set
		if( maxTextLength>0){
			if(w!=oldw)
				resizeText();
		}
	}

	@Override
	public void onTextChanged(CharSequence text, int start, int before, int after) {
		if (PatchProxy.proxy(new Object[]{text, new Integer(start), new Integer(before), new Integer(after)}, this, changeQuickRedirect, false, 90221, new Class[]{CharSequence.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		super.onTextChanged(text, start, before, after);
		// only when a maximum width is set
		if( maxTextLength>0){
			// Empty text is not measured.
			if(!TextUtils.isEmpty(text))
				resizeText();
		}
	}


	/**
	 * Sets the target text size in the given unit; the size actually
	 * used is chosen by resizeText().
	 */
	@Override
	public void setTextSize(int unit, float size) {
		if (PatchProxy.proxy(new Object[]{new Integer(unit), new Float(size)}, this, changeQuickRedirect, false, 90215, new Class[]{Integer.TYPE, Float.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		Context c = getContext();
		Resources r;

		if (c == null)
			r = Resources.getSystem();
		else
			r = c.getResources();

		// Converted to pixels. Resources.getSystem() is the fallback when no context is available.
		targetTextSize = TypedValue.applyDimension(unit, size, r.getDisplayMetrics());
		resizeText();
	}

	/**
	 * Sets the target text size; the size actually used is chosen by
	 * resizeText().
	 */
	@Override
	public void setTextSize(float size) {
		if (PatchProxy.proxy(new Object[]{new Float(size)}, this, changeQuickRedirect, false, 90214, new Class[]{Float.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		// Stored as is and later applied as pixels, not sp as TextView would treat it.
		targetTextSize = size;
		resizeText();
	}


	/**
	 * Set the lower text size limit and invalidate the view
	 *
	 * @param minTextSize
	 */
	public void setMinTextSize(float minTextSize) {
		if (PatchProxy.proxy(new Object[]{new Float(minTextSize)}, this, changeQuickRedirect, false, 90216, new Class[]{Float.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		this.minTextSize = minTextSize;
		resizeText();
	}

	/**
	 * Set the maxTextLength
	 * @param maxTextLength
	 */
	public void setMaxTextLength(int maxTextLength) {
		if (PatchProxy.proxy(new Object[]{new Integer(maxTextLength)}, this, changeQuickRedirect, false, 90217, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		this.maxTextLength = maxTextLength;
		// Also caps the view's own width at the same pixel value.
		setMaxWidth(maxTextLength);
		resizeText();
	}
}
