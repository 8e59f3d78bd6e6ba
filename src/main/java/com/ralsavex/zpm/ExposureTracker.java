package com.ralsavex.zpm;

import android.app.Activity;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;

import java.util.Collections;

import app.track2.PageBox;
import app.track2.PageDescriptor;
import app.track2.SlotCodec;

/**
 * Exposure tagging of views (section box and sort box), reached as ExposureTracker.INSTANCE,
 * .instance or .tracker; every call hands the tag to ZPMManager, which reports the exposure.
 */
public final class ExposureTracker {

    public static final ExposureTracker INSTANCE = new ExposureTracker();
    public static final ExposureTracker instance = INSTANCE;
    public static final ExposureTracker tracker = INSTANCE;

    private ExposureTracker() {
    }

    /** Tags the view with its section id. */
    public void bindSectionId(View view, String sectionId) {
        ZPMManager.INSTANCE.bindSectionBox(view, sectionId);
    }

    public void bindSection(View view, String sectionId) {
        bindSectionId(view, sectionId);
    }

    public void setSectionId(View view, String sectionId) {
        bindSectionId(view, sectionId);
    }

    public void bindExposure(View view, String sectionId) {
        bindSectionId(view, sectionId);
    }

    public void bindPageCode(View view, String sectionId) {
        bindSectionId(view, sectionId);
    }

    public void bind(View view, String sectionId) {
        bindSectionId(view, sectionId);
    }

    /** Tags the view with its position in the section and an extra value (item id). */
    public void bindPosition(View view, Integer position, String other) {
        ZPMManager.INSTANCE.bindSortBox(view, position, other);
    }

    public void setPosition(View view, Integer position, String other) {
        bindPosition(view, position, other);
    }

    public void setSortPosition(View view, Integer position, String other) {
        bindPosition(view, position, other);
    }

    public void bindItem(View view, Integer position, String other) {
        bindPosition(view, position, other);
    }

    public void bindItemInfo(View view, Integer position, String other) {
        bindPosition(view, position, other);
    }

    public void setItemInfo(View view, Integer position, String other) {
        bindPosition(view, position, other);
    }

    public void bindVo(View view, Integer position, String other) {
        bindPosition(view, position, other);
    }

    public void bindView(View view, Integer position, String other) {
        bindPosition(view, position, other);
    }

    public void bind(View view, Integer position, String other) {
        bindPosition(view, position, other);
    }

    public void track(View view, Integer position, String other) {
        bindPosition(view, position, other);
    }

    public void trackExposure(View view, Integer position, String other) {
        bindPosition(view, position, other);
    }

    public void setExposure(View view, Integer position, String other) {
        bindPosition(view, position, other);
    }

    /** Page id of the activity's first page record, or null when the activity has none. */
    public String getPageId(Activity activity) {
        PageBox page = ZPMManager.INSTANCE.getPageRecord(activity) == null ? null
                : ZPMManager.INSTANCE.getPageRecord(activity).firstPage();
        return page == null ? null : page.getPageId();
    }

    /** The activity's first page as one zpm slot string (SlotCodec), or null when it has none. */
    public String getPageZpm(Activity activity) {
        PageBox page = ZPMManager.INSTANCE.getPageRecord(activity) == null ? null
                : ZPMManager.INSTANCE.getPageRecord(activity).firstPage();
        if (page == null) {
            return null;
        }
        return SlotCodec.INSTANCE.join(Collections.singletonList(
                new PageDescriptor(page.getPageLevel(), page.getPageId(), null, 0, null, null)));
    }

    /** The device's model and screen, e.g. "brand|model|1080x2400|3.0"; empty without an activity. */
    public String getDeviceInfo(Activity activity) {
        if (activity == null) {
            return "";
        }
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        return Build.BRAND + "|" + Build.MODEL + "|" + metrics.widthPixels + "x" + metrics.heightPixels + "|" + metrics.density;
    }
}
