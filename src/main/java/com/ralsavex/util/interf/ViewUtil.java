package com.ralsavex.util.interf;

import android.graphics.Point;
import android.text.InputFilter;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Both addInputFilter methods return the combined array. Position matters because a TextView
 * applies its filters in array order, so a filter added first sees the input before the existing
 * ones.
 */
@Deprecated
public interface ViewUtil {
    /**
     * 获取view 相对于屏幕的 左上角 位置
     *
     * @param target view
     * @return point
     */
    Point getViewLeftTopPointInDisplay(@NonNull final View target);

    /**
     * 判断View中是否包含某点
     *
     * @param target View
     * @param x      X
     * @param y      Y
     * @return 是否相对于View的做标而言包含该点
     */
    boolean containPoint(View target, int x, int y);

    //将过滤器拼接到到现有过滤器之前
    InputFilter[] addInputFilterFirst(@NonNull final TextView textView, InputFilter newFilter);
    //将过滤器拼接到到现有过滤器之后
    InputFilter[] addInputFilterLast(@NonNull final TextView textView, InputFilter newFilter);
}
