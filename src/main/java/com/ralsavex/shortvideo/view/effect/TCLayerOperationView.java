package com.ralsavex.shortvideo.view.effect;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * 视频上可编辑的一层贴图（气泡文字或贴纸）：一张图片，以中心点定位，可移动、旋转、缩放，并带有显示时间段。
 * 选中时画出边框、左上角的删除按钮和右下角的旋转缩放按钮；触摸由所在的 {@link TCLayerViewGroup} 处理。
 */
public class TCLayerOperationView extends View {

    /**
     * 显示时间段（毫秒）
     */
    public long startTime;
    public long endTime;

    private Bitmap imageBitmap;
    private float centerX;
    private float centerY;
    //旋转角度（度）
    private float imageRotate;
    private float imageScale = 1f;
    private boolean editable;
    private IOperationViewClickListener operationViewClickListener;

    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float handleRadius;
    private final float minScale = 0.2f;

    public TCLayerOperationView(Context context) {
        this(context, null);
    }

    public TCLayerOperationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TCLayerOperationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        handleRadius = 10 * density;
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, context.getResources().getDisplayMetrics()));
        handlePaint.setStyle(Paint.Style.FILL);
        handlePaint.setColor(Color.WHITE);
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.imageBitmap = bitmap;
        invalidate();
    }

    public void setOperationViewClickListener(IOperationViewClickListener listener) {
        this.operationViewClickListener = listener;
    }

    public IOperationViewClickListener getOperationViewClickListener() {
        return operationViewClickListener;
    }

    /**
     * 把图片中心放到 (x, y)，坐标相对于所在的图层
     */
    public void setCenter(float x, float y) {
        this.centerX = x;
        this.centerY = y;
        invalidate();
    }

    public float getCenterX() {
        return centerX;
    }

    public float getCenterY() {
        return centerY;
    }

    public void setImageRotate(float rotate) {
        this.imageRotate = rotate;
        invalidate();
    }

    public float getImageRotate() {
        return imageRotate;
    }

    public void setImageScale(float scale) {
        this.imageScale = Math.max(minScale, scale);
        invalidate();
    }

    public float getImageScale() {
        return imageScale;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
        invalidate();
    }

    public boolean isEditable() {
        return editable;
    }

    private float scaledWidth() {
        return imageBitmap == null ? 0 : imageBitmap.getWidth() * imageScale;
    }

    private float scaledHeight() {
        return imageBitmap == null ? 0 : imageBitmap.getHeight() * imageScale;
    }

    private float rotatedWidth() {
        double rad = Math.toRadians(imageRotate);
        return (float) (Math.abs(scaledWidth() * Math.cos(rad)) + Math.abs(scaledHeight() * Math.sin(rad)));
    }

    private float rotatedHeight() {
        double rad = Math.toRadians(imageRotate);
        return (float) (Math.abs(scaledWidth() * Math.sin(rad)) + Math.abs(scaledHeight() * Math.cos(rad)));
    }

    /**
     * 旋转缩放后图片外接矩形的左上角与宽度，即合成到视频中的位置
     */
    public float getImageX() {
        return centerX - rotatedWidth() / 2;
    }

    public float getImageY() {
        return centerY - rotatedHeight() / 2;
    }

    public float getImageWidth() {
        return rotatedWidth();
    }

    /**
     * 按当前缩放和旋转画出的图片，大小为外接矩形；没有图片时为 null
     */
    public Bitmap getRotateBitmap() {
        if (imageBitmap == null || imageBitmap.isRecycled()) {
            return null;
        }
        int width = Math.max(1, Math.round(rotatedWidth()));
        int height = Math.max(1, Math.round(rotatedHeight()));
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(imageBitmap, imageMatrix(width / 2f, height / 2f), bitmapPaint);
        return result;
    }

    private Matrix imageMatrix(float cx, float cy) {
        Matrix matrix = new Matrix();
        matrix.postTranslate(-imageBitmap.getWidth() / 2f, -imageBitmap.getHeight() / 2f);
        matrix.postScale(imageScale, imageScale);
        matrix.postRotate(imageRotate);
        matrix.postTranslate(cx, cy);
        return matrix;
    }

    /**
     * 把图层坐标转到图片未旋转时以中心为原点的坐标
     */
    private float[] toLocal(float x, float y) {
        double rad = Math.toRadians(-imageRotate);
        float dx = x - centerX;
        float dy = y - centerY;
        return new float[]{(float) (dx * Math.cos(rad) - dy * Math.sin(rad)), (float) (dx * Math.sin(rad) + dy * Math.cos(rad))};
    }

    private float[] corner(float localX, float localY) {
        double rad = Math.toRadians(imageRotate);
        return new float[]{(float) (centerX + localX * Math.cos(rad) - localY * Math.sin(rad)),
                (float) (centerY + localX * Math.sin(rad) + localY * Math.cos(rad))};
    }

    /**
     * (x, y) 是否落在图片上
     */
    public boolean isInImage(float x, float y) {
        if (imageBitmap == null) {
            return false;
        }
        float[] local = toLocal(x, y);
        return Math.abs(local[0]) <= scaledWidth() / 2 && Math.abs(local[1]) <= scaledHeight() / 2;
    }

    /**
     * (x, y) 是否落在删除按钮上（左上角）
     */
    public boolean isInDeleteHandle(float x, float y) {
        float[] p = corner(-scaledWidth() / 2, -scaledHeight() / 2);
        return distance(p[0], p[1], x, y) <= handleRadius * 1.5f;
    }

    /**
     * (x, y) 是否落在旋转缩放按钮上（右下角）
     */
    public boolean isInRotateHandle(float x, float y) {
        float[] p = corner(scaledWidth() / 2, scaledHeight() / 2);
        return distance(p[0], p[1], x, y) <= handleRadius * 1.5f;
    }

    private static float distance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x1 - x2, y1 - y2);
    }

    /**
     * 拖动旋转缩放按钮从 (fromX, fromY) 到 (toX, toY)：按到中心的距离缩放，按夹角旋转
     */
    public void rotateAndScale(float fromX, float fromY, float toX, float toY) {
        float fromDistance = distance(centerX, centerY, fromX, fromY);
        float toDistance = distance(centerX, centerY, toX, toY);
        if (fromDistance > 0) {
            setImageScale(imageScale * toDistance / fromDistance);
        }
        double fromAngle = Math.toDegrees(Math.atan2(fromY - centerY, fromX - centerX));
        double toAngle = Math.toDegrees(Math.atan2(toY - centerY, toX - centerX));
        setImageRotate((float) ((imageRotate + toAngle - fromAngle) % 360));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (imageBitmap == null || imageBitmap.isRecycled()) {
            return;
        }
        canvas.drawBitmap(imageBitmap, imageMatrix(centerX, centerY), bitmapPaint);
        if (editable) {
            float halfW = scaledWidth() / 2;
            float halfH = scaledHeight() / 2;
            float[] lt = corner(-halfW, -halfH);
            float[] rt = corner(halfW, -halfH);
            float[] rb = corner(halfW, halfH);
            float[] lb = corner(-halfW, halfH);
            canvas.drawLine(lt[0], lt[1], rt[0], rt[1], framePaint);
            canvas.drawLine(rt[0], rt[1], rb[0], rb[1], framePaint);
            canvas.drawLine(rb[0], rb[1], lb[0], lb[1], framePaint);
            canvas.drawLine(lb[0], lb[1], lt[0], lt[1], framePaint);
            canvas.drawCircle(lt[0], lt[1], handleRadius, handlePaint);
            canvas.drawCircle(rb[0], rb[1], handleRadius, handlePaint);
        }
    }

    /**
     * 删除按钮、旋转缩放结束的回调
     */
    public interface IOperationViewClickListener {
        void onOperationDeleteClick();

        /**
         * 移动、旋转或缩放结束，图片的位置或外观已变
         */
        void onOperationRotateClick();
    }
}
