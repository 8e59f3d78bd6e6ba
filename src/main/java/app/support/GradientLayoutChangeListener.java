/*
 * Paints a TextView's text with a linear gradient that is rebuilt on every layout change, so the
 * gradient follows the view's current size. Color strings are parsed into ints, the start and end
 * points default to the view's top-left and bottom-right corners, and the resulting shader is set
 * on the text paint before a redraw is queued. The redirect check uses ImagePresenter's field and
 * receives all captured values plus the layout bounds as arguments.
 */
package app.support;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.PointF;
import android.graphics.Shader;
import android.view.View;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

import app.util.text.StringUtils2;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

/**
 * 渐变变化监听器
 */
public final class GradientLayoutChangeListener implements View.OnLayoutChangeListener {

    public final String[] colors;

    public final PointF startPoint;

    public final PointF endPoint;

    public final float[] positions;

    public final Shader.TileMode tileMode;

    public final ExcludeFontPaddingTextView textView;

    public GradientLayoutChangeListener(String[] colors, PointF startPoint, PointF endPoint, float[] positions,
                                        Shader.TileMode tileMode, ExcludeFontPaddingTextView textView) {
        this.colors = colors;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        this.positions = positions;
        this.tileMode = tileMode;
        this.textView = textView;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft,
                                     int oldTop, int oldRight, int oldBottom) {
        String[] colors = this.colors;
        PointF startPoint = this.startPoint;
        PointF endPoint = this.endPoint;
        float[] positions = this.positions;
        Shader.TileMode tileMode = this.tileMode;
        TextView textView = this.textView;
        Object[] args = new Object[]{colors, startPoint, endPoint, positions, tileMode,
                textView, v, Integer.valueOf(left), Integer.valueOf(top),
                Integer.valueOf(right), Integer.valueOf(bottom), Integer.valueOf(oldLeft), Integer.valueOf(oldTop),
                Integer.valueOf(oldRight), Integer.valueOf(oldBottom)};
        ChangeQuickRedirect redirect = ImagePresenter.changeQuickRedirect;
        Class[] paramTypes = new Class[15];
        paramTypes[0] = String[].class;
        paramTypes[1] = PointF.class;
        paramTypes[2] = PointF.class;
        paramTypes[3] = float[].class;
        paramTypes[4] = Shader.TileMode.class;
        paramTypes[5] = ExcludeFontPaddingTextView.class;
        paramTypes[6] = View.class;
        paramTypes[7] = Integer.TYPE;
        paramTypes[8] = Integer.TYPE;
        paramTypes[9] = Integer.TYPE;
        paramTypes[10] = Integer.TYPE;
        paramTypes[11] = Integer.TYPE;
        paramTypes[12] = Integer.TYPE;
        paramTypes[13] = Integer.TYPE;
        paramTypes[14] = Integer.TYPE;
        if (PatchProxy.proxy(args, null, redirect, true, 39760, paramTypes, Void.TYPE).isSupported) {
            return;
        }
        // Sized to the color count. Entries are appended only through addIntToListAndSum, whose
        // return value becomes the next index.
        ArrayList<Integer> intList = new ArrayList<>(colors.length);
        int length = colors.length;
        int color;
        for (int i = 0; i < length; i = StringUtils2.addIntToListAndSum(color, intList, i, 1)) {
            // 无法解析的颜色按黑色处理
            color = 0xFF000000;
            try {
                color = Color.parseColor(colors[i]);
            } catch (IllegalArgumentException ignored) {
            }
        }
        // LinearGradient needs at least two colors, and a non-null positions array must match
        // colorValues in length, or the constructor throws IllegalArgumentException. Null
        // positions spread the colors evenly.
        int[] colorValues = CollectionsKt.toIntArray(intList);
        // Coordinates are local to the view. For example, with bounds left 10, top 0, right 110
        // and bottom 40 and no points given, the gradient runs from (0,0) to (100,40), corner to
        // corner.
        LinearGradient gradient = new LinearGradient(startPoint == null ? 0 : startPoint.x,
                startPoint == null ? 0 : startPoint.y, endPoint == null ? right - left : endPoint.x,
                endPoint == null ? bottom - top : endPoint.y, colorValues, positions, tileMode);
        // Setting the shader on the paint does not repaint by itself; postInvalidate queues the
        // redraw that applies it.
        textView.getPaint().setShader(gradient);
        textView.postInvalidate();
    }
}
