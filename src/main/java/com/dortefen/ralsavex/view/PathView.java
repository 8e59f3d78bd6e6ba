/*
 * Draws a horizontal score slider from bitmaps and turns taps and drags into a whole score between
 * minScore and maxScore. initPathView, called directly or through setMaxScore, must run first: it
 * creates the points, the snap-point list and the paint that onDraw and the touch code use, and
 * onDraw does nothing until it has run. Each draw lays the snap points out across the current
 * width. onTouchEvent passes touches to nearPosition, which moves nowPoint, maps its x to a point
 * index with getNowScore and reports changes through judgeScoreChanged. The selected background is
 * clipped at nowPoint so it fills up to the thumb, and setScore moves the thumb from code.
 */
package com.dortefen.ralsavex.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Point;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;

import app.util.DisplayUtils;
import app.util.impl.UtilRegistry;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class PathView extends View {
    /**
     * Patch redirect checked at the top of most methods: when PatchProxy.proxy reports the call as
     * supported, its result is returned (or the method just returns) and the body below is
     * skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private int maxScore = 10; // 最大分数
    private int minScore = 0; // 最小分数
    /**
     * Starts one below minScore, which means no score has been chosen yet: onDraw then shows no
     * filled part and puts the thumb at the left edge. setScore cannot set this value again
     * because it rejects anything below minScore.
     */
    private int score = minScore - 1; // 用户设置的分数
    /**
     * Set in initPathView to maxScore - minScore + 1, which is 11 for the default range of 0 to
     * 10.
     */
    private int circleNumber; // 总的有多少份

    private int defaultCircleSize = DisplayUtils.dpToPx(17.0f);// 进度条大小
    private int selectedCircleSize = DisplayUtils.dpToPx(20.0f);

    private final int DP_0_5 = DisplayUtils.dpToPx(0.5f);
    /**
     * Amount by which every snap point is shifted left from its grid position in onDraw.
     */
    private final int DP_3 = DisplayUtils.dpToPx(3.2f);

    public Paint mPaint;
    private int defaultColor  = 0xff888888; // 默认画笔颜色

    /**
     * onDraw returns early until initPathView sets this, since the points and the paint are null
     * before then.
     */
    private boolean hasInited ; // 是否已经初始化过画笔

    private OnScoreChangedListener onScoreChangedListener; // 分数变化监听器

    // 位置
    public Point startPoint; // 起始点
    /**
     * Its x follows the finger during a drag and is snapped onto a snap point on release or by
     * setScore; onDraw keeps its y on the track line.
     */
    public Point nowPoint; // 进度点
    public Point endPoint; // 结束点
    /**
     * One point per score from minScore to maxScore, with index 0 for minScore; their coordinates
     * are recomputed on every draw, so they are all (0,0) before the first layout.
     */
    private List<Point> mPointList; //分割点

    // 背景图
    private Bitmap defaultBg= NBSBitmapFactoryInstrumentation.decodeResource(getResources(), R.drawable.bzk); // 默认背景图
    /**
     * Both backgrounds are decoded when the view is constructed, through the instrumented
     * BitmapFactory wrapper, and scaled copies are cached in the fields below at the first draw.
     */
    private Bitmap selectedBg= NBSBitmapFactoryInstrumentation.decodeResource(getResources(), R.drawable.bzl); // 选中背景图
    private Bitmap smallDefaultBg;
    private Bitmap smallSelectedBg;

    /**
     * True while a drag that began inside the touch band is in progress; it lets the thumb keep
     * following x after the finger leaves the band, and it is cleared on ACTION_UP.
     */
    private boolean stillMove;

    private Bitmap select_0 = NBSBitmapFactoryInstrumentation.decodeResource(getResources(), R.drawable.c3k);
    private Bitmap smallSelect;

    public PathView(Context context) {
        super(context);
    }

    public PathView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Maps nowPoint.x to the index of the nearest snap point by walking consecutive pairs: x at or
     * left of the first point gives 0, and x in the left half of the gap between points i-1 and i
     * gives i-1; otherwise the walk moves on, and past the last midpoint it gives the last index.
     * With onUp the thumb is also moved onto that point. Example: points at 10, 40, 70 and x = 50:
     * at i = 1, 40 > 15 so it continues; at i = 2, 10 <= 15 so it returns 1.
     */
    private int getNowScore(boolean onUp) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Byte(onUp ? (byte) 1 : (byte) 0)}, this,
                changeQuickRedirect, false, 30332, new Class[]{boolean.class}, int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        for (int i = 0; i < mPointList.size(); i++) {
            Point point = mPointList.get(i);
            if (i == 0) {
                if (nowPoint.x <= point.x) {
                    if (onUp) {
                        nowPoint.x = point.x;
                    }
                    return 0;
                } else {
                    continue;
                }
            }
            if (i < mPointList.size() - 1) {
                Point lastPoint = mPointList.get(i - 1);

                if (nowPoint.x - lastPoint.x <= (point.x - lastPoint.x) / 2) {
                    if (onUp) {
                        nowPoint.x = lastPoint.x;
                    }
                    return i - 1;
                }
            } else {
                Point lastPoint = mPointList.get(i - 1);
                if (nowPoint.x - lastPoint.x <= (point.x - lastPoint.x) / 2) {
                    if (onUp) {
                        nowPoint.x = lastPoint.x;
                    }
                    return i - 1;
                } else {
                    if (onUp) {
                        nowPoint.x = point.x;
                    }
                    return i;
                }
            }
        }
        // Reached only for an empty list or a single point with x to its right, and the current
        // score is kept.
        return score;
    }

    /**
     * Scales uniformly so the result is width pixels wide and keeps its aspect ratio; for example,
     * a 200 x 40 bitmap asked for 1000 gets factor 5 and becomes 1000 x 200. The final
     * createBitmap argument turns on filtering for smoother scaling.
     */
    private Bitmap getSmallBitmap(Bitmap bitmap, float width) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{bitmap, new Float(width)}, this, changeQuickRedirect,
                false, 30333, new Class[]{Bitmap.class, float.class}, Bitmap.class);
        if (result.isSupported) {
            return (Bitmap) result.result;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        float scaleWidth = width / w;

        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleWidth);

        Bitmap resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true);
        return resizedBitmap;
    }

    /**
     * Must run before score is assigned, because it compares the new value with the stored one and
     * tells the listener only when they differ; without a listener nothing is reported.
     */
    private void judgeScoreChanged(int pscore) {
        if (PatchProxy.proxy(new Object[]{new Integer(pscore)}, this, changeQuickRedirect, false, 30334,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        if (onScoreChangedListener != null) {
            if (score != pscore) {
                onScoreChangedListener.onScoreChanged(pscore);
            }
        }

    }

    /**
     * Handles one touch event and returns the resulting score. A touch counts only inside a band
     * reaching defaultCircleSize * 2 above and below startPoint.y, unless a drag is already in
     * progress. While tracking, the thumb follows x exactly and the score is the unsnapped index
     * from getNowScore. On ACTION_UP the thumb is clamped to the first or last point when released
     * beyond them, or otherwise snapped to the nearest point.
     */
    private int nearPosition(MotionEvent event, float x, float y) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{event, new Float(x), new Float(y)}, this,
                changeQuickRedirect, false, 30331, new Class[]{MotionEvent.class, float.class, float.class},
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        if (!stillMove) {
            if ((y > startPoint.y + defaultCircleSize * 2) || (y < startPoint.y - defaultCircleSize * 2)) {
                return score;
            }
        }
        if (y > startPoint.y - defaultCircleSize * 2 && y < startPoint.y + defaultCircleSize * 2) {
            // Only DOWN and MOVE start a drag; an UP inside the band still moves the thumb but
            // leaves stillMove as it was.
            if (event.getAction() == MotionEvent.ACTION_MOVE|| event.getAction() == MotionEvent.ACTION_DOWN) {
                stillMove = true;
            }
            nowPoint.x = (int) x;
            printLog("x1:" + x);
            int pscore = getNowScore(false);
            judgeScoreChanged(pscore);
            score = pscore;
            this.invalidate();
        }else {
            if (stillMove) {
                nowPoint.x = (int) x;
                printLog("x2:" + x);
                int pscore = getNowScore(false);
                judgeScoreChanged(pscore);
                score = pscore;
                this.invalidate();
            }
        }
        // maxScore - minScore is the index of the last snap point, so a release beyond either end
        // pins the thumb to that end and reports the boundary score.
        if (stillMove && event.getAction() == MotionEvent.ACTION_UP) {
            stillMove = false;
            if (x <= mPointList.get(0).x) {
                nowPoint.x = mPointList.get(0).x;
                printLog("up1 :" + nowPoint.x);
                judgeScoreChanged(minScore);
                score = minScore;
                this.invalidate();
                return score;
            }
            if (x >= mPointList.get(maxScore - minScore).x) {
                nowPoint.x = mPointList.get(maxScore - minScore).x;
                printLog("up2 :" + nowPoint.x);
                judgeScoreChanged(maxScore);
                score = maxScore;
                this.invalidate();
                return score;
            }
        }
        
        // A release within the track snaps nowPoint onto the nearest point and returns that index;
        // onTouchEvent calls setScore only if the index differs from score.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            stillMove = false;
            printLog("up :" + nowPoint.x);
            return getNowScore(true);
        }
        return score;
    }

    public int getMaxScore() {
        return maxScore;
    }

    public int getScore() {
        return score;
    }

    /**
     * Can be called again after the range changes: existing objects are kept, and the point list
     * is only grown to circleNumber entries, never rebuilt. It ends with a redraw request so the
     * new layout shows.
     */
    public void initPathView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30328, new Class[0], void.class).isSupported) {
            return;
        }
        circleNumber = maxScore - minScore + 1;
        if (startPoint == null) {
            startPoint = new Point();
        }
        if (nowPoint == null) {
            nowPoint = new Point();
        }
        if (endPoint == null) {
            endPoint = new Point();
        }
        if (mPointList == null) {
            mPointList = new ArrayList<>(circleNumber);
            for (int i = 0; i < circleNumber; i++) {
                Point point = new Point();
                mPointList.add(point);
            }
        }
        if (mPointList.size() < circleNumber) {
            for (int i = mPointList.size(); i < circleNumber; i++) {
                mPointList.add(new Point());
            }
        }
        if (mPaint == null) {
            mPaint = new Paint();
            mPaint.setAntiAlias(true); // 去除锯齿
            mPaint.setFilterBitmap(true);
            mPaint.setColor(defaultColor); // 设置画笔颜色
            mPaint.setStyle(Paint.Style.STROKE); // 设置空心
        }
        hasInited = true;
        invalidate();
    }

    /**
     * Lays out the track and the snap points from the current size on every frame, then draws the
     * grey background, the selected background clipped at the thumb, and the thumb.
     */
    @Override
    public void onDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 30329, new Class[]{Canvas.class},
                void.class).isSupported) {
            return;
        }

        if (!hasInited) {
            return;
        }
        // 设置三个点
        startPoint.x = 0;
        // Top of the track sits half a circle above the vertical middle, so a bitmap drawn from
        // here is centred when it is defaultCircleSize tall.
        startPoint.y = (int) (getHeight() / 2.0 - defaultCircleSize / 2.0);
        endPoint.x = getWidth();
        endPoint.y = startPoint.y;
        // The width minus one circle is split into circleNumber gaps, and point i sits at (i + 1)
        // * gap - DP_3. Example: width 1000, circle 50, 11 points and DP_3 = 10 give a gap of
        // 86.36 and points at 76, 162, 249 and so on, truncated to ints.
        float gap = (float) ((getWidth() - defaultCircleSize) / (circleNumber * 1.0));
        float startX = startPoint.x + gap - DP_3;
        float startY = startPoint.y;
        nowPoint.y = (int) startY;

        for (Point point : mPointList) {
            point.x = (int) startX;
            point.y = (int) startY;
            startX += gap;
        }

        // 画两个背景图
        if (smallDefaultBg == null) {
            smallDefaultBg = getSmallBitmap(defaultBg, endPoint.x - startPoint.x);
        }
        if (smallSelectedBg == null) {
            smallSelectedBg = getSmallBitmap(selectedBg, endPoint.x - startPoint.x);
        }
        if (smallSelect == null) {
            smallSelect = getSmallBitmap(select_0, selectedCircleSize);
        }

        // Turns on anti-aliasing and bitmap filtering for everything drawn on this canvas; it is
        // set again on each frame.
        PaintFlagsDrawFilter pdf = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        canvas.setDrawFilter(pdf);

        canvas.drawBitmap(smallDefaultBg, startPoint.x, startPoint.y, mPaint);

        canvas.save(); // 保存一个原始图像

        // The clip keeps the selected background only left of the thumb's centre. At maxScore the
        // background is drawn whole, and with no score the second clip narrows it to zero width so
        // nothing shows.
        if (score != maxScore) {
            canvas.clipRect(0, 0, (float) (nowPoint.x + defaultCircleSize / 2.0), getWidth(), Region.Op.INTERSECT); // 添加一个裁剪
        }
        if (score == minScore - 1) {
            canvas.clipRect(0, 0, startPoint.x, getWidth(), Region.Op.INTERSECT);
        }
        canvas.drawBitmap(smallSelectedBg, startPoint.x, startPoint.y, mPaint); // 在裁剪区域中绘制图像

        // Restoring here limits the clip to the selected background, so the thumb below is drawn
        // without clipping.
        canvas.restore();// 回复一个原始状态

        // The thumb's left edge sits at nowPoint.x and is centred vertically using
        // selectedCircleSize; with no score it sits at the left edge of the track.
        if (score != minScore - 1) {
            canvas.drawBitmap(smallSelect, nowPoint.x, (float) (getHeight() / 2.0 - selectedCircleSize / 2.0), mPaint);
        }else {
            canvas.drawBitmap(smallSelect, startPoint.x, (float) (getHeight() / 2.0 - selectedCircleSize / 2.0), mPaint);
        }

        printLog(
                ("startPoint.x: " + startPoint.x + "       startPoint.y: " + startPoint.y + "     nowPoint.x: " + nowPoint.x
                        + "      nowPoint.y: " + nowPoint.y));
        printLog("getWidth(): " + getWidth() + "       getHeight(): " + getHeight() + "     getDisplayWidth: " + UtilRegistry.getDeviceUtil().getDisplayWidth() + "       gap: " + gap);
    }

    /**
     * Keeps the parent from intercepting the gesture until ACTION_UP and always consumes the
     * event. DOWN, MOVE and UP all go through nearPosition, and setScore is called only when the
     * returned score differs from the stored one.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 30330,
                new Class[]{MotionEvent.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        getParent().requestDisallowInterceptTouchEvent(true);

        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_DOWN) {
            int pScore = nearPosition(event, event.getX(), event.getY());
            if (score != pScore) {
                setScore(pScore);
            }
        }

        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            int pScore = nearPosition(event, event.getX(), event.getY());
            if (score != pScore) {
                setScore(pScore);
            }
        }

        if (event.getAction() == MotionEvent.ACTION_UP) {
            getParent().requestDisallowInterceptTouchEvent(false);
        }

        return true;
    }

    /**
     * Changes the upper end of the range and reruns initPathView so circleNumber and the point
     * list match; score and nowPoint are not adjusted.
     */
    public void setMaxScore(int maxScore) {
        if (PatchProxy.proxy(new Object[]{new Integer(maxScore)}, this, changeQuickRedirect, false, 30327,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        this.maxScore = maxScore;
        initPathView();
    }

    public void setOnScoreChangedListener(OnScoreChangedListener onScoreChangedListener) {
        this.onScoreChangedListener = onScoreChangedListener;
    }

    /**
     * Ignores values outside minScore to maxScore. The thumb moves to the snap point from the last
     * layout, so before the first draw it lands at (0,0). Needs initPathView first, because
     * mPointList and nowPoint are created there.
     */
    public void setScore(int score) {
        if (PatchProxy.proxy(new Object[]{new Integer(score)}, this, changeQuickRedirect, false, 30326,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        if (score > maxScore || score < minScore) {
            return;
        }
        judgeScoreChanged(score);
        this.score = score;
        Point point = mPointList.get(score - minScore);
        nowPoint.set(point.x, point.y);
        this.invalidate();
    }

    /**
     * 分数变化监听器
     */
    public interface OnScoreChangedListener {
        /**
         * Called with the new score only when it differs from the previous one.
         */
        void onScoreChanged(int score);
    }

    private void printLog(String msg){
    }
}
