package app.track2;

import static org.junit.Assert.assertEquals;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The ABContent string: a JSON array with one object per test id. */
@RunWith(RobolectricTestRunner.class)
public class ABTestGroupTest {

    @Test
    public void twoTestIdsGiveAJsonArrayOfTwo() throws Exception {
        ABTestGroup group = new ABTestGroup();
        group.addGroup("t1", "A");
        group.addGroup("t2", "B");

        assertEquals(2, new JSONArray(group.toString()).length());
    }
}
