/*
 * Callback contract that reports a list position and whether that position is now checked.
 */
package com.dortefen.ralsavex.adapter;

public interface ReportReasonListener {

    void onReasonChecked(int position, boolean isChecked);
}
