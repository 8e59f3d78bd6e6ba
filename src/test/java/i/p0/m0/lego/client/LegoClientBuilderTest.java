package i.p0.m0.lego.client;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A builder whose directory name was never set, as LegoLogger's init leaves it, still builds. */
@RunWith(RobolectricTestRunner.class)
public class LegoClientBuilderTest {

    @Test
    public void aBuilderWithoutDirNameBuilds() {
        LegoClientBuilder builder = new LegoClientBuilder(RuntimeEnvironment.getApplication());
        builder.setUserId("1");
        assertNotNull(builder.build());
    }
}
