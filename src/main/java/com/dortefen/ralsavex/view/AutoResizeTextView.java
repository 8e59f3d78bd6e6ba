/*
 * Single-line text view that shrinks its font until the text fits the available width, never
 * exceeding a requested maximum size. Text, size, width and limit changes all lead to
 * adjustTextSize, which computes the width left after padding (or uses the max text length) and
 * calls superSetTextSize. That method applies the maximum if the text fits at that size, otherwise
 * it binary-searches between the minimum and maximum. Each trial is measured on a private
 * TextPaint copy. The overridden setTextSize methods change only the upper bound in mMaxTextSize,
 * while the fitted size goes to the superclass.
 */
package com.dortefen.ralsavex.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.DimensUtil;
import com.dortefen.ralsavex.utils.StringUtils;

public class AutoResizeTextView extends ZZTextView {

    @SuppressWarnings("unused")
    private static final String TAG = "AutoResizeTextView";

    /**
     * Default for the length attribute. A negative length means no limit.
     */
    private static final float MAX_TEXT_LENGTH = -1;//max length default

    /**
     * The only implementation here returns -1 (fits) or 1 (too wide), never 0.
     */
    private interface SizeTester {
        /**
         * onTestSize
         *
         * @param suggestedSize Size of text to be tested
         * @return an integer < 0 if the text fits at this size
         * 0 if exactly on target size
         * > 0 otherwise
         */
        int onTestSize(int suggestedSize);
    }

    private SizeTester mSizeTester;

    /**
     * T: the requested TextSize, upper bound
     */
    private float mMaxTextSize;

    /**
     * S: the lower bound of the text size
     */
    private float mMinTextSize;

    /**
     * the max TextLength Limited
     */
    private int mMaxTextLength;

    /**
     * Text available width, padding removed
     */
    private int mAvailableWidth;

    private TextPaint mPaint;

    /**
     * Set once the width MeasureSpec mode is not EXACTLY
     */
    private boolean mIsMeasureSpecModeAtMost = false;

    /**
     * is Init Complete
     */
    private boolean mInitialized = false;

    /**
     * Largest height seen while the height is not exact, which keeps the measured height from
     * decreasing.
     */
    private int mMeasuredHeight;

    public AutoResizeTextView(Context context) {
        this(context, null, android.R.attr.textViewStyle);
    }

    public AutoResizeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public AutoResizeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mMaxTextLength = -1;

        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.AutoResizeTextView, defStyleAttr, 0);

            mMaxTextLength = (int) ta.getDimension(0, MAX_TEXT_LENGTH);

            ta.recycle();
        }

        // The lower bound is 1 dp in pixels, for example 3 px at density 3.
        mMinTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.0f, getResources().getDisplayMetrics());
        mMaxTextSize = getTextSize();
        setSingleLine();
        if (mMaxTextSize <= mMinTextSize) {
            mMaxTextSize = DimensUtil.dip2px(30);
        }

        // Trial sizes go to this copy, so the paint that draws the view is not changed while
        // testing.
        mPaint = new TextPaint(getPaint());
        mPaint.setTextSize(mMaxTextSize);

        mSizeTester = new SizeTester() {
            @Override
            public int onTestSize(int suggestedSize) {
                if (Wormhole.check(1502072029)) {
                    Wormhole.hook("8df49e5a34eafbf0b3eab60197c60f43");
                }

                mPaint.setTextSize(suggestedSize);

                String text;

                // The transformed text is measured, because that form is what gets drawn.
                TransformationMethod method = getTransformationMethod();
                if (method != null) {
                    text = method.getTransformation(getText(), AutoResizeTextView.this).toString();
                } else {
                    text = getText().toString();
                }

                // The comparison is strict, so text exactly as wide as the space counts as not
                // fitting.
                final boolean textFits = (mAvailableWidth > mPaint.measureText(text));

                if (textFits) {
                    return -1;
                }

                return 1;
            }
        };

        // adjustTextSize returns early until this flag is set. Superclass constructor work such as
        // setting text runs before mSizeTester exists.
        mInitialized = true;
    }

    /**
     * Adjust mMaxTextSize according to rules
     */
    private void adjustTextSize() {
        if (Wormhole.check(-700465357)) {
            Wormhole.hook("ca2b1bbf009098f55f26d7bff389e512");
        }
        if (!mInitialized) {
            return;
        }

        // A width of zero or less leaves the text size unchanged.
        mAvailableWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();

        if (mAvailableWidth <= 0) {
            return;
        }

        // A positive length replaces the measured width: length 300 with 10 px padding on each
        // side gives 280.
        int maxLength = mMaxTextLength - getPaddingLeft() - getPaddingRight();
        if (maxLength > 0) {
            mAvailableWidth = maxLength;
        }

        superSetTextSize((int) mMaxTextSize);
    }

    private int binarySearch(int start, int end, SizeTester sizeTester) {
        if (Wormhole.check(872115375)) {
            Wormhole.hook("55fe850679e5a3547233857f2518f68a");
        }

        int lastBest = start, lo = start, hi = end, mid;

        while (lo <= hi) {
            // The unsigned shift halves the sum correctly even if lo + hi overflows int.
            mid = (lo + hi) >>> 1;
            int midValCmp = sizeTester.onTestSize(mid);

            if (midValCmp < 0) {
                lastBest = lo;
                lo = mid + 1;
            } else if (midValCmp > 0) {
                hi = mid - 1;
                lastBest = hi;
            } else {
                return mid;
            }
        }

        // make sure to return last best when sacrificing precision
        return lastBest;
    }

    /**
     * 执行super.setTextSize
     */
    private void superSetTextSize(int maxSize) {
        if (Wormhole.check(-2064048665)) {
            Wormhole.hook("9d5f0b3eada29175f8922b92c0f7227b");
        }

        // The maximum is tried first, and the search runs only if the text does not fit at that
        // size.
        if (mSizeTester.onTestSize(maxSize) < 0) {
            // Spanned text is set one pixel smaller
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, ((getText() instanceof Spanned) && (maxSize > 1)) ? (maxSize - 1) : maxSize);
        } else {
            final int text_size = binarySearch((int) mMinTextSize, maxSize, mSizeTester);
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, ((getText() instanceof Spanned) && (text_size > 1)) ? (text_size - 1) : text_size);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Measuring first makes getMeasuredWidth and getMeasuredHeight below hold the superclass
        // result.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        MeasureSpec.getSize(heightMeasureSpec);

        // Once set, the flag stays set for all later measure passes.
        if (MeasureSpec.EXACTLY != widthMode) {
            mIsMeasureSpecModeAtMost = true;
        }

        //width not exact and no max text length set: keep the default measurement
        if (mIsMeasureSpecModeAtMost && mMaxTextLength < 0) {
            return;
        }

        if (!mIsMeasureSpecModeAtMost && MeasureSpec.EXACTLY == widthMode) {
            mMaxTextLength = -1;
        }

        //It's important that a single line
        setLines(1);

        //width not exact: clamp to the max text length
        if ((MeasureSpec.EXACTLY != widthMode) && getMeasuredWidth() >= mMaxTextLength && mMaxTextLength > 0) {
            // For example, a limit of 200 with a measured width of 250 gives width 200.
            setMeasuredDimension(mMaxTextLength, getMeasuredHeight());
            //height not exact: keep the largest measured height
        } else if (MeasureSpec.EXACTLY != heightMode) {

            int measuredHeight = getMeasuredHeight();

            if (measuredHeight > mMeasuredHeight) {
                mMeasuredHeight = measuredHeight;
            }
            setMeasuredDimension(getMeasuredWidth(), mMeasuredHeight);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (Wormhole.check(-219610430)) {
            Wormhole.hook("c6498baa7e5dbcea32dc72ec4ca3e4ed");
        }
        super.onSizeChanged(w, h, oldw, oldh);
        // Skips when a non-exact width has no limit, or when only the height changed.
        if ((mIsMeasureSpecModeAtMost && mMaxTextLength <= 0) || (w == oldw)) {
            return;
        }
        adjustTextSize();
    }

    @Override
    protected void onTextChanged(final CharSequence text, final int start, final int before, final int after) {
        if (Wormhole.check(-534472239)) {
            Wormhole.hook("690c59264e770ba1725cd395380db863");
        }
        super.onTextChanged(text, start, before, after);
        // Null or empty text keeps the current size.
        if ((mIsMeasureSpecModeAtMost && mMaxTextLength <= 0) || null == text || StringUtils.isNullOrEmpty(text.toString())) {
            return;
        }
        adjustTextSize();
    }

    /**
     * @param maxTextLength max text length(px)
     */
    public void setMaxTextLength(int maxTextLength) {
        if (Wormhole.check(-60884248)) {
            Wormhole.hook("2786bf874a190b0d9b535cecd9ba1a2b");
        }
        // The length is in pixels, with padding subtracted later. A value that leaves zero or less
        // after padding removes the limit.
        mMaxTextLength = maxTextLength;
        adjustTextSize();
    }

    public void setMinTextSize(float minTextSize) {
        if (Wormhole.check(229199939)) {
            Wormhole.hook("fa547842effea66d7e7ec3be2728a460");
        }
        mMinTextSize = minTextSize;
        adjustTextSize();
    }

    @Override
    public void setTextSize(float size) {
        if (Wormhole.check(1828324359)) {
            Wormhole.hook("f4c551277fc1bd52ead800be1e255ee5");
        }
        // The size is in scaled pixels, as the platform defines.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    @Override
    public void setTextSize(int unit, float size) {
        if (Wormhole.check(-431445960)) {
            Wormhole.hook("48e2f20133648e47686684235210d973");
        }
        Context c = getContext();
        Resources r;
        if (c == null) {
            r = Resources.getSystem();
        } else {
            r = c.getResources();
        }

        // This only sets the new upper bound. The size actually shown may be smaller after
        // fitting.
        mMaxTextSize = TypedValue.applyDimension(unit, size, r.getDisplayMetrics());
        adjustTextSize();
    }
}
