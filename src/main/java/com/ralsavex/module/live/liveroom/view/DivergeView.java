/*
 * Draws like icons that float up from a start point along quadratic Bezier curves, fading and
 * growing as they rise. addLike queues bitmap indexes and starts one background thread; its run
 * loop turns queued likes into particles at most once every 150 ms, moves them, and posts an
 * invalidate, while onDraw paints them on the UI thread. The particle lists are guarded by
 * synchronized on the view, and drawPending stops the worker from stepping again until onDraw has
 * run. Bitmaps must be added with setBitmap before likes refer to their indexes.
 */
package com.ralsavex.module.live.liveroom.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.support.v4.content.res.ResourcesCompat;
import android.util.AttributeSet;
import android.view.View;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.ralsavex.module.live.liveroom.ui.LiveUiUtils;
import com.ralsavex.util.impl.ServiceRegistry;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 点赞飘散动画
 */


public class DivergeView extends View implements Runnable {
	private Thread mThread;
	private Paint mPaint;
	private ArrayList<Bitmap> bitmaps;
	protected final Random mRandom = new Random();
	protected PointF endPoint;
	protected PointF startPoint;
	/**
	 * Bitmap indexes waiting to be emitted; created by addLike, which caps it at five entries.
	 */
	protected List<Integer> pendingLikes;
	protected ArrayList<Particle> activeParticles;
	/**
	 * Finished particles kept for reuse by emitParticle, so fewer Particle objects are allocated.
	 */
	protected ArrayList<Particle> recycledParticles = new ArrayList<Particle>();
	private long lastEmitTime = 0l;
	/**
	 * Cleared in onDetachedFromWindow; once false, the run loop exits and releases the lists.
	 */
	private volatile boolean mRunning = true;
	/**
	 * Set by the worker after each step and cleared at the end of onDraw, so the worker advances
	 * at most once per frame drawn.
	 */
	private volatile boolean drawPending = false;


	public DivergeView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	public DivergeView(Context context) {
		this(context, null);
	}

	public DivergeView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	@Override
	public void run() {
        //当前线程没有结束
		while (mRunning){
		    //如果没有需要渲染的点赞资源, 跳过循环
			if (null == pendingLikes || drawPending || null == activeParticles) continue;
			// Idle passes skip the lock, so addLike and onDraw on the UI thread are not kept waiting.
			if (pendingLikes.isEmpty() && activeParticles.isEmpty()) continue;
			// Emission and movement run under the view's lock so onDraw and addLike never see the
			// lists mid-change; when nothing is active the continue leaves without setting
			// drawPending.
			synchronized (this) {
			//粒子发射
			emitParticle();
			//如果上面的操作没有产生粒子,继续循环
			if(activeParticles.size() ==0) continue;
            //更新粒子位置
			updateParticles();
			}
			drawPending = true;
			//刷新画面, 会触发onDraw
			postInvalidate();
		}
		//释放资源
		synchronized (this) {
        release();
		}
	}

	/**
	 * 更新粒子位置
	 */
	private void updateParticles() {
		//遍历所有活动的粒子
		for (int i = 0; i < activeParticles.size(); i++) {
			Particle particle = activeParticles.get(i);
			//更新粒子的进度(贝塞尔曲线的点位于0至1之间才是二阶贝塞尔曲线
			particle.progress += 0.008f;
			float t = particle.progress;
			float oneMinusT = 1 - t;
			// Quadratic Bezier (1-t)^2·start + 2(1-t)t·control + t^2·end; the start is the shared
			// startPoint, not the particle's initialX and initialY.
			float x = oneMinusT * oneMinusT * startPoint.x + oneMinusT * 2 * t * particle.controlPoint.x + t * t * particle.endPoint.x;
			float y = oneMinusT * oneMinusT * startPoint.y + oneMinusT * 2 * t * particle.controlPoint.y + t * t * particle.endPoint.y;
			//更新粒子的x轴y轴
			particle.mX = x;
			particle.mY = y;
			// A particle retires once it reaches or passes its end y; with an end at y 0 that is
			// near progress 1.
			if (particle.mY <= particle.endPoint.y) { //移动出父布局的粒子下次使用
				//从活动列表中移除该粒子
				activeParticles.remove(i);
				//粒子回收
				recycledParticles.add(particle);
				// Stepping i back keeps the loop from skipping the element that shifted into the
				// removed slot.
				i--;
			}

		}
	}
    //粒子发射
	private void emitParticle() {
		// Emits at most one particle per call, only after more than 150 ms since the last one, so
		// five queued likes spread over more than 600 ms.
		long nowTime = System.currentTimeMillis();
		//如果当前有点赞未展现并且超过一定的间隔
		if (pendingLikes.size() > 0 && nowTime - lastEmitTime > 150) {
			//记录当前时间
			lastEmitTime = System.currentTimeMillis();
			Particle particle = null;
			//如果有回收的粒子, 拿出来用
			if (recycledParticles.size() > 0) {
				// A recycled particle keeps its old control and end points; only progress,
				// position and bitmap index are refreshed.
				particle = recycledParticles.get(0);
				recycledParticles.remove(0);
			}
			//如果没回收的粒子, 创建一个新的
			if (particle == null) {
				particle = createParticle(pendingLikes.get(0));
			}
			//重置这个粒子
			particle.reset();
			//设置这个粒子的图片
			particle.bitmapIndex = pendingLikes.get(0);
			//向活动粒子数组添加这次使用的粒子
			activeParticles.add(particle);
			//在待展示的粒子集合中删除当前这个粒子
			pendingLikes.remove(0);
		}
	}
    //设置点赞用到的资源图片(内置)
	public void setBitmap(int resID) {
		// Its position in bitmaps is the index a caller must pass to addLike.
		Drawable dr = ResourcesCompat.getDrawable(this.getResources(), resID,null);
		Bitmap mBitmap = LiveUiUtils.drawableToBitmap( dr);
		bitmaps.add(mBitmap);

	}
    //设置点赞用到的资源图片(外置)
	public void setBitmap(Bitmap mBitmap) {
		bitmaps.add(mBitmap);
	}

	private void init() {
		mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		this.bitmaps = new ArrayList<>();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
	}

	public PointF getStartPoint() {
		return startPoint;
	}

	public void addLike(Integer like) {
		// The lists are created here under the lock; until then the worker loop idles.
		synchronized (this) {
		//初始化活动粒子
        if(null == activeParticles) activeParticles = new ArrayList<>(30);
        //初始化待展示的点赞
        if(null==pendingLikes) pendingLikes = new ArrayList<>(30);
        //待展示的点赞超过4个时丢弃
		if(pendingLikes.size() <=4)
		pendingLikes.add(like);
		}
        //如果线程还未创建, 开始线程
		if (mThread == null) {
			// mThread is never set back to null in this class, so only the first addLike starts a
			// thread.
			mThread = new Thread(this);
			mThread.start();
		}
	}


	public void stop() {
		if(activeParticles!=null)
		activeParticles.clear();
		if(pendingLikes!=null)
		pendingLikes.clear();
		if(recycledParticles!=null)
		recycledParticles.clear();
		if(bitmaps!=null)
		bitmaps.clear();
	}
	/**
	 * 释放资源
	 */
	public void release(){
		// run calls this under the view's lock after its loop ends; lists are cleared and then
		// nulled, so onDraw and the loop's null checks find no particles.
		stop();
		this.endPoint =null;
		this.startPoint = null;
		this.activeParticles = null;
		this.pendingLikes = null;
		this.recycledParticles = null;
	}
    //设置粒子发射的坐标
	public void setStartPoint(PointF startPoint) {
		this.startPoint = startPoint;
	}
    //设置粒子结束的坐标
	public void setEndPoint(PointF endPoint) {
		this.endPoint = endPoint;
	}


	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		mRunning = false;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		synchronized (this) {
		if (mRunning && activeParticles != null) {
	        //开始绘制
			for (Particle particle : activeParticles) {
				if (particle == null || particle.bitmapIndex ==null ) continue;
	            try {
	                //透明度
	                if(particle.mY < startPoint.y * 0.9) {
	                    mPaint.setAlpha((int) (255 * particle.mY / (startPoint.y * 0.9)));
	                }else{mPaint.setAlpha(255);}
	                Bitmap bitmap = bitmaps.get(particle.bitmapIndex);
	                //缩放比例, 最大为 1
	                if(particle.mY >startPoint.y){
	                    particle.mY = startPoint.y;
	                }
	                // Scale grows from 0 at the start y to 1 at 6% of it above: with start y 1000,
	                // y 970 gives 30/60 = 0.5.
	                float scaleRate = (startPoint.y-particle.mY )/(startPoint.y*0.06f);
	                if(scaleRate >1){
	                    scaleRate =1;
	                }
	                int saveCount = canvas.save();
	                // The pivot sits at the start point offset by half the bitmap width and its
	                // full height, so icons grow from the launch spot.
	                canvas.scale(scaleRate,scaleRate,startPoint.x+ (bitmap.getWidth()*0.5f),startPoint.y+bitmap.getHeight());
	                //绘制图片
	                canvas.drawBitmap(bitmap,particle.mX ,particle.mY, mPaint);
	                canvas.restoreToCount(saveCount);

	            }catch(Exception e){
	                // An error such as an index with no bitmap skips only that particle and is
	                // logged under likeViewErrorType.
	                ThrowableExtension.printStackTrace(e);
	                ServiceRegistry.getLogger().logException("likeViewErrorType",e);
	            }

			}
		}
		}
		// Clearing this lets the worker compute the next frame.
		drawPending = false;
	}
	//随机生成一个x/y轴坐标点
	private PointF randomPoint(int dX, int dY) {
		PointF point = new PointF();
		// With dX 2 and dY 3, as createParticle passes, x is a random integer below (width -
		// paddingRight + paddingLeft)/2 plus width/3, and y is height/3.
		point.x = mRandom.nextInt((getMeasuredWidth() - getPaddingRight() + getPaddingLeft()) / dX) + getMeasuredWidth() / dY;
		point.y = getMeasuredHeight() / dY;

		return point;
	}
    //创建粒子
	protected Particle createParticle(Integer bitmapIndex) {
        //结束坐标, 未设置时随机生成
		PointF endpoint = this.endPoint;

		// Without a set endPoint, each new particle gets its own end at y 0, at x 0 or at 80% of
		// the width by a coin flip.
		if (endpoint  == null) {
			int flag = mRandom.nextInt(2); //随机取0或1, 决定结束点在左侧还是右侧
			float x; //随机x坐标
			if (flag == 1) {
				x = 0f; //存在于y轴
			} else {
				x = getMeasuredWidth() * 0.8f; //存在于x轴
			}
			endpoint = new PointF(x, 0);
		}
        //起点坐标
		if(startPoint ==null) {
            // Created once from the measured size, 100 px above the bottom at mid-width, then
            // shared by every particle.
            startPoint = new PointF(getMeasuredWidth() * 0.5f, getMeasuredHeight()-100);
        }
        return new Particle(startPoint.x, startPoint.y, randomPoint(2, 3), endpoint, bitmapIndex);
    }
    //粒子, 每个点赞一个粒子
	public class Particle {
		public Integer bitmapIndex; //粒子使用的点赞图片资源
		public PointF endPoint; //结束的位置
		public PointF controlPoint; //贝塞尔控制点
		public float initialX; //粒子的初始x坐标
		public float initialY; //粒子的初始y坐标
		public float mX; //实时x坐标
		public float mY; //实时y坐标
		public float progress = 0; //粒子运动进度

		public Particle(float initialX, float initialY, PointF controlPoint, PointF endPoint, Integer bitmapIndex) {
			this.endPoint = endPoint;
			this.initialX = initialX;
			this.initialY = initialY;
			this.mX = initialX;
			this.mY = initialY;
			this.controlPoint = controlPoint;
			this.bitmapIndex = bitmapIndex;
		}

		/**
		 * bitmapIndex, controlPoint and endPoint stay as they were; emitParticle sets the bitmap
		 * index after this call.
		 */
		public void reset() {
			progress = 0;
			mX = initialX;
			mY = initialY;
		}

	}

	/**
	 * Number of bitmaps added through setBitmap, which bounds the valid like indexes.
	 */
	public int getOrilistSize() {
		return bitmaps == null ? 0 : bitmaps.size();
	}

}
