/*
 * Declares what a recording screen must offer to drive a TXUGCRecord session: toggling controls
 * and busy state, clearing recorded parts, setting millisecond time bounds, and exposing its
 * fragment and activity.
 */
package com.dortefen.ralsavex.media.studio.contract;

import android.support.v4.app.FragmentActivity;

import com.tencent.ugc.TXRecordCommon;
import com.tencent.ugc.TXUGCRecord;
import com.ralsavex.base.page.BaseFragment;

public interface RecordContract {
    interface RecordView{
        /**
         * Back-press enabling is passed separately from the busy flag, so the two can be set
         * independently.
         */
        void setOnBusy(boolean onBusy, boolean enableBackPress);

        /**
         * Returns a boolean result for applying the given custom config to the recorder.
         */
        boolean applyRecordConfig(TXUGCRecord record, TXRecordCommon.TXUGCCustomConfig config);

        void setBeautyEnabled(boolean enabled);

        void setFlashEnabled(boolean enabled);

        void deleteAllParts();

        void resetRecord();

        BaseFragment getRecordFragment();

        void setEndTimeMs(long endTimeMs);

        void setStartTimeMs(long startTimeMs);

        void setPreviewVisible(boolean visible);

        FragmentActivity getRecordActivity();

        /**
         * Takes a message plus any number of String format arguments.
         */
        void showFormattedMessage(String msg, String... formatArgs);

        void stopRecord();
    }
}
