package com.ralsavex.module.shared_image_cache.webview_ability;

import static org.junit.Assert.assertEquals;

import android.util.Base64;
import androidx.fragment.app.FragmentActivity;
import app.sharedimage.ImageUrlNormalizer;
import app.sharedimage.SharedImageCacheEntry;
import app.webcontainer.ability.AbilityRegistry;
import app.webcontainer.ability.JsInvokeResponder;
import app.webcontainer.dialog.api.AbilityMethodWrapper;
import app.webcontainer.dialog.api.BridgeAnnotation;
import app.webview.callbacks.JsonUtils2;
import com.ralsavex.module.shared_image_cache.SharedImageCacheDao;
import com.ralsavex.module.webview.container.buz.bridge.IJSMethodParam;
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam;
import com.ralsavex.module.webview.container.buz.bridge.protocol.IJsContainer;
import com.ralsavex.module.webview.container.buz.bridge.protocol.JsContainerHost;
import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.jvm.JvmClassMappingKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A page's askForSuitableImages call, on the bridge the ability's annotation names, over the shared image cache: each
 * asked URL gets the cached copy nearest its size (files gone are skipped, a tie goes to the larger) with the file as a
 * data URI; an empty list is answered without a result.
 */
@RunWith(RobolectricTestRunner.class)
public class SharedImageCacheWebViewAbilityTest {

    @Test
    @SuppressWarnings("unchecked")
    public void answersEachUrlWithTheNearestCachedImage() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<IJSMethodParam> answers = new ArrayList<>();
        IJsContainer page = (IJsContainer) Proxy.newProxyInstance(IJsContainer.class.getClassLoader(),
                new Class<?>[] {IJsContainer.class, JsContainerHost.class}, (proxy, m, args) -> {
                    if (m.getName().equals("invokeJs")) answers.add((IJSMethodParam) args[args.length - 1]);
                    return m.getName().equals("getContext") || m.getName().equals("getHostActivity") ? activity : null;
                });
        AbilityRegistry registry = new AbilityRegistry();
        registry.registerAbility(JvmClassMappingKt.getKotlinClass(
                SharedImageCacheWebViewAbility.class.getAnnotation(BridgeAnnotation.class).bridge()), SharedImageCacheWebViewAbility.class);
        AbilityMethodWrapper method = registry.create(activity, page).get(0).getAbilityMethodMap$ralsavex().get("askForSuitableImages");

        call(method, page, "{\"callback\":\"cb\",\"originImgUrls\":[]}");
        assertEquals("0 originImgUrls参数为空", answers.get(0).getCode() + " " + answers.get(0).getMsg());

        // The cache's rows as the boot's DAO answers them, held in memory (Robolectric has no SQLite on Linux Arm).
        String origin = "https://pic1.static-cdn.example/p/a.jpg";
        File dir = activity.getCacheDir();
        List<SharedImageCacheEntry> rows = List.of(
                entry(origin + "?w=90&h=100", 90, 100, Files.write(new File(dir, "s").toPath(), new byte[] {1}).toFile(), 2),
                entry(origin + "?w=110&h=100", 110, 100, Files.write(new File(dir, "l").toPath(), new byte[] {2}).toFile(), 1),
                entry(origin + "?w=100&h=100", 100, 100, new File(dir, "gone"), 3));
        ImageUrlNormalizer.INSTANCE.setDao$ralsavex((SharedImageCacheDao) Proxy.newProxyInstance(SharedImageCacheDao.class.getClassLoader(),
                new Class<?>[] {SharedImageCacheDao.class}, (proxy, m, args) -> {
                    if (!m.getName().equals("loadByOriginUrl")) throw new UnsupportedOperationException(m.getName());
                    return rows.stream().filter(row -> row.getOriginUrl().equals(args[0])).collect(java.util.stream.Collectors.toList());
                }));

        call(method, page, "{\"callback\":\"cb\",\"originImgUrls\":[\"http://pic3.static-cdn.example/p/a.jpg?w=100&h=100\",\" \"]}");
        List<Map<String, String>> result = (List<Map<String, String>>) answers.get(1).getParam().get("result");
        assertEquals(origin + "?w=110&h=100", result.get(0).get("suitableImgUrl"));
        assertEquals("data:image/webp;base64," + Base64.encodeToString(new byte[] {2}, Base64.NO_WRAP), result.get(0).get("imgBase64"));
        assertEquals(" ", result.get(1).get("originImgUrl"));
        assertEquals("", result.get(1).get("suitableImgUrl"));
    }

    private static SharedImageCacheEntry entry(String url, int w, int h, File file, long createTime) {
        return new SharedImageCacheEntry(0, url, "https://pic1.static-cdn.example/p/a.jpg", w, h, 90, "webp", file.getPath(), createTime);
    }

    private static void call(AbilityMethodWrapper method, IJsContainer page, String json) throws Exception {
        InvokeParam param = JsonUtils2.INSTANCE.fromJsonStrict(json, method.getParam());
        method.getMethod().invoke(method.getOwner(), new JsInvokeResponder<>("v1", method.getAlias(), "webview", page, param));
    }
}
