/*
 * Draws a fixed-size "next" button: a white rounded rectangle with a black label rendered by a
 * prebuilt StaticLayout. Every constructor calls initView, which builds both paints, the rectangle
 * and the text layout once, and onDraw reuses them on each frame. The rectangle's size comes from
 * the asm and asl dimension resources, not from the view's measured size.
 */
package com.dortefen.ralsavex.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public class NewUserGuideNextStepView extends View {

    public static ChangeQuickRedirect changeQuickRedirect;
    private RectF rect;
    private Paint paint;
    private TextPaint textPaint = null;
    private StaticLayout textLayout;

    public NewUserGuideNextStepView(Context context) {
        super(context);
        initView();
    }

    public NewUserGuideNextStepView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public NewUserGuideNextStepView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView(){
        // When the patch proxy reports the call as supported, the method returns here and none of
        // the drawing state is created.
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30302, new Class[0], Void.TYPE).isSupported){
            return;
        }
        paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setAntiAlias(true);
        // 字体
        textPaint = new TextPaint();
        textPaint.setTextSize(dip2px(14));
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.BLACK);

        rect = new RectF(0,0,(int)getResources().getDimension(R.dimen.asm),(int)getResources().getDimension(R.dimen.asl));
        // The layout is exactly as wide as the rectangle, so center alignment puts the label in
        // the middle horizontally; it draws with the 14dp black text paint set up above.
        textLayout = new StaticLayout("下一步", textPaint, (int)getResources().getDimension(R.dimen.asm), Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, true);
    }

    /**
     * Converts dp to pixels, rounding to the nearest pixel: 14dp at density 2.75 gives 38.5 + 0.5
     * = 39.0, so 39px.
     */
    public int dip2px(float dpValue) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{dpValue}, this, changeQuickRedirect, false, 30304, new Class[]{float.class}, Integer.TYPE);
        if(result.isSupported){
            return (Integer) result.result;
        }
        float scale = this.getResources().getDisplayMetrics().density;
        return (int)(dpValue * scale + 0.5f);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if(PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 30303, new Class[]{Canvas.class}, Void.TYPE).isSupported){
            return;
        }
        super.onDraw(canvas);
        // Both corner radii are 15dp, converted again on every draw; the rectangle starts at the
        // view's top-left corner.
        canvas.drawRoundRect(rect, dip2px(15), dip2px(15), paint);
        // 移动画布，这条代码保证绘制的文字内容能显示在画布中心
        canvas.translate(0, dip2px(5.5f));
        // 绘制文字
        textLayout.draw(canvas);
    }

}
