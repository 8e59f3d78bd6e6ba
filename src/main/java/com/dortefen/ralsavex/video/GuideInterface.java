package com.dortefen.ralsavex.video;

/**
 * Asked by the video recorder whether the page that uses it wants the guide popups shown.
 */
public interface GuideInterface {

    /**
     * Whether the popup about the minimum recording time is shown.
     */
    boolean showMinGuide();

    /**
     * Whether the popup about the maximum recording time is shown.
     */
    boolean showRecordGuide();
}
