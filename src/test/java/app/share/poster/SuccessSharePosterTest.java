package app.share.poster;

import static org.junit.Assert.assertTrue;

import java.io.File;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Saving the success poster crops the canvas and frees the full-size one. */
@RunWith(RobolectricTestRunner.class)
public class SuccessSharePosterTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void savingRecyclesTheFullSizeCanvas() throws Exception {
        SuccessSharePoster poster = new SuccessSharePoster(RuntimeEnvironment.getApplication(), 1, "title", "subtitle", "100", "200");

        poster.saveToFile(new File(tmp.getRoot(), "poster.jpg").getAbsolutePath());

        assertTrue(poster.background.isRecycled());
    }
}
