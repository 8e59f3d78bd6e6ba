package app.hotfix.patch;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import com.meituan.robust.Patch;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PatchFetcherTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void aDownloadedPatchIsCopiedToItsTempPathAndKept() throws Exception {
        File jar = folder.newFile("key.jar");
        Files.write(jar.toPath(), new byte[]{1, 2, 3});
        // fetchPatchList gives both paths as the patch's name in the patch folder
        String path = new File(folder.getRoot(), "key").getAbsolutePath();
        Patch patch = new Patch();
        patch.setLocalPath(path);
        patch.setTempPath(path);

        assertTrue(new PatchFetcher().verifyPatch(null, patch));
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(jar.toPath()));
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(new File(patch.getTempPath()).toPath()));
    }
}
