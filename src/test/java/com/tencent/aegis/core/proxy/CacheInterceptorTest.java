package com.tencent.aegis.core.proxy;

import static org.junit.Assert.assertEquals;

import com.tencent.aegis.core.AegisConfig;
import com.tencent.aegis.core.AegisUploadStrategy;
import com.tencent.aegis.core.CustomEventConfig;
import com.tencent.aegis.core.LogConfig;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

/** A flush forwards only the requests whose strategy uploads them. */
public class CacheInterceptorTest {

    @Test
    public void aFlushDropsRequestsWhoseStrategyIsNone() {
        LogConfig logConfig = new LogConfig(
                new AegisUploadStrategy(AegisUploadStrategy.STRATEGY_NONE, false, false),
                new AegisUploadStrategy(AegisUploadStrategy.STRATEGY_BATCH, false, false),
                new AegisUploadStrategy(AegisUploadStrategy.STRATEGY_IMMEDIATE, false, false),
                new AegisUploadStrategy(AegisUploadStrategy.STRATEGY_IMMEDIATE, false, false));
        CacheInterceptor interceptor =
                new CacheInterceptor(new AegisConfig(null, logConfig, new CustomEventConfig()));
        UploadLogRequest debug = new UploadLogRequest("t", "debug", 1);
        UploadLogRequest error = new UploadLogRequest("t", "error", 4);
        // Level 101 is the timer's own log, which makes the interceptor flush.
        UploadLogRequest timer = new UploadLogRequest("t", "timer", 101);
        List<Object> batch = new ArrayList<>(Arrays.asList(debug, error, timer));
        assertEquals(Arrays.asList(error), interceptor.process(batch));
    }
}
