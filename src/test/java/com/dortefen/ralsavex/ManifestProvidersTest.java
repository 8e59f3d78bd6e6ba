package com.dortefen.ralsavex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.OpenableColumns;
import androidx.core.content.FileProvider;
import app.imagelookup.ui.FileUriProvider;
import app.util.AppHelper;
import app.util.impl.UtilRegistry;
import com.ralsavex.module.live.util.share.ZZLiveShareUtil;
import com.ralsavex.module.share.source.ShareImageSource;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/** The content providers the manifest declares, each reached the way the app's own code reaches it. */
@RunWith(RobolectricTestRunner.class)
public class ManifestProvidersTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // androidx's FileProvider keeps each authority's roots once a process, made from the folders of the first
        // test's Application that asked; Robolectric gives each test its own
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /** The app's FileProvider: the update install gets a content Uri, and the provider's query answers for its external-cache files. */
    @Test
    public void appFileProvider() throws Exception {
        assertProvider("com.dortefen.ralsavex.file-provider", com.ralsavex.provider.FileProvider.class);

        // The app keeps the first Application it starts with (ZZApplicationLifeCycle's one delegate); Robolectric
        // makes a new one for each test in the same class loader, so the holder is pointed at this test's.
        AppHelper.appContext = app;
        File apk = write(new File(app.getExternalFilesDir(null), "apk/1.0_tradely.apk"), "apk");
        AppHelper.installApk(apk.getAbsolutePath());
        Intent install = shadowOf(app).getNextStartedActivity();
        assertNotNull(install);
        assertEquals("content://com.dortefen.ralsavex.file-provider/apk/1.0_tradely.apk", install.getData().toString());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        File shot = write(new File(UtilRegistry.getAppUtil().getAppExtendCache(), "images/card.jpg"), "jpeg!");
        try (Cursor cursor = app.getContentResolver().query(
                Uri.parse("content://com.dortefen.ralsavex.file-provider/external_cache/images/card.jpg"), null, null, null, null)) {
            assertNotNull(cursor);
            assertTrue(cursor.moveToFirst());
            assertEquals("card.jpg", cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)));
            assertEquals(shot.length(), cursor.getLong(cursor.getColumnIndexOrThrow(OpenableColumns.SIZE)));
        }
    }

    /** The price lookup's camera photo becomes a content Uri of its own provider. */
    @Test
    public void imagePriceLookupFileProvider() throws Exception {
        assertProvider("com.dortefen.ralsavex.imagepricelookup.provider",
                com.ralsavex.imagepricelookup.provider.ImagePriceLookupFileProvider.class);
        File photo = write(new File(app.getFilesDir(), "price_lookup_temp_images/IMG_1.jpg"), "jpeg");
        Uri uri = FileUriProvider.INSTANCE.toUri(app, photo);
        assertEquals("content://com.dortefen.ralsavex.imagepricelookup.provider/price_lookup_temp_images/IMG_1.jpg", uri.toString());
    }

    /** The WeChat image channel's file (from ShareImageSource) gets a content Uri that its provider answers for. */
    @Test
    public void weChatShareFileProvider() throws Exception {
        assertProvider("com.dortefen.ralsavex.share-wechat-file-provider",
                com.ralsavex.module.share.platform.wechat.WeChatShareFileProvider.class);
        File shared = ShareImageSource.fromFile(write(new File(app.getFilesDir(), "poster.jpg"), "wechat")).resolveFile(app);
        Uri uri = FileProvider.getUriForFile(app, app.getPackageName() + ".share-wechat-file-provider", shared);
        assertTrue(uri.getPath(), uri.getPath().endsWith("share_data/" + shared.getName()));
        try (Cursor cursor = app.getContentResolver().query(uri, null, null, null, null)) {
            assertNotNull(cursor);
            assertTrue(cursor.moveToFirst());
            assertEquals(shared.getName(), cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)));
            assertEquals(6L, cursor.getLong(cursor.getColumnIndexOrThrow(OpenableColumns.SIZE)));
        }
    }

    /** The share module's QQ channels hand the QQ SDK this authority for the files ShareImageSource writes. */
    @Test
    public void qqShareModuleFileProvider() throws Exception {
        assertProvider("com.dortefen.ralsavex.share-qq-file-provider",
                com.ralsavex.module.share.platform.qq.QQShareFileProvider.class);
        File shared = ShareImageSource.fromFile(write(new File(app.getFilesDir(), "qq.jpg"), "qq")).resolveFile(app);
        Uri uri = FileProvider.getUriForFile(app, app.getPackageName() + ".share-qq-file-provider", shared);
        assertEquals("com.dortefen.ralsavex.share-qq-file-provider", uri.getAuthority());
        assertTrue(uri.getPath(), uri.getPath().endsWith("share_data/" + shared.getName()));
    }

    /** The base share's QQ handlers hand the QQ SDK this authority for posters saved under Pictures/ralsavex. */
    @Test
    public void qqShareBaseFileProvider() throws Exception {
        assertProvider("com.dortefen.ralsavex.qq_share_file_provider",
                com.ralsavex.base.share.framework.QQShareFileProvider.class);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // As on a device, the public folders lie in the shared storage (Robolectric keeps them apart by default).
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        String posterPath = ZZLiveShareUtil.createImageFilePath();
        assertNotNull(posterPath);
        File poster = write(new File(posterPath), "poster");
        Uri uri = FileProvider.getUriForFile(app, app.getPackageName() + ".qq_share_file_provider", poster);
        assertEquals("/pictures/" + poster.getName(), uri.getPath());
    }

    private void assertProvider(String authority, Class<?> type) {
        ProviderInfo info = app.getPackageManager().resolveContentProvider(authority, 0);
        assertNotNull(authority, info);
        assertEquals(type.getName(), info.name);
        assertTrue(info.grantUriPermissions);
        assertTrue(!info.exported);
    }

    private static File write(File file, String text) throws Exception {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
        return file;
    }
}
