/*
 * Builds one watermark sticker bitmap from a WatermarkElements description and places it on an
 * ImageViewTouch. The bitmap is either a raw-resource image or styled text, and editable text gets
 * a dashed hit frame. setupCrop must run first: it stores the outer matrix and the raw crop rect,
 * and invalidate maps them into layoutRect plus a rotation matrix about its centre. draw,
 * getTouchHandle and onTouchDown all read layoutRect. draw re-renders the bitmap on every frame,
 * so text edits from the popup and alpha changes from applyVisibility appear on the next
 * invalidate of the view. stateFlags and mode together pick the state set of the optional
 * stateDrawable.
 */
package com.dortefen.watermask;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.parsedata.bean.WatermarkElements;
import com.dortefen.video.R;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.util.FileUtil2;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/***
 * 实现贴纸的显示和编辑
 */
@NBSInstrumented
public class ImagePresenter {

    private final int handleSize = 30;

    public ImageViewTouch imageView;

    // 是否隐藏贴纸
    private boolean hidden;

    // 贴纸Bitmap
    public Bitmap stickerBitmap;

    // 贴纸数据
    public WatermarkElements watermarkElements;

    // 对应raw资源的id
    private int resId;

    /**
     * Set only by setupCrop, as a copy of the caller's matrix. getMappedCropRect maps mCropRect
     * through it, so it must be set before invalidate, draw or any touch handling.
     */
    public Matrix mMatrix; // 外部缩放 matrix

    /**
     * Compared against 1 in updateHandleState. setupCrop sets it to 1, and setMode refreshes the
     * handle state only when the value really changes.
     */
    private int mode;
    /**
     * Wraps stickerBitmap. Its base size gives mRatio, setScale rewrites its minimum size, and
     * draw hands it the current bitmap before re-rendering.
     */
    private Sticker drawable;
    private Sticker pendingDrawable;

    /**
     * 贴纸源文件
     */
    private Bitmap sourceBitmap = null;

    /**
     * The half sizes below are filled in the constructor only for handles that are non-null at
     * that moment, and otherwise stay 0.
     */
    private Drawable topHandle;
    private int topHalfWidth;
    private int topHalfHeight;
    private Drawable rotateHandle;
    private int rotateHalfWidth;

    private int rotateHalfHeight;
    private Drawable bottomHandle;
    private int bottomHalfWidth;
    private int bottomHalfHeight;
    private Drawable stateDrawable;

    /**
     * Notifies when the handle has been clicked, such as toggle to another
     * state.
     */
    public interface OnHandleTapListener {
        void onHandleTapped();
    }

    /**
     * 点击在贴纸内部但不在边缘时，是否按整体移动处理
     */
    private boolean clampToBounds;

    /**
     * 允许拖动的边的标志位
     */
    private int edgeMask;

    /**
     * State sets chosen by updateHandleState: empty when unselected, focused or plain selected in
     * mode 1, selected plus pressed in any other mode.
     */
    private final static int[] EMPTY_STATE = new int[]{};
    private final static int[] SELECTED_STATE = new int[]{android.R.attr.state_selected};
    private final static int[] SELECTED_PRESSED_STATE = new int[]{
            android.R.attr.state_selected, android.R.attr.state_pressed};
    private final static int[] FOCUSED_STATE = new int[]{android.R.attr.state_focused};

    /**
     * 可编辑文本虚线框的alpha值
     */
    public int alpha = 255;

    /**
     * the listenerner which used to call when cancel button was clicked
     */
    private OnHandleTapListener listener;

    /**
     * layoutRect 向外扩展的边距
     */
    private int padding = 0;

    /**
     * 形状对应的指示器:控制整个形状的边界
     */
    private RectF layoutRect;

    /**
     * 外部整体的矩形框
     */
    public RectF tempRect = new RectF();
    public Rect tempCropRect = new Rect();

    /**
     * 裁剪 矩形框 并没有外部缩放 ：底层的 裁剪框
     */
    private RectF mCropRect;

    /**
     * 当前旋转角度 针对layoutRect中点
     */
    private float rotation = 0;

    /**
     * the ratio between the shape bounds
     */
    private float mRatio = 1;

    /**
     * the matrix of shape
     */
    private Matrix layoutMatrix = new Matrix();

    /**
     * bounding Rect of select area
     */
    private RectF cropBounds;

    /**
     * 指示了贴纸和box处于何种移动状态
     */
    private int STATE_NONE = 1;
    /**
     * Bit flags held in stateFlags. The start value 1 has neither the selected bit (2) nor the
     * focused bit (4) set, so a new presenter reports unselected and unfocused.
     */
    private int selectedFlag = 1 << 1;
    private int focusedFlag = 1 << 2;
    private int stateFlags = STATE_NONE;

    private final float[] origin = new float[]{
            0, 0,
    };

    /**
     * 绘制时加上边距后的贴纸区域
     */
    private final RectF drawRect = new RectF();

    /**
     * the corner and edge of the move border
     */
    private boolean cornerDragEnabled;

    private boolean edgeDragEnabled;

    /**
     * 边框画笔
     */
    private final Paint borderPaint = new Paint();

    private Path cropPath;

    private boolean enabled = true;

    private Alignment alignment = Alignment.Center;

    /**
     * 生成贴纸时绘制用的bitmap
     */
    private Bitmap tmpBitmap = null;

    /**
     * Holds the decoded raw image only while an "image" sticker is being drawn; it is recycled and
     * cleared straight after.
     */
    private Bitmap imageBitmap = null;

    public static enum Alignment {
        Top, Bottom, Center
    }

    /**
     * Constructs the PhotoSticker object
     * ImageViewTouch imageView：此方法依赖ImageViewTouch
     * WatermarkElements elements：需要生成的内置贴纸的描述信息
     * int resId  内置贴纸对应的raw资源id
     */
    public ImagePresenter(ImageViewTouch imageView, WatermarkElements elements, int rId) {
        this.editing = false;
        this.imageView = imageView;
        // Must be assigned before renderSticker on the next lines, because rendering decodes the
        // raw resource through resId.
        this.resId = rId;
        this.watermarkElements = elements;

        // Renders with the current view width. If the view has not been laid out, scaleToView
        // yields 0 and renderSticker falls back to a 600x600 canvas.
        this.stickerBitmap = renderSticker(elements);

        StickerDrawable sticker = new StickerDrawable(
                imageView.getResources(), stickerBitmap);
        sticker.setAntiAlias(true);
        this.drawable = sticker;
        // Only a starting minimum. setScale later replaces it with a size that keeps the
        // width/height ratio from updateScale.
        sticker.setMinSize(30, 30);
        this.clampToBounds = true;

        this.cornerDragEnabled = true;
        this.edgeDragEnabled = true;

        if (topHandle != null) {
            topHalfWidth = topHandle.getIntrinsicWidth() / 2;
            topHalfHeight = topHandle.getIntrinsicHeight() / 2;
        }

        if (rotateHandle != null) {
            rotateHalfWidth = rotateHandle.getIntrinsicWidth() / 2;
            rotateHalfHeight = rotateHandle.getIntrinsicHeight() / 2;
        }

        if (bottomHandle != null) {
            bottomHalfWidth = bottomHandle.getIntrinsicWidth() / 2;
            bottomHalfHeight = bottomHandle.getIntrinsicHeight() / 2;
        }

        // Must follow the assignment of drawable, since the ratio is read from its base size.
        this.updateScale();
    }

    /**
     * 根据基准绘制的长度找到ImageViewTouch上的对应大小
     * int length
     */
    private int scaleToView(int length){
        int scaledLength = 0;

        // Converts a length in design units into view pixels using view width over design width,
        // rounded up. Example: design width 750, length 375, view width 1080 gives 0.5 * 1080 =
        // 540.
        scaledLength = (int) Math.ceil((float)length / watermarkElements.design.w * imageView.getWidth());

        return scaledLength;
    }

    /**
     * Gives the button listener inside showEditPopup access to the popup. It returns null until
     * showEditPopup has run once.
     */
    public static PopupWindow getPopupWindow(ImagePresenter p) {
        return p.popupWindow;
    }

    private void updateScale() {
        // Width over height of the sticker. setScale uses it to decide which side the scale value
        // applies to.
        mRatio = drawable.getBaseWidth() / drawable.getBaseHeight();
    }

    /**
     * 坐标映射
     */
    public RectF mapRect(Matrix matrix, RectF src) {
        // Maps a copy, so the caller's rect (mCropRect in getMappedCropRect) is left unchanged.
        RectF dst = new RectF(src);
        matrix.mapRect(dst);
        return dst;
    }

    /**
     * 根据贴纸的描述信息生成贴纸bitmap
     * @param elements
     * @return
     */
    public Bitmap renderSticker(WatermarkElements elements){
        // 600 is the fallback size when no positive width and height can be found.
        double width = 600;
        double height = 600;

        int cw = 0;
        int ch = 0;
        // When either design side is 0, only the raw bitmap's pixel size is used. The bitmap is
        // recycled at once and decoded again below if the type is "image". Otherwise the design
        // width and height are scaled to the view.
        if(elements.rect.w == 0 || elements.rect.h ==0 ){
            // 根据图片的宽高确定
            sourceBitmap = decodeBitmap(resId);
            new StringBuilder("bitmap:").append(sourceBitmap).toString();
            if(sourceBitmap != null){
                cw = sourceBitmap.getWidth();
                ch = sourceBitmap.getHeight();
                width = cw;
                height = ch;
            }

            if ((sourceBitmap != null) && !sourceBitmap.isRecycled()) {
                sourceBitmap.recycle();
                sourceBitmap = null;
            }
        }else{
            // 根据elements设置物理尺寸
            cw = scaleToView(elements.rect.w);
            ch = scaleToView(elements.rect.h);
            width = cw;
            height = ch;
        }

        // 以宽高新建Bitmap对象
        int bitmapWidth = (int) Math.ceil(width);
        int bitmapHeight = (int) Math.ceil(height);
        try {
            // Any non-positive size, such as a 0 view width before layout, yields a 600x600 canvas
            // instead. ARGB_4444 keeps an alpha channel for transparent areas.
            if (bitmapWidth > 0 && bitmapHeight > 0) {
                tmpBitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight,
                        Bitmap.Config.ARGB_4444);
            } else {
                tmpBitmap = Bitmap.createBitmap(600, 600,
                        Bitmap.Config.ARGB_4444);
            }
            String tmpInfo = "tmpBitmap" + tmpBitmap;
            Canvas canvas = new Canvas(tmpBitmap);
            // CLEAR mode wipes every pixel to fully transparent, so only the drawn content shows.
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

            Paint paint = new Paint();

            // The image is copied unscaled from its own top-left corner into the same-size area at
            // the bitmap origin. That area is the scaled design size when both sides are set,
            // otherwise the decoded image size, or 600 when decoding returned null.
            if (elements.type.equals("image")) {
                imageBitmap = decodeBitmap(resId);
                int imageWidth = 600;
                int imageHeight;
                if (elements.rect.w != 0 && elements.rect.h != 0) {
                    imageWidth = scaleToView(elements.rect.w);
                    imageHeight = scaleToView(elements.rect.h);
                } else if (imageBitmap != null) {
                    imageWidth = imageBitmap.getWidth();
                    imageHeight = imageBitmap.getHeight();
                } else {
                    imageHeight = 600;
                }
                scaleToView(elements.rect.x);
                scaleToView(elements.rect.y);
                Rect src = new Rect(0, 0, imageWidth, imageHeight);
                Rect dst = new Rect(0, 0, imageWidth, imageHeight);
                if (imageBitmap != null) {
                    canvas.drawBitmap(imageBitmap, src, dst, paint);
                }
                if (imageBitmap != null && !imageBitmap.isRecycled()) {
                    imageBitmap.recycle();
                    imageBitmap = null;
                }
                System.gc();
            } else if (elements.type.equals("text")) {
                float x = DimenUtils.designToPx(imageView.getContext(), elements.rect.x, imageView.getWidth());
                float width1 = DimenUtils.designToPx(imageView.getContext(), elements.rect.w, imageView.getWidth());
                float height1 = DimenUtils.designToPx(imageView.getContext(), elements.rect.h, imageView.getWidth());
                // 贴底部的文本按显示高度向上对齐
                float y = elements.rect.h + elements.rect.y == imageView.getHeight()
                        ? DimenUtils.getScreenHeight(imageView.getContext()) - height1
                        : DimenUtils.designToPx(imageView.getContext(), elements.rect.y, imageView.getWidth());
                elements.text.getResultString();
                // A user edit stored in modifyvalue takes priority. TextUtils.isEmpty treats null
                // and "" alike, so either falls back to the computed result string.
                String modifyValue = TextUtils.isEmpty(elements.text.modifyvalue) ? elements.text.getResultString()
                        : elements.text.modifyvalue;

                TextPaint p = new TextPaint(Paint.ANTI_ALIAS_FLAG);
                p.setAntiAlias(true);
                p.setDither(true);
                p.setFilterBitmap(true);

                // Color.parseColor throws IllegalArgumentException on an unknown colour string.
                // Only OutOfMemoryError is caught below, so that exception leaves renderSticker.
                p.setColor(Color.parseColor(elements.text.textColor));
                // Treats shadow.alpha as a transparency percent for the text. Example: 20 gives (1
                // - 0.2) * 255 = 204. With no shadow the text is fully opaque at 255.
                p.setAlpha(elements.text.shadow != null ? (int) ((1 - elements.text.shadow.alpha / 100f) * 255) : 255);
                p.setFakeBoldText(elements.text.font.bold);
                float textSize = DimenUtils.dip2px(imageView.getContext(), elements.text.font.size);
                p.setTextSize(textSize);

                if (elements.text.shadow != null) {
                    float dipOffsetX = DimenUtils.dip2px(imageView.getContext(), elements.text.shadow.x);
                    float dipYOffsetY = DimenUtils.dip2px(imageView.getContext(), elements.text.shadow.y);
                    float dipRadius = DimenUtils.dip2px(imageView.getContext(), elements.text.shadow.radius);
                    p.setShadowLayer(dipRadius, dipOffsetX, dipYOffsetY, Color.parseColor(elements.text.shadow.color));
                }

                // The baseline sits three quarters of the text size below y. Example: size 40 and
                // y 100 give top 130.
                float top = p.getTextSize() * 3.0F / 4.0F + y;
                // The typeface is requested by family name with normal style.
                Typeface typeface = Typeface.create("\u96b6\u4e66", Typeface.NORMAL);
                p.setTypeface(typeface);

                boolean onLine = !elements.text.vertical;
                TextWatermark w1;
                // The text is laid out from x 0 of the sticker bitmap rather than the converted x.
                // The converted x is used only for the dashed frame's right edge.
                w1 = new TextWatermark(modifyValue, 0, top, width1, height1, p);

                w1.initPaint();
                w1.drawText(canvas, onLine, elements);

                String editableInfo = "item.editable:" + elements.text.editable;
                if (elements.text.editable) {

                    // The dashed frame marks editable text. Its alpha follows the alpha field, so
                    // applyVisibility(false) makes it invisible while the text still draws.
                    Paint dashPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    dashPaint.setColor(imageView.getResources().getColor(android.R.color.holo_red_light));
                    dashPaint.setStyle(Paint.Style.STROKE);
                    dashPaint.setStrokeWidth(3);
                    dashPaint.setTextSize(textSize);
                    // Dashes of 5 px with gaps of 5 px, starting 1 px into the pattern.
                    dashPaint.setPathEffect(new DashPathEffect(new float[]{5, 5, 5, 5}, 1));
                    dashPaint.setAlpha(alpha);

                    // Example with size 40 and top 130: the frame top is 90 and its bottom is 130
                    // + realHeight - 30. The local named left is really the right edge, x +
                    // realWidth, and the frame's left is fixed at 10.
                    float topDesign = top - dashPaint.getTextSize();
                    float bottom = top + elements.text.realHeight - dashPaint.getTextSize() * 3 / 4;
                    float left = x + elements.text.realWidth;
                    elements.text.firstDrawRect = new RectF(10, topDesign, left, bottom);

                    // A negative inset grows the frame by 5 px on every side, so the dashes sit
                    // just outside the text.
                    elements.text.firstDrawRect.inset(-5, -5);

                    // The hit rect is captured only on the first render. The popup's apply button
                    // nulls it so the next render rebuilds it for the new text. checkTextTap
                    // offsets it by layoutRect's corner.
                    if (elements.text.txtSelectRect == null) {
                        elements.text.txtSelectRect = new RectF(elements.text.firstDrawRect);
                    }
                    canvas.drawRect(elements.text.firstDrawRect, dashPaint);
                }
            }

            canvas.save(Canvas.ALL_SAVE_FLAG);
            canvas.restore();

        }catch (OutOfMemoryError e){
            // On out-of-memory the method returns null, and draw skips null bitmaps. The posted
            // Runnable runs only the instrumentation hooks.
            tmpBitmap = null;
            ((Activity) imageView.getContext()).runOnUiThread(new Runnable() {
                public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                @Override
                public void run() {
                    NBSRunnableInstrumentation.preRunMethod(this);
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
            });
        }

        // Callers store this in stickerBitmap, so both fields usually point to the same bitmap.
        return tmpBitmap;
    }

    /**
     * 获得裁剪框坐标
     */
    public RectF getMappedCropRect() {
        // Needs setupCrop to have set mMatrix and mCropRect first.
        return mapRect(mMatrix, mCropRect);
    }

    public RectF getRawCropRect() {
        return mCropRect;
    }

    public Matrix getRotationMatrix() {
        Matrix m = new Matrix();
        // Rotates by rotation degrees about the raw crop rect's centre: shift the centre to the
        // origin, rotate, then shift back.
        m.postTranslate(-mCropRect.centerX(), -mCropRect.centerY());
        m.postRotate(rotation);
        m.postTranslate(mCropRect.centerX(), mCropRect.centerY());
        return m;
    }

    /**
     * 根据贴纸和layoutRect的接触状态 设置相应在Handle的状态
     */
    public void updateHandleState() {

        // Without a state drawable there is nothing to update, so all flags and mode changes are
        // ignored here.
        if (stateDrawable == null) // 未设置有效的state
        {
            return;
        }

        boolean selected = isSelected();
        boolean focused = isFocused();
        if (selected) {
            if (mode == 1) {
                if (focused) {
                    stateDrawable.setState(FOCUSED_STATE);
                } else {
                    stateDrawable.setState(SELECTED_STATE);
                }
            } else {
                stateDrawable.setState(SELECTED_PRESSED_STATE);
            }
        } else {
            stateDrawable.setState(EMPTY_STATE);
        }
    }

    public Sticker getDrawable() {
        return drawable;
    }

    public void resetDrawable() {
        // applyVisibility(false) sets alpha to 0 and re-renders, so the new drawable wraps a
        // bitmap with the dashed frame hidden.
        applyVisibility(false);
        imageView.postInvalidate();
        this.drawable = new StickerDrawable(imageView.getResources(), this.stickerBitmap);
    }

    private PopupWindow popupWindow;

    /**
     * 添加需要编辑的文本信息的篇辑弹框
     */
    public void showEditPopup(final WatermarkElements elements) {
        LayoutInflater inflater = (LayoutInflater) imageView.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The popup layout supplies the edit field, the apply button and the suggestion list.
        View view = inflater.inflate(R.layout.wb_sticker_popwindow, null);
        final EditText et = (EditText) view.findViewById(R.id.edit_txt);
        et.setFocusable(true);
        et.setFocusableInTouchMode(true);
        et.requestFocus();

        final Button btn = (Button) view.findViewById(R.id.use_btn);
        final ListView list = (ListView) view.findViewById(R.id.recommend_list);
        if (!TextUtils.isEmpty(elements.text.modifyvalue)) {
            et.setText(elements.text.modifyvalue);
        } else {
            et.setText(elements.text.getResultString());
        }

        // Puts the cursor after the preset text so typing appends.
        et.setSelection(et.getText().length());

        et.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // Tapping the text field hides the suggestion list and leaves the keyboard to the
                // field.
                list.setVisibility(View.GONE);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // The list is taken once when the popup opens. An item click copies the text into the
        // field without applying it.
        final List<String> values = getResourceValues(elements);

        list.setAdapter(new ArrayAdapter<String>(imageView.getContext(), android.R.layout.simple_list_item_1, values));

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // Empty input shows a toast and returns before the dismiss, so the popup stays
                // open.
                if (TextUtils.isEmpty(et.getText().toString())) {
                    // 展示提示 输入无效
                    Toast.makeText(imageView.getContext(), imageView.getResources().getString(R.string.no_edit_txt), Toast.LENGTH_SHORT).show();
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }

                elements.text.modifyvalue = et.getText().toString();
                elements.text.txtSelectRect = null;

                // 根据修改后的值 重新生成被修改贴纸的bitmap
                stickerBitmap = renderSticker(watermarkElements);
                imageView.postInvalidate();

                ImagePresenter.getPopupWindow(ImagePresenter.this).dismiss();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        list.setOnItemClickListener(new AdapterView.OnItemClickListener(){

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSActionInstrumentation.onItemClickEnter(view, position);
                AutoTrackClick.INSTANCE.autoTrackAdapterViewOnItemClick(parent, view, position, id);
                et.setText(values.get(position));
                et.setSelection(et.getText().length());
                NBSActionInstrumentation.onItemClickExit();
            }
        });

        // Full width at the bottom of the image view. Being focusable lets the EditText receive
        // keyboard input, and ADJUST_RESIZE pushes the popup above the keyboard. 0xb0000000 is
        // black with alpha 0xb0.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        popupWindow.showAtLocation(imageView, Gravity.BOTTOM, 0, 0);
    }


    /**
     * 从raw资源解码bitmap
     */
    public Bitmap decodeBitmap(int resId){
        // Locks on this presenter while a raw resource is opened and decoded. The stream is closed
        // in finally even when decoding throws. A null result is handled by every caller in
        // renderSticker.
        synchronized (this){
            InputStream is = imageView.getResources().openRawResource(resId);
            BitmapFactory.Options opt = new BitmapFactory.Options();
            opt.inPreferredConfig = Bitmap.Config.ARGB_8888;
            try {
                return NBSBitmapFactoryInstrumentation.decodeStream(is, null, opt);
            } finally {
                FileUtil2.closeQuietly(is);
            }
        }
    }

    public void dispose() {

        // Frees the bitmaps and drops the listener; the presenter is not meant to draw afterwards.
        this.listener = null;
        this.pendingDrawable = null;

        if ((stickerBitmap != null) && !stickerBitmap.isRecycled()) {
            stickerBitmap.recycle();
            stickerBitmap = null;
        }

        // tmpBitmap usually is stickerBitmap, already recycled just above, hence the isRecycled
        // check before recycling again.
        if ((tmpBitmap != null) && !tmpBitmap.isRecycled()) {
            tmpBitmap.recycle();
        }
        tmpBitmap = null;
        System.gc();
    }

    /**
     * 添加图片到canvas上
     * @param canvas
     */
    public void draw(Canvas canvas) {
        // hidden makes draw a no-op, but touch handling still works.
        if (hidden) {
            return;
        }
        // resize the rectF area
        fillPaddedRect(this.drawRect);

        int count = canvas.save();
        // Applies the rotation about layoutRect's centre to both the state drawable and the
        // sticker. save/restoreToCount keep it from leaking into later drawing on this canvas.
        canvas.concat(layoutMatrix);
        if (stateDrawable != null) {
            stateDrawable.setBounds((int) drawRect.left, (int) drawRect.top, (int) drawRect.right,
                    (int) drawRect.bottom);
            stateDrawable.draw(canvas);
        }
        boolean selected = isSelected();
        boolean focused = isFocused();

        // The drawable receives the bitmap from the previous render, before the field is replaced
        // below.
        drawable.setBitmap(stickerBitmap);

        // 每次绘制都重新生成贴纸
        stickerBitmap = renderSticker(watermarkElements);

        if (stickerBitmap != null) {
            // A null src draws the whole bitmap scaled into layoutRect, which invalidate must
            // already have set.
            canvas.drawBitmap(stickerBitmap, null, layoutRect, null);
        }
        canvas.restoreToCount(count);
    }

    /**
     * 获取点击位置对应的操作类型
     * <p/>
     * float touchedX 点击点设备的x
     * float y 点击点设备的y
     */
    public int getTouchHandle(float touchedX, float touchedY) {
        // Touch checks run in the sticker's unrotated frame: the point is rotated by -rotation
        // about the padded rect's centre.
        RectF controlRect = new RectF(layoutRect);

        // 获得可操作区域大小，结合padding
        controlRect.inset(-padding, -padding);

        float[] pts = new float[2];
        pts[0] = touchedX;
        pts[1] = touchedY;

        Matrix m = new Matrix();
        m.postTranslate(-controlRect.centerX(), -controlRect.centerY());
        m.postRotate(-rotation);
        m.postTranslate(controlRect.centerX(), controlRect.centerY());

        m.mapPoints(pts);

        touchedX = pts[0];
        touchedY = pts[1];

        // 检查点击的位置是否处于layoutRect外扩40px的范围内
        boolean yInbound100Px = ((touchedY >= controlRect.top - 40) && (touchedY < controlRect.bottom + 40));
        boolean xInbound100Px = ((touchedX >= controlRect.left - 40) && (touchedX < controlRect.right + 40));

        // Codes: 1 is outside the band, and 64 is inside it (move). Edge bits 2, 4, 8 and 16 are
        // added when edgeMask allows them. 32 replaces everything for the bottom-right corner.
        // Example with rect (100,100,300,200) and no rotation: (200,150) gives 64, and (500,500)
        // gives 1.
        int retval;
        if (yInbound100Px && xInbound100Px) {
            retval = 64;
        } else {
            retval = 1;
        }

        // Example: (105,150) with edgeMask bit 2 gives 64 | 2 = 66. (295,150) is 50 px from the
        // bottom, so it is no corner and gives 64 | 4 = 68.
        if (this.edgeDragEnabled) {
            if (Math.abs(controlRect.left - touchedX) < 40 && yInbound100Px && WatermarkFlags.hasFlag(
                    edgeMask, 2)) {
                retval |= 2;
            }

            if (Math.abs(controlRect.right - touchedX) < 40 && yInbound100Px && WatermarkFlags.hasFlag(
                    edgeMask, 4)) {
                retval |= 4;
            }

            if (Math.abs(controlRect.top - touchedY) < 40 && xInbound100Px && WatermarkFlags.hasFlag(
                    edgeMask, 8)) {
                retval |= 8;
            }

            if (Math.abs(controlRect.bottom - touchedY) < 40 && xInbound100Px && WatermarkFlags.hasFlag(
                    edgeMask, 16)) {
                retval |= 16;
            }
        }
        if (this.cornerDragEnabled || this.edgeDragEnabled) {
            // Example: (290,195) is 10 px from the right and 5 px from the bottom, so the result
            // is exactly 32 and any edge bits are discarded.
            if (Math.abs(controlRect.right - touchedX) < 40 && Math.abs((controlRect.bottom - touchedY)) < 40 && yInbound100Px && xInbound100Px) {
                retval = 32;
            }
        }

        // Turns an outside result back into a move when the point lies in the padded rect itself.
        if (clampToBounds && retval == 1) {
            if (controlRect.contains((int) touchedX, (int) touchedY)) {
                retval = 64;
            }
        }
        return retval;
    }

    /**
     * 监听 贴纸点击操作 ：是否点击handleDrawable
     */
    public void onTouchDown(float touchedX, float touchedY) {
        RectF controlRect = new RectF(layoutRect);

        // 获得可操作区域大小，结合padding
        controlRect.inset(-padding, -padding);

        float[] pts = new float[2];
        pts[0] = touchedX;
        pts[1] = touchedY;

        // Same inverse rotation as getTouchHandle, so both agree on where a touch lands.
        Matrix m = new Matrix();
        m.postTranslate(-controlRect.centerX(), -controlRect.centerY());
        m.postRotate(-rotation);
        m.postTranslate(controlRect.centerX(), controlRect.centerY());

        m.mapPoints(pts);

        touchedX = pts[0];
        touchedY = pts[1];

        // 检查点击的位置是否处于layoutRect外扩40px的范围内
        boolean yInbound100Px = ((touchedY >= controlRect.top - 40) && (touchedY < controlRect.bottom + 40));
        boolean xInbound100Px = ((touchedX >= controlRect.left - 40) && (touchedX < controlRect.right + 40));
        // The top-left corner tap reaches the listener only when a rotate handle exists and a
        // listener is set.
        if(rotateHandle != null) {
            if (Math.abs(controlRect.left - touchedX) < 40 && Math.abs((controlRect.top - touchedY)) < 40 && yInbound100Px && xInbound100Px) {
                // 点击位置在左上角操作手柄区域，回调onHandleTapped
                if (listener != null) {
                    listener.onHandleTapped();
                }
            }
        }

        // 检查是否点击编辑文本框
        checkTextTap(layoutRect, touchedX, touchedY);
    }

    /**
     * 获得裁剪矩形框，即选择框
     *
     * @return 裁剪整型矩形框
     */
    public Rect getCropRect() {
        // The casts truncate each side, for example 10.7 becomes 10.
        return new Rect((int) mCropRect.left, (int) mCropRect.top, (int) mCropRect.right, (int) mCropRect.bottom);
    }

    /**
     * 在Montage对象中获得的matrix
     */
    public Matrix getMatrix() {
        return mMatrix;
    }

    /**
     * 移动框模式获取
     *
     * @return
     */
    public int getMode() {
        return mode;
    }

    /**
     * Alpha is 0 when unselected and 255 when selected. Either way the sticker is re-rendered so
     * the dashed frame matches at once.
     */
    public void applyVisibility(boolean selected) {
        if (!selected) {
            alpha = 0;
            stickerBitmap = renderSticker(watermarkElements);
            return;
        }
        alpha = 255;
        stickerBitmap = renderSticker(watermarkElements);
    }

    /**
     * 计算layoutRect 的大小
     */
    public void invalidate() {
        // layoutRect is the crop rect in view coordinates. It is recomputed here, so setupCrop, or
        // a caller changing the shared crop rect, must be followed by invalidate.
        this.layoutRect = getMappedCropRect();
        new StringBuilder("computeLayout: ").append(this.layoutRect).toString();
        if ((layoutRect != null) && (layoutRect.left > 1200)) {
            new StringBuilder("computeLayout: ").append(this.layoutRect).toString();
        }

        // Reset and rebuild, so the rotation is never applied twice. The centre is that of the
        // mapped rect, not the raw one.
        layoutMatrix.reset();
        layoutMatrix.postTranslate(-layoutRect.centerX(), -layoutRect.centerY());
        layoutMatrix.postRotate(rotation);
        layoutMatrix.postTranslate(layoutRect.centerX(), layoutRect.centerY());
    }

    /**
     * @return If the handle is focused
     */
    public boolean isFocused() {
        return (stateFlags & focusedFlag) == focusedFlag;
    }

    /**
     * @return If the handle is running in selected mode
     */
    public boolean isSelected() {
        return (stateFlags & selectedFlag) == selectedFlag;
    }

    /**
     * Sets the mode for the handle
     */
    public void setMode(int mode) {
        // Unchanged modes skip the state refresh.
        if (mode != this.mode) {
            this.mode = mode;
            updateHandleState();
        }
    }

    /**
     * {@link #applyVisibility(boolean) Applies visibility} and toggles the
     * selected state when it changes.
     *
     * @param selected Whether to select this handle.
     */
    public void setSelected(boolean selected) {
        // applyVisibility always runs, but the flag is XOR-toggled only when the selection really
        // changes, so the bit always ends up equal to selected.
        boolean oldSelect = isSelected();
        applyVisibility(selected);
        if (oldSelect != selected) {
            stateFlags ^= selectedFlag;
            updateHandleState();
        }
    }

    // 获取输入框选项
    private List<String> getResourceValues(final WatermarkElements elements){
        List<String> result = new ArrayList<String>();

        // Yields an empty list when there are no resources. A null resources list throws
        // NullPointerException here.
        for(WatermarkElements.Rescources item : elements.text.resources){
            result.add(item.value);
        }
        return result;

    }

    /**
     * 检查点击位置，是否触及文本框
     */
    public void checkTextTap(RectF controlRect, float touchedX, float touchedY){
        if(watermarkElements == null){
            return;
        }else{
            if (watermarkElements.text != null) {
                boolean isEditable = false;
                isEditable = watermarkElements.text.editable;
                // The editable test comes first and && short-circuits, so containsPoint only runs
                // for editable text.
                if (isEditable && isEditable &&containsPoint(controlRect, touchedX, touchedY, watermarkElements.text.txtSelectRect)) {
                    // 点击可编辑区域，弹框显示可编辑的文本
                    showEditPopup(watermarkElements);
                }
            }

        }
    }

    /**
     * 点击点是否落在相对controlRect偏移后的矩形内
     */
    private boolean containsPoint(RectF controlRect, float touchedX, float touchedY, RectF rectF){
        // Treats rectF as relative to controlRect's top-left. Example: controlRect at (100,100)
        // and rectF (5,85,205,165) give (105,185,305,265).
        RectF rect = new RectF(controlRect.left + rectF.left, controlRect.top + rectF.top, controlRect.left + rectF.left + rectF.width(), controlRect.top + rectF.top + rectF.height());
        if (rect.contains(touchedX, touchedY)) {
            return true;
        }
        return false;
    }

    /**
     * @param scale 设置缩放大小
     */
    public void setScale(float scale) {
        // 图片的宽/高
        if (mRatio >= 1) {
            drawable.setMinSize(scale, scale / mRatio);
        } else {
            drawable.setMinSize(mRatio * scale, scale);
        }
    }

    private boolean editing;

    public void fillPaddedRect(RectF destRect) {
        // With padding 0 the result equals layoutRect.
        destRect.set(layoutRect);
        // 结合offset
        destRect.inset(-padding, -padding);
    }

    public void setupCrop(Matrix matrix, RectF cropRect) {
        // The matrix is copied but cropRect is kept by reference, so later changes to it by the
        // caller show up at the next invalidate. cropBounds is a separate copy.
        mMatrix = new Matrix(matrix);
        rotation = 0;
        layoutMatrix = new Matrix();
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAntiAlias(true);
        cropPath = new Path();
        cropBounds = new RectF(cropRect);
        mCropRect = cropRect;
        // Resets rotation and mode, then invalidate builds layoutRect. This ordering makes
        // setupCrop the required first call before draw or touch handling.
        setMode(1);
        invalidate();
    }

}
