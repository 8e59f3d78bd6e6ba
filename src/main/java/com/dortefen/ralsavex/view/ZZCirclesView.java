/*
 * Draws a row of page-indicator dots, centered horizontally, in which one or two dots are blended
 * toward a highlight color and grown. setNumbers must run first: it sizes the per-dot color and
 * inset vectors that onDraw reads. setChosePosition moves the highlight in one step, while
 * setHighLightCircle blends two dots by fractions. Stored insets are turned into radii by
 * getRadius, and getOffset centers the row.
 */
package com.dortefen.ralsavex.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.DimensUtil;

import java.util.Vector;

/** ZZCirclesView
 * 圆点指示器
 * 
 * 
 */
public class ZZCirclesView extends View {
    /**
     * 总数
     */
    private int number;
    /**
     * 当前位置
     */
    private int currPosition;
    /**
     * 默认颜色
     */
    private int default_color = Color.WHITE;
    /**
     * 修饰颜色
     */
    private int outstanding_color = 0xFFFF472E;
    /**
     * 默认半径
     */
    private int default_radius = isInEditMode() ? 6 : DimensUtil.dip2px(2f);
    /**
     * 默认空格
     */
    private int default_space = isInEditMode() ? 30 :  DimensUtil.dip2px(10f);
    /**
     * 画笔
     */
    Paint paint;
    /**
     * 颜色向量
     */
    private Vector<Integer> currColor = new Vector<Integer>();
    /**
     * 半径向量
     */
    private Vector<Integer> currRadius = new Vector<Integer>();
    /**
     * 只有一个圆时是否也绘制
     */
    private boolean enableOneCircle = false;

    /**
     * 构造方法，一个参数
     * @param context
     */
    public ZZCirclesView(Context context) {
        super(context);
        // One Paint per view is reused by every drawCircle call, which recolors it before each
        // circle.
        paint = new Paint();
    }

    /**
     * 构造方法，两个参数
     * @param context
     * @param attrs
     */
    public ZZCirclesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
    }

    /**
     * 构造方法，三个参数
     * @param context
     * @param attrs
     * @param defStyle
     */
    public ZZCirclesView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        paint = new Paint();
    }

    /**
     * 绘制单个圆
     * @param canvas
     * @param cx
     * @param cy
     * @param color
     * @param radius
     */
    private void drawCircle(Canvas canvas, int cx, int cy, int color, int radius) {
        if (Wormhole.check(1647528299)) {
            Wormhole.hook("4fddd13d513fd1036c423003d1dcbd25");
        };
        paint.setColor(color);
        paint.setAntiAlias(true);
        // cx is measured from the start of the row; getOffset shifts it so the whole row is
        // centered.
        canvas.drawCircle(getOffset() + cx, cy, radius, paint);

    }

    /**
     * 根据百分比获取该百分比所占的颜色值
     * @param percent
     * @return
     */
    private int getColorValue(float percent) {
        if (Wormhole.check(-1093686981)) {
            Wormhole.hook("519dd25ae050a3ef877a2e77291a7dcd");
        };
        // Each ARGB channel is split out so it can move linearly from default_color at percent 0
        // to outstanding_color at percent 1.
        int alpha1 = (default_color >> 24) & 0xFF;
        int red1 = (default_color >> 16) & 0xFF;
        int green1 = (default_color >> 8) & 0xFF;
        int blue1 = default_color & 0xFF;
        int alpha2 = (outstanding_color >> 24) & 0xFF;
        int red2 = (outstanding_color >> 16) & 0xFF;
        int green2 = (outstanding_color >> 8) & 0xFF;
        int blue2 = outstanding_color & 0xFF;
        // Addition binds tighter than shift, so the blended channel is shifted into place. With
        // white as default and opaque black as highlight, percent 0.5 gives 255 + (int)(-127.5) =
        // 128 in each color channel, with alpha 255.
        int alpha = alpha1 + (int) ((alpha2 - alpha1) * percent) << 24;
        int red = red1 + (int) ((red2 - red1) * percent) << 16;
        int green = green1 + (int) ((green2 - green1) * percent) << 8;
        int blue = blue1 + (int) ((blue2 - blue1) * percent);
        return alpha | red | green | blue;
    }

    /**
     * 获取偏移量
     * @return
     */
    private float getOffset() {
        if (Wormhole.check(-812545583)) {
            Wormhole.hook("7319a654a0167cb6a0c198a713cacc2e");
        };
        // With no dots there is nothing to center, so the offset is 0.
        if (currRadius == null || currRadius.size() == 0) {
            return 0;
        }
        int sum = 0;
        for (int i = 0; i < currRadius.size(); i++) {
            sum += getRadius(i);

        }
        // This is half the width left after the diameters and gaps. Width 200, three dots of
        // radius 4 and gaps of 30 give (200 - 24 - 60) / 2 = 58, which becomes 58.5. The division
        // is done on ints before 0.5 is added.
        return (getWidth() - sum * 2 - default_space * (currRadius.size() - 1)) / 2 + 0.5f;
    }

    /**
     * 获取相应位置的半径
     * @param position
     * @return
     */
    private int getRadius(int position) {
      if (Wormhole.check(2024413364)) {
            Wormhole.hook("e618407e2f495b403b53b222da4f1f3b");
        };
        // currRadius holds an inset, not a radius: the drawn radius is half the view height minus
        // it. With height 20, an inset of 6 draws radius 4, and an inset of 0 fills the height.
        return getHeight() / 2 - currRadius.get(position);
    }

    /**
     * 根据百分比获取其对相应的半径
     * @param percent
     * @return
     */
    private int getRadiusValue(float percent) {
        if (Wormhole.check(-1890756145)) {
            Wormhole.hook("e6f4135f70f0abc172cc02711deff1b7");
        };
        // Percent 0 gives the full default inset and percent 1 gives 0. With default_radius 6,
        // percent 0.5 gives (int)(3 + 0.5) = 3.
        return (int) (default_radius * (1 - percent) + 0.5f);
    }

    /**
     * 设置只有一个圆时是否也绘制
     * @param enable
     */
    public void enableOneCircle(boolean enable) {
      if (Wormhole.check(-1658747545)) {
            Wormhole.hook("9bd6b07f212cd2245bda7c9cc1385d6c");
        };
        // This only decides whether a lone dot is drawn.
        enableOneCircle = enable;
        invalidate();
    }

    /**
     * 初始化修饰颜色，默认颜色，半径，空格
     * @param outstanding_color
     * @param default_color
     * @param default_radius
     * @param default_space
     */
    public void init(int outstanding_color, int default_color, int default_radius, int default_space) {
        if (Wormhole.check(1701592560)) {
            Wormhole.hook("e3758073b7175920c694a0c78ab2bb9b");
        };
        // Only the fields change here. Dots already in the vectors keep their computed values
        // until setNumbers or a highlight call recomputes them.
        this.outstanding_color = outstanding_color;
        this.default_color = default_color;
        this.default_radius = default_radius;
        this.default_space = default_space;
        invalidate();
    }

    /**
     *  绘制view
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A single dot is hidden unless enableOneCircle is set, and number 0 draws nothing. number
        // and both vectors are sized together only by setNumbers.
        if (enableOneCircle || number != 1) {
            int offset = 0;
            for (int i = 0; i < number; i++) {
                int radius = getRadius(i);
                drawCircle(canvas, offset + radius, getHeight() / 2,
                        currColor.get(i), radius);
                // The next dot starts after this dot's diameter plus one gap.
                offset += radius * 2 + default_space;

            }
        }
    }

    /**
     * 选择点圆
     * @param position
     */
    public void setChosePosition(int position) {
        if (Wormhole.check(1062560807)) {
            Wormhole.hook("2fec323ca0e4b434dc063c53a0588a18");
        };
        // Positions past the end of either vector are ignored.
        if (currColor == null || currRadius == null
                || currColor.size() <= position || currRadius.size() <= position) {
            return;
        }
        // The previous highlight is reset to the plain color and full inset. The new dot then gets
        // the highlight color and zero inset, which draws it at full height.
        if (currPosition < currColor.size()) {
            currColor.set(currPosition, getColorValue(0));
            currRadius.set(currPosition, getRadiusValue(0));
        }
        currPosition = position;
        if (currPosition < currColor.size()) {
            currColor.set(currPosition, getColorValue(1));
            currRadius.set(currPosition, getRadiusValue(1));
        }
        invalidate();
    }

    /**
     * 设置默认的颜色
     * @param color
     */
    public void setDefaultColor(int color) {
      if (Wormhole.check(-225123595)) {
            Wormhole.hook("12240ab163d754e7488555e453536da8");
        };
        // As with init, dots already computed keep their old color until recomputed.
        default_color = color;
        invalidate();
    }

    /**
     * 设置圆的高亮度
     * @param target_position_new
     * @param target_position_old
     * @param percent_new
     * @param percent_old
     */
    public void setHighLightCircle(int target_position_new,
            int target_position_old, float percent_new, float percent_old) {
      if (Wormhole.check(-1704250800)) {
            Wormhole.hook("d7a6a7a0321a1caa7750dd65dec744d7");
        };
        if (currColor == null || currColor.size() == 0) {
            return;
        }
        int size = currColor.size();
        // Positions wrap by the dot count, so with 5 dots position 7 maps to dot 2.
        target_position_new = target_position_new % size;
        target_position_old = target_position_old % size;
        // When the highlight moves to another dot, the old current dot is reset first so it does
        // not keep a partial blend.
        if (currPosition != target_position_new) {
            if (currPosition < size) {
                currColor.set(currPosition, getColorValue(0));
                currRadius.set(currPosition, getRadiusValue(0));
            }
            currPosition = target_position_new;
        }
        currColor.set(target_position_new, getColorValue(percent_new));
        // The old dot is written after the new one, so when both positions are the same,
        // percent_old decides the final color and inset.
        currColor.set(target_position_old, getColorValue(percent_old));
        currRadius.set(target_position_new, getRadiusValue(percent_new));
        currRadius.set(target_position_old, getRadiusValue(percent_old));
        invalidate();
    }

    /**
     * 设置当前圆的数量以及半径
     * @param number
     */
    public void setNumbers(int number) {
      if (Wormhole.check(-1525253398)) {
            Wormhole.hook("8e39d8897bd42c560e6612b36125963f");
        };
        this.number = number;
        currRadius.clear();
        currColor.clear();
        // Every dot starts unhighlighted, with the plain color and the full default inset.
        for (int i = 0; i < this.number; i++) {
            currRadius.add(getRadiusValue(0));
            currColor.add(getColorValue(0));
        }
        invalidate();
    }

    /**
     * 设置修饰颜色
     * @param color
     */
    public void setOutstandingColor(int color) {
      if (Wormhole.check(-1890745139)) {
            Wormhole.hook("c7b611e9fdf5ef02bd75f540da6330ba");
        };
        outstanding_color = color;
        invalidate();
    }
}
