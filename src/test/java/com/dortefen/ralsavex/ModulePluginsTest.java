package com.dortefen.ralsavex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.ralsavex.module.rn.RNContainerManager;

import com.dortefen.ralsavex.app.AppApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.apibridge.AppInfoDaoProvider;
import app.apibridge.CookieProvider;
import app.apibridge.GoodsDetailClassProvider;
import app.apibridge.PicCookieProvider;
import app.apibridge.SloganFetcher;
import app.apibridge.WebViewFragmentFetcher;
import app.apibridge.WxInfoDaoFetcher;
import app.community.module.CommunityConfig;
import app.login.agreement.AgreementState;
import app.picservice.config.PicServiceConfig;
import app.util.text.StringUtils2;

/**
 * The module plugins that read the user's data start in the app's init (ZZApplication.onCreate, which the launcher
 * runs once the privacy policy is agreed): each one leaves its suppliers and its server addresses in its module's
 * holder.
 */
@RunWith(RobolectricTestRunner.class)
public class ModulePluginsTest {

    @Test
    public void theAppsInitStartsTheModulePluginsThatWaitForConsent() {
        Application app = RuntimeEnvironment.getApplication();
        ZZApplication.onCreate(app);

        // login: the app's suppliers, and the login api address from the plugins' server address
        assertTrue(AgreementState.appInfoDaoFetcher instanceof AppInfoDaoProvider);
        assertTrue(AgreementState.sloganFetcher instanceof SloganFetcher);
        assertTrue(AgreementState.wxDaoFetcher instanceof WxInfoDaoFetcher);
        assertEquals("https://app.shop.example/zz/v2/", AgreementState.apiUrl);
        // community: the web view fragment supplier and the community logic address
        assertTrue(CommunityConfig.webViewFetcher instanceof WebViewFragmentFetcher);
        assertEquals("https://app.shop.example/zzopen/zzcommunitylogic/", CommunityConfig.communityLogicBaseUrl);
        // publish: the cookie and goods-detail suppliers and the publish addresses
        assertTrue(StringUtils2.cookieFetcher instanceof CookieProvider);
        assertTrue(StringUtils2.goodsDetailClassNameFetcher instanceof GoodsDetailClassProvider);
        assertEquals("https://app.shop.example/zz/v2/zzpost/", StringUtils2.postUrl);
        assertEquals("https://app.shop.example/zz/transfer/", StringUtils2.transferUrl);
        // picture service: the cookie source and the init values
        assertSame(PicCookieProvider.instance, PicServiceConfig.cookieCallback);
        assertNotNull(PicServiceConfig.setting);
        assertSame(app, PicServiceConfig.setting.application);
        // React Native: the container is set up once with the application (under Robolectric SoLoader then finds no
        // native library folder, so the rest of its start stops there; ZZApplication.onCreate catches and reports it)
        assertTrue(RNContainerManager.INSTANCE.getInitialized());
        // (set up once per process: an earlier test's Application may hold it)
        assertTrue(RNContainerManager.INSTANCE.getApplication() instanceof AppApplication);
    }
}
