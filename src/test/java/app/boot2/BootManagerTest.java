package app.boot2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.Resources;

import com.dortefen.ralsavex.ZZApplication;
import com.ralsavex.module.core.boot.BootTask;
import com.ralsavex.module.web_local_storage.WebLocalStorage;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.boot.annotation.BootComponent;
import app.boot.plugins.ABTestBoot;
import app.boot.plugins.ApmDataBoot;
import app.bridge.registry.SubclassIndex;
import app.network.receiver.NetworkReconnectListener;
import app.resources.dimen.DimenManager;

/**
 * The boot tasks (@BootComponent, listed in RelationRegistry): the Application's start gives BootManager its config,
 * and the app's init after consent (ZZApplication.onCreate) runs every task once, each after the tasks it depends on.
 */
@RunWith(RobolectricTestRunner.class)
public class BootManagerTest {

    @Test
    public void theInitAfterConsentRunsEveryBootTask() {
        Application app = RuntimeEnvironment.getApplication();
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(app);

        // one task a registered class, linked to its dependencies, and all of them run
        assertEquals(SubclassIndex.getAnnotated(BootComponent.class).size(), BootManager.tasks.size());
        BootTask abTest = BootManager.tasks.get(ABTestBoot.class);
        BootTask apmData = BootManager.tasks.get(ApmDataBoot.class);
        assertTrue(apmData.getDependencies().contains(abTest));
        assertTrue(abTest.getDependents().contains(apmData));
        for (BootTask task : BootManager.tasks.values()) {
            assertTrue(task.getTaskName(), task.getFinished() && task.getSucceeded());
        }
        assertTrue(apmData.getStartTime() >= abTest.getFinishTime());
        // SmallestWidthBoot: DimenManager follows the device instead of its 2.88 default
        Resources resources = app.getResources();
        assertEquals(resources.getDisplayMetrics().density, DimenManager.density, 0f);
        assertEquals(resources.getConfiguration().smallestScreenWidthDp, DimenManager.smallestWidthDp);
        // NetworkChangeBoot: both network receivers registered, the reconnect listener on the base one
        assertNotNull(com.ralsavex.receiver.NetworkChangedReceiver.instance);
        boolean reconnect = false;
        for (Object listener : com.ralsavex.base.network.NetworkChangedReceiver.instance.listeners) {
            reconnect |= listener instanceof NetworkReconnectListener;
        }
        assertTrue(reconnect);
        // LocalStorageBoot: the web pages' local storage has its database
        assertNotNull(WebLocalStorage.dao);
    }
}
