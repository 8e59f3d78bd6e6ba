/*
 * Camera-preview overlay whose frame comes from a CameraManager2 on every draw, so nothing is
 * painted until setCameraManger() supplies one. The outside is dimmed, and then either the stored
 * result bitmap or a static frame is drawn. The static frame has white corner brackets inset from
 * the edges and one horizontal line across the middle. drawResultBitmap() and drawViewfinder()
 * switch between these two states by setting or clearing resultBitmap and invalidating.
 */
package com.dortefen.ralsavex.view.zxing;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import com.google.zxing.ResultPoint;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.support.zlog.main.ZLog;
import com.dortefen.ralsavex.utils.DimensUtil;
import app.scan.camera.CameraManager2;

import java.util.Collection;
import java.util.HashSet;

/**
 * This view is overlaid on top of the camera preview. It adds the viewfinder rectangle and partial
 * transparency outside it.
 * 
 */
public class QRViewFinderView extends ViewfinderView {


  protected static final int[] SCANNER_ALPHA = {0, 64, 128, 192, 255, 192, 128, 64};
  protected static final long ANIMATION_DELAY = 100L;
  protected static final int OPAQUE = 0xFF;


  private static final int BORDER_WIDTH = DimensUtil.dip2px(1);
  /**
   * Distance of each corner bracket from the frame edges.
   */
  private static final int BORDER_PADDING_WIDTH = DimensUtil.dip2px(15);

  // 边框高度
  private static final int BORDER_LENGTH = DimensUtil.dip2px(15);
  /**
   * Inset of the middle line from the left and right frame edges.
   */
  private static final int MIDDLE_LINE_PADDING = DimensUtil.dip2px(37);

  private CameraManager2 mCameraManager;

  /**
   * These fields hide any same-named fields in ViewfinderView, so onDraw here uses this class's
   * own paint and bitmap.
   */
  protected final Paint paint = new Paint();
  protected Bitmap resultBitmap;
  private final int maskColor;
  private final int resultColor;
  private final int frameColor;
  private final int laserColor;
  private final int resultPointColor;

  private int scannerAlpha;
  private Collection<ResultPoint> possibleResultPoints;
  private Collection<ResultPoint> lastPossibleResultPoints;


  // This constructor is used when the class is built from an XML resource.
  public QRViewFinderView(Context context, AttributeSet attrs) {
    super(context, attrs);

    // Initialize these once for performance rather than calling them every time in onDraw().
    Resources resources = getResources();
    // Resolved once, so later changes to these colour resources do not reach a view that already
    // exists.
    maskColor = resources.getColor(R.color.viewfinder_mask);
    resultColor = resources.getColor(R.color.result_view);
    frameColor = resources.getColor(R.color.viewfinder_frame);
    laserColor = resources.getColor(R.color.viewfinder_laser);
    resultPointColor = resources.getColor(R.color.possible_result_points);
    scannerAlpha = 0;
    possibleResultPoints = new HashSet<ResultPoint>(5);
  }

  @Override
  public void addPossibleResultPoint(ResultPoint point) {
    if (Wormhole.check(-1633794640)) {
      Wormhole.hook("b753df19316a3f1cdd56ce7a18213d56");
    }
    // Only the most recent point is held, since nothing draws the points.
    possibleResultPoints.clear();
    possibleResultPoints.add(point);
  }

  @Override
  public void drawResultBitmap(Bitmap barcode) {
    if (Wormhole.check(868979384)) {
      Wormhole.hook("29368379b3438f5ee70b726cd1f4bd71");
    }
    // The next onDraw paints this bitmap over the frame in place of the brackets.
    resultBitmap = barcode;
    invalidate();
  }

  @Override
  public void drawViewfinder() {
    if (Wormhole.check(1541245137)) {
      Wormhole.hook("065b36230b5be726593757160dddc98d");
    }
    // Clearing the bitmap returns onDraw to the bracket-and-line frame.
    resultBitmap = null;
    invalidate();
  }

  @Override
  public void onDraw(Canvas canvas) {

    // Until setCameraManger() runs, every draw returns before anything, even the dim area, is
    // painted.
    if (mCameraManager == null) {
      ZLog.w("CameraManager is not null");
      return; // not ready yet, early draw before done configuring  
    }
    // Read on every draw, so the overlay follows any change the camera manager makes to its frame.
    Rect frame = mCameraManager.getFramingRect();
    if (frame == null) {
      return;
    }
    // Draw the exterior (i.e. outside the framing rect) darkened
    int width = canvas.getWidth();
    int height = canvas.getHeight();

    paint.setColor(0xc8000000);
    // Top and bottom span the full width, and the side strips fill only the frame's rows, so the
    // translucent colour is never layered twice.
    canvas.drawRect(0, 0, width, frame.top, paint);
    canvas.drawRect(0, frame.bottom, width, height, paint);
    canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
    canvas.drawRect(frame.right, frame.top, width, frame.bottom, paint);

    if (resultBitmap != null) {
      // Draw the opaque result bitmap over the scanning rectangle  
      paint.setAlpha(OPAQUE);
      canvas.drawBitmap(resultBitmap, frame.left, frame.top, paint);
    } else {

      paint.setColor(0x00000000);
      canvas.drawRect(frame.left,frame.top,frame.right,frame.bottom,paint);

      // 绘制边框
      paint.setColor(0xffffffff);
      paint.setStrokeWidth(BORDER_WIDTH);

      //计算画笔的偏移量可以使边框的宽度对称，看上去居中了
      //左上角
      canvas.drawLine(frame.left + BORDER_PADDING_WIDTH + BORDER_WIDTH/2, frame.top + BORDER_PADDING_WIDTH + BORDER_WIDTH/2, frame.left + BORDER_PADDING_WIDTH + BORDER_WIDTH/2, frame.top + BORDER_PADDING_WIDTH + BORDER_LENGTH - BORDER_WIDTH/2, paint);
      canvas.drawLine(frame.left + BORDER_PADDING_WIDTH + BORDER_WIDTH/2, frame.top + BORDER_PADDING_WIDTH + BORDER_WIDTH/2, frame.left + BORDER_PADDING_WIDTH + BORDER_LENGTH - BORDER_WIDTH/2, frame.top + BORDER_PADDING_WIDTH + BORDER_WIDTH/2, paint);

      //右上角
      canvas.drawLine(frame.right - BORDER_PADDING_WIDTH - BORDER_WIDTH/2, frame.top + BORDER_PADDING_WIDTH + BORDER_WIDTH/2, frame.right - BORDER_PADDING_WIDTH - BORDER_WIDTH/2, frame.top + BORDER_LENGTH + BORDER_PADDING_WIDTH + -BORDER_WIDTH/2, paint);
      canvas.drawLine(frame.right - BORDER_PADDING_WIDTH - BORDER_WIDTH/2, frame.top + BORDER_PADDING_WIDTH + BORDER_WIDTH/2, frame.right - BORDER_PADDING_WIDTH - BORDER_LENGTH + BORDER_WIDTH/2, frame.top + BORDER_PADDING_WIDTH + BORDER_WIDTH/2, paint);

      //左下角
      canvas.drawLine(frame.left + BORDER_PADDING_WIDTH + BORDER_WIDTH/2, frame.bottom - BORDER_PADDING_WIDTH - BORDER_WIDTH/2, frame.left + BORDER_PADDING_WIDTH + BORDER_WIDTH/2, frame.bottom - BORDER_LENGTH - BORDER_PADDING_WIDTH + BORDER_WIDTH/2, paint);
      canvas.drawLine(frame.left + BORDER_PADDING_WIDTH + BORDER_WIDTH/2, frame.bottom - BORDER_PADDING_WIDTH - BORDER_WIDTH/2, frame.left + BORDER_LENGTH + BORDER_PADDING_WIDTH - BORDER_WIDTH/2, frame.bottom - BORDER_PADDING_WIDTH - BORDER_WIDTH/2, paint);

      //右下角
      canvas.drawLine(frame.right - BORDER_PADDING_WIDTH - BORDER_WIDTH/2, frame.bottom - BORDER_PADDING_WIDTH - BORDER_WIDTH/2, frame.right - BORDER_PADDING_WIDTH - BORDER_LENGTH + BORDER_WIDTH / 2, frame.bottom - BORDER_PADDING_WIDTH - BORDER_WIDTH / 2, paint);
      canvas.drawLine(frame.right - BORDER_PADDING_WIDTH - BORDER_WIDTH/2, frame.bottom - BORDER_PADDING_WIDTH - BORDER_WIDTH/2, frame.right - BORDER_PADDING_WIDTH - BORDER_WIDTH/2, frame.bottom - BORDER_PADDING_WIDTH - BORDER_LENGTH + BORDER_WIDTH/2, paint);

      //绘制横
      paint.setColor(0xffffffff);
      paint.setStrokeWidth(BORDER_WIDTH);
      // Drawn at the frame's vertical centre less half a stroke. For a frame from y 0 to 600 with
      // a 3 px stroke, the line sits at y = 300 - 1 = 299.
      canvas.drawLine(frame.left + MIDDLE_LINE_PADDING + BORDER_WIDTH / 2, frame.top + (frame.bottom - frame.top) / 2 - BORDER_WIDTH / 2, frame.right - MIDDLE_LINE_PADDING - BORDER_WIDTH / 2, frame.top + (frame.bottom - frame.top) / 2 - BORDER_WIDTH / 2, paint);
    }
  }

  @Override
  public void setCameraManger(CameraManager2 cameraManager ){
    if (Wormhole.check(-591246192)) {
      Wormhole.hook("beb8186bd708bcdaed50e2cefb200ef9");
    }
    // Does not invalidate, so the overlay appears on the next draw requested elsewhere.
    mCameraManager = cameraManager;
  }

}
