package com.dortefen.ralsavex.reactnative.manager.instance;

import static org.junit.Assert.assertEquals;

import com.dortefen.ralsavex.reactnative.config.ZZReactNativeConfig;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.rn.BundleVersionVo;
import java.io.File;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Of two downloaded files of one bundle, the local bundle list keeps the newer version, counted as a number. */
@RunWith(RobolectricTestRunner.class)
public class DefaultBundleFileManagerTest {

    private static File dir() {
        return new File(ZZReactNativeConfig.getDirForBundle(AppUtils.getInnerCacheDir()));
    }

    @After
    public void clean() {
        new File(dir(), "home_9.bundle").delete();
        new File(dir(), "home_10.bundle").delete();
        DefaultBundleFileManager.getSingleTon().onEventBackgroundThread(null);
    }

    @Test
    public void version10IsKeptOverVersion9() throws Exception {
        dir().mkdirs();
        new File(dir(), "home_9.bundle").createNewFile();
        new File(dir(), "home_10.bundle").createNewFile();
        DefaultBundleFileManager.getSingleTon().onEventBackgroundThread(null);

        String kept = null;
        for (BundleVersionVo vo : DefaultBundleFileManager.getSingleTon().getLocalBundleFiles()) {
            if ("home".equals(vo.getBundleName())) {
                kept = vo.getBundleVersion();
            }
        }
        assertEquals("10", kept);
    }
}
