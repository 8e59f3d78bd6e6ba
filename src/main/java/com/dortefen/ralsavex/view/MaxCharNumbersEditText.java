/*
 * Forwards the three standard constructors to ZZEditText and adds no behaviour of its own.
 */
package com.dortefen.ralsavex.view;

import android.content.Context;
import android.util.AttributeSet;

import com.ralsavex.uilib.common.ZZEditText;

public class MaxCharNumbersEditText extends ZZEditText {


    public MaxCharNumbersEditText(Context context) {
        super(context);
    }

    public MaxCharNumbersEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public MaxCharNumbersEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
