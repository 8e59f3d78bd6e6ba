package com.dortefen.ralsavex.utils;

/** The app package's name for {@link app.util.DateUtils2}: the same date and time texts. */
public class DateUtils2 extends app.util.DateUtils2 {
}
