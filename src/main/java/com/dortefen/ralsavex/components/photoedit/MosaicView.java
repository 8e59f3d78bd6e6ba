/*
 * Shows a bitmap scaled to fit the view and centred in it, and lets the user drag a finger to turn
 * the blocks under each stroke into flat average-colour tiles. loadBitmap stores the source, and
 * each measure pass calls initBitmap, which builds a mutable scaled copy, two pixel buffers and
 * one averaged colour per block. Each touch move is turned into a segment: mosaic paints the
 * blocks it crosses into the working buffer and pushes that buffer to the bitmap, and the segment
 * is kept in mMosaicPath. autoMosaic reloads a source, rebuilds the copy and replays every stored
 * segment on a background task, then posts the result or clears the view.
 */
package com.dortefen.ralsavex.components.photoedit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.components.photoedit.event.PhotoEditCommonEvent;
import com.dortefen.ralsavex.components.photoedit.mosaic.GeometryHelper;
import com.dortefen.ralsavex.components.photoedit.mosaic.Point;

import app.util.text.StringUtils2;
import app.event2.EventProxy;
import common2.DebugLog;
import app.util.ImageUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MosaicView extends View {
    /**
     * Block edge in density-independent units; init turns it into blockSizePX, e.g. density 2.75
     * gives (int)(27.5 + 0.5) = 28 px.
     */
    private final int BLOCK_SIZE = 10;
    /**
     * Minimum movement in pixels, on either axis, before a touch move becomes a painted segment.
     */
    private final int VALID_DISTANCE = 1;
    private static final String ERROR_INFO = "bad bitmap to add mosaic";
    /**
     * Every method that calls PatchProxy.proxy with this field returns at once, or returns the
     * proxy's result, when that call reports isSupported, and then skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private Bitmap mBitmap;
    /**
     * Unscaled source from loadBitmap; mBitmap holds the fitted, mutable RGB_565 copy that is
     * drawn and painted.
     */
    private Bitmap mOldBitmap;
    private Paint mPaint;
    private int mDisplayWidth;
    private int mDisplayHeight;
    private int blockSizePX;
    private int mBitmapWidth;
    private int mBitmapHeight;
    /**
     * Block counts are rounded up, so the last column and the last row may be narrower than
     * blockSizePX.
     */
    private int mColumnCount;
    private int mRowCount;
    private float mLastX;
    private float mLastY;
    /**
     * One averaged colour per block, stored row by row at index row * mColumnCount + column.
     */
    private int[] mSampleColors;
    /**
     * Pixels of the fitted bitmap before any painting; only sampleBlock reads them.
     */
    private int[] mSrcBitmapPixs;
    /**
     * Working buffer that gathers every painted block and is written whole into mBitmap after each
     * segment.
     */
    private int[] mTempBitmapPixs;
    private boolean isMosaic;

    /**
     * Each entry holds exactly two points, from and to, in view coordinates, so a replay lands at
     * the same place on a bitmap of the same fitted size.
     */
    private List<List<Point>> mMosaicPath = new ArrayList<List<Point>>();

    public MosaicView(Context context) {
        super(context);
        this.init(context);
    }

    public MosaicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init(context);
    }

    public MosaicView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.init(context);
    }

    private void init(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 4275, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        this.blockSizePX = (int) (context.getResources().getDisplayMetrics().density * BLOCK_SIZE + 0.5f);
    }

    /**
     * 初始化bitmap相关数据
     */
    private void initBitmap() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4277, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        isMosaic = false;
        // Without a usable source nothing is rebuilt, and mBitmap and the buffers keep whatever
        // they held before.
        if (mOldBitmap == null || mOldBitmap.getWidth() == 0 || mOldBitmap.getHeight() == 0 || mOldBitmap.isRecycled()) {
            return;
        }
        // The scaled copy is only released when it is a different object from the source, so the
        // source itself stays intact.
        if (mOldBitmap != this.mBitmap) {
            recycle(this.mBitmap);
        }
        float srcScale = mOldBitmap.getWidth() * 1.0f / mOldBitmap.getHeight();
        float desScalet = mDisplayWidth * 1.0f / mDisplayHeight;
        int width;
        int height;
        // Fits by aspect ratio: a 1000x500 source (2.0) in a 1080x1920 view (0.5625) is wider, so
        // it becomes 1080x540 and is later centred vertically.
        if (srcScale > desScalet) {
            width = mDisplayWidth;
            height = (int) (width / srcScale);
        } else {
            height = mDisplayHeight;
            width = (int) (height * srcScale);
        }
        Bitmap scaledBitmap = ImageUtils.scaleBitmapSafe(mOldBitmap, width * 1.0f / mOldBitmap.getWidth(), height * 1.0f / mOldBitmap.getHeight());
        // A mutable copy is needed because setPixels is later called on it. The scaled
        // intermediate is then released, unless scaling gave back the source itself (an
        // immutable source already at the fitted size, or no memory to scale it).
        this.mBitmap = scaledBitmap.copy(Bitmap.Config.RGB_565, true);
        if (scaledBitmap != mOldBitmap) {
            recycle(scaledBitmap);
        }
        this.mBitmapWidth = mBitmap.getWidth();
        this.mBitmapHeight = mBitmap.getHeight();
        // With height 540 and 28 px blocks, 540 / 28 = 19.3 rounds up to 20 rows, and the last row
        // is 8 px tall.
        this.mRowCount = (int) Math.ceil(this.mBitmapHeight * 1.0f / this.blockSizePX);
        this.mColumnCount = (int) Math.ceil(this.mBitmapWidth * 1.0f / this.blockSizePX);
        this.mSampleColors = new int[this.mRowCount * this.mColumnCount];
        // Last valid pixel indices, which clamp the partial edge blocks when they are sampled.
        int maximumX = this.mBitmapWidth - 1;
        int maximumY = this.mBitmapHeight - 1;
        this.mSrcBitmapPixs = new int[this.mBitmapWidth * this.mBitmapHeight];
        this.mTempBitmapPixs = new int[this.mBitmapWidth * this.mBitmapHeight];
        // Both buffers start with the same pixels: one stays as the sampling source and the other
        // receives painted blocks.
        mBitmap.getPixels(this.mSrcBitmapPixs, 0, this.mBitmapWidth, 0, 0, this.mBitmapWidth, this.mBitmapHeight);
        mBitmap.getPixels(this.mTempBitmapPixs, 0, this.mBitmapWidth, 0, 0, this.mBitmapWidth, this.mBitmapHeight);

        for (int i = 0; i < this.mRowCount; i++) {
            for (int j = 0; j < this.mColumnCount; j++) {
                this.mSampleColors[i * this.mColumnCount + j] = sampleBlock(this.mSrcBitmapPixs,
                        j * this.blockSizePX, i * this.blockSizePX, this.blockSizePX, maximumX, maximumY);
            }
        }
        // Writes the unpainted pixels back, so the bitmap starts with no mosaic blocks.
        mBitmap.setPixels(this.mSrcBitmapPixs, 0, this.mBitmapWidth, 0, 0, this.mBitmapWidth, this.mBitmapHeight);
    }

    private void mosaic(Point from, Point to) {
        if (PatchProxy.proxy(new Object[]{from, to}, this, changeQuickRedirect, false, 4280, new Class[]{Point.class, Point.class}, Void.TYPE).isSupported) {
            return;
        }

        float fromX = from.x;
        float fromY = from.y;
        float toX = to.x;
        float toY = to.y;

        // Turns view coordinates into bitmap coordinates by removing the same centring offset that
        // onDraw uses, e.g. (1920 - 540) / 2 = 690 px off the y values.
        if (mDisplayWidth == this.mBitmap.getWidth()) {
            fromY -= (mDisplayHeight - this.mBitmap.getHeight()) / 2;
            toY -= (mDisplayHeight - this.mBitmap.getHeight()) / 2;
        } else {
            fromX -= (mDisplayWidth - this.mBitmap.getWidth()) / 2;
            toX -= (mDisplayWidth - this.mBitmap.getWidth()) / 2;
        }

        // blocks left of or above the bitmap have no pixels to paint
        int columnFrom = Math.max(0, (int) Math.min(fromX, toX) / this.blockSizePX);
        // Indices past the right or bottom edge are not clamped, but the pixel loops below start
        // beyond the clamped end for those blocks and so write nothing.
        int columnTo = (int) Math.max(fromX, toX) / this.blockSizePX;
        int rowFrom = Math.max(0, (int) Math.min(fromY, toY) / this.blockSizePX);
        int rowTo = (int) Math.max(fromY, toY) / this.blockSizePX;
        for (int i = rowFrom; i <= rowTo; i++) {
            for (int j = columnFrom; j <= columnTo; j++) {
                Rect rect = new Rect(j * this.blockSizePX, i * this.blockSizePX, (j + 1) * this.blockSizePX, (i + 1) * this.blockSizePX);
                // The bounding box only yields candidate blocks; a block is painted only when the
                // straight segment crosses its rectangle.
                if (GeometryHelper.IsLineIntersectRect(new Point(fromX, fromY), new Point(toX, toY), rect)) {
                    // Clamped to the bitmap so the narrower last row or column does not spill past
                    // the buffer.
                    int endRow = Math.min((i + 1) * this.blockSizePX, this.mBitmapHeight);
                    int endColumn = Math.min((j + 1) * this.blockSizePX, this.mBitmapWidth);
                    for (int mi = i * this.blockSizePX; mi < endRow; mi++) {
                        for (int mj = j * this.blockSizePX; mj < endColumn; mj++) {
                            // The colour comes from the averages of the unpainted source, so
                            // painting a block again gives the same result.
                            this.mTempBitmapPixs[mi * this.mBitmapWidth + mj] = this.mSampleColors[i * this.mColumnCount + j];
                        }
                    }
                }
            }
        }

        // setPixels throws IllegalStateException on an immutable bitmap; that case is printed and
        // the buffer change stays unapplied.
        if (this.mBitmap != null && !this.mBitmap.isRecycled()) {
            try {
                this.mBitmap.setPixels(this.mTempBitmapPixs, 0, this.mBitmapWidth, 0, 0, this.mBitmapWidth, this.mBitmapHeight);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }

        isMosaic = true;
    }

    private void recycle(Bitmap bitmap) {
        if (PatchProxy.proxy(new Object[]{bitmap}, this, changeQuickRedirect, false, 4283, new Class[]{Bitmap.class}, Void.TYPE).isSupported) {
            return;
        }

        // Null and already recycled bitmaps are skipped, so a second call on the same bitmap does
        // nothing.
        if (bitmap != null && bitmap.isRecycled() == false) {
            bitmap.recycle();
            System.gc();
        }
    }

    /**
     * Returns the mean red, green and blue of a square block of the given size starting at startX
     * and startY, cut off at maximumX and maximumY. For a block at x = 1064 in a 1080 px wide
     * bitmap, stopX = min(1091, 1079) = 1079, so 16 columns are averaged. The divisions truncate,
     * and alpha is dropped, since Color.rgb builds an opaque colour.
     */
    private int sampleBlock(int[] bitmapPixs, int startX, int startY, int sampleSize, int maximumX, int maximumY) {
        PatchProxyResult patch = PatchProxy.proxy(new Object[]{bitmapPixs, startX, startY, sampleSize, maximumX, maximumY}, this, changeQuickRedirect, false, 4278, new Class[]{int[].class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Integer.TYPE);
        if (patch.isSupported) {
            return ((Integer) patch.result).intValue();
        }

        int r = 0;
        int g = 0;
        int b = 0;
        int stopX = Math.min(startX + sampleSize - 1, maximumX);
        int stopY = Math.min(startY + sampleSize - 1, maximumY);
        for (int i = startY; i <= stopY; i++) {
            for (int j = startX; j <= stopX; j++) {
                r += Color.red(bitmapPixs[i * this.mBitmapWidth + j]);
                g += Color.green(bitmapPixs[i * this.mBitmapWidth + j]);
                b += Color.blue(bitmapPixs[i * this.mBitmapWidth + j]);
            }
        }
        int pixelSize = (stopX - startX + 1) * (stopY - startY + 1);
        return Color.rgb(r / pixelSize, g / pixelSize, b / pixelSize);
    }

    /**
     * Only records the start point, so a tap with no movement paints nothing.
     */
    private void touchStart(float x, float y) {
        mLastX = x;
        mLastY = y;
    }

    private void touchMove(float x, float y) {
        if (PatchProxy.proxy(new Object[]{x, y}, this, changeQuickRedirect, false, 4279, new Class[]{Float.TYPE, Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        float dx = Math.abs(x - mLastX);
        float dy = Math.abs(y - mLastY);
        // A segment is painted and stored once the finger has moved at least VALID_DISTANCE on
        // either axis since the last point.
        if (dx >= VALID_DISTANCE || dy >= VALID_DISTANCE) {
            Point from = new Point(mLastX, mLastY);
            Point to = new Point(x, y);
            mosaic(from, to);

            List<Point> list = new ArrayList<Point>();
            list.add(from);
            list.add(to);
            mMosaicPath.add(list);
        }

        // The last point moves forward even when the move was too small to paint.
        mLastX = x;
        mLastY = y;
    }

    /**
     * 打马赛克
     *
     * @param bitmap
     */
    public void autoMosaic(Bitmap bitmap) {
        if (PatchProxy.proxy(new Object[]{bitmap}, this, changeQuickRedirect, false, 4286, new Class[]{Bitmap.class}, Void.TYPE).isSupported) {
            return;
        }

        DebugLog.info("asdf", "autoMosaicA");

        // With no recorded strokes, there is nothing to replay, so the view is hidden and its
        // bitmaps released instead.
        if (mMosaicPath.size() == 0) {
            clear();
            return;
        }

        DebugLog.info("asdf", "autoMosaicB");
        // Releases the current bitmaps before the new source is stored, then builds from it the
        // scaled copy that the replay paints on.
        destroy();
        loadBitmap(bitmap);
        initBitmap();
        // The replay runs off the main thread and writes mTempBitmapPixs and mBitmap there.
        new AutoMosaic().execute();
    }

    /**
     * Replays the stored segments in their recorded order against the rebuilt bitmap and reports
     * success (0) or failure (-1) to onPostExecute on the main thread.
     */
    @NBSInstrumented
    public class AutoMosaic extends AsyncTask<Void, Integer, Integer> {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient NBSRunnableInspect nbsHandler;

        private AutoMosaic() {
            nbsHandler = new NBSRunnableInspect();
        }

        @Override
        public Integer doInBackground(Void... params) {
            PatchProxyResult patch = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 4289, new Class[]{Void[].class}, Integer.class);
            if (patch.isSupported) {
                return (Integer) patch.result;
            }
            // preRunMethod is matched by sufRunMethod on both the normal and the exception exit.
            NBSRunnableInstrumentation.preRunMethod(this);

            try {
                DebugLog.info("asdf", "autoMosaicC");
                for (int i = 0; i < mMosaicPath.size(); i++) {
                    List<Point> list = mMosaicPath.get(i);
                    mosaic(list.get(0), list.get(1));
                }
            } catch (Exception exception) {
                DebugLog.info("asdf", StringUtils2.appendExceptionToString(exception, StringUtils2.newBuilderWithString("autoMosaicD:")));
                NBSRunnableInstrumentation.sufRunMethod(this);
                return -1;
            }
            NBSRunnableInstrumentation.sufRunMethod(this);
            return 0;
        }

        @Override
        public void onPostExecute(Integer result) {
            if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 4290, new Class[]{Integer.class}, Void.TYPE).isSupported) {
                return;
            }

            // On success the event map carries mBitmap itself under key 0, not a copy of it.
            if (result == 0) {
                DebugLog.info("asdf", "autoMosaicE");
                HashMap<Integer, Object> map = new HashMap<Integer, Object>();
                map.put(0, mBitmap);
                EventProxy.postEvent(new PhotoEditCommonEvent(map));
            } else {
                clear();
            }
        }
    }

    /**
     * Forgets the strokes, hides the view and recycles both bitmaps; the fields still hold the
     * recycled bitmaps, and onDraw checks isRecycled before it draws.
     */
    public void clear() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4287, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        clearMosaicPath();
        this.setVisibility(GONE);
        destroy();
    }

    public void clearMosaicPath() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4285, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        this.mMosaicPath.clear();
    }

    /**
     * Recycles the source and the fitted copy; when both are the same object, the second call does
     * nothing.
     */
    public void destroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4282, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        recycle(mOldBitmap);
        recycle(mBitmap);
    }

    /**
     * Fitted bitmap with any painted blocks.
     */
    public Bitmap getBitmap() {
        return mBitmap;
    }

    /**
     * Source as last passed to loadBitmap.
     */
    public Bitmap getOriginalBitmap() {
        return mOldBitmap;
    }

    /**
     * True once any segment has been painted since the bitmap was last rebuilt.
     */
    public boolean isMosaic() {
        return isMosaic;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 4276, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }

        // Draws at the same centring offset that mosaic removes from touch coordinates.
        if (mBitmap != null && !mBitmap.isRecycled()) {
            if (mDisplayWidth == this.mBitmap.getWidth())
                canvas.drawBitmap(mBitmap, 0, (mDisplayHeight - this.mBitmap.getHeight()) / 2, mPaint);
            else
                canvas.drawBitmap(mBitmap, (mDisplayWidth - this.mBitmap.getWidth()) / 2, 0, mPaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.proxy(new Object[]{widthMeasureSpec, heightMeasureSpec}, this, changeQuickRedirect, false, 4284, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mDisplayWidth = getMeasuredWidth();
        mDisplayHeight = getMeasuredHeight();
        // Each measure pass rebuilds the fitted bitmap and both buffers from the source, which
        // drops painted blocks and resets isMosaic.
        initBitmap();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        PatchProxyResult patch = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 4281, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (patch.isSupported)
            return ((Boolean) patch.result).booleanValue();

        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Math.abs mirrors touches left of or above the view to positive coordinates.
                touchStart(Math.abs(x), Math.abs(y));
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                touchMove(Math.abs(x), Math.abs(y));
                invalidate();
                break;
            // Lifting the finger only redraws; the segments were already stored during the moves.
            case MotionEvent.ACTION_UP:
                invalidate();
                break;
        }

        // Returning true keeps the view receiving the later events of the gesture.
        return true;
    }

    public void loadBitmap(Bitmap bitmap) {
        // A null argument is ignored and the previous source is kept; the new source is only used
        // on the next initBitmap.
        if (bitmap != null)
            mOldBitmap = bitmap;
    }
}
