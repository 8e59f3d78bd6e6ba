/*
 * Draws an upload progress panel entirely in onDraw: a translucent black background, a centred
 * title string, a white track, a yellow-red fill and a gray line below. The fill's length is
 * mCurrPercent divided by mTotalPerccent. The four progress fields are package-private. They are
 * only read here and are written from outside, by ProgressDialog.setState. Vertical positions are
 * fixed dp2px offsets added to getTop(). Horizontal positions are inset by
 * getProgressLeftPaddingOffset on both sides.
 */
package com.ralsavex.check.base.pictureselect.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.View;

import com.ralsavex.check.base.AppResources;
import com.ralsavex.check.base.config.AppConfig;
import com.ralsavex.util.core.CollectionUtil;

public class ZZUploadprogress  extends View {

	/**
	 * Being static, the string is read from AppConfig's context once, when the class is
	 * initialised, not each time the view draws.
	 */
	private static final String DEFAULT_UPLOAD_PERCENT_TIP = AppConfig.getContext().getString(
			AppResources.string.check_base_image_is_uploading);
	
	/**
	 * The caller sets the total and current values; getCurr uses only the two percents, and the
	 * page counts are stored but never read in this class.
	 */
	float mTotalPerccent;
	int mTotalPage;
	int mCurrPage;
	float mCurrPercent;
	
    Paint paint = new Paint();

    /**
     * SRC mode makes the track and fill replace the pixels under them instead of blending with the
     * dark background.
     */
    PorterDuffXfermode mode = new PorterDuffXfermode(PorterDuff.Mode.SRC);

	public ZZUploadprogress(Context context) {
		super(context);
	}

	public ZZUploadprogress(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ZZUploadprogress(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

	@Override  
    protected void onDraw(Canvas canvas) {  
        super.onDraw(canvas);  
        
        int width = getRight();
        
        paint.setColor(Color.BLACK);
        // Alpha is set after setColor because setColor also sets alpha from the colour, which
        // would undo an earlier setAlpha.
        paint.setAlpha(getRectAlpha());
        paint.setStyle(Style.FILL);
        canvas.drawRect(0, 0, width, getBottom(), this.paint);
        
        paint.setColor(Color.WHITE);
        // The text size must be set before getCenterTextPaddingLeft measures the string, or the
        // centring would use the old size.
        paint.setTextSize(getTitleTextSize());
        String str = DEFAULT_UPLOAD_PERCENT_TIP;
        canvas.drawText(str, getCenterTextPaddingLeft(str), getTitlePaddingTop(), paint);
        
        paint.setAlpha(getProgressAlpha());
        paint.setColor(Color.WHITE);
        paint.setStyle(Style.FILL);
        paint.setXfermode(mode);
        canvas.drawRect(getProgressLeftPaddingOffset(), getProgressTop(), getProgressRightPaddingOffset(),
				getProgressBottom(), paint);
        
        paint.setColor(AppConfig.getContext().getResources().getColor(AppResources.color.yellow_red));
        paint.setXfermode(mode);
        paint.setStyle(Style.FILL);
        canvas.drawRect(getProgressLeftPaddingOffset(), getProgressTop(), getCurr(), getProgressBottom(), paint);
        // Clearing the xfermode makes the gray line, and the next frame's background, draw with
        // normal blending.
        paint.setXfermode(null);
        
        paint.setColor(AppConfig.getContext().getResources().getColor(AppResources.color.gray));
		canvas.drawLine(0, getGrayLineTop(), getRight(), getGrayLineTop(), paint);
        
    }
	
	/**
	 * Right edge of the fill, for example percents 30 of 60, width 300, inset 20, left 0:
	 * (int)(0.5*260 + 0 + 20 + 0.5) = 150. A zero total returns 0 so there is no division by zero.
	 */
	private int getCurr() {
		return mTotalPerccent != 0 ? 
				(int) (mCurrPercent / mTotalPerccent * ((getWidth()-getProgressLeftPaddingOffset()*2))+getLeft()+getProgressLeftPaddingOffset() + 0.5f) : 0;
	}
	
	private int getProgressLeftPaddingOffset() {
		return CollectionUtil.display().dp2px(24f);
	}
	
	
	private float getTitleTextSize() {
		return CollectionUtil.display().dp2px(14f);
	}
	
	private float getTitlePaddingTop() {
		return getTop() + CollectionUtil.display().dp2px(38f);
	}
	
	private float getCenterTextPaddingLeft(String str) {
		// Centres the text by halving the space left over, for example (300 - 100) / 2 = 100 for a
		// string 100 pixels wide.
		return ((getWidth() - paint.measureText(str)) / 2);
	}
	
	private float getProgressTop() {
		return getTop() + CollectionUtil.display().dp2px(56f);
	}
	
	private float getProgressBottom() {
		return getProgressTop() + CollectionUtil.display().dp2px(2f);
	}
	
	private int getRectAlpha() {
		return 170;
	}
	
	private int getProgressAlpha() {
		return 178;
	}
	
	private float getGrayLineTop() {
		return getTop() + CollectionUtil.display().dp2px(82f);
	}
	
	private int getProgressRightPaddingOffset() {
		// Right edge of the track: width less two insets, plus left and one inset, rounded; width
		// 300, inset 20, left 0 gives 280.
		return (int) ((getWidth() - getProgressLeftPaddingOffset()*2)+getLeft()+getProgressLeftPaddingOffset() + 0.5f);
	}
}
