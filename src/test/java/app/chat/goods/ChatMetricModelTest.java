package app.chat.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.im.chat.support.AppInfoStore;
import com.dortefen.ralsavex.ZZApplication;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import com.ralsavex.storagelibrary.dao.AppInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** With no metric cached for a chat's goods, the chat takes the newest metric cached for the same user, never another user's. */
@RunWith(RobolectricTestRunner.class)
public class ChatMetricModelTest {

    @Test
    public void aUserWhoseIdStartsAnotherUsersIdDoesNotGetThatUsersMetric() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        // stored as a chat with user 123 about goods 7 stores its metric
        AppInfo cached = new AppInfo();
        cached.setKey(ChatMetricModel.buildMetricKey("123", "7"));
        cached.setValue("im_metric_of_123");
        cached.setReserve1("chatMetric-");
        cached.setReserve2(String.valueOf(System.currentTimeMillis()));
        AppInfoStore.getInstance().saveAppInfo(cached);
        ChatMetricModel model = new ChatMetricModel(null);

        assertNull(ChatMetricModel.loadMetric(model, "12", "9"));
        assertEquals("im_metric_of_123", ChatMetricModel.loadMetric(model, "123", "9"));
    }
}
