package lego.apm.client.internal.send;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import com.ralsavex.module.lego4apm.clientlog.LegoConfig;
import com.ralsavex.module.lego4apm.service.LegoSendAndWriteService;
import java.util.List;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A log record (action 292) that can't be uploaded is completed with the common params and cached for the next batch. */
@RunWith(RobolectricTestRunner.class)
public class LogSenderTest {

    @Test
    public void recordWithoutUploadUrlIsCachedWithCommonParams() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        LegoConfig config = new LegoConfig.Builder().build();   // no upload url: nothing can go out
        config.appId = "42";
        config.uid = "7";
        config.channel = "c1";
        run(new Intent(app, LegoSendAndWriteService.class).putExtra("init_lego_with_config", config).putExtra("action_name", 294)
                .putExtra("common_trace_params_key", "abGroup").putExtra("common_trace_params_value", "b"));
        run(new Intent(app, LegoSendAndWriteService.class).putExtra("action_name", 292)
                .putExtra("actionlog_datapool", "{\"page\":\"home\",\"uid\":\"own\"}"));

        List<String> cached = LogWriter.getInstance().readCache();
        JSONObject record = new JSONObject(cached.get(cached.size() - 1));
        assertEquals("home", record.getString("page"));
        assertEquals("b", record.getString("abGroup"));
        assertEquals("own", record.getString("uid"));      // the record's own value is kept
        assertEquals("42", record.getString("appid"));
        assertEquals("c1", record.getString("channel"));
    }

    private static void run(Intent intent) {
        LegoSendAndWriteService service = Robolectric.buildService(LegoSendAndWriteService.class, intent)
                .create().startCommand(0, 1).get();
        shadowOf(service.workerLooper).idle();
    }
}
