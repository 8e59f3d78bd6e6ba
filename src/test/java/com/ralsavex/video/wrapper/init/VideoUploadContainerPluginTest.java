package com.ralsavex.video.wrapper.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;

import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.zzplugin.InitUtil;
import com.ralsavex.baselib.init.IModulePlugin;
import com.ralsavex.video.init.ShortVideoConfig;
import com.ralsavex.video.wrapper.init.interfaces.ICookieFetcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;

import app.apibridge.CookieMapFetcher;

/**
 * The video upload container starts in the app's init after consent (AppInitializer) and hands the upload module
 * the login cookies.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoUploadContainerPluginTest {

    @Test
    public void theAppsInitGivesTheUploadContainerTheLoginCookies() {
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());

        assertSame(CookieMapFetcher.instance, ShortVideoConfig.cookieFetcher);
        // the login cookie string's fields, as a map
        assertEquals("15", ((ICookieFetcher) ShortVideoConfig.cookieFetcher).getCookie().get("t"));
    }

    @Test
    public void initPluginsOrdersAndStartsTheContainerWithoutACycle() {
        Application app = RuntimeEnvironment.getApplication();
        // a plugin named like one it depends on is reported as a dependency cycle, and a failed init throws
        InitUtil.initPlugins(new ArrayList<IModulePlugin>(Collections.singletonList(new VideoUploadContainerPlugin(CookieMapFetcher.instance))), app);
    }
}
