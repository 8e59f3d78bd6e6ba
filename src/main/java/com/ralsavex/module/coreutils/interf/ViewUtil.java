package com.ralsavex.module.coreutils.interf;

import android.graphics.Point;
import android.text.InputFilter;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ViewUtil {

    /**
     * Both return a filter array; the new filter goes at the end or at the front.
     */
    InputFilter[] addInputFilterLast(@NonNull TextView textView, InputFilter filter);

    InputFilter[] addInputFilterFirst(@NonNull TextView textView, InputFilter filter);

    boolean containPoint(View view, int x, int y);

    Point getViewLeftTopPointInDisplay(@NonNull View view);

    /** Sets the text's font weight (clamped to 1-1000; -1 for the default); does nothing below API 28. */
    void setTextFontWeight(@Nullable TextView view, int fontWeight);
}
