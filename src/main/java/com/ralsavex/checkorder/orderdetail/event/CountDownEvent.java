package com.ralsavex.checkorder.orderdetail.event;

import android.widget.TextView;

import java.lang.ref.WeakReference;

/**
 * Starts a count-down shown in a text view (held weakly): endTime is the end in milliseconds, as
 * text, and text the template the remaining time is put into.
 */
public class CountDownEvent {

    private String endTime;
    private String text;
    private WeakReference<TextView> textViewRef;

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public WeakReference<TextView> getTextViewRef() {
        return textViewRef;
    }

    public void setTextViewRef(WeakReference<TextView> textViewRef) {
        this.textViewRef = textViewRef;
    }
}
