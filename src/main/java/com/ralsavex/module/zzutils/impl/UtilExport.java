/*
 * Gathers the utility APIs of many modules into one interface by extending each of their
 * UtilExport interfaces, and adds a shared price utility and calendar reminder utility.
 */
package com.ralsavex.module.zzutils.impl;

import com.ralsavex.module.zzutils.interf.CalendarReminderUtil;
import com.ralsavex.module.zzutils.interf.PriceUtil;

import app.util.impl2.CalendarReminderImpl;
import app.util.impl2.PriceFormatter;

/**
 * <p>Title:UtilsExport</p>
 * <p>Description:暴露的工具类api</p>
 */
public interface UtilExport extends com.ralsavex.module.coreutils.impl.UtilExport
        , com.ralsavex.module.deviceutil.impl.UtilExport
        , com.ralsavex.module.apkext.impl.UtilExport
        , com.ralsavex.module.gsonutil.impl.UtilExport
        , com.ralsavex.module.processutil.impl.UtilExport
        , com.ralsavex.module.assertutil.interf.UtilExport
        , com.ralsavex.module.buglyutil.impl.UtilExport
        , com.ralsavex.module.utils.harmony.UtilExport
        , com.ralsavex.module.utils.media.UtilExport
        , com.ralsavex.module.util.safe.impl.UtilExport {

    /**
     * Interface fields are implicitly public static final, so PRICE and CALENDAR_REMINDER are each
     * created once, when the interface is initialized, and shared by every caller.
     */
    PriceUtil PRICE = new PriceFormatter();
    CalendarReminderUtil CALENDAR_REMINDER = new CalendarReminderImpl();
}
