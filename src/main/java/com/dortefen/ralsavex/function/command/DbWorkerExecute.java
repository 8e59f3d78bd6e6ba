/*
 * Runs on a worker thread to fill the city, category and service caches one after another and log
 * how long each took. runWork loads the three in that fixed order on the same thread. onComplete
 * then posts GetAppConfigEvent to the module.
 */
package com.dortefen.ralsavex.function.command;

import android.os.Bundle;
import android.os.SystemClock;

import com.dortefen.ralsavex.event.GetAppConfigEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.function.base.WorkerExecute;
import com.dortefen.ralsavex.support.zlog.main.ZLog;
import com.dortefen.ralsavex.utils.cache.LoadCateData;
import com.dortefen.ralsavex.utils.cache.LoadCityData;
import com.dortefen.ralsavex.utils.cache.LoadServiceData;

/**
 * 串口任务：城市、分类和服务数据cache
 */
public class DbWorkerExecute extends WorkerExecute<Void> {

    @Override
    public Void runWork(Bundle bundle) {
        if (Wormhole.check(1152808967)) {
            Wormhole.hook("c3de87c05d137bf09ecf705c9debe70d");
        }
        // elapsedRealtime is monotonic, so wall-clock changes cannot distort the measured
        // durations.
        long time = SystemClock.elapsedRealtime();
        LoadCityData.getInstance().loadData(null);
        ZLog.d("load city cost time = " + (SystemClock.elapsedRealtime() - time));
        // The start time is reset before each load, so each logged time covers only that one load.
        time = SystemClock.elapsedRealtime();
        LoadCateData.getInstance().loadData(null);
        ZLog.d("load cate cost time = " + (SystemClock.elapsedRealtime() - time));
        time = SystemClock.elapsedRealtime();
        // The service cache loads last; returning null then ends the background step.
        LoadServiceData.getInstance().loadData(null);
        ZLog.d("load service cost time = " + (SystemClock.elapsedRealtime() - time));
        return null;
    }

    @Override
    public void onComplete() {
        if (Wormhole.check(-1406202079)) {
            Wormhole.hook("8a3c941ac7eac8914fdacb125723d288");
        }
        // The app-config request is posted from onComplete, not from the background step, after the
        // three caches were loaded.
        EventProxy.postEventToModule(new GetAppConfigEvent());
    }

}
