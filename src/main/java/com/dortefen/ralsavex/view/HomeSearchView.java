/*
 * Draws a search bar as a filled rounded rectangle pinned to the view's right edge, whose width
 * and corner radius can shrink to a round button and grow back. onMeasure fixes the full size and
 * the radius ceiling. drawMyRoundRect paints the shape, then either the gray icon and hint text
 * (corners at minimum radius) or the red icon alone. Width and radius change either through
 * setCornersRadiusAndWidth, which clamps both and redraws, or through a per-frame state machine in
 * onDraw started by the no-argument start methods; the duration-based start methods instead run a
 * ValueAnimator that feeds setCornersRadiusAndWidth on each update.
 */
package com.dortefen.ralsavex.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import androidx.core.graphics.ColorUtils;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ValueAnimator;
import com.dortefen.ralsavex.R;

public class HomeSearchView extends View {

	private Path mPath;
	/**
	 * Eight radii, an x and y pair per corner as Path.addRoundRect expects, always kept equal to
	 * mCornersRadius.
	 */
	private float[] mRadius;
	float mCornersRadius = 2;
	private RectF mRectF;
	private Paint mPaint;
	/**
	 * Width of the drawn rectangle measured from the right edge; 0 means unmeasured, and onMeasure
	 * then sets it to the full width so the bar starts expanded.
	 */
	float realWidth = 0;
	private float minRadius;
	float maxRadius;
	/**
	 * Unclamped radius seeded by setCornersRadiusAndWidth and stepped by updateRadius;
	 * mCornersRadius is this value clamped to [minRadius, maxRadius].
	 */
	private float tmpRadius;
	private Bitmap graySearchIcon;
	private Bitmap redSearchIcon;
	private TextPaint mTextPaint;
	
    public HomeSearchView(Context context) {
        super(context);
        initView(context);
    }

    public HomeSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HomeSearchView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }
    
    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating, e.g. 2dp at density 2.75 gives
     * 5.5 + 0.5, stored as 6.
     */
    public int dip2px(Context c, float dp) {
		float scale = c.getResources().getDisplayMetrics().density;
		return (int) (dp * scale + 0.5f);
	}
    
    /**
     * px20 holds 10dp and px16 8dp; px20 is the gap around icon and text, and half of px16 pushes
     * the text baseline below the vertical centre.
     */
    int px20 ;
    int px16 ;
    private void initView(Context context) {
		// minRadius is the floor for every clamp; starting at it means the expanded bar shows its
		// hint right away.
		mCornersRadius = minRadius = dip2px(context, 2);
		px20= dip2px(context,10);
		px16 = dip2px(context, 8);
		graySearchIcon = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.mc);
		redSearchIcon = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.mg);
		mPath = new Path();
		mRadius = new float[8];
		for (int i = 0; i < mRadius.length; i++) {
			mRadius[i] = mCornersRadius;
		}
		mRectF = new RectF();
		mRectF.top = 0;
		mPaint = new Paint();
		mPaint.setAntiAlias(true);
		mPaint.setStyle(Paint.Style.FILL);
		// White at alpha 204 of 255, about 80% opaque; this overrides the field initializer, which
		// already ran before initView.
		bgColor = ColorUtils.setAlphaComponent( 0xFFFFFFFF, 204);
		mPaint.setColor(bgColor);
		mTextPaint = new TextPaint();
		mTextPaint.setColor(context.getResources().getColor(
				R.color.lu));
		mTextPaint.setTextSize(dip2px(getContext(), 12));
		mTextPaint.setAntiAlias(true);
		// searchTip's initializer runs before the constructor body calls initView, so the hint is
		// set when measured here.
		textWidth = mTextPaint.measureText(searchTip);
	}

	int tTotalWidth = 0;
	private int tTotalHeight = 0;
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    	tTotalHeight = MeasureSpec.getSize(heightMeasureSpec);
    	tTotalWidth = MeasureSpec.getSize(widthMeasureSpec);
    	if(realWidth==0){
    		realWidth = tTotalWidth;
    	}
		// Integer half of the height, e.g. 45 gives 22; at this radius and a width equal to the
		// height the rectangle draws as a round button.
		maxRadius = tTotalHeight/2;
        setMeasuredDimension(tTotalWidth, tTotalHeight);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

    }
    private String searchTip="输入你正在找的宝贝";
    private float textWidth=0;
    private int textGravity = Gravity.LEFT;
    private int bgColor =0xFFFFFFFF;
    private  final int STATE_FOLD_ANIMATION = 1;
    private  final int STATE_EXPAND_ANIMATION = 2;
    private  final int STATE_FOLD_COMPLETE = 3;
    private  final int STATE_EXPAND_COMPLETE = 4;
    private  final int STATE_NONE_ANIMATION = 5;
    private int state = STATE_NONE_ANIMATION;
    int deltaWidth =65;
    int deltaRadius=10;
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
		drawMyRoundRect(canvas);
	    // After each draw, widen by deltaWidth, clamp and request another frame; e.g. full width
	    // 400, height 40, starting at 40 the widths go 105, 170, 235, 300, 365, 400, and the
	    // following frame marks expansion complete.
	    if(state==STATE_EXPAND_ANIMATION){
	    	if(realWidth<tTotalWidth){
	    		realWidth += deltaWidth;
	        	if(realWidth>tTotalWidth){
	        		realWidth=tTotalWidth;
	        	}
	        	updateRadius();
	    		invalidate();
	    		
	    		
	    	}else{
	    		state = STATE_EXPAND_COMPLETE ;
	    	}
	    }
	    // Mirror of expansion, shrinking toward the height so the collapsed shape is a
	    // height-by-height square.
	    if(state==STATE_FOLD_ANIMATION){
	    	if(realWidth>tTotalHeight){
	    		realWidth -= deltaWidth;
	        	if(realWidth<tTotalHeight){
	        		realWidth=tTotalHeight;
	        	}
	        	updateRadius();
	    		invalidate();
	    	}else{
	    		state = STATE_FOLD_COMPLETE ;
	    	}
	    }
    }
	private void drawMyRoundRect(Canvas canvas) {
		mPath.reset();
		mRectF.top = 0;
		mRectF.bottom = tTotalHeight;
		// Anchored to the right edge, so changing realWidth moves only the left side.
		mRectF.left = tTotalWidth - realWidth;
		mRectF.right = tTotalWidth;

		mPaint.setColor(bgColor);
		mPath.addRoundRect(mRectF, mRadius, Path.Direction.CW);
		canvas.drawPath(mPath, mPaint);
		// Hint and gray icon appear only while corners sit at the minimum, i.e. when expanded;
		// their x positions are measured from the view's left using the rectangle width.
		if (mCornersRadius <= minRadius) {
			if (textGravity == Gravity.CENTER) {
				canvas.drawBitmap(
						graySearchIcon,
						(mRectF.width() - textWidth - graySearchIcon
								.getWidth()) / 2f,
						(tTotalHeight - graySearchIcon.getHeight()) / 2,
						null);
				canvas.drawText(searchTip,
						(mRectF.width() - textWidth - graySearchIcon
								.getWidth()) / 2f
								+ graySearchIcon.getWidth() + px20,
						tTotalHeight / 2 + px16 / 2, mTextPaint);
			} else if (textGravity == Gravity.RIGHT) {
				canvas.drawBitmap(
						graySearchIcon,
						mRectF.width() - px20 - textWidth
								- graySearchIcon.getWidth(),
						(tTotalHeight - graySearchIcon.getHeight()) / 2,
						null);
				canvas.drawText(searchTip, mRectF.width() - px20 - textWidth,
						tTotalHeight / 2 + px16 / 2, mTextPaint);
			} else {
				canvas.drawBitmap(graySearchIcon, px20,
						(tTotalHeight - graySearchIcon.getHeight()) / 2,
						null);
				canvas.drawText(searchTip, px20 + graySearchIcon.getWidth()
						+ px20, tTotalHeight / 2 + px16 / 2, mTextPaint);
			}
        } else {
        	// Red icon sits one and a half icon widths in from the right edge, vertically centred.
        	canvas.drawBitmap(redSearchIcon,
					tTotalWidth - redSearchIcon.getWidth()
							- redSearchIcon.getWidth() / 2,
					(tTotalHeight - redSearchIcon.getHeight()) / 2,
					null);
        }
	}

	/**
	 * Expanding sharpens corners by deltaRadius per frame and folding rounds them; tmpRadius
	 * itself is not clamped, so once past a bound the shown radius stays there.
	 */
	private void updateRadius() {
		if(state==STATE_EXPAND_ANIMATION){
			tmpRadius-=deltaRadius;
		}else if(state==STATE_FOLD_ANIMATION){
			tmpRadius+=deltaRadius;
		}
		if(tmpRadius<minRadius){
			mCornersRadius = minRadius;
		}else if(tmpRadius>maxRadius){
			mCornersRadius = maxRadius;
    	}else{
    		mCornersRadius=tmpRadius;
    	}
		for (int i = 0; i < mRadius.length; i++) {
			mRadius[i] = mCornersRadius;
		}
	}
	
	/**
	 * 直接设置圆角范围，宽度不变
	 * @param cornersRadius
	 */
	public void setCornersRadius(int cornersRadius) {
		setCornersRadiusAndWidth(cornersRadius, realWidth);
	}
	/**
	 * 直接设置圆角范围余动态宽度
	 * @param cornersRadius
	 * @param width
	 */
	public void setCornersRadiusAndWidth(float cornersRadius, float width) {
		// Ignored while the onDraw state machine runs; ValueAnimator updates do not set state and
		// so pass through.
		if(isAnimation()){
			return;
		}
		if (mCornersRadius == cornersRadius && realWidth == width) {
			return;
		}
		tmpRadius = cornersRadius;
		if (cornersRadius < minRadius) {
			mCornersRadius = minRadius;
		} else if (cornersRadius > maxRadius) {
			mCornersRadius = maxRadius;
		} else {
			mCornersRadius = cornersRadius;
		}
		// Width is kept within [tTotalHeight, tTotalWidth], so the bar never gets narrower than a
		// square.
		if(width>tTotalWidth){
			realWidth=tTotalWidth;
		}else if(width<tTotalHeight){
			realWidth=tTotalHeight;
		}else{
			realWidth = width;
		}
		for (int i = 0; i < mRadius.length; i++) {
			mRadius[i] = mCornersRadius;
		}
		invalidate();
	}
	private boolean isAnimation(){
		return state == STATE_FOLD_ANIMATION || state == STATE_EXPAND_ANIMATION;
	}
	/**
	 * 百分比设置圆角范围余动态宽度
	 * 圆角=(1-百分比)*最大圆角，宽度=百分比*总宽度
	 * @param percent 展开设为1 折叠设为0
	 */
	public void setCornersRadiusAndWidthPercent(float percent) {
		// percent 1 gives radius 0, raised to minRadius, and full width; percent 0 gives maxRadius
		// and width 0, raised to the height.
		setCornersRadiusAndWidth((1f-percent)*maxRadius, tTotalWidth*percent);
	}
	/**
	 * 百分比设置圆角范围余动态宽度
	 * 圆角=(1-cornersRadiusPercent)*最大圆角
	 * @param cornersRadiusPercent
	 * @param widthPercent 宽度占总宽度的比例
	 */
	public void setCornersRadiusAndWidthPercent(float cornersRadiusPercent, float widthPercent) {
		setCornersRadiusAndWidth((1f-cornersRadiusPercent)*maxRadius, tTotalWidth*widthPercent);
	}
	/**
	 * 获取当前圆角范围
	 * @return
	 */
	public float getCornersRadius(){
		return mCornersRadius;
	}
	/**
	 * 获取当前动态宽度
	 * @return
	 */
	public float getRectWidth(){
		// mRectF changes only in drawMyRoundRect, so after a setter this shows the new width only
		// once the next draw has run.
		return mRectF.width();
	}
	/**
	 * 设置动态宽度
	 * @param width
	 */
	public void setRectWidth(float width){
		setCornersRadiusAndWidth(mCornersRadius, width);
	}
	/**
	 * 获取设置的最大圆角范围
	 * @return
	 */
	public float getMaxRadius(){
		return maxRadius;
	}
	/**
	 * 折叠
	 */
	public void startFoldAnimation(){
		// Ignored while folding or already folded; invalidate starts the per-frame loop in onDraw.
		if(state == STATE_FOLD_ANIMATION || state == STATE_FOLD_COMPLETE) return;
		state = STATE_FOLD_ANIMATION;
		invalidate();
	}
	/**
	 * Fraction of full width at the wide end over which the duration-based animations ramp the
	 * radius; its inverse is the factor 4 used there.
	 */
	float radiusPoint = .25f;
	/**
	 * 展开
	 */
	public void startExpandAnimation(){
		if(state == STATE_EXPAND_ANIMATION || state == STATE_EXPAND_COMPLETE) return;
		state = STATE_EXPAND_ANIMATION;
		invalidate();
	}
	
	public void startFoldAnimation(int duration){
    	// Cancels a running expansion so the two animators never drive the width at once; the fold
    	// then starts from the current realWidth.
    	if(mExpandAnimator!=null && mExpandAnimator.isRunning())mExpandAnimator.cancel();
    	if(mFoldAnimator!=null && mFoldAnimator.isRunning()) return;
    	if(realWidth == tTotalHeight) return;
    	mFoldAnimator = ValueAnimator.ofFloat( realWidth, tTotalHeight );
    	mFoldAnimator.setTarget(this);
    	mFoldAnimator.setDuration(duration).start();
    	mFoldAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				float value = (Float) animation.getAnimatedValue();
				// Above 75% of full width the radius falls linearly from maxRadius to 0; e.g.
				// width 350 of 400 gives 0.875, (1 - 0.875) * 4 = 0.5, so half of maxRadius. Below
				// that it stays at maxRadius.
				float radiusPercent = value/tTotalWidth;
				// 宽度接近总宽度时圆角随宽度线性变化
				if(radiusPercent>1f-radiusPoint){
					radiusPercent = (1f-radiusPercent)*4f;
				} else radiusPercent=1f;
				setCornersRadiusAndWidth(radiusPercent*maxRadius, value);
			}
		});
    	mFoldAnimator.addListener(new Animator.AnimatorListener(){
			@Override
			public void onAnimationStart(Animator animation) {
				
			}

			@Override
			public void onAnimationEnd(Animator animation) {
				
			}

			@Override
			public void onAnimationCancel(Animator animation) {
				// Clearing the reference on cancel lets the next call build a fresh animator.
				mFoldAnimator = null;
			}

			@Override
			public void onAnimationRepeat(Animator animation) {
				
			}
    	});
    }
	ValueAnimator mFoldAnimator;
	ValueAnimator mExpandAnimator;
	public void startExpandAnimation(int duration){
    	if(mFoldAnimator!=null && mFoldAnimator.isRunning())mFoldAnimator.cancel();
    	if(mExpandAnimator != null && mExpandAnimator.isRunning()) return;
    	if(realWidth == tTotalWidth) return;
    	mExpandAnimator = ValueAnimator.ofFloat( realWidth, tTotalWidth );
    	mExpandAnimator.setTarget(this);
    	mExpandAnimator.setDuration(duration).start();
    	mExpandAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				float value = (Float) animation.getAnimatedValue();
				float radiusPercent = value/tTotalWidth;
				// 宽度接近总宽度时圆角随宽度线性变化
				if(1f-radiusPercent<radiusPoint){
					radiusPercent = (1f-radiusPercent)*4f;
				} else radiusPercent=1f;
				setCornersRadiusAndWidth(radiusPercent*maxRadius, value);
			}
		});
    	mExpandAnimator.addListener(new Animator.AnimatorListener(){
			@Override
			public void onAnimationStart(Animator animation) {
				
			}

			@Override
			public void onAnimationEnd(Animator animation) {
				
			}

			@Override
			public void onAnimationCancel(Animator animation) {
				mExpandAnimator = null;
			}

			@Override
			public void onAnimationRepeat(Animator animation) {
				
			}
    	});
    }

	/**
	 * Only CENTER and RIGHT match exactly; any other value lays out from the left. No redraw is
	 * requested here.
	 */
	public void setTextGravity(int gravity){
		textGravity = gravity;
	}
	
	public void setBgColor(int color){
		bgColor = color;
		invalidate();
	}
}
