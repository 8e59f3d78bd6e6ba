package com.dortefen.watermask;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * An {@link ImageViewTouch} that draws stickers ({@link ImagePresenter}s) over its image, in the
 * order added. One of them may be the selected sticker. The list may be changed from any thread;
 * drawing happens on the UI thread.
 */
public class ImageViewOverlay extends ImageViewTouch {

    private final List<ImagePresenter> highlights = new CopyOnWriteArrayList<>();
    private ImagePresenter selected;

    public ImageViewOverlay(Context context) {
        super(context);
    }

    public ImageViewOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageViewOverlay(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Adds a sticker; false when it is null or already shown. */
    public boolean addHighlightView(ImagePresenter view) {
        if (view == null || highlights.contains(view)) {
            return false;
        }
        highlights.add(view);
        postInvalidate();
        return true;
    }

    public void removeHightlightView(ImagePresenter view) {
        if (view == null) {
            return;
        }
        highlights.remove(view);
        if (selected == view) {
            selected = null;
        }
        postInvalidate();
    }

    /** Marks {@code view} as the selected sticker (null for none). */
    public void setSelectedHighlightView(ImagePresenter view) {
        if (selected != null && selected != view) {
            selected.setSelected(false);
        }
        selected = view;
        if (view != null) {
            view.setSelected(true);
        }
        postInvalidate();
    }

    public ImagePresenter getSelectedHighlightView() {
        return selected;
    }

    /** Removes every sticker. */
    public void clearOverlays() {
        for (ImagePresenter view : highlights) {
            view.dispose();
        }
        highlights.clear();
        selected = null;
        postInvalidate();
    }

    public int getHighlightCount() {
        return highlights.size();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (ImagePresenter view : highlights) {
            view.draw(canvas);
        }
    }
}
