/*
 * Shows a bitmap under a crop overlay and cuts out the part of the bitmap that the overlay frames,
 * with optional rotation and a zoom-and-pan display mode. onMeasure fits the bitmap into the space
 * the parent offers, hands the fitted rectangle to the overlay and stores a size that onLayout
 * then writes into the layout params. Normally an inflated ImageView shows the bitmap;
 * setCanZoom(true) hides it, and onDraw instead paints the region picked by the zoom control's
 * ZoomState, whose notifications reach update() and trigger a redraw. Rotation, whether from
 * rotateImage or from EXIF data, replaces mBitmap with a rotated copy, and the accumulated angle
 * is carried through instance-state saving. Most methods first call PatchProxy.proxy with their
 * own id and skip their body when that call reports itself supported.
 */
package com.dortefen.ralsavex.components.photoedit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.ExifInterface;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.edmodo.cropper.cropwindow.CropOverlayView;
import com.edmodo.cropper.cropwindow.edge.Edge;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.photoedit.cropwindow.AspectQuotient;
import com.dortefen.ralsavex.components.photoedit.cropwindow.BasicZoomControl;
import com.dortefen.ralsavex.components.photoedit.cropwindow.BasicZoomListener;
import com.dortefen.ralsavex.components.photoedit.cropwindow.ZoomState;
import com.dortefen.ralsavex.components.photoedit.util.ImageViewUtil;

import app.util.text.StringUtils2;
import common2.DebugLog;

import java.util.Observable;
import java.util.Observer;

public class CropImageView extends FrameLayout implements Observer {
    /**
     * Passed as the redirect argument to every PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Bundle key for the accumulated rotation, stored next to the "instanceState" key that holds
     * the superclass state.
     */
    private static final String DEGREES_ROTATED = "DEGREES_ROTATED";
    /**
     * Static, so one empty rectangle is shared by all instances; it is handed to the overlay
     * whenever onMeasure runs without a bitmap.
     */
    private static final Rect EMPTY_RECT = new Rect();
    private ImageView mImageView;
    private CropOverlayView mCropOverlayView;
    /**
     * Accumulated rotation in degrees, kept modulo 360 by rotateImage; because Java's % keeps the
     * sign, negative input can leave it negative.
     */
    private int mDegreesRotated = 0;
    private int mCropH = 0;
    private boolean mCanZoom = false;

    private BasicZoomControl mZoomControl;
    private BasicZoomListener mZoomListener;

    /**
     * Bitmap filtering smooths the image when onDraw scales the source rectangle into the
     * destination rectangle.
     */
    private final Paint mPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    /**
     * Reused on every onDraw pass and recomputed from scratch each time, so no rectangle is
     * allocated while drawing.
     */
    private final Rect mRectSrc = new Rect();
    private final Rect mRectDst = new Rect();
    /**
     * Created with the view in both constructors; the two-argument constructor also hands it to
     * the zoom control, and setCanZoom refreshes it from the view and bitmap sizes.
     */
    private final AspectQuotient mAspectQuotient = new AspectQuotient();

    private ZoomState mState;

    private Bitmap mBitmap;

    /**
     * True until initZoomState has set the starting zoom; setCanZoom(false) sets it back so the
     * next zoom session starts fitted again.
     */
    private boolean isFirstDraw = true;

    /**
     * Size computed by onMeasure while a bitmap is present; onLayout copies it into the layout
     * params once both values are positive.
     */
    private int mLayoutWidth;
    private int mLayoutHeight;

    private AspectQuotient getAspectQuotient() {
        return mAspectQuotient;
    }

    private void initZoomState(int viewW, int viewH, int bimapW, int bimapH) {
        if (PatchProxy.proxy(new Object[]{new Integer(viewW), new Integer(viewH), new Integer(bimapW), new Integer(bimapH)}, this, changeQuickRedirect, false, 4261, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Runs once per zoom session, from the first onDraw, so later pans and zooms made through
        // the listener are not overwritten.
        if (isFirstDraw) {
            int viewW2 = Math.min(viewW, viewH);
            int viewH2 = Math.max(viewW, viewH);
            // The short view side is divided by each bitmap side and the larger ratio wins; e.g. a
            // 1080x1920 view and a 2000x1000 bitmap give max(1080/1000, 1080/2000) = 1.08.
            float zoom = Math.max((1.0f * viewW2) / (float) bimapH, (viewW2 * 1.0f) / (float) bimapW);
            // For a quarter-turned, non-square bitmap the zoom is stretched by the view's
            // long-to-short ratio; in the example above 1.08 * 1920/1080 gives about 1.92.
            if (mDegreesRotated == 90 || mDegreesRotated == 270) {
                if (bimapW != bimapH) {
                    zoom *= (1.0f * viewH2) / viewW2;
                }
            }
            DebugLog.info("Move", StringUtils2.concatStringFloat("initZoomState.zoom:", zoom));
            // MIN_ZOOM is written through the class name, so it is static and this starting zoom
            // becomes the lower bound for every BasicZoomControl.
            BasicZoomControl.MIN_ZOOM = zoom;
            mState.setZoom(zoom);
            // A pan of 0.5 on both axes puts the centre of the bitmap at the centre of the view.
            mState.setPanX(0.5f);
            mState.setPanY(0.5f);
            // This view is among the state's observers (see setZoomState), so a notification leads
            // to update() and a redraw.
            mState.notifyObservers();
            isFirstDraw = false;
        }
    }

    private void setZoomState(ZoomState state) {
        if (PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 4260, new Class[]{ZoomState.class}, Void.TYPE).isSupported) {
            return;
        }
        // Detaching from the previous state means only the current state can trigger update() on
        // this view.
        if (mState != null) {
            mState.deleteObserver(this);
        }
        mState = state;
        mState.addObserver(this);
        invalidate();
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 4258, new Class[]{Parcelable.class}, Void.TYPE).isSupported) {
            return;
        }
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            // The rotation is replayed only when a bitmap is already set; otherwise the saved
            // angle is not applied at all.
            if (mBitmap != null) {
                final int degrees = bundle.getInt(DEGREES_ROTATED);
                this.mDegreesRotated = degrees;
                rotateImage(degrees, false);
                // rotateImage(degrees, false) adds degrees to the value set just before it, so a
                // saved 90 would become 180; this assignment puts it back to 90.
                this.mDegreesRotated = degrees;
            }

            // Unwraps the superclass state saved under the same key by onSaveInstanceState before
            // passing it on.
            state = bundle.getParcelable("instanceState");
            super.onRestoreInstanceState(state);
        } else {
            super.onRestoreInstanceState(state);
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4257, new Class[0], Parcelable.class);
        if (result.isSupported) {
            return (Parcelable) result.result;
        }
        final Bundle bundle = new Bundle();
        final Parcelable instanceState = super.onSaveInstanceState();
        bundle.putParcelable("instanceState", instanceState);
        // Only the rotation is saved here; the bitmap and the zoom state are not part of the
        // bundle.
        bundle.putInt(DEGREES_ROTATED, mDegreesRotated);

        return bundle;

    }

    public CropImageView(Context context) {
        super(context);
        // This constructor only inflates the children; with no zoom control, mState stays null, so
        // onDraw returns before drawing and touches are not handled by a zoom listener.
        init(context);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The listener needs the control before it handles touches, and this view observes the
        // control's ZoomState, so zoom changes made by touches lead to redraws.
        mZoomControl = new BasicZoomControl();
        mZoomListener = new BasicZoomListener();
        mZoomListener.setZoomControl(mZoomControl);
        setZoomState(mZoomControl.getZoomState());
        setOnTouchListener(mZoomListener);
        mZoomControl.setAspectQuotient(getAspectQuotient());
        init(context);
    }

    /**
     * Initialize the CropImageView by inflating the layout and setting any
     * necessary member variables.
     */
    private void init(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 4256, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        final LayoutInflater inflater = LayoutInflater.from(context);
        // Attaching to this view adds the inflated children directly to the frame, and the
        // ImageView and overlay are then looked up by id.
        final View view = inflater.inflate(R.layout.bc3, this, true);
        mImageView = (ImageView) view.findViewById(R.id.ba2);
        mCropOverlayView = (CropOverlayView) view.findViewById(R.id.a91);
    }

    /**
     * 更新旋转状态
     *
     * @param degrees
     * @param degreesRotatedUpdate 角度不变
     */
    public void rotateImage(int degrees, boolean degreesRotatedUpdate) {
        if (PatchProxy.proxy(new Object[]{new Integer(degrees), new Byte(degreesRotatedUpdate ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 4272, new Class[]{Integer.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // With no bitmap, or a recycled one, nothing is rotated and the stored angle is left as it
        // was.
        if (mBitmap != null && !mBitmap.isRecycled()) {
            final Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            Bitmap rotatedBitmap = null;
            try {
                // mBitmap is assigned only after createBitmap returns, so on OutOfMemoryError the
                // previous bitmap stays in place and the angle is not updated.
                mBitmap = Bitmap.createBitmap(mBitmap, 0, 0, mBitmap.getWidth(),
                        mBitmap.getHeight(), matrix, true);
                rotatedBitmap = mBitmap;
            } catch (OutOfMemoryError ex) {
                ex.printStackTrace();
                return;
            }

            setImageBitmap(rotatedBitmap);
            // When the flag is true the rotated bitmap is shown but mDegreesRotated is left as it
            // was; onRestoreInstanceState relies on the false path and then resets the value
            // itself.
            if (degreesRotatedUpdate) {
                return;
            }
            mDegreesRotated += degrees;
            // Example: 270 already stored plus a new 180 gives 450, and 450 % 360 = 90.
            mDegreesRotated = mDegreesRotated % 360;
        }
    }


    /**
     * Destroy this instance.
     */
    public void destroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4274, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // After recycling, onDraw, setCanZoom and rotateImage all check isRecycled and do nothing.
        if (mBitmap != null && !mBitmap.isRecycled()) {
            mBitmap.recycle();
        }
        mImageView.destroyDrawingCache();
    }

    /**
     * Set image bitmap.
     *
     * @param bitmap - reference to a Bitmap to be set into the image view
     */
    public void setImageBitmap(Bitmap bitmap) {
        if (PatchProxy.proxy(new Object[]{bitmap}, this, changeQuickRedirect, false, 4267, new Class[]{Bitmap.class}, Void.TYPE).isSupported) {
            return;
        }
        // The previous bitmap is replaced without being recycled, and the new one is shown by the
        // ImageView.
        mBitmap = bitmap;
        mImageView.setImageBitmap(mBitmap);
        // Re-fits an already initialized crop window to the new bitmap and redraws it.
        if (mCropOverlayView != null) {
            mCropOverlayView.resetCropOverlayView();
        }
    }

    /**
     * Sets the rotated degrees.
     *
     * @param degrees Integer specifying the degrees to rotate.
     */
    public void setDegreesRotated(int degrees) {
        this.mDegreesRotated = degrees;
    }

    public int getDegreesRotated() {
        return this.mDegreesRotated;
    }

    /**
     * Determines whether the CropOverlayView is visible.
     *
     * @param showCropOverlay If true, CropOverlayView is visible. Else,
     *                        CropOverlayView is set to GONE.
     */
    public void showCropView(boolean showCropOverlay) {
        if (PatchProxy.proxy(new Object[]{new Byte(showCropOverlay ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 4266, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // GONE also removes the overlay from layout, not only from drawing.
        if (showCropOverlay) {
            mCropOverlayView.setVisibility(View.VISIBLE);
        } else {
            mCropOverlayView.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the part of the bitmap under the crop window, or null if the
     * crop window lies outside the bitmap.
     *
     * @return Bitmap - the cropped image
     */
    @Nullable
    public Bitmap getCroppedImage() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4269, new Class[0], Bitmap.class);
        if (result.isSupported) {
            return (Bitmap) result.result;
        }
        // The rectangle the bitmap fills inside the ImageView, in view coordinates; every
        // crop-window value below is measured relative to it.
        final Rect displayedImageRect = ImageViewUtil.getBitmapRectCenterInside(mBitmap, mImageView);

        // Get the scale factor between the actual Bitmap dimensions and the
        // displayed dimensions for width.
        final float actualImageWidth = mBitmap.getWidth();
        final float displayedImageWidth = displayedImageRect.width();
        // Example: a 2000-pixel-wide bitmap shown 1000 pixels wide gives a factor of 2, so each
        // displayed pixel stands for 2 bitmap pixels.
        final float scaleFactorWidth = actualImageWidth / displayedImageWidth;

        // Get the scale factor between the actual Bitmap dimensions and the
        // displayed dimensions for height.
        final float actualImageHeight = mBitmap.getHeight();
        final float displayedImageHeight = displayedImageRect.height();
        final float scaleFactorHeight = actualImageHeight / displayedImageHeight;

        // Get crop window position relative to the displayed image.
        final float displayedCropLeft = Edge.LEFT.getCoordinate()
                - displayedImageRect.left;
        final float displayedCropTop = Edge.TOP.getCoordinate()
                - displayedImageRect.top;
        // Width and height come from the static Edge coordinates of the crop window, read the same
        // way as the left and top edges above.
        final float displayedCropWidth = Edge.getWidth();
        final float displayedCropHeight = Edge.getHeight();

        // Scale the crop window position to the actual size of the Bitmap.
        float actualCropLeft = displayedCropLeft * scaleFactorWidth;
        // Continuing the example, a crop window 100 pixels right of the displayed image's left
        // edge starts at bitmap x = 200.
        float actualCropTop = displayedCropTop * scaleFactorHeight;

        // Clamp the top to the bitmap.
        actualCropTop = Math.max(0, actualCropTop);
        float actualCropWidth = displayedCropWidth * scaleFactorWidth;
        float actualCropHeight = displayedCropHeight * scaleFactorHeight;

        // Crop the subset from the original Bitmap.
        if (actualCropLeft >= 0 && actualCropTop >= 0 && actualCropHeight > 0 && actualCropHeight <= mBitmap.getHeight() &&
                actualCropWidth > 0 && actualCropWidth <= mBitmap.getWidth()) {
            // Float coordinates are truncated toward zero when cast to int, so the cut can be up
            // to one pixel smaller or shifted relative to the float values.
            return Bitmap.createBitmap(mBitmap, (int) actualCropLeft,
                    (int) actualCropTop, (int) actualCropWidth, (int) actualCropHeight);
        } else {
            return null;
        }

    }


    /**
     * Get the current Bitmap being displayed in this view.
     *
     * @return the Bitmap being displayed
     */
    public Bitmap getImage() {
        return mBitmap;
    }

    /**
     * Sets a fixed aspect ratio for the crop Rect.
     *
     * @param fixAspectRatio Boolean that signals whether the aspect ratio
     *                       should be maintained.
     */
    public void setFixedAspectRatio(boolean fixAspectRatio) {
        if (PatchProxy.proxy(new Object[]{new Byte(fixAspectRatio ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 4270, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The view keeps no copy of this setting; it lives only in the overlay.
        mCropOverlayView.setFixedAspectRatio(fixAspectRatio);
    }

    /**
     * Sets the both the X and Y values of the aspectRatio.
     *
     * @param aspectRatioX int that specifies the new X value of the aspect
     *                     ratio
     * @param aspectRatioY int that specifies the new Y value of the aspect
     *                     ratio
     */
    public void setAspectRatio(int aspectRatioX, int aspectRatioY) {
        if (PatchProxy.proxy(new Object[]{new Integer(aspectRatioX), new Integer(aspectRatioY)}, this, changeQuickRedirect, false, 4271, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // Both parts of the ratio are passed straight to the overlay, X first and then Y.
        mCropOverlayView.setAspectRatioX(aspectRatioX);
        mCropOverlayView.setAspectRatioY(aspectRatioY);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 4262, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }

        // Without zoom mode the ImageView child shows the bitmap, so this view paints nothing
        // itself.
        if (!mCanZoom) {
            return;
        }


        if (mBitmap == null || mBitmap.isRecycled()) {
            return;
        }
        // A local copy is checked for null and then used for the rest of the pass.
        final ZoomState state = mState;
        if (state == null) {
            return;
        }
        DebugLog.info("Move", "OnDraw");

        final float aspectQuotient = mAspectQuotient.get();
        DebugLog.info("Move", StringUtils2.concatStringFloat("aspectQuotient:", aspectQuotient));
        DebugLog.info("Move", StringUtils2.newBuilderWithString("zoom:").append(state.getZoom()).append(" zoomX:").append(state.getZoomX(aspectQuotient)).append(" zoomY:").append(state.getZoomY(aspectQuotient)).append(" panX:").append(state.getPanX()).append(" panY:").append(state.getPanY()).toString());

        final int viewW = getWidth();
        final int viewH = getHeight();
        final int bimapW = mBitmap.getWidth();
        final int bimapH = mBitmap.getHeight();

        // Must run before the pan and zoom are read below, so the first frame already uses the
        // fitted starting zoom.
        initZoomState(viewW, viewH, bimapW, bimapH);

        DebugLog.info("Move", StringUtils2.concatStringInt("viewWidth = ", viewW));
        DebugLog.info("Move", StringUtils2.concatStringInt("viewHeight = ", viewH));
        DebugLog.info("Move", StringUtils2.concatStringInt("bitmapWidth = ", bimapW));
        DebugLog.info("Move", StringUtils2.concatStringInt("bitmapHeight = ", bimapH));

        final float panX = state.getPanX();
        final float panY = state.getPanY();
        // The state's zoom is turned into view pixels per bitmap pixel; e.g. a state zoomX of 1
        // with a 500-pixel view and a 1000-pixel bitmap gives 0.5, so the whole bitmap width fits
        // the view, while a state zoomX of 2 gives 1.0.
        final float zoomX = state.getZoomX(aspectQuotient) * viewW / bimapW;
        final float zoomY = state.getZoomY(aspectQuotient) * viewH / bimapH;

        DebugLog.info("Move", StringUtils2.newBuilderWithString("zoomXY:").append(state.getZoom()).append(" ").append(zoomX).append(" ").append(zoomY).toString());

        // Setup the source HitRect coordinates
        mRectSrc.left = (int) (panX * bimapW - viewW / (2 * zoomX));
        // The source rectangle is centred on the pan point; with panX 0.5 and zoomX 1.0 in the
        // example, left = 500 - 500/2 = 250.
        mRectSrc.top = (int) (panY * bimapH - viewH / (2 * zoomY));
        // The source spans viewW/zoomX bitmap pixels, i.e. the part of the bitmap that fills the
        // view at this zoom; in the example right = 250 + 500 = 750.
        mRectSrc.right = (int) (mRectSrc.left + viewW / zoomX);
        mRectSrc.bottom = (int) (mRectSrc.top + viewH / zoomY);

        // Setup the destination HitRect coordinates
        mRectDst.left = 0;
        mRectDst.top = 0;
        mRectDst.right = getWidth();
        mRectDst.bottom = getHeight();

        // If the selected HitRect in the source bitmap is out of bounds,
        // adjust the source HitRect and scale the destination HitRect
        // proportionally to preserve the aspect ratio.
        if (mRectSrc.left < 0) {
            // When the source sticks out past the bitmap, the overflow in bitmap pixels is
            // multiplied by the zoom and removed from the destination, so the scale stays the
            // same; e.g. left = -50 at zoomX 2 moves the destination left edge to 100.
            mRectDst.left += -mRectSrc.left * zoomX;
            mRectSrc.left = 0;
        }
        if (mRectSrc.right > bimapW) {
            mRectDst.right -= (mRectSrc.right - bimapW) * zoomX;
            mRectSrc.right = bimapW;
        }
        if (mRectSrc.top < 0) {
            mRectDst.top += -mRectSrc.top * zoomY;
            mRectSrc.top = 0;
        }
        if (mRectSrc.bottom > bimapH) {
            mRectDst.bottom -= (mRectSrc.bottom - bimapH) * zoomY;
            mRectSrc.bottom = bimapH;
        }
        DebugLog.info("Move", StringUtils2.newBuilderWithString("mRectSrc.top:").append(mRectSrc.top).toString());
        DebugLog.info("Move", StringUtils2.newBuilderWithString("mRectSrc.bottom:").append(mRectSrc.bottom).toString());
        DebugLog.info("Move", StringUtils2.newBuilderWithString("mRectSrc.left:").append(mRectSrc.left).toString());
        DebugLog.info("Move", StringUtils2.newBuilderWithString("mRectSrc.right:").append(mRectSrc.right).toString());

        DebugLog.info("Move", StringUtils2.newBuilderWithString("mRectDst.top:").append(mRectDst.top).toString());
        DebugLog.info("Move", StringUtils2.newBuilderWithString("mRectDst.bottom:").append(mRectDst.bottom).toString());
        DebugLog.info("Move", StringUtils2.newBuilderWithString("mRectDst.left:").append(mRectDst.left).toString());
        DebugLog.info("Move", StringUtils2.newBuilderWithString("mRectDst.right:").append(mRectDst.right).toString());


        // Draw the bitmap using the rectangles
        if (!mBitmap.isRecycled()) {
            // Checked again right before drawing, since drawing a recycled bitmap is not allowed.
            canvas.drawBitmap(mBitmap, mRectSrc, mRectDst, mPaint);
        }

        DebugLog.info("Move", StringUtils2.newBuilderWithString("mBitmapWH:").append(mBitmap.getWidth()).append(" ").append(mBitmap.getHeight()).toString());

    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        Object[] objArr = {new Byte(changed ? (byte) 1 : (byte) 0), new Integer(left), new Integer(top), new Integer(right), new Integer(bottom)};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class[] clsArr = new Class[5];
        clsArr[0] = Boolean.TYPE;
        Class cls = Integer.TYPE;
        clsArr[1] = cls;
        clsArr[2] = cls;
        clsArr[3] = cls;
        clsArr[4] = cls;
        if (PatchProxy.proxy(objArr, this, changeQuickRedirect2, false, 4264, clsArr, Void.TYPE).isSupported) {
            return;
        }

        // Children are laid out first; only then is this view's own layout-param size adjusted.
        super.onLayout(changed, left, top, right, bottom);

        // Both values are positive only after onMeasure has run with a bitmap and produced a
        // non-empty fitted size.
        if (mLayoutWidth > 0 && mLayoutHeight > 0) {
            ViewGroup.LayoutParams params = getLayoutParams();
            params.width = mLayoutWidth;
            params.height = mLayoutHeight;
            setLayoutParams(params);
        }
    }

    /**
     * 获取测量尺寸
     *
     * @param measureSpecMode MeasureSpec.getMode(widthMeasureSpec)
     * @param measureSpecSize MeasureSpec.getSize(widthMeasureSpec)
     * @param contentWidth    视觉尺寸
     * @return 测量尺寸
     */
    private static int getOnMeasureSpec(int measureSpecMode, int measureSpecSize, int contentWidth) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(measureSpecMode), new Integer(measureSpecSize), new Integer(contentWidth)}, null, changeQuickRedirect, true, 4273, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // EXACTLY forces the parent's size, AT_MOST caps the content size at the parent's size,
        // and any other mode (UNSPECIFIED) takes the content size as it is.
        switch (measureSpecMode) {
            case MeasureSpec.EXACTLY:
                return measureSpecSize;
            case MeasureSpec.AT_MOST:
                return Math.min(contentWidth, measureSpecSize);
            default:
                return contentWidth;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        if (PatchProxy.proxy(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, 4259, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        if (mBitmap != null) {
            // Measures the ImageView and the overlay with the original specs; this view's own size
            // is set afterwards by setMeasuredDimension.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);

            // A zero height is replaced by the bitmap height, so the height is then treated as
            // fitting instead of scaling the bitmap to nothing.
            if (heightSize == 0)
                heightSize = mBitmap.getHeight();


            // Infinity marks an axis on which the bitmap already fits; a finite value is the scale
            // needed to shrink the bitmap to that axis.
            double Multiplier = Double.POSITIVE_INFINITY;
            double Multiplier2 = Double.POSITIVE_INFINITY;
            if (widthSize < mBitmap.getWidth())
                Multiplier = widthSize * 1.0 / (mBitmap.getWidth());

            if (heightSize < mBitmap.getHeight())
                Multiplier2 = heightSize * 1.0 / (mBitmap.getHeight());

            int contentWidth;
            int contentHeight;
            // When both axes fit, the content size is the bitmap's own size.
            if (Multiplier == Double.POSITIVE_INFINITY && Multiplier2 == Double.POSITIVE_INFINITY) {
                contentWidth = mBitmap.getWidth();
                contentHeight = mBitmap.getHeight();
            } else if (Multiplier <= Multiplier2) {
                // The smaller ratio is the tighter axis, and the other side is scaled by it; e.g.
                // a 2000x1000 bitmap in 1000x1500 gives 0.5 against infinity, so the content is
                // 1000x500.
                contentHeight = (int) (Multiplier * mBitmap.getHeight());
                contentWidth = widthSize;
            } else {
                contentWidth = (int) (Multiplier2 * mBitmap.getWidth());
                contentHeight = heightSize;
            }

            // In the example, AT_MOST specs give min(1000, 1000) = 1000 and min(500, 1500) = 500.
            mLayoutWidth = getOnMeasureSpec(widthMode, widthSize, contentWidth);

            mLayoutHeight = getOnMeasureSpec(heightMode, heightSize, contentHeight);

            DebugLog.info("Move", StringUtils2.newBuilderWithString("LayoutWH:").append(mLayoutWidth).append(" ").append(mLayoutHeight).toString());
            DebugLog.info("Move", StringUtils2.newBuilderWithString("mBitmapWH:").append(mBitmap.getWidth()).append(" ").append(mBitmap.getHeight()).toString());
            // The overlay receives the bitmap's centre-inside rectangle within the final size,
            // which bounds the crop window.
            final Rect bitmapRectCenterInside = ImageViewUtil.getBitmapRectCenterInside(mBitmap.getWidth(), mBitmap.getHeight(), mLayoutWidth, mLayoutHeight);
            mCropOverlayView.setBitmapRect(bitmapRectCenterInside);
            DebugLog.info("Move", StringUtils2.newBuilderWithString("bitmapRectWH:").append(bitmapRectCenterInside.width()).append(" ").append(bitmapRectCenterInside.height()).toString());
            // Replaces the size measured by super.onMeasure with the fitted size.
            setMeasuredDimension(mLayoutWidth, mLayoutHeight);
        } else {
            // Without a bitmap the overlay has an empty area and this view takes the spec sizes as
            // given.
            mCropOverlayView.setBitmapRect(EMPTY_RECT);
            setMeasuredDimension(widthSize, heightSize);
        }
    }

    /**
     * 是否能缩放移动图片
     *
     * @param canZoom
     */
    public void setCanZoom(boolean canZoom) {
        if (PatchProxy.proxy(new Object[]{new Byte(canZoom ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 4265, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // With no usable bitmap the call is ignored and mCanZoom keeps its previous value.
        if (mBitmap == null || mBitmap.isRecycled()) {
            return;
        }
        this.mCanZoom = canZoom;
        int mBitmapWidth = mBitmap.getWidth();
        int mBitmapHeight = mBitmap.getHeight();
        int mViewWidth = getWidth();
        int mViewHeight = getHeight();
        if (mCanZoom) {
            DebugLog.info("Move", StringUtils2.newBuilderWithString("viewWH:").append(getWidth()).append(" ").append(getHeight()).append("   mBitmapWH:").append(mBitmap.getWidth()).append(" ").append(mBitmap.getHeight()).toString());
            // The quotient is computed from the current laid-out size, so the view should already
            // be laid out when zoom is turned on.
            mAspectQuotient.updateAspectQuotient(mViewWidth, mViewHeight, mBitmapWidth, mBitmapHeight);
            mAspectQuotient.notifyObservers();
            // Hiding the ImageView leaves only the bitmap painted by onDraw under the overlay.
            mImageView.setVisibility(GONE);
        } else {
            // The next time zoom is turned on, the first onDraw computes the fitted starting zoom
            // again.
            isFirstDraw = true;
            mImageView.setVisibility(VISIBLE);
        }
        invalidate();
    }


    /**
     * Whether the image can be zoomed and moved.
     */
    public boolean getCanZoom() {
        return mCanZoom;
    }

    public void setCropH(int cropH) {
        mCropH = cropH;
    }

    @Override
    public void update(Observable observable, Object data) {
        if (PatchProxy.proxy(new Object[]{observable, data}, this, changeQuickRedirect, false, 4263, new Class[]{Observable.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // Any notification from an observed object, such as the ZoomState, only schedules a
        // redraw.
        invalidate();
    }

    /**
     * 通知来自 exif 的方向性，以避免水平和垂直的取向
     *
     * @param bitmap
     * @param exif
     */
    public void setImageBitmap(Bitmap bitmap, ExifInterface exif) {
        if (PatchProxy.proxy(new Object[]{bitmap, exif}, this, changeQuickRedirect, false, 4268, new Class[]{Bitmap.class, ExifInterface.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null bitmap is ignored and the current image stays in place.
        if (bitmap == null) {
            return;
        }

        if (exif == null) {
            setImageBitmap(bitmap);
            return;
        }

        int angle = -1;
        final Matrix matrix = new Matrix();
        // A missing orientation tag reads as normal and falls through to the unrotated path.
        final int orientation =
                exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_180:
                angle = 180;
                break;
            case ExifInterface.ORIENTATION_ROTATE_90:
                angle = 90;
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                angle = 270;
                break;
        }

        // Normal, undefined and mirrored orientations all land here and the bitmap is shown as it
        // is.
        if (angle == -1) {
            setImageBitmap(bitmap);
        } else {
            matrix.postRotate(angle);
            final Bitmap bit = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                    bitmap.getHeight(), matrix, true);
            setImageBitmap(bit);
            // The input bitmap is recycled once the rotated copy is shown, so callers must not use
            // it after this call; on the unrotated path it becomes mBitmap and is kept.
            bitmap.recycle();
        }
    }

}
