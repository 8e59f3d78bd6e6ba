/*
 * Shows one sticker bitmap that can be scaled and rotated, and places itself inside its parent by
 * calling layout() around a center point held in the parent's coordinates. updateMatrix turns the
 * bitmap size, scale, rotation and frame padding into rotated frame corners and a drawing matrix.
 * adjustLayout then clamps the center and sizes the view to the rotated bounding box plus half the
 * control icon on every side. When editable, onDraw adds a dashed frame and corner icons.
 * onTouchEvent turns drags into center moves, pinches into clamped scale changes, and delete-icon
 * taps into listener callbacks.
 */
package com.ralsavex.module.live.liveroom.view.paster;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.ralsavex.module.live.LiveResources;
import com.ralsavex.module.live.liveroom.ui.LiveUiUtils;
import com.ralsavex.module.live.liveroom.ui.LiveStickerImageLoader;
import com.ralsavex.module.live.liveroom.vo.LiveStickerInfo;
import com.ralsavex.util.impl.ServiceRegistry;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class LiveStickerOperationView extends View {
    private static final String TAG = LiveStickerOperationView.class.getSimpleName();

    /**
     * Drags shift this point and clampCenter keeps it inside the parent's bounds.
     */
    private PointF mCenter = new PointF();  //中心坐标
    private Bitmap mBitmap; //原始贴图
    private int mFramePadding;      //外边框离图片的距离
    private float mImageRotate = 0.f;           //旋转的角度
    private int mStrokeWidth;       //框的宽度
    private int mStrokeColor;       //框的颜色

    private Matrix matrix = new Matrix();   //旋转缩放的矩阵
    /**
     * Comes from the attributes, setImageScale or a pinch; only the pinch keeps it between 0.3 and
     * 4.
     */
    private float mScale;   //当前的scale
    /**
     * Size of the axis-aligned box around the rotated frame, padding included, as computed by
     * computeBounds; the view itself is larger by one control icon size.
     */
    private int mViewWidth; //旋转后边框的宽
    private int mViewHeight; //旋转后边框的高

    /**
     * Icon centers are in this view's local coordinates and point at one of the corner points
     * chosen by the location codes.
     */
    private Point mEditCenter = new Point();//编辑的资源图片
    private Drawable mEditDrawable;
    private int mEditDrawableWidth;
    private int mEditDrawableHeight;
    private int mEditLocation = 1;

    private Drawable mDeleteDrawable;   //删除的资源图片
    private Point mDeleteCenter = new Point();
    private int mDeleteDrawableWidth;
    private int mDeleteDrawableHeight;
    private int mDeleteLocation = 0;

    private Drawable mControlDrawable;  //控制的资源图片
    private Point mControlCenter = new Point();
    private int mControlDrawableWidth;
    private int mControlDrawableHeight;
    private int mControlLocation = 2;

    private boolean mEditable;  //是否可编辑
    private Paint mPaint;       //画笔
    private Point mCornerTopLeft;      //左上
    private Point mCornerTopRight;     //右上
    private Point mCornerBottomRight;  //右下
    private Point mCornerBottomLeft;   //左下

    private Path mPath = new Path();
    /**
     * Shift that moves the rotated box so its smallest x and y land at zero; the same shift goes
     * into the matrix and the corner points.
     */
    private int offsetX;    //由于旋转导致x的偏移
    private int offsetY;    //由于旋转导致y的偏移
    /**
     * Left and top last passed to layout(); touch coordinates are shifted by these to express them
     * in the parent's space.
     */
    private int mLayoutX;   //由于旋转引起偏移的新左侧的x
    private int mLayoutY;   //由于旋转引起偏移的新左侧的y

    /**
     * Top-left and size of the rotated image box in the parent's space, without the control icon
     * margin.
     */
    private int mImageX;    //图像位置x
    private int mImageY;
    private int mImageWidth;
    private int mImageHeight;

    /**
     * Cached in onSizeChanged; while zero, clampCenter applies no upper limit on that axis.
     */
    private int mParentWidth;
    private int mParentHeight;

    /**
     * Sticker info passed in with the bitmap and returned to callers unchanged by this view.
     */
    private LiveStickerInfo mToken;

    private OnOperationListener mOperationListener;

    /**
     * 0 means no gesture is active. It is set on ACTION_DOWN and ACTION_POINTER_DOWN and reset on
     * ACTION_UP or ACTION_CANCEL.
     */
    private int mStatus = 0;
    private static final int STATUS_CONTROL = 2; //控制整个状态
    private static final int STATUS_EDIT = 3;   //编辑状态
    private static final int STATUS_DELETE = 4; //删除状态
    private static final int STATUS_DRAG = 1;   //拖动状态
    private static final int STATUS_ZOOM = 5;   //双指触碰状态

    private PointF mTouchDownPoint = new PointF();
    private PointF mTouchMovePoint = new PointF();
    /**
     * Total path length of the current drag in pixels; a drag shorter than mTouchSlop at release
     * is treated as a tap.
     */
    private float mDragLineValue;
    private float mDownX;
    private float mDownY;
    private final int mTouchSlop;
    /**
     * Spacing seen at the previous pinch event; zero means no baseline, so the next move leaves
     * the scale unchanged.
     */
    private float mPointDistinct =0;//两指距离

    public LiveStickerOperationView(Context context) {
        this(context, null);
    }

    public LiveStickerOperationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * parseAttributes must run before init, because init styles the paint and sizes the icons from
     * the parsed values.
     */
    public LiveStickerOperationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        parseAttributes(attrs);
        init();
        mTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    /**
     * Reads the bitmap, frame style, initial scale and rotation, icon drawables with their corner
     * codes, and the editable flag, then recycles the TypedArray.
     */
    private void parseAttributes(AttributeSet attrs) {
        //解析自定义属性
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, LiveResources.Styleable.LiveStickerOperationView); 
        mBitmap = LiveUiUtils.drawableToBitmap(typedArray.getDrawable(LiveResources.Styleable.LiveStickerOperationView_src));
        mFramePadding = typedArray.getDimensionPixelSize(LiveResources.Styleable.LiveStickerOperationView_framePadding, 0);  //默认外边框为0
        mStrokeWidth = typedArray.getDimensionPixelSize(LiveResources.Styleable.LiveStickerOperationView_frameWidth, ServiceRegistry.getMathUtils().dp2px(2.0F));  //默认2dp
        mStrokeColor = typedArray.getColor(LiveResources.Styleable.LiveStickerOperationView_frameColor, Color.WHITE);   //默认显示白色

        mScale = typedArray.getFloat(LiveResources.Styleable.LiveStickerOperationView_scale, 1.0f);  //默认为1
        mImageRotate = typedArray.getFloat(LiveResources.Styleable.LiveStickerOperationView_degree, 0.0f);  //默认旋转为0
        mControlDrawable = typedArray.getDrawable(LiveResources.Styleable.LiveStickerOperationView_control_drawable);
        mControlLocation = typedArray.getInt(LiveResources.Styleable.LiveStickerOperationView_control_location, 2);  //默认右下方摆放缩放和旋转的资源
        mEditDrawable = typedArray.getDrawable(LiveResources.Styleable.LiveStickerOperationView_edit_drawable);
        mEditLocation = typedArray.getInt(LiveResources.Styleable.LiveStickerOperationView_edit_location, 1);  //默认右上方摆放编辑的资源

        mDeleteDrawable = typedArray.getDrawable(LiveResources.Styleable.LiveStickerOperationView_delete_drawable);
        mDeleteLocation = typedArray.getInt(LiveResources.Styleable.LiveStickerOperationView_delete_location, 0);//默认左上方摆放删除的资源

        mEditable = typedArray.getBoolean(LiveResources.Styleable.LiveStickerOperationView_editable, false); //默认不可编辑
        typedArray.recycle();
    }

    private void init() {
        //初始化各个资源
        mPaint = new Paint();
        mPaint.setAntiAlias(true);  //抗锯齿
        mPaint.setColor(mStrokeColor);  //默认显示白色
        mPaint.setStrokeWidth(mStrokeWidth);
        mPaint.setStyle(Paint.Style.STROKE);

        // Draws the frame as 8-pixel dashes with 5-pixel gaps.
        mPaint.setPathEffect(new DashPathEffect(new float[]{8, 5}, 0));

        if (mControlDrawable != null) {
            // Icon sizes are 1.3 times the intrinsic size, truncated, so a 20 px icon becomes 26
            // px. A missing drawable leaves its size at zero, so it adds no margin and its hit
            // test never matches.
            mControlDrawableWidth = (int) (mControlDrawable.getIntrinsicWidth() * 1.3);
            mControlDrawableHeight = (int) (mControlDrawable.getIntrinsicHeight() * 1.3);
        }

        if (mEditDrawable != null) {
            mEditDrawableWidth = (int) (mEditDrawable.getIntrinsicWidth() * 1.3);
            mEditDrawableHeight = (int) (mEditDrawable.getIntrinsicHeight() * 1.3); 
        }

        if (mDeleteDrawable != null) {
            mDeleteDrawableWidth = (int) (mDeleteDrawable.getIntrinsicWidth() * 1.3);
            mDeleteDrawableHeight = (int) (mDeleteDrawable.getIntrinsicHeight() * 1.3);  
        }
        // Builds the frame, matrix and layout before the first measure or draw; with no src bitmap
        // it only invalidates.
        updateMatrix(); //更新图片
    }

    /**
     * Makes adjustLayout run on the first measure only; later position changes come from
     * updateMatrix, drags, setCenter and onDraw.
     */
    private boolean mMeasured;
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //初始化
        if (!mMeasured) {
            mMeasured = true;
            adjustLayout();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Reads the parent's current size each time this view changes size; if the parent has no
        // size yet, the cached values become zero.
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            mParentWidth = parent.getWidth();
            mParentHeight = parent.getHeight();
        }
        Log.e(TAG, "onSizeChanged : mParentWidth=" + mParentWidth + ",mParentHeight=" + mParentHeight + ",,w=" + w + ",h=" + h);
    }

    /**
     * Clamps the center, then lays the view out centered on it. Example: a 50x100 rotated box with
     * a 26x26 control icon at center (200,300) gives a 76x126 view at left 162, top 237, with the
     * image box starting at (175,250).
     */
    private void adjustLayout() {
        clampCenter();

        int actualWidth = mViewWidth + mControlDrawableWidth;
        int actualHeight = mViewHeight + mControlDrawableHeight;

        int newLeft = (int) (mCenter.x - actualWidth / 2.f);
        int newTop = (int) (mCenter.y - actualHeight / 2.f);

        Log.e(TAG, "adjustLayout : actualWidth=" + actualWidth + ",actualHeight=" + actualHeight + ",," +
                "mControlDrawableWidth=" + mControlDrawableWidth + ",mControlDrawableHeight=" + mControlDrawableHeight);
        if (mLayoutX != newLeft || mLayoutY != newTop) {
            mLayoutX = newLeft;
            mLayoutY = newTop;
        }

        //重新放置view的位置
        layout(newLeft, newTop, actualWidth + newLeft, actualHeight + newTop);

        mImageX = newLeft + mControlDrawableWidth / 2;
        mImageY = newTop + mControlDrawableHeight / 2;

        mImageWidth = mViewWidth;
        mImageHeight = mViewHeight;
    }

    /**
     * Keeps x within 0 to the parent width, and y between the layer's top margin and the parent
     * height minus its bottom margin. The margins are zero unless the parent is a
     * LiveStickerLayerViewGroup. Example: parent height 1920 with bottom margin 200 turns y 1800
     * into 1720.
     */
    private void clampCenter() {
        float newCenterX = mCenter.x;
        float newCenterY = mCenter.y;

        if (newCenterX < 0) {
            newCenterX = 0;
        } else if (mParentWidth != 0 && newCenterX > mParentWidth) {
            newCenterX = mParentWidth;
        }

        int stickerMarginTop = 0;
        int stickerMarginBottom = 0;

        if (getParent() instanceof LiveStickerLayerViewGroup) {
            LiveStickerLayerViewGroup stickerLayerViewGroup = (LiveStickerLayerViewGroup) getParent();
            stickerMarginTop = stickerLayerViewGroup.getStickerMarginTop();
            stickerMarginBottom = stickerLayerViewGroup.getStickerMarginBottom();
        }

        //设置上下限
        if (newCenterY < stickerMarginTop) {
            newCenterY = stickerMarginTop;
        } else if (mParentHeight != 0 && newCenterY > mParentHeight - stickerMarginBottom) {
            newCenterY = mParentHeight - stickerMarginBottom;
        }
        mCenter.set(newCenterX, newCenterY);
    }

    /**
     * 设置贴图及对应的贴纸信息
     */
    public void setBitmap(Bitmap bitmap,LiveStickerInfo liveStickerInfo) {
        // The view owns its current bitmap: a replaced bitmap is recycled unless it equals the new
        // one, so callers must not use it afterwards. Passing null leaves nothing to draw.
        if (mBitmap != null && !mBitmap.equals(bitmap)) {
            mBitmap.recycle();
        }
        mBitmap = bitmap;
        mToken = liveStickerInfo;
        updateMatrix();
    }

    public LiveStickerInfo getToken() {
        return mToken;
    }

    public void setToken(LiveStickerInfo liveStickerInfo){this.mToken =liveStickerInfo;}

    /**
     * Builds a new bitmap from the current matrix, sized to the bounding box of the scaled,
     * rotated image; it needs a non-null bitmap.
     */
    public Bitmap getRotateBitmap() {
        return Bitmap.createBitmap(mBitmap, 0, 0, mBitmap.getWidth(), mBitmap.getHeight(), matrix, true);
    }

    public int getImageX() {
        return mImageX;
    }

    public int getImageY() {
        return mImageY;
    }

    public int getImageWidth() {
        return mImageWidth;
    }

    public int getImageHeight() {
        return mImageHeight;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBitmap != null) {
            // The matrix already holds the scale, the rotation and the shift into the icon margin,
            // so the bitmap lands inside the dashed frame.
            canvas.drawBitmap(mBitmap, matrix, mPaint);
            if (mEditable) {
                //绘制虚线边框
                mPath.reset();
                // Traces the four rotated corners in order, then repeats the first edge after
                // returning to the top-left.
                mPath.moveTo(mCornerTopLeft.x,mCornerTopLeft.y);
                mPath.lineTo(mCornerTopRight.x,mCornerTopRight.y);
                mPath.lineTo(mCornerBottomRight.x,mCornerBottomRight.y);
                mPath.lineTo(mCornerBottomLeft.x,mCornerBottomLeft.y);
                mPath.lineTo(mCornerTopLeft.x,mCornerTopLeft.y);
                mPath.lineTo(mCornerTopRight.x,mCornerTopRight.y);

                canvas.drawPath(mPath,mPaint);
                if (mControlDrawable != null) {
                    // Each icon is centered on its corner; the halves use integer division, so an
                    // odd size loses one pixel.
                    mControlDrawable.setBounds(
                            mControlCenter.x - mControlDrawableWidth / 2,
                            mControlCenter.y - mControlDrawableHeight / 2,
                            mControlCenter.x + mControlDrawableWidth / 2,
                            mControlCenter.y + mControlDrawableHeight / 2);
                    mControlDrawable.draw(canvas);
                }
                if (mEditDrawable != null) {
                    mEditDrawable.setBounds(
                            mEditCenter.x - mEditDrawableWidth / 2,
                            mEditCenter.y - mEditDrawableHeight / 2,
                            mEditCenter.x + mEditDrawableWidth / 2,
                            mEditCenter.y + mEditDrawableHeight / 2);
                    mEditDrawable.draw(canvas);
                }
                if (mDeleteDrawable != null) {
                    mDeleteDrawable.setBounds(
                            mDeleteCenter.x - mDeleteDrawableWidth / 2,
                            mDeleteCenter.y - mDeleteDrawableHeight / 2,
                            mDeleteCenter.x + mDeleteDrawableWidth / 2,
                            mDeleteCenter.y + mDeleteDrawableHeight / 2);
                    mDeleteDrawable.draw(canvas);
                }
            }
            // Re-lays out on every draw so the view bounds follow the latest center and rotated
            // size.
            adjustLayout(); //实时更新
        }
    }

    public int getBitmapWidth() {
        // Reports zero when LiveStickerImageLoader finds the bitmap invalid.
        return (LiveStickerImageLoader.isBitmapValid(mBitmap)) ? mBitmap.getWidth() : 0;
    }


    /**
     * 通过给定的位图，旋转角度，缩放值更新matrix及相关信息
     */
    private void updateMatrix() {
        //根据原始位图和变换矩阵即可得到新的位图
        if (mBitmap != null) {
            // The frame is the scaled bitmap grown by the padding on all sides. Because the
            // padding is symmetric, its center equals the scaled image center, so the frame and
            // the matrix rotation stay aligned.
            int width = (int) (mBitmap.getWidth() * mScale);
            int height = (int) (mBitmap.getHeight() * mScale);
            int left = -mFramePadding;
            int top = -mFramePadding;
            int right = mFramePadding + width;
            int bottom = mFramePadding + height;
            computeBounds(left, top, right, bottom, mImageRotate);
            // Order matters: scale first, rotate about the scaled image center, then shift by the
            // computeBounds offset plus half the control icon, so the image fills the same box as
            // the shifted corners. The modulo keeps the matrix angle within ±360 while
            // mImageRotate itself may keep growing.
            matrix.setScale(mScale, mScale);    //设置一个scale
            matrix.postRotate(mImageRotate % 360, width / 2, height / 2);//按照中心点旋转
            matrix.postTranslate(offsetX + mControlDrawableWidth / 2, offsetY + mControlDrawableHeight / 2);//保证更改后中心点一致

            // Resizes the view to the new rotated box.
            adjustLayout();
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A non-editable sticker leaves touches to the default View handling, so drags, pinches
        // and icon taps don't happen.
        if (!mEditable) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                Log.e(TAG, "onTouchEvent ACTION_DOWN:x=" + event.getX() + ",y=" + event.getY());
                // Touch points are stored in the parent's space by adding the layout origin,
                // because local coordinates would move along with the view while it is dragged.
                mTouchDownPoint.set(event.getX() + mLayoutX, event.getY() + mLayoutY);
                // The area is decided at touch-down and kept for the whole gesture, until a second
                // finger decides it again.
                mStatus = getTouchArea(event,event.getX(),event.getY());
                if(mStatus==STATUS_DRAG){
                    mDownX = event.getX();
                    mDownY = event.getY();
                }
                break;
            case MotionEvent.ACTION_UP:
                Log.e(TAG, "onTouchEvent ACTION_UP:x=" + event.getX() + ",y=" + event.getY());
                if (mOperationListener != null) {
                    // The area is computed again at release, so delete fires only when both press
                    // and release fall on the delete icon.
                    int area = getTouchArea(event,event.getX(),event.getY());
                    if (mStatus == STATUS_EDIT && area == mStatus ) {
                    } else if (mStatus == STATUS_DELETE && area == mStatus) {
                        //执行删除操作
                        mOperationListener.onDeleteClick(this);
                    }
                    // Gestures that may have changed position, scale or rotation report their end;
                    // with no listener nothing is reported, but the tap check below still runs.
                    if(mStatus==STATUS_DRAG||mStatus == STATUS_CONTROL||mStatus==STATUS_ZOOM){
                        //执行操作停止事件
                        mOperationListener.onOperationEnd();
                    }
                }
                Log.e(TAG, "onTouchEvent ACTION_UP " + (mStatus == STATUS_DRAG) + "," + Math.abs(mDownX - event.getX()) + "," +
                        Math.abs(mDownY - event.getY()) + ", mDragLineValue = " + mDragLineValue);
                // A drag whose total movement stays under the touch slop counts as a tap; for
                // example, moves totalling 5 px against a 16 px slop call performClick.
                if(mStatus==STATUS_DRAG && mDragLineValue<mTouchSlop){
                    //认为是点击事件
                    performClick();//执行
                }
                // Resetting here and on cancel keeps a finished gesture from affecting the next
                // touch.
                mStatus = 0;
                mDragLineValue = 0;
                break;
            case MotionEvent.ACTION_CANCEL:
                mStatus = 0;
                mDragLineValue = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                Log.e(TAG, "onTouchEvent ACTION_MOVE:x=" + event.getX() + ",y=" + event.getY());
                mTouchMovePoint.set(event.getX() + mLayoutX, event.getY() + mLayoutY);
                if (mStatus == STATUS_CONTROL) {
                    //旋转状态
                    int halfW = mBitmap.getWidth() / 2;
                    int halfH = mBitmap.getHeight() / 2;
                    float b1 = (float) Math.sqrt(halfW * halfW + halfH * halfH);
                    float a1 = distance(mCenter,mTouchMovePoint);
                    float newScale = a1 / b1;
                    float newDegree = getNewDegree();
                    mImageRotate = newDegree + mImageRotate;
                    updateMatrix();
                } else if (mStatus == STATUS_DRAG) {
                    //拖动状态
                    mCenter.x += mTouchMovePoint.x - mTouchDownPoint.x;
                    mCenter.y += mTouchMovePoint.y - mTouchDownPoint.y;
                    mDragLineValue += distance(mTouchMovePoint,mTouchDownPoint);
                    Log.i(TAG,"drag move = " + mCenter);
                    adjustLayout();
                } else { 
                    //双指缩放状态监测
                    float pointDistinct = calSpacing(event);

                    float newScale = mScale;
                    if(mPointDistinct!=0 && event.getPointerCount() ==2) {
                        newScale = pointDistinct / mPointDistinct * mScale;
                    }
                    if (newScale <= 0.3f) {
                        newScale = 0.3f;
                    } else if (newScale >= 4.0f) {
                        newScale = 4.0f;
                    }
                    mScale = newScale;
                    mPointDistinct = pointDistinct;
                    updateMatrix();
                }
                // Each move becomes the reference for the next, so drag, rotation and pinch all
                // apply small steps.
                mTouchDownPoint.set(mTouchMovePoint);   //计算下一个
                break;
            case MotionEvent.ACTION_POINTER_DOWN: { 
                // A second finger sets the pinch baseline and decides the area again from pointer
                // 0's position. This gives zoom when exactly two pointers are down and pointer 0
                // is not on the edit or delete icon.
                mPointDistinct = calSpacing(event);
                mStatus = getTouchArea(event,event.getX(),event.getY());
                Log.e(TAG, "onTouchEvent ACTION_POINTER_DOWN" );
            }

            default:
                break;

        }
        return true;
    }

    /**
     * 两点的距离
     */
    public float calSpacing(MotionEvent event) {
        float pointDistinct = 0;
        // Uses pointers 0 and 1 only when exactly two are down; any other count returns 0, which
        // callers treat as no spacing.
        if(event!=null && event.getPointerCount()==2){
            float x = event.getX(0) - event.getX(1);
            float y = event.getY(0) - event.getY(1);
            pointDistinct = (float) Math.sqrt(x * x + y * y);
        }
        return pointDistinct;
    }

    /**
     * 根据触点的移动计算旋转的角度
     */
    private float getNewDegree() {
        // Law of cosines at the center: a and c are the center's distances to the previous and
        // current touch, and b is the step between them. Example: center (0,0), previous (10,0),
        // current (0,10) give a = c = 10 and b = √200, so cos is 0 and the angle is 90 degrees.
        double a = distance(mCenter,mTouchDownPoint);
        double b = distance(mTouchDownPoint,mTouchMovePoint);
        double c = distance(mCenter,mTouchMovePoint);
        double cosb = (a * a + c * c - b * b) / (2 * a * c);
        // Rounding can push the cosine just above 1, where acos returns NaN; capping it at 1
        // yields 0 degrees.
        if (cosb >= 1) {
            cosb = 1d;
        }
        double radian = Math.acos(cosb);
        float newDegree = (float) toDegrees(radian);

        PointF centerToTouchDownPointF = new PointF(mTouchDownPoint.x - mCenter.x, mTouchDownPoint.y - mCenter.y);
        PointF centerToTouchMovePointF = new PointF(mTouchMovePoint.x - mCenter.x, mTouchMovePoint.y - mCenter.y);
        // The cross product's sign gives the direction: in the example it is 10·10 − 0·0 = 100,
        // positive, so the angle stays +90, the clockwise sense Matrix.postRotate uses on a y-down
        // screen.
        if (centerToTouchDownPointF.x * centerToTouchMovePointF.y - centerToTouchDownPointF.y * centerToTouchMovePointF.x < 0) {
            newDegree = -newDegree;
        }
        return newDegree;
    }

    //算出外边框点的坐标
    private void computeBounds(int left, int top, int right, int bottom, float degree) {
        // Rotates the padded frame corners about its center. Example: a 100x50 frame at 90 degrees
        // maps its corners to x 25..75 and y −25..75, giving mViewWidth 50 and mViewHeight 100.
        Point _lt = new Point(left, top);   //左上
        Point _rt = new Point(right, top);  //右上
        Point _rb = new Point(right, bottom);   //右下
        Point _lb = new Point(left, bottom);    //左下

        Point cp = new Point((left + right) / 2, (top + bottom) / 2);//中心点
        mCornerTopLeft = rotatePoint(cp, _lt, degree);   //左上
        mCornerTopRight = rotatePoint(cp, _rt, degree);  //右上
        mCornerBottomRight = rotatePoint(cp, _rb, degree);   //右下
        mCornerBottomLeft = rotatePoint(cp, _lb, degree);    //左下

        //计算宽度值
        int xMax = max(mCornerTopLeft.x, mCornerTopRight.x, mCornerBottomRight.x, mCornerBottomLeft.x);
        int xMin = min(mCornerTopLeft.x, mCornerTopRight.x, mCornerBottomRight.x, mCornerBottomLeft.x);
        mViewWidth = xMax - xMin;
        int yMax = max(mCornerTopLeft.y, mCornerTopRight.y, mCornerBottomRight.y, mCornerBottomLeft.y);
        int yMin = min(mCornerTopLeft.y, mCornerTopRight.y, mCornerBottomRight.y, mCornerBottomLeft.y);
        mViewHeight = yMax - yMin;

        //获得中心,计算偏移
        Point resetCp = new Point((xMax + xMin) / 2, (yMax + yMin) / 2);
        // The offsets move the rotated box so its smallest corner reaches (0,0); in the example
        // the box center (50,25) gives offsetX −25 and offsetY 25. The corners also get half the
        // control icon size, so they match the matrix translation.
        offsetX = mViewWidth / 2 - resetCp.x;
        offsetY = mViewHeight / 2 - resetCp.y;
        int offsetXEdit = mControlDrawableWidth / 2;
        int offsetYEdit = mControlDrawableHeight / 2;
        mCornerTopLeft.x += offsetX + offsetXEdit;
        mCornerTopRight.x += offsetX + offsetXEdit;
        mCornerBottomRight.x += offsetX + offsetXEdit;
        mCornerBottomLeft.x += offsetX + offsetXEdit;
        mCornerTopLeft.y += offsetY + offsetYEdit;
        mCornerTopRight.y += offsetY + offsetYEdit;
        mCornerBottomRight.y += offsetY + offsetYEdit;
        mCornerBottomLeft.y += offsetY + offsetYEdit;

        // Icon centers point at the corner Point objects themselves, not copies, until the next
        // computeBounds replaces both.
        mControlCenter = getCornerPoint(mControlLocation);
        mEditCenter = getCornerPoint(mEditLocation);
        mDeleteCenter = getCornerPoint(mDeleteLocation);
    }

    private Point getCornerPoint(int position) {
        Point tempCenter;
        switch (position) {
            case 0:    //左上角
                tempCenter = mCornerTopLeft;
                break;
            case 1:   //右上角
                tempCenter = mCornerTopRight;
                break;
            case 2:   //右下角
                tempCenter = mCornerBottomRight;
                break;
            case 3:    //左下角
                tempCenter = mCornerBottomLeft;
                break;
            default:    //默认为左上角
                tempCenter = mCornerTopLeft;
        }
        return tempCenter;
    }

    public int max(Integer... dis) {
        // Sorts the varargs array Java builds for each call, so the caller's values are untouched;
        // the last element after sorting is the largest.
        List<Integer> list = Arrays.asList(dis);
        Collections.sort(list);
        return list.get(list.size() - 1);
    }

    public int min(Integer... dis) {
        List<Integer> list = Arrays.asList(dis);
        Collections.sort(list);
        return list.get(0);
    }

    //得到i点绕o点旋转q角度后的坐标
    //o是中心点，i是原始坐标点，q是偏移角度
    //默认 0，0 是左上角
    private Point rotatePoint(Point o, Point i, float q) {
        Point retP = new Point();

        Point dis = new Point();
        dis.x = i.x - o.x;
        dis.y = i.y - o.y;

        double length = 0;
        double radian = 0;

        length = Math.sqrt(dis.x * dis.x + dis.y * dis.y);

        //两点重合时直接返回中心点
        if(dis.x == 0 && dis.y == 0){
            // Returns the center object itself rather than a copy.
            retP = o;
        }else {
            // Finds the point's polar angle for each quadrant from asin, measured from the
            // positive x axis toward positive y (down on screen), so adding q turns clockwise on
            // screen. For example, offset (−50,−25) takes the third branch: 180 + asin(25/55.9) ≈
            // 206.6 degrees.
            if (dis.x >= 0 && dis.y >= 0) {
                radian = Math.asin(dis.y / length);
            } else if (dis.x < 0 && dis.y >= 0) {
                radian = Math.PI / 2 + Math.asin(Math.abs(dis.x) / length);
            } else if (dis.x < 0 && dis.y < 0) {
                radian = Math.PI + Math.asin(Math.abs(dis.y) / length);
            } else if (dis.x >= 0 && dis.y < 0) {
                radian = Math.PI * 3 / 2 + Math.asin(dis.x / length);
            }

            radian = toRadians(toDegrees(radian) + q);
            // Coordinates are rounded to whole pixels, so a rotated corner can be off by up to
            // half a pixel.
            retP.x = (int) Math.round(length * Math.cos(radian));
            retP.y = (int) Math.round(length * Math.sin(radian));

            retP.x += o.x;
            retP.y += o.y;
        }

        return retP;
    }

    //弧度转角度
    private double toDegrees(double a) {
        return 180 * a / Math.PI;
    }

    //角度转弧度
    private double toRadians(double a) {
        return Math.PI * a / 180;
    }


    /**
     * 获取触点的区域
     */
    private int getTouchArea(MotionEvent event, float x, float y) {
        // x and y are local to this view, the same space as the icon centers. A hit means lying
        // within half the icon's smaller side of its center.
        PointF pointF = new PointF(x, y);
        if(distance(pointF, new PointF(mControlCenter)) < Math.min(mControlDrawableWidth/2, mControlDrawableHeight/2)){
            //暂且移除旋转功能
            Log.i(TAG, "暂且移除旋转功能");
        }
        // Edit is tested before delete, so where the two icons overlap the edit state wins.
        if(distance(pointF, new PointF(mEditCenter)) < Math.min(mEditDrawableWidth/2, mEditDrawableHeight/2)){
            return STATUS_EDIT;
        }
        if(distance(pointF, new PointF(mDeleteCenter)) < Math.min(mDeleteDrawableWidth/2, mDeleteDrawableHeight/2)){
            return STATUS_DELETE;
        }

        // Outside the icons, exactly two pointers mean zoom and any other count means drag.
        if(event!=null && event.getPointerCount() ==2) {
            return STATUS_ZOOM;
        }
        return STATUS_DRAG;
    }

    public float getImageRotate() {
        return mImageRotate;
    }

    public void setImageRotate(float rotate) {
        // Rebuilds the matrix and layout only when the value changes.
        if (mImageRotate != rotate) {
            mImageRotate = rotate;
            updateMatrix();
        }
    }

    public float getImageScale() {
        return mScale;
    }

    public void setImageScale(float scale) {
        // Accepts any value; the 0.3..4 clamp applies only to pinches.
        if (mScale != scale) {
            mScale = scale;
            updateMatrix();
        }
    }

    public boolean isEditable() {
        return mEditable;
    }

    /**
     * Only triggers a redraw; onDraw then shows or hides the frame and icons, and onTouchEvent
     * checks the flag on each event.
     */
    public void setEditable(boolean editable) {
        this.mEditable = editable;
        invalidate();
    }

    private float distance(PointF point1, PointF point2) {
        float lenX = point2.x - point1.x;
        float lenY = point2.y - point1.y;
        return (float) Math.sqrt(lenX * lenX + lenY * lenY);
    }

    public float getCenterX(){
        return mCenter.x;
    }

    public float getCenterY(){
        return mCenter.y;
    }

    /**
     * Sets the center in the parent's space and re-lays out at once, subject to clampCenter.
     */
    public void setCenter(float cX,float cY){
        mCenter.set(cX,cY);
        adjustLayout();
    }

    /**
     * 设置点击监听
     */
    public void setOperationViewClickListener(OnOperationListener listener) {
        this.mOperationListener = listener;
    }

    /**
     * onDeleteClick fires on a tap that starts and ends on the delete icon; onOperationEnd fires
     * when a drag, pinch or control gesture is released.
     */
    public interface OnOperationListener {
        void onDeleteClick(LiveStickerOperationView operationView);

        void onOperationEnd();
    }
}
