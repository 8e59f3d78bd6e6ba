package com.dortefen.ralsavex.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.data.model.ImageSticker;

import java.util.ArrayList;
import java.util.List;

/**
 * The picture editor's sticker layer: the picture given to {@link #setBitmap(Bitmap)} is shown
 * fitted and centred in the view, stickers added with {@link #addItem(ImageSticker)} are drawn over
 * it and can be dragged with a finger; the selected sticker shows its delete button, and a tap on
 * it removes the sticker. {@link #getSaveBitmap()} renders picture and stickers at the picture's
 * own size.
 */
public class StickerView extends View {

    private Bitmap bgBitmap;
    private final RectF bgRect = new RectF();
    private final List<ImageSticker> stickers = new ArrayList<>();
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
    private ImageSticker dragging;
    private float lastX;
    private float lastY;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The picture the stickers go on; the stickers added before are removed. */
    public void setBitmap(Bitmap bitmap) {
        bgBitmap = bitmap;
        stickers.clear();
        updateBgRect();
        invalidate();
    }

    /** Adds a sticker on top of the others and selects it. */
    public void addItem(ImageSticker sticker) {
        if (sticker == null) {
            return;
        }
        for (ImageSticker s : stickers) {
            s.mSelected = false;
        }
        sticker.mSelected = true;
        stickers.add(sticker);
        invalidate();
    }

    /** Width in px of the picture as shown. */
    public int getBgBmpWidthOnScreen() {
        updateBgRect();
        return (int) bgRect.width();
    }

    /** Height in px of the picture as shown. */
    public int getBgBmpHeightOnScreen() {
        updateBgRect();
        return (int) bgRect.height();
    }

    private void updateBgRect() {
        int w = getMeasuredWidth();
        int h = getMeasuredHeight();
        if (bgBitmap == null || w == 0 || h == 0) {
            bgRect.setEmpty();
            return;
        }
        float scale = Math.min(w / (float) bgBitmap.getWidth(), h / (float) bgBitmap.getHeight());
        float bw = bgBitmap.getWidth() * scale;
        float bh = bgBitmap.getHeight() * scale;
        bgRect.set((w - bw) / 2f, (h - bh) / 2f, (w + bw) / 2f, (h + bh) / 2f);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateBgRect();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bgBitmap != null && !bgBitmap.isRecycled()) {
            canvas.drawBitmap(bgBitmap, null, bgRect, bitmapPaint);
        }
        for (ImageSticker sticker : stickers) {
            sticker.draw(canvas, sticker.mSelected);
        }
    }

    /** The topmost sticker whose body is under the point, or null. */
    private ImageSticker stickerAt(float x, float y) {
        for (int i = stickers.size() - 1; i >= 0; i--) {
            ImageSticker s = stickers.get(i);
            float half = Math.max(s.getWidth(), s.getHeight()) * s.getScale() / 2f;
            if (Math.abs(x - s.getPoint().x) <= half && Math.abs(y - s.getPoint().y) <= half) {
                return s;
            }
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                for (int i = stickers.size() - 1; i >= 0; i--) {
                    ImageSticker s = stickers.get(i);
                    if (s.mSelected && s.isInDeleteArea(x, y)) {
                        stickers.remove(i);
                        dragging = null;
                        invalidate();
                        return true;
                    }
                }
                dragging = stickerAt(x, y);
                for (ImageSticker s : stickers) {
                    s.mSelected = s == dragging;
                }
                if (dragging != null) {
                    // Brought to the top while it moves.
                    stickers.remove(dragging);
                    stickers.add(dragging);
                }
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging != null) {
                    int dx = (int) (x - lastX);
                    int dy = (int) (y - lastY);
                    dragging.getPoint().offset(dx, dy);
                    lastX += dx;
                    lastY += dy;
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = null;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** The picture with its stickers, at the picture's own size; null without a picture. */
    public Bitmap getSaveBitmap() {
        if (bgBitmap == null || bgBitmap.isRecycled()) {
            return null;
        }
        updateBgRect();
        Bitmap result = Bitmap.createBitmap(bgBitmap.getWidth(), bgBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(bgBitmap, 0, 0, bitmapPaint);
        if (!bgRect.isEmpty()) {
            float scale = bgBitmap.getWidth() / bgRect.width();
            canvas.scale(scale, scale);
            canvas.translate(-bgRect.left, -bgRect.top);
            for (ImageSticker sticker : stickers) {
                sticker.draw(canvas, false);
            }
        }
        return result;
    }
}
