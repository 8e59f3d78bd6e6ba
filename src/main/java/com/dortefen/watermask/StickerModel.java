/*
 * Places watermark stickers on an image view and times when each appears and disappears against a
 * video length. addStickerView builds the sticker bitmap and scales the element's design-space
 * rectangle to the view width. It shrinks the rectangle when it is too big for the view, maps it
 * back through the inverse of the view's image matrix, and sets up a presenter. Two handler
 * threads then add the presenter at the start time and remove it at the end time. A show also
 * renders the shown stickers into a cached result bitmap when none is cached. setVideoLength must
 * be called first, because delays are computed when addStickerView runs.
 */
package com.dortefen.watermask;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.parsedata.bean.WatermarkElements;

import app.util.FileUtil2;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@NBSInstrumented
public class StickerModel {
    /**
     * This must also be an ImageViewOverlay, because adding, removing and clearing cast it to that
     * type.
     */
    private ImageViewTouch overlay;
    /**
     * Holds the presenter from the latest addStickerView call; removeView acts only on this one.
     */
    public ImagePresenter currentView;
    /**
     * These are the presenters now shown. Handler threads add and remove entries while applyOnSave
     * iterates, and a copy-on-write list lets that iteration proceed without
     * concurrent-modification errors.
     */
    public List<ImagePresenter> hightlistViews = new CopyOnWriteArrayList<>();
    public List<ImagePresenter> tmpViews = new ArrayList<>();
    private Context mContext;
    private int resourceId;//获得本地的sticker
    public WatermarkElements mWatermarkElements;
    /**
     * The length is in seconds, since analyzeTime multiplies its results by 1000 to get
     * milliseconds.
     */
    private long videoLength; //视频的时长，当有“0” 的时候需要用到视频的时间

    private Bitmap resultBitmap = null;//保存贴图合成的一张图

    //加上时间格式 可能是负数 意味着可能是视频结束的某一秒 可能还有值 就需要开启线程了
    private HandlerThread startThread = null;
    /**
     * Reassigned for each posting; after addStickerView returns, it holds the handler of the
     * thread that posts the show runnable.
     */
    public Handler handler = null;
    /**
     * Removes the sticker when the element's end time is reached; only the most recently posted
     * one is kept here.
     */
    public Runnable startRunnable = null;
    /**
     * Looper thread for show runnables, created once and reused by later calls.
     */
    private HandlerThread endThread = null;
    /**
     * Adds the sticker when the element's start time is reached.
     */
    public Runnable endRunnable = null;

    public StickerModel(Context context, ImageViewTouch overlay) {
        this.mContext = context;
        this.overlay = overlay;
    }

    //添加水印
    public void addStickerView(WatermarkElements elements, int resourceId) {
        mWatermarkElements = elements;
        this.resourceId = resourceId;
        // resourceId must be set before this call, because createStickerBitmap decodes that
        // resource when the element has no size.
        final StickerDrawable sticker = new StickerDrawable(mContext.getResources(), createStickerBitmap(elements));
        currentView = new ImagePresenter(overlay, elements, this.resourceId);
        final Matrix touchMatrix = overlay.getImageViewMatrix();
        int width = overlay.getWidth();
        int height = overlay.getHeight();
        int stickerWidth;
        int stickerHeight;
        // A zero width or height means the size comes from the decoded resource, scaled by the
        // design width like an explicit size.
        if (elements.rect.w == 0 || elements.rect.h == 0) {//处理没有宽高的 贴图情况
            stickerWidth = scaleToView((int) sticker.getBaseWidth(), elements);
            stickerHeight = scaleToView((int) sticker.getBaseHeight(), elements);
        } else {//有宽高的贴图
            stickerWidth = scaleToView(elements.rect.w, elements);
            stickerHeight = scaleToView(elements.rect.h, elements);
        }
        //处理水印太大的情况
        RectF bounds = null;
        // Here minWidth holds the sticker's larger side and minHeight the view's smaller side. For
        // example, a 1200x400 sticker on a 1080x720 view exceeds 720, so minScale = min(0.9, 1.8)
        // = 0.9 and the sticker becomes 1080x360.
        int minWidth = Math.max(stickerWidth, stickerHeight);
        int minHeight = Math.min(overlay.getWidth(), overlay.getHeight());
        if (minWidth > minHeight) {
            float scale1 = overlay.getWidth() / (float) stickerWidth;
            float scale2 = overlay.getHeight() / (float) stickerHeight;
            final float minScale = scale1 < scale2 ? scale1 : scale2;

            // Compound assignment to int truncates the scaled value toward zero.
            stickerWidth *= minScale;
            stickerHeight *= minScale;

            // The position is scaled by the same factor, so the offset shrinks along with the
            // size.
            bounds = new RectF(
                    scaleToView(elements.rect.x, elements) * minScale,
                    scaleToView(elements.rect.y, elements) * minScale,
                    scaleToView(elements.rect.x, elements) * minScale + stickerWidth,
                    scaleToView(elements.rect.y, elements) * minScale + stickerHeight);
        }
        int left, top;
        if (bounds != null) {
            left = (int) bounds.left;
            top = (int) bounds.top;

        } else {
            left = scaleToView(elements.rect.x, elements);
            top = scaleToView(elements.rect.y, elements);
        }
        // The inverse is built on a copy so touchMatrix, which setupCrop also receives, stays
        // un-inverted; the view-space rectangle is then mapped back into image space.
        Matrix touchMatrixReverse = new Matrix(touchMatrix);
        touchMatrixReverse.invert(touchMatrixReverse);
        float[] points = new float[]{
                left,
                top,
                left + stickerWidth,
                top + stickerHeight
        };
        MatrixUtils.mapPoints(touchMatrixReverse, points);
        bounds = new RectF(points[0], points[1], points[2], points[3]);
        currentView.setupCrop(touchMatrix, bounds);
        //获取到时间和当前视频时长比较
        final ImagePresenter shownView = currentView;
        // Removal is scheduled only when the end time differs from the full video length in
        // milliseconds. An empty or "0" end resolves to the video length, so such a sticker stays
        // shown.
        if (analyzeTime(elements.timeRange.end, true) != videoLength * 1000) {
            if (startThread == null) {
                startThread = new HandlerThread("start");
                startThread.start();
            }
            // Handler delays count from now, so both times are offsets from when this method runs.
            handler = new Handler(startThread.getLooper());
            startRunnable = new Runnable() {
                public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                @Override
                public void run() {
                    NBSRunnableInstrumentation.preRunMethod(this);
                    ((ImageViewOverlay) getTouchView(StickerModel.this)).removeHightlightView(shownView);
                    // The presenter is removed on the background thread; the context must be an
                    // Activity because the repaint is posted through runOnUiThread.
                    hightlistViews.remove(shownView);
                    ((Activity) getContextOf(StickerModel.this)).runOnUiThread(new Runnable() {
                        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                        @Override
                        public void run() {
                            NBSRunnableInstrumentation.preRunMethod(this);
                            ((ImageViewOverlay) getTouchView(StickerModel.this)).invalidate();
                            NBSRunnableInstrumentation.sufRunMethod(this);
                        }
                    });
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
            };
            handler.postDelayed(startRunnable, analyzeTime(elements.timeRange.end, true));
        }
        // The show runnable is scheduled whether or not a removal was.
        if (endThread == null) {
            endThread = new HandlerThread("end");
            endThread.start();
        }
        handler = new Handler(endThread.getLooper());
        endRunnable = new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                NBSRunnableInstrumentation.preRunMethod(this);
                // Only a presenter the overlay accepts is selected and listed; a false return
                // leaves the list unchanged.
                if (((ImageViewOverlay) getTouchView(StickerModel.this)).addHighlightView(shownView)) {
                    ((ImageViewOverlay) getTouchView(StickerModel.this)).setSelectedHighlightView(shownView);
                    hightlistViews.add(shownView);
                }
                // The composite includes only stickers shown at this moment and is built on this
                // background thread. removeView resets the cache so the next show renders it
                // again.
                if (peekResultBitmap(StickerModel.this) == null) {
                    setResultBitmap(StickerModel.this, saveStickerPicture());
                }
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        };
        // Passing false means an empty or "0" start gives a delay of 0, so the sticker shows at
        // once.
        handler.postDelayed(endRunnable, analyzeTime(elements.timeRange.start, false));

    }

    /**
     * These static accessors let the anonymous runnables reach private state through the model;
     * this one also returns the value it stored.
     */
    public static Bitmap setResultBitmap(StickerModel model, Bitmap bitmap){
        model.resultBitmap = bitmap;
        return model.resultBitmap;
    }

    public static Context getContextOf(StickerModel model){
        return model.mContext;
    }


    public static ImageViewTouch getTouchView(StickerModel model){
        return model.overlay;
    }

    public static Bitmap peekResultBitmap(StickerModel model){
        return model.resultBitmap;
    }

    //处理各种时间的转换 返回的是毫秒
    public long analyzeTime(String string, boolean start) {
        // An empty or "0" value gives the video length when start is true and 0 otherwise. "%P"
        // gives P percent of the length, "%-P" the length minus P percent, both rounded up, and a
        // plain integer is seconds, counted back from the end when negative. With videoLength 10,
        // "%25" gives ceil(2.5) = 3, so 3000, and "-4" gives 6000. A malformed number throws
        // NumberFormatException.
        long time = 0;
        if (start && (TextUtils.isEmpty(string) || string.equals("0"))) {
            time = videoLength;
        } else if (TextUtils.isEmpty(string) || string.equals("0")) {
            time = 0;
        } else if (string.startsWith("%")) {
            string = string.substring(string.indexOf("%") + 1, string.length());
            if (string.startsWith("-")) {
                float percent = Float.parseFloat(string.substring(string.indexOf("-") + 1, string.length())) / 100;
                time = (long) Math.ceil(videoLength - videoLength * percent);
            } else {
                float percent = Float.parseFloat(string) / 100;
                time = (long) Math.ceil(videoLength * percent);
            }
        } else {
            time = Long.parseLong(string);
            if (time < 0) {
                time = videoLength + time;
            }
        }
        return time * 1000;
    }

    //后渲染
    public void applyOnSave(Canvas canvas, ImageViewTouch overlay) {
        int count = hightlistViews.size();
        // The loop runs over a snapshot of the copy-on-write list, so adds or removals by the
        // handler threads don't disturb it.
        for (ImagePresenter sticker : hightlistViews) {
            drawHighlight(canvas, overlay, sticker);
        }
    }

    /**
     * Only the list is emptied; presenters stay on the overlay until clearViews, and
     * already-posted runnables still run.
     */
    public void clear() {
        if (hightlistViews != null) {
            hightlistViews.clear();
        }
    }

    public void clearViews() {
        ((ImageViewOverlay) overlay).clearOverlays();
    }

    public Bitmap getResultBitmap() {
        return resultBitmap;
    }

    /**
     * A sticker whose start delay hasn't elapsed is not in the list yet, so it isn't counted.
     */
    public boolean isEmpty() {
        if (this.hightlistViews == null || hightlistViews.size() == 0) {
            return true;
        }
        return false;
    }

    public void removeView() {
        ((ImageViewOverlay) overlay).removeHightlightView(currentView);
        hightlistViews.remove(currentView);
        ((ImageViewOverlay) overlay).invalidate();
        resultBitmap = null;
    }


    /**
     * Renders every presenter now in the list onto a new transparent bitmap the size of the
     * overlay.
     */
    public Bitmap saveStickerPicture() {
        Bitmap result = Bitmap.createBitmap(overlay.getWidth(), overlay.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        final RectF bitmapRect = new RectF(0, 0, overlay.getWidth(), overlay.getHeight());
        applyOnSave(canvas, overlay);
        return result;
    }


    /**
     * The value is in seconds and must be set before addStickerView, which reads it when
     * scheduling.
     */
    public void setVideoLength(long videoLength) {
        this.videoLength = videoLength;
    }

    //在从本地获取资源的时候 按照传过来的宽高设置bitmap
    private Bitmap createStickerBitmap(WatermarkElements elements) {
        Bitmap sticker;
        // Both dimensions are scaled by the design width, which keeps the aspect ratio. For
        // example, rect.w 200 with design width 400 on a 1080-wide view gives 540; the result is a
        // blank bitmap.
        if (elements.rect.w != 0 && elements.rect.h != 0) {
            sticker = Bitmap.createBitmap((int) Math.ceil((float) elements.rect.w / elements.design.w * overlay.getWidth()), (int) Math.ceil((float) elements.rect.h / elements.design.w * overlay.getWidth()), Bitmap.Config.ARGB_8888);
        } else {
            synchronized (this) {
                InputStream is;
                is = mContext.getResources().openRawResource(resourceId);
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                // The stream is closed in finally even if decoding throws.
                try {
                    sticker = NBSBitmapFactoryInstrumentation.decodeStream(is, null, options);
                } finally {
                    FileUtil2.closeQuietly(is);
                }
            }

        }
        return sticker;
    }

    /**
     * Converts a design-space length to view pixels by the ratio of view width to design width,
     * rounded up. For example, 50 with design width 400 on a 1000-wide view gives 125.
     */
    private int scaleToView(int progress, WatermarkElements elements) {
        return (int) Math.ceil((float) progress / elements.design.w * overlay.getWidth());
    }

    /**
     * Draws one presenter's sticker through that presenter's matrix into its crop rect, with the
     * blurred mask turned off so only the bitmap lands in the saved image.
     */
    private void drawHighlight(Canvas canvas, ImageViewTouch overlay, ImagePresenter hv) {
        if (null != hv) {
            if (hv.getDrawable() instanceof StickerDrawable) {
                hv.invalidate();
                StickerDrawable sticker = (StickerDrawable) hv.getDrawable();
                final RectF inner = hv.getRawCropRect();
                final Rect rect = new Rect((int) inner.left, (int) inner.top, (int) inner.right, (int) inner.bottom);
                Matrix m = hv.getMatrix();
                Matrix touchMatrix = overlay.getImageMatrix();
                Matrix tempMatrix = new Matrix(touchMatrix);
                tempMatrix.invert(tempMatrix);
                // Saving and restoring keeps each presenter's matrix confined to its own sticker,
                // so the next one starts from the untransformed canvas.
                int saveCount = canvas.save(Canvas.MATRIX_SAVE_FLAG);
                canvas.concat(m);
                // paste text/stamp area
                sticker.setDrawEnabled(false);
                // The drawable's bounds are replaced by the crop rect truncated to integers before
                // drawing.
                hv.getDrawable().setBounds(rect);
                hv.getDrawable().draw(canvas);
                canvas.restoreToCount(saveCount);
            }
        }
    }
}
