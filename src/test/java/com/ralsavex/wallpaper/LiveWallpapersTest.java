package com.ralsavex.wallpaper;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.app.WallpaperInfo;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.service.wallpaper.WallpaperService;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The three live wallpapers, found as the wallpaper picker and the preview find them (the wallpaper filter) and
 * described by their android.service.wallpaper meta-data.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveWallpapersTest {

    @Test
    public void eachLiveWallpaperIsFoundAndDescribed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<ResolveInfo> found = app.getPackageManager().queryIntentServices(
                new Intent(WallpaperService.SERVICE_INTERFACE).setPackage(app.getPackageName()), PackageManager.GET_META_DATA);
        Set<String> described = new TreeSet<>();
        for (ResolveInfo service : found) {
            described.add(new WallpaperInfo(app, service).getServiceName());
        }
        assertEquals(Set.of(VideoWallpaperService.class.getName(), com.ralsavex.wallpaper.video.VideoWallpaperService.class.getName(),
                com.ralsavex.wallpaper.camera.CameraLiveWallpaperService.class.getName()), described);
    }
}
