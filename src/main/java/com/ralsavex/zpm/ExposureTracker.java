package com.ralsavex.zpm;

import android.view.View;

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
}
