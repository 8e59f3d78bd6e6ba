package com.ralsavex.shortvideo.record;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Array;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The record page's presenter: a recording that reaches the maximum duration is stopped. */
@RunWith(RobolectricTestRunner.class)
public class ShortVideoRecordPresenterTest {

    @Test
    public void recordingStopsAtTheMaximumDuration() {
        List<String> calls = new ArrayList<>();
        ShortVideoRecordPresenter presenter = new ShortVideoRecordPresenter();
        presenter.recordView = (IShortVideoRecordContract.IShortVideoRecordView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{IShortVideoRecordContract.IShortVideoRecordView.class}, (proxy, method, args) -> {
                    calls.add(method.getName());
                    Class<?> type = method.getReturnType();
                    return type.isPrimitive() && type != void.class ? Array.get(Array.newInstance(type, 1), 0) : null;
                });
        presenter.recording = true;
        presenter.onRecordProgress(presenter.getMaxDuration());
        // stopRecording shows the processing mask through the host fragment.
        assertTrue(calls.contains("getBaseFragment"));
    }
}
