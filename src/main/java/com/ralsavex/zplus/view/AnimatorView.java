/*
 * Hosts an inflated tip layout and, behind it, fills a grey quadratic curve whose position follows
 * an accumulated drag offset. setRefresh adds each drag delta, clamps the total to
 * 0..ZZStickyNavLayouts.maxWidth, optionally stretches the tip to that width and swaps the tip
 * text at the halfway point. onLayout caches the view and tip container sizes, which onDraw uses
 * to place the curve. resetRefresh and setShouldRefresh let the owner end or freeze the drag.
 */
package com.ralsavex.zplus.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dortefen.ralsavex.R;
import com.ralsavex.util.common.UtilGetter;
public class AnimatorView extends RelativeLayout{
    
    private TextView mTextView;
    private View mView;
    private LinearLayout container;
    private int offset;
    private Paint mBackPaint;
    private Path mPath;
    private int mHeight;
    private int mLayoutHeight;
    private int mLayoutWidth;
    private boolean innerTip = false;
    private boolean shouldRefresh = true;
    
    public AnimatorView(Context context) {
        super(context);
        init(context);
    }
    
    public AnimatorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }
    
    public AnimatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
    
    private void init(Context context) {
        mPath = new Path();
        mBackPaint = new Paint();
        mBackPaint.setAntiAlias(true);
        mBackPaint.setStyle(Paint.Style.FILL);
        mBackPaint.setColor(0xfff3f3f3);
        // The layout is inflated without a parent and then added as this view's only child.
        mView = inflate(context, R.layout.layout_animator_tip, null);
        container = mView.findViewById(R.id.tip_container);
        mTextView = mView.findViewById(R.id.tip_text);
        addView(mView);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // These sizes feed onDraw; until the first layout pass they are 0.
        mHeight = getHeight();
        mLayoutHeight = container.getHeight();
        mLayoutWidth = container.getWidth();
    }

    public void setRefresh(int offsetY) {
        if (!shouldRefresh) {
            return;
        }
        // Deltas accumulate: with maxWidth 200, an offset of 150 plus a delta of 80 is clamped to
        // 200, and a negative total becomes 0.
        offset = offset + offsetY;
        if (offset < 0) {
            offset = 0;
        }else if(offset > ZZStickyNavLayouts.maxWidth) {
            offset = ZZStickyNavLayouts.maxWidth;
        }
        if (innerTip) {
            // In inner-tip mode the tip's width tracks the offset, and a height of -1 is the
            // layout-params value for matching the parent.
            mView.getLayoutParams().width = offset;
            mView.getLayoutParams().height = -1;
        }

        // The text switches once the offset passes half of maxWidth, for example above 100 when
        // maxWidth is 200.
        if (offset > ZZStickyNavLayouts.maxWidth/2) {
            mTextView.setText("放开进入");
        }else {
            mTextView.setText("查看更多");
        }
        requestLayout();
    }
    
    public void resetRefresh() {
        // Only the offset and text are reset here; an inner tip keeps its current width until the
        // next setRefresh.
        offset = 0;
        mTextView.setText("查看更多");
    }
    
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPath.reset();
        // Both ends of the curve sit at offset - mLayoutWidth with its control point at x 0: for
        // width 60, offset 0 puts the ends at -60 and the peak at -30, while offset 200 puts the
        // ends at 140 and bows the curve left to 70.
        float mCenterY = (mHeight-mLayoutHeight)/2;
        mPath.moveTo(offset - mLayoutWidth, mCenterY);
        mPath.quadTo(0, mHeight/2, offset- mLayoutWidth, mCenterY+mLayoutHeight);
        canvas.drawPath(mPath, mBackPaint);
    }

    public void setInnnertTip(boolean innerTipParam) {
        innerTip = innerTipParam;
    }

    public String getTipString() {
        return mTextView.getText().toString();
    }

    public void setTipText(String text) {
        // An empty string leaves the current tip text unchanged.
        if (!UtilGetter.stringUtil().isEmpty(text, false)) {
            mTextView.setText(text);
        }
    }

    public void setShouldRefresh(boolean shouldRefresh) {
        // While false, setRefresh ignores drag deltas entirely.
        this.shouldRefresh = shouldRefresh;
    }
}
