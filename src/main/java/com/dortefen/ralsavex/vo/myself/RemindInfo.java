/*
 * Holds a remind day count as text, returned as given without parsing.
 */
package com.dortefen.ralsavex.vo.myself;

public class RemindInfo {
    private String remindDays;

    public String getRemindDays() {
        return remindDays;
    }
}
