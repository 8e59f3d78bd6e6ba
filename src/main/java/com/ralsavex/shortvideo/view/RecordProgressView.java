/*
 * Draws a horizontal recording progress bar: finished clips laid out left to right as shares of
 * maxDuration, the clip being recorded after them, a minimum-duration tick, and a blinking cursor
 * at the current end. Callers drive it with setProgress (total elapsed time while recording) and
 * finishSegment (when a clip stops), and edit the clip list with markPending, deleteLastSegment
 * and reset. Finished clips sit in segments, each followed by a zero-length divider entry, and
 * totalDuration holds their sum so setProgress can derive the live clip's length. The blink loop
 * on handler flips blinkOn every 500 ms, and onDraw reads all of this state on each redraw.
 */
package com.ralsavex.shortvideo.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import app.util.text.StringUtils2;
import app.res2.ColorRes2;
import app.core.shortvideo.DimenRes2;
import app.util.core.UtilExport;
import java.util.ArrayList;

public class RecordProgressView extends View {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Flipped by blinkRunnable; onDraw draws the cursor whenever this or progressing is true.
     */
    public boolean blinkOn = false;
    /**
     * True from setProgress until finishSegment, which keeps the cursor drawn steadily while
     * recording.
     */
    public boolean progressing = false;

    public Paint progressPaint, pendingPaint, markerPaint;
    /**
     * Finished clips (state 1 or 2) each followed by a divider entry (state 3, duration 0)
     * appended by finishSegment; deleteLastSegment depends on that pairing.
     */
    public ArrayList<Segment> segments;
    public Segment currentSegment;
    /**
     * Set by markPending; the next setProgress turns the first state-2 entry back to state 1 and
     * clears it.
     */
    public boolean awaitingResume;

    /**
     * Every x position in onDraw divides by this, so set a positive value before the view draws.
     */
    public int maxDuration;
    public int minDuration;
    /**
     * Sum of the durations of finished clips; setProgress subtracts it from the elapsed time to
     * get the live clip's length.
     */
    public long totalDuration;

    public int backgroundColor;
    public int progressColor;
    public int pendingColor;
    public int markerColor;

    public Handler handler;

    /**
     * Divider strips are dividerWidth wide, while the minimum tick and the cursor are markerWidth
     * wide; both are read from dimension resources when the view is built.
     */
    public float dividerWidth = UtilExport.app().getDimension(DimenRes2.dp1);
    public float markerWidth = UtilExport.app().getDimension(DimenRes2.dp2);

    public RecordProgressView(Context context) {
        super(context);
        initView();
    }

    public RecordProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public RecordProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Closes the live clip: adds its length to totalDuration, appends it plus a zero-length
     * divider, then starts a fresh clip (state 0, duration 0, so onDraw skips it) and restarts
     * blinking.
     */
    public void finishSegment() {
        // When PatchProxy reports the call as supported, the method returns without running its
        // body; most methods here open with the same guard.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 89378, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.progressing = false;
        this.totalDuration += currentSegment.duration;
        segments.add(currentSegment);

        Segment marker = new Segment();
        marker.state = 3;
        marker.duration = 0;
        segments.add(marker);

        currentSegment = new Segment();
        startBlink();
        invalidate();
    }

    /**
     * Clears the clip list and the running total; currentSegment, awaitingResume and the blink
     * loop are left as they are.
     */
    public void reset() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 89381, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        segments.clear();
        totalDuration = 0;
        invalidate();
    }

    /**
     * Removes the trailing divider, then the clip before it, and subtracts that clip's length;
     * e.g. a total of 7000 whose last clip is 3000 drops to 4000. With fewer than two entries it
     * only redraws.
     */
    public void deleteLastSegment() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 89380, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (segments.size() >= 2) {
            segments.remove(segments.size() - 1); // 删除 marker
            Segment last = segments.remove(segments.size() - 1); // 删除 segment
            totalDuration -= last.duration;
        }
        invalidate();
    }

    /**
     * Runs from every constructor: builds the three anti-aliased paints, resolves the colours,
     * creates an empty list and a live clip, then creates the Handler on the constructing thread's
     * looper and starts blinking.
     */
    public final void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 89375, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        progressPaint = new Paint();
        pendingPaint = new Paint();
        markerPaint = new Paint();
        progressPaint.setAntiAlias(true);
        pendingPaint.setAntiAlias(true);
        markerPaint.setAntiAlias(true);

        // The background colour has no paint of its own; onDraw fills the whole canvas with it
        // through drawColor.
        backgroundColor = this.getResources().getColor(ColorRes2.record_progress_bg);
        progressColor = this.getResources().getColor(ColorRes2.record_progress);
        pendingColor = this.getResources().getColor(ColorRes2.record_progress_pending);
        markerColor = this.getResources().getColor(ColorRes2.white);

        progressPaint.setColor(progressColor);
        pendingPaint.setColor(pendingColor);
        markerPaint.setColor(markerColor);

        segments = new ArrayList<>();
        currentSegment = new Segment();
        awaitingResume = false;

        handler = new Handler();
        startBlink();
    }

    /**
     * Cancels everything queued on the handler and drops it, so later startBlink calls and the
     * cancel in setProgress do nothing.
     */
    public void stopBlink() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 89384, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    /**
     * Needs at least a clip and its divider; with fewer entries nothing changes and no redraw
     * happens.
     */
    public void markPending() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 89379, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (segments.size() >= 2) {
            // Takes an entry counted from the end of the list and gives it state 2, which onDraw
            // paints with pendingPaint.
            Segment later = (Segment) StringUtils2.getFromEndOfList((ArrayList) segments, 2);
            later.state = 2; // 标记为 PENDING
            awaitingResume = true;
            invalidate();
        }
    }

    /**
     * Each run flips blinkOn, reposts itself 500 ms later and redraws, so once started the loop
     * keeps cycling until the handler's queue is cleared.
     */
    public Runnable blinkRunnable = new Runnable() {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

        @Override
        public void run() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 89385, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            NBSRunnableInstrumentation.preRunMethod(this);
            blinkOn = !blinkOn;
            handler.postDelayed(this, 500);
            invalidate();
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
    };

    /**
     * Queues the first tick 500 ms out; has no effect once stopBlink has set handler to null.
     */
    public final void startBlink() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 89382, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (handler != null) {
            handler.postDelayed(blinkRunnable, 500);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 89376,
                new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }

        super.onDraw(canvas);
        canvas.drawColor(backgroundColor);

        // Each entry ends at its cumulative duration over maxDuration times the width; e.g. with
        // maxDuration 15000 on a 300 px view, clips of 3000 and 1500 end at 60 and 90 px. State-0
        // entries draw nothing but still advance.
        float widthSoFar = 0;
        int durationSoFar = 0;

        for (Segment seg : segments) {
            durationSoFar += seg.duration;
            float endX = (float) durationSoFar / maxDuration * getWidth();

            switch (seg.state) {
                case 1:
                    canvas.drawRect(widthSoFar, 0, endX, getHeight(), progressPaint);
                    break;
                case 2:
                    canvas.drawRect(widthSoFar, 0, endX, getHeight(), pendingPaint);
                    break;
                // A divider has zero length, so endX equals widthSoFar and the rect reaches
                // dividerWidth back over the end of the preceding clip.
                case 3:
                    canvas.drawRect(widthSoFar - dividerWidth, 0, endX, getHeight(), markerPaint);
                    break;
            }
            widthSoFar = endX;
        }

        // 当前录制进度
        if (currentSegment.duration != 0) {
            canvas.drawRect(widthSoFar, 0, widthSoFar + (float) currentSegment.duration / maxDuration * getWidth(), getHeight(), progressPaint);
            widthSoFar += (float) currentSegment.duration / maxDuration * getWidth();
        }

        // 最小时长标识
        if (durationSoFar + currentSegment.duration < minDuration) {
            float markerX = (float) minDuration / maxDuration * getWidth();
            canvas.drawRect(markerX,
                    0, markerX + markerWidth, getHeight(), markerPaint);
        }

        // 当前进度指针（闪烁）
        if (blinkOn || progressing) {
            canvas.drawRect(widthSoFar, 0, widthSoFar + markerWidth, getHeight(), markerPaint);
        }
    }

    public void setMaxDuration(int maxDuration) {
        this.maxDuration = maxDuration;
    }

    public void setMinDuration(int minDuration) {
        this.minDuration = minDuration;
    }

    /**
     * progress is the total elapsed recording time across all clips, so the live clip's length is
     * progress minus totalDuration; e.g. 5500 after clips totalling 4000 gives 1500.
     */
    public void setProgress(long progress) {
        if (PatchProxy.proxy(new Object[]{progress}, this, changeQuickRedirect, false, 89377,
                new Class[]{long.class}, Void.TYPE).isSupported) {
            return;
        }
        progressing = true;
        //录制中则停止闪烁
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 89383, new Class[0], Void.TYPE).isSupported) {
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
        }
        // Only the first state-2 entry is restored; the loop stops there.
        if (awaitingResume) {
            for (Segment seg : segments) {
                if (seg.state == 2) {
                    seg.state = 1;
                    awaitingResume = false;
                    break;
                }
            }
        }
        currentSegment.state = 1;
        currentSegment.duration = progress - totalDuration;
        invalidate();
    }

    /**
     * Inner class holding one bar entry; duration uses the same units as setProgress, and state
     * values outside 1 to 3 are not drawn.
     */
    public class Segment {
        public long duration;
        public int state; // 1: 正常, 2: 待定, 3: 标记
    }
}
