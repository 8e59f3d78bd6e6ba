package app.share.weibo;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.ralsavex.module.share.IShareCallback;
import com.ralsavex.module.share.ShareException;
import com.ralsavex.module.share.proxy.LifecycleProxyActivity;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.openapi.IWBAPI;

import java.lang.reflect.Proxy;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The Weibo share page stays open while the Weibo app is in front. */
@RunWith(RobolectricTestRunner.class)
public class WeiboShareTaskTest {

    @After
    public void resetHelper() {
        WeiboShareHelper.weiboApi = null;
        WeiboShareHelper.lastShareTime = 0L;
    }

    @Test
    public void pausedSharePageOutlivesTheTimeout() {
        WeiboShareHelper.weiboApi = (IWBAPI) Proxy.newProxyInstance(IWBAPI.class.getClassLoader(), new Class<?>[]{IWBAPI.class},
                (proxy, method, args) -> method.getReturnType() == boolean.class ? Boolean.TRUE : null);
        Activity origin = Robolectric.buildActivity(Activity.class).setup().get();
        WeiboShareTask.Companion.share(origin, new WeiboMultiMessage(), new IShareCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(ShareException exception) {
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(origin).getNextStartedActivity();
        ActivityController<LifecycleProxyActivity> page = Robolectric.buildActivity(LifecycleProxyActivity.class, intent).setup();

        page.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));

        assertFalse(page.get().isFinishing());
    }
}
