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

import com.dortefen.ralsavex.R;
import com.ralsavex.util.core.CollectionUtils;

/**
 * Pull tip drawn past a list edge: a filled curve plus text that switches once the drag passes
 * half of ZZStickyNavLayouts.maxWidth.
 */
public class AnimatorView extends RelativeLayout {

  private View mView;

  //路径
  private Path mPath;

  private int mHeight;
  private int mLayoutHeight;
  private int mLayoutWidth;

  private Paint mBackPaint;

  private TextView mTextView;

  private LinearLayout contentLayout;

  private boolean innerTip = false;

  private boolean shouldRefresh = true;

  private int refreshDistance;

  public AnimatorView(Context context) {
    super(context);
    init(context);
  }

  public AnimatorView(Context context, AttributeSet attrs) {
    super(context, attrs);

    init(context);
  }

  public AnimatorView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
  }

  private void init(Context context) {
    mPath = new Path();

    //半圆画笔
    mBackPaint = new Paint();
    mBackPaint.setAntiAlias(true);
    mBackPaint.setStyle(Paint.Style.FILL);
    mBackPaint.setColor(0xfff3f3f3);

    mView = View.inflate(context, R.layout.hr, null);
    contentLayout = mView.findViewById(R.id.aeb);
    mTextView = mView.findViewById(R.id.aec);
    addView(mView);
  }

  /**
   * Sizes are cached here because onDraw reads them, and they are zero until the first layout.
   */
  @Override protected void onLayout(boolean changed, int l, int t, int r, int b) {
    super.onLayout(changed, l, t, r, b);
    mHeight = getHeight();
    mLayoutHeight = contentLayout.getHeight();
    mLayoutWidth = contentLayout.getWidth();
  }

  /**
   * Adds deltas and clamps the total to 0..maxWidth. With maxWidth 40 the text switches at 21.
   * Deltas are ignored while shouldRefresh is false.
   */
  public void setRefresh(int distanceX){
    if (shouldRefresh) {
      refreshDistance += distanceX;
      if (refreshDistance < 0) {
        refreshDistance = 0;
      } else if (refreshDistance > ZZStickyNavLayouts.maxWidth) {
        refreshDistance = ZZStickyNavLayouts.maxWidth;
      }
      // Only an inner tip resizes its content view to follow the drag.
      if (innerTip) {
        mView.getLayoutParams().width = refreshDistance;
        mView.getLayoutParams().height = LayoutParams.MATCH_PARENT;
      }

      if (refreshDistance > ZZStickyNavLayouts.maxWidth / 2) {
        mTextView.setText("放开进入");
      } else {
        mTextView.setText("查看更多");
      }
      requestLayout();
    }

  }

  public void resetTip() {
    refreshDistance = 0;
    mTextView.setText("查看更多");
  }


  /**
   * The curve runs from (curX - content width, startY) to the same x at the bottom of the content,
   * bending toward x = 0. Example: height 100, content 40 gives startY 30 and end 70.
   */
  @Override protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    mPath.reset();
    //更新path
    //手指移动的x坐标
    float curX = refreshDistance;
    //控制点x坐标
    float controlX = mLayoutWidth / 1;
    //起始点y坐标
    float startY = (mHeight - mLayoutHeight) / 2;
    mPath.moveTo(curX-mLayoutWidth, startY);
    //二阶贝塞尔曲线
    mPath.quadTo(controlX * 0, mHeight / 2, curX-mLayoutWidth, startY + mLayoutHeight);
    canvas.drawPath(mPath, mBackPaint);
  }

  /**
   * 设置小球绘制为二级tip的滚条
   */
  public void setInnnertTip(boolean x) {
    innerTip = x;
  }

  public String getTipString() {
    return mTextView.getText().toString();
  }

  public void setTipText(String tip) {
    // Empty text is ignored, so the current tip stays.
    if (!CollectionUtils.stringUtil().isEmpty(tip, false)) {
      mTextView.setText(tip);
    }
  }

  public void setShouldRefresh(boolean refresh) {
    this.shouldRefresh = refresh;
  }
}
