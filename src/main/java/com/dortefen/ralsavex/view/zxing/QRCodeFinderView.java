/*
 * Draws a camera-scanner overlay around a square frame that the constructor fixes from the screen
 * size. The area outside the frame is dimmed, and the frame gets four corner brackets plus a
 * horizontal line that sweeps from top to bottom. start() schedules a Timer task that advances
 * mTempY under the view's lock on the timer thread and posts a message. mHandler copies mTempY
 * into mLineY and invalidates, so onDraw reads the line position on the handler's thread. stop()
 * hides the line and keeps the Timer, while release() discards the Timer too.
 */
package com.dortefen.ralsavex.view.zxing;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.DimensUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class QRCodeFinderView extends ViewfinderView {
    
	// 每次扫描线条移动的间隔时间
    private static final int PERIOD = 20;	
    
    // 边框宽度
    private static final int BORDER_WIDTH = DimensUtil.dip2px(2);
    // 边框宽度的一半
    private static final int BORDER_WIDTH_HALF = BORDER_WIDTH / 2;
    // 边框高度
    private static final int BORDER_LENGTH = DimensUtil.dip2px(15);
    
    /**
     * Inset of the sweeping line and its gradient from the left and right frame edges.
     */
    private static final int MIDDLE_LINE_PADDING = DimensUtil.dip2px(20);
    
    // 扫描框外的背景色
    private int mBackgroundColor = 0xc8000000;
    // 扫描框以及扫描线颜色
    private int mFrontColor = 0xFFFF5647;

    /**
     * Built on first use and then reused, so it stays tied to the frame edges that held at that
     * time.
     */
    private Shader mShader = null;
    /**
     * Row that onDraw paints the line at; any value outside the frame, such as -1, hides the line.
     */
    private int mLineY = -1;//线条的位置
    private int mTempY = -1;//线条的位置

    private Timer mTimer;//画面更新
    private TimerTask mTimerTask;

    /**
     * Built once, on the first draw, from that draw's canvas size; later draws reuse the same
     * list.
     */
    private List<Rect> mBlackRect;
    private Rect mFrame;
    
	/**
	 * Created without a Looper, so it uses the looper of the thread that builds the view; timer
	 * ticks therefore reach mLineY and invalidate() on that thread.
	 */
	private Handler mHandler = new Handler(new Handler.Callback() {

		@Override
		public boolean handleMessage(Message msg) {
			if (Wormhole.check(1865526609)) {
				Wormhole.hook("4d1d313dfd16512dacc5a2be0852a01c");
			}
			mLineY = mTempY;
			invalidate();
			return true;
		}
	});

	/**
	 * Example: widthPixels 750 gives a 480 px square and a 135 px left margin, so right = 615 and
	 * 135 px are left on the right as well. With heightPixels 1334 and a 40 px bottom margin, t =
	 * (1334 - 40 - 480) / 2 = 407.
	 */
	public QRCodeFinderView(Context context, AttributeSet attrs) {
		super(context, attrs);

		DisplayMetrics metrics = getResources().getDisplayMetrics();

		//按当前设计调整
		int scanWidthHeight = (int) (metrics.widthPixels * 48.0f / 75); //扫描区域屏幕的多少 ，长宽一样

		int widthMargin = (int) (metrics.widthPixels * 135.0f / 750);//扫码框跟左右屏幕的间隙
		int bottomMargin = DimensUtil.dip2px(20);
		int t = (metrics.heightPixels - bottomMargin - scanWidthHeight) / 2;
		mFrame = new Rect(widthMargin, t, widthMargin + scanWidthHeight, t + scanWidthHeight);

	}

	public Rect getFramingRect() {
		if (Wormhole.check(-1567616950)) {
			Wormhole.hook("6afa866af760ab4e41f6be3da6591423");
		}
		// Returns the field itself rather than a copy, so a caller that changes it moves what
		// onDraw paints.
		return mFrame;
	}

	@Override
	public void onDraw(Canvas canvas) {

		//获取屏幕的宽和高
		int width = canvas.getWidth();
		int height = canvas.getHeight();

		if (mBlackRect == null) {
			mBlackRect = new ArrayList<Rect>();
			// Side strips cover only the frame's own rows and are added only when space exists;
			// the top and bottom strips span the full width, so no pixel is dimmed twice.
			if (mFrame.left > 0) {
				Rect r = new Rect(0, mFrame.top, mFrame.left, mFrame.bottom);
				mBlackRect.add(r);
			}
			if (mFrame.right < width) {
				Rect r = new Rect(mFrame.right, mFrame.top, width, mFrame.bottom);
				mBlackRect.add(r);
			}
			Rect r = new Rect(0, 0, width, mFrame.top);
			mBlackRect.add(r);
			r = new Rect(0, mFrame.bottom, width, height);
			mBlackRect.add(r);
		}

		paint.setColor(mBackgroundColor);
		// 设置扫描框以外的阴影
		for (Rect r : mBlackRect) {
			canvas.drawRect(r, paint);
		}

		if (resultBitmap != null) {
			// Draw the opaque result bitmap over the scanning rectangle
			paint.setAlpha(255);
			canvas.drawBitmap(resultBitmap, mFrame.left, mFrame.top, paint);
		} else 
		{
			// 绘制边框
			paint.setColor(mFrontColor);
			// Strokes are centred on their line, so each bracket arm is shifted by half the stroke
			// width to keep it inside the frame edge.
			paint.setStrokeWidth(BORDER_WIDTH);

			canvas.drawLine(mFrame.left + BORDER_WIDTH_HALF, mFrame.top, mFrame.left + BORDER_WIDTH_HALF, mFrame.top + BORDER_LENGTH, paint);
			canvas.drawLine(mFrame.left, mFrame.top + BORDER_WIDTH_HALF, mFrame.left + BORDER_LENGTH, mFrame.top + BORDER_WIDTH_HALF, paint);

			canvas.drawLine(mFrame.right - BORDER_WIDTH_HALF, mFrame.top, mFrame.right - BORDER_WIDTH_HALF, mFrame.top + BORDER_LENGTH, paint);
			canvas.drawLine(mFrame.right, mFrame.top + BORDER_WIDTH_HALF, mFrame.right - BORDER_LENGTH, mFrame.top + BORDER_WIDTH_HALF, paint);

			canvas.drawLine(mFrame.left + BORDER_WIDTH_HALF, mFrame.bottom, mFrame.left + BORDER_WIDTH_HALF, mFrame.bottom - BORDER_LENGTH, paint);
			canvas.drawLine(mFrame.left, mFrame.bottom - BORDER_WIDTH_HALF, mFrame.left + BORDER_LENGTH, mFrame.bottom - BORDER_WIDTH_HALF, paint);

			canvas.drawLine(mFrame.right, mFrame.bottom - BORDER_WIDTH_HALF, mFrame.right - BORDER_LENGTH, mFrame.bottom - BORDER_WIDTH_HALF, paint);
			canvas.drawLine(mFrame.right - BORDER_WIDTH_HALF, mFrame.bottom, mFrame.right - BORDER_WIDTH_HALF, mFrame.bottom - BORDER_LENGTH, paint);

	        //绘制中间扫描线
			// draw mid line for search
			if (mLineY >= mFrame.top && mLineY <= mFrame.bottom) {
				if (mShader == null) {
					// 在中间的颜色线条与两边不一致
					mShader = new LinearGradient(mFrame.left + MIDDLE_LINE_PADDING, 0, mFrame.right - MIDDLE_LINE_PADDING, 0, new int[] { 0x00FF5647, 0x22FF5647, 0x77FF5647, 0xCCFF5647, 0x77FF5647, 0x22FF5647, 0x00FF5647 },
							null, Shader.TileMode.CLAMP);
				}

				paint.setShader(mShader);
				canvas.drawLine(mFrame.left + MIDDLE_LINE_PADDING, mLineY, mFrame.right - MIDDLE_LINE_PADDING, mLineY, paint);
				// Clears the shader so later fills with the shared paint, such as the dim strips,
				// are not tinted.
				paint.setShader(null);
			}
		}
	}

   
    public void release() {
    	if (Wormhole.check(171005823)) {
    		Wormhole.hook("d744b095e717dc41c98c0c3db5ee90fe");
    	}
    	if (mTimerTask != null) {
    		mTimerTask.cancel();
    		mTimerTask = null;
		}
		if (mTimer != null) {
			mTimer.cancel();
			mTimer = null;
		}
	}
    
    public void start() {
        if (Wormhole.check(-539418325)) {
            Wormhole.hook("f57e85f9c74748da7231318845f633fd");
        }

        // The Timer is kept across stop() calls; stop() then cancels any earlier task so only one
        // task moves the line.
        if (mTimer == null)mTimer = new Timer();
        
      	stop();
      	
      	mTimerTask = new TimerTask() {
			@Override
			public void run() {
				if (Wormhole.check(-10282464)) {
					Wormhole.hook("ad837690b249b729878cae1f4b87437c");
				}
				synchronized (QRCodeFinderView.this) {
				// A task that was cancelled or replaced while this run was already under way exits
				// here.
				if (mTimerTask != this) {
					return;
				}
				mHandler.removeMessages(0);
				// Restarts at the top once the line reaches the bottom or has been reset. Each
				// step is height/100: a 480 px frame gives 4 px every 20 ms, so one sweep takes
				// about 120 ticks, or 2.4 s.
				if (mTempY == -1 || mTempY < mFrame.top || mTempY >= mFrame.bottom) {
					mTempY = mFrame.top;
				}else {
					mTempY += mFrame.height()/100;
				}
				mHandler.sendEmptyMessage(0);
				}
			}
		};
		
		// Starts at once, then repeats with a fixed delay of PERIOD ms after each run.
		mTimer.schedule(mTimerTask, 0, PERIOD);
		
	}
	
	public void stop()
	{
		if (Wormhole.check(-1518713169)) {
			Wormhole.hook("663d520db3a0912fea20391563d5f027");
		}
		synchronized (this) {
		if (mTimerTask != null) {
			mTimerTask.cancel();
			mTimerTask = null;
		}
		
		// Drops any tick that is still queued, and the -1 values hide the line on the next draw.
		mHandler.removeMessages(0);
		
		mLineY = -1;
		mTempY = -1;
		}
	}
}
