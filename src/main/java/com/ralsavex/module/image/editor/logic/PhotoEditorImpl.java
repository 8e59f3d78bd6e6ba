package com.ralsavex.module.image.editor.logic;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import i.p0.m0.y.a.d.style.ShapeStyle;
import image.editor.listeners.OverlayManager;
import image.editor.listeners.OverlayViewState;
import image.editor.listeners.PhotoEditorState;
import image.editor.listeners.PhotoEditorTouchListener;
import image.editor.listeners.SaveSettings;

/**
 * The photo editor behind EditImageActivity. It holds the listener that its touch and
 * remove-view listeners (image.editor.listeners) report to, draws shapes over the source image
 * (each finished stroke an added view in the overlay state), undoes and redoes them, and saves the
 * picture with its views to a file.
 */
public class PhotoEditorImpl implements PhotoEditor {
    public static ChangeQuickRedirect changeQuickRedirect;

    /** Null until the screen sets one; the listeners then skip their callbacks. */
    public OnPhotoEditorListener onPhotoEditorListener;

    private final PhotoEditorView parentView;
    private final OverlayViewState viewState = new OverlayViewState();
    private final OverlayManager overlayManager;
    private final PhotoEditorState state = new PhotoEditorState();
    private final ShapeDrawingView drawingView;
    private final Map<View, ViewType> viewTypes = new HashMap<>();

    public PhotoEditorImpl(PhotoEditor.Builder builder) {
        this.parentView = builder.parentView;
        this.overlayManager = new OverlayManager(parentView, viewState);

        // The drawing layer lies over the picture and the added views, and takes touches only
        // while brush drawing is on.
        drawingView = new ShapeDrawingView(builder.context);
        drawingView.setVisibility(View.GONE);
        parentView.addView(drawingView, fullSize());
        drawingView.setCallback(new ShapeDrawingView.Callback() {
            @Override
            public void onStrokeStart() {
                if (onPhotoEditorListener != null) {
                    onPhotoEditorListener.onStartViewChangeListener(ViewType.BRUSH_DRAWING);
                }
            }

            @Override
            public void onStrokeEnd() {
                if (onPhotoEditorListener != null) {
                    onPhotoEditorListener.onStopViewChangeListener(ViewType.BRUSH_DRAWING);
                }
            }

            @Override
            public void onShapeFinished(ShapeDrawingView.ShapeView shapeView) {
                addView(shapeView, ViewType.SHAPE);
            }
        });

        // A tap on the picture clears the selected view.
        GestureDetector gestureDetector = new GestureDetector(builder.context,
                new PhotoEditorImageViewListener(state, () -> state.target = null));
        parentView.getSource().setOnTouchListener(new PhotoEditorTouchListener(this, gestureDetector));
    }

    private static RelativeLayout.LayoutParams fullSize() {
        return new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void setOnPhotoEditorListener(OnPhotoEditorListener listener) {
        this.onPhotoEditorListener = listener;
        overlayManager.listener = listener;
    }

    @Override
    public void setBrushDrawingMode(boolean brushDrawingMode) {
        state.target = null;
        drawingView.setVisibility(brushDrawingMode ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setShape(ShapeStyle shapeStyle) {
        drawingView.setShapeStyle(shapeStyle);
    }

    /** Adds a view over the picture, under the drawing layer; a new view ends what redo could bring back. */
    private void addView(View view, ViewType viewType) {
        parentView.addView(view, parentView.indexOfChild(drawingView), fullSize());
        viewState.addedViews.add(view);
        viewState.redoViews.clear();
        viewTypes.put(view, viewType);
        if (onPhotoEditorListener != null) {
            onPhotoEditorListener.onAddViewListener(viewType, viewState.getAddedViewsCount());
        }
    }

    @Override
    public void editText(View rootView, String inputText, TextStyleBuilder styleBuilder) {
        TextView textView = findTextView(rootView);
        if (textView == null) {
            return;
        }
        textView.setText(inputText);
        if (styleBuilder != null) {
            styleBuilder.applyStyle(textView);
        }
    }

    private static TextView findTextView(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findTextView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    public boolean isUndoAvailable() {
        return !viewState.addedViews.isEmpty();
    }

    @Override
    public boolean isRedoAvailable() {
        return !viewState.redoViews.isEmpty();
    }

    @Override
    public boolean undo() {
        if (!viewState.addedViews.isEmpty()) {
            View view = viewState.addedViews.remove(viewState.addedViews.size() - 1);
            parentView.removeView(view);
            viewState.onViewRemoved(view);
            if (state.target == view) {
                state.target = null;
            }
            if (onPhotoEditorListener != null) {
                onPhotoEditorListener.onRemoveViewListener(typeOf(view), viewState.getAddedViewsCount());
            }
        }
        return isUndoAvailable();
    }

    @Override
    public boolean redo() {
        if (!viewState.redoViews.isEmpty()) {
            View view = viewState.redoViews.pop();
            parentView.addView(view, parentView.indexOfChild(drawingView), fullSize());
            viewState.addedViews.add(view);
            if (onPhotoEditorListener != null) {
                onPhotoEditorListener.onAddViewListener(typeOf(view), viewState.getAddedViewsCount());
            }
        }
        return isRedoAvailable();
    }

    private ViewType typeOf(View view) {
        ViewType type = viewTypes.get(view);
        return type != null ? type : ViewType.SHAPE;
    }

    @Override
    public SaveFileResult saveAsFile(String imagePath, SaveSettings saveSettings) {
        try {
            Bitmap bitmap = onMainThread(() -> drawPicture(saveSettings.isTransparencyEnabled()));
            File file = new File(imagePath);
            try (FileOutputStream out = new FileOutputStream(file, false)) {
                if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                    throw new IOException("could not write " + imagePath);
                }
                out.flush();
            } finally {
                bitmap.recycle();
            }
            if (saveSettings.isClearViewsEnabled()) {
                onMainThread(() -> {
                    clearAllViews();
                    return null;
                });
            }
            return SaveFileResult.Success.INSTANCE;
        } catch (Exception e) {
            return new SaveFileResult.Failure(e);
        }
    }

    /** The picture as shown, with the views over it, cut to the area the image covers. */
    private Bitmap drawPicture(boolean transparent) {
        int width = parentView.getWidth();
        int height = parentView.getHeight();
        if (width <= 0 || height <= 0) {
            throw new IllegalStateException("the editor view is not laid out");
        }
        state.target = null;
        Rect area = new Rect(0, 0, width, height);
        ImageView source = parentView.getSource();
        Drawable drawable = source.getDrawable();
        if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            RectF shown = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            Matrix matrix = new Matrix(source.getImageMatrix());
            matrix.postTranslate(source.getLeft() + source.getPaddingLeft(), source.getTop() + source.getPaddingTop());
            matrix.mapRect(shown);
            Rect image = new Rect();
            shown.round(image);
            if (image.intersect(area) && image.width() > 0 && image.height() > 0) {
                area = image;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(area.width(), area.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        if (!transparent) {
            canvas.drawColor(Color.WHITE);
        }
        canvas.translate(-area.left, -area.top);
        parentView.draw(canvas);
        return bitmap;
    }

    private void clearAllViews() {
        for (View view : viewState.addedViews) {
            parentView.removeView(view);
        }
        viewState.addedViews.clear();
        viewState.redoViews.clear();
        viewTypes.clear();
        state.target = null;
    }

    private interface MainTask<T> {
        T run();
    }

    /** Runs the task on the main thread (at once when already there) and waits for its result. */
    private static <T> T onMainThread(MainTask<T> task) throws Exception {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            return task.run();
        }
        AtomicReference<T> result = new AtomicReference<>();
        AtomicReference<RuntimeException> error = new AtomicReference<>();
        CountDownLatch done = new CountDownLatch(1);
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                result.set(task.run());
            } catch (RuntimeException e) {
                error.set(e);
            } finally {
                done.countDown();
            }
        });
        if (!done.await(10, TimeUnit.SECONDS)) {
            throw new IllegalStateException("the main thread did not draw the picture in time");
        }
        if (error.get() != null) {
            throw error.get();
        }
        return result.get();
    }
}
