package app.pulltorefresh.ui;

import static org.junit.Assert.assertEquals;

import app.apirouter.ApiRequest;
import app.apirouter.ApiRouter;
import app.util.impl.SharePreferenceStore;
import app.util.impl.UtilRegistry;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The pull-to-refresh tips: set through the app's ApiRouter as the config task sends them, kept for the next start. */
@RunWith(RobolectricTestRunner.class)
public class PtrPromptTextProviderTest {

    private static void send(String promptText) {
        ApiRequest request = ApiRouter.getInstance().createRequest();
        request.module = "main";
        request.target = "PtrPromptTextProvider";
        request.action = "setPromptText";
        request.putParam("promptText", promptText).dispatch();
    }

    @Test
    public void configuredTipsAreKeptAndShownBeforeTheBuiltInOnesThenCycle() {
        PtrPromptTextProvider.getInstance();
        send("first||second");
        assertEquals("first||second", ((SharePreferenceStore) UtilRegistry.prefs).getString("PtrPromptText", null));
        send("");
        assertEquals("first||second", ((SharePreferenceStore) UtilRegistry.prefs).getString("PtrPromptText", null));

        // The next start builds the provider again from what was stored.
        PtrPromptTextProvider.instance = null;
        PtrPromptTextProvider provider = PtrPromptTextProvider.getInstance();
        assertEquals("first", provider.nextPromptText());
        assertEquals("second", provider.nextPromptText());
        String builtIn = RuntimeEnvironment.getApplication().getString(app.login.StringResourceIds.ptr_prompt_text0);
        assertEquals(builtIn, provider.nextPromptText());
        for (int i = 0; i < 26; i++) {
            provider.nextPromptText();
        }
        assertEquals("first", provider.nextPromptText());
    }
}
