package com.ralsavex.zplus.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.ralsavex.util.core.CollectionUtils;

public class ScrollingDigitalTextView extends AppCompatTextView {

  private long startValue = 0;
  private long targetValue;
  private ValueAnimator valueAnimator;

  public ScrollingDigitalTextView(Context context) {
    super(context);
  }

  public ScrollingDigitalTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ScrollingDigitalTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * Empty or non-digit text is shown as is. Digits count up from 10^(length-1), so the digit count
   * stays fixed, e.g. "3456" counts from 1000. One digit counts from 0.
   */
  public void setNumber(String number){
    if (TextUtils.isEmpty(number) || !TextUtils.isDigitsOnly(number)) {
      setText(number);
    } else {
      if (number.length() > 1) {
        startValue = (long) Math.pow(10, number.length() - 1);
      } else {
        startValue = 0;
      }
      targetValue = CollectionUtils.parseUtil().parseLong(number, 0L);
      start();
    }
  }

  private void start() {
    // A running animation is not restarted. Each frame reads targetValue and startValue, so it
    // heads to the newest number.
    if (valueAnimator == null || !valueAnimator.isRunning()) {
        valueAnimator = ValueAnimator.ofFloat(0f, 1f);
        valueAnimator.setDuration(800);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
          @Override public void onAnimationUpdate(ValueAnimator animation) {
            long value;
            float fraction = (float) animation.getAnimatedValue();
            value = (long) (fraction * (targetValue - startValue) + startValue);
            setText(String.valueOf(value));
          }
        });
        valueAnimator.start();
    }
  }

}
