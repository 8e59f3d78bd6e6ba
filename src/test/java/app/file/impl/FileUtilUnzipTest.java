package app.file.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ralsavex.module.coreutils.impl.UtilExport;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Unpacking an archive with the app's file utility: a file inside a folder of the archive lands in that folder. */
@RunWith(RobolectricTestRunner.class)
public class FileUtilUnzipTest {

    @Test
    public void aFileInAFolderOfTheArchiveIsUnpacked() throws Exception {
        File work = new File(RuntimeEnvironment.getApplication().getCacheDir(), "unzip-test");
        work.mkdirs();
        File zip = new File(work, "faces.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("faces/"));
            out.putNextEntry(new ZipEntry("faces/smile.txt"));
            out.write("smile".getBytes(StandardCharsets.UTF_8));
        }
        File target = new File(work, "out");

        Exception error = UtilExport.FILE.unZipFileSync(zip.getPath(), target.getPath());

        assertNull(error);
        assertEquals("smile", new String(Files.readAllBytes(new File(target, "faces/smile.txt").toPath()), StandardCharsets.UTF_8));
    }
}
