/*
 * Supplies the fixed-ratio look for the preview. Icon getters return drawable resource ids
 * directly, and color getters resolve ids through the app-info service from ServiceRegistry on
 * every call. The background getter loads a Drawable the same way. Every method first calls
 * Wormhole.hook with its own key when Wormhole.check passes for its id, then returns its value.
 * The class holds no state, so instances from AspectRatioStyleFactory are interchangeable.
 */
package com.dortefen.ralsavex.media.studio.preview.style;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.dortefen.ralsavex.R;
import com.ralsavex.util.impl.ServiceRegistry;
import com.ralsavex.wormhole.Wormhole;

/**
 * 固定尺寸比例样式
 */
public class FixedRatioStyle extends AspectRatioStyle {

    @Override
    public int getPlayIconRes() {
        // When Wormhole.check reports this method's id, Wormhole.hook runs with the method key
        // first, and the return below is reached either way; the same pattern opens each getter.
        if (Wormhole.check(-566819313)) {Wormhole.hook("6ecf7dd13f4a7acb69107bbfd3b71ad9");};
        return R.drawable.aio;
    }

    @Override
    public int getPauseIconRes() {
        if (Wormhole.check(-1157540446)) {Wormhole.hook("d7032be0e4e99bb59cf434c7a22c4e0b");};
        return R.drawable.aly;
    }

    @Override
    public int getReplayIconRes() {
        if (Wormhole.check(-1364156459)) {Wormhole.hook("c2fcfd6ad8004daab3a70f24cdc78a32");};
        return R.drawable.am0;
    }

    @Override
    public int getMuteIconRes() {
        if (Wormhole.check(1172306533)) {Wormhole.hook("9c3358be6b05b5a9cbb4deb4a3114623");};
        return R.drawable.alv;
    }

    @Override
    public int getTimeTextColor() {
        if (Wormhole.check(-194007441)) {Wormhole.hook("f340c281e75fa1efa807757356c7f3b2");};
        // Colors are looked up anew on each call rather than cached, so they follow whatever
        // ServiceRegistry.getAppInfo() resolves at that time.
        return ServiceRegistry.getAppInfo().getColorById(R.color.g0);
    }

    @Override
    public int getSeekBarColor() {
        if (Wormhole.check(-216597043)) {Wormhole.hook("54a87a2e3930af2d0dee5f04d7466c0e");};
        // Seek bar, bottom bar and overlay all share the z9 color here, so changing that resource
        // changes all three.
        return ServiceRegistry.getAppInfo().getColorById(R.color.z9);
    }

    @Override
    public int getBottomBarColor() {
        if (Wormhole.check(-387772984)) {Wormhole.hook("d3efc754946c52b5a2f2691281ffafd2");};
        return ServiceRegistry.getAppInfo().getColorById(R.color.z9);
    }

    @Override
    public int getTitleColor() {
        if (Wormhole.check(-1332468915)) {Wormhole.hook("8c164beadb068771b49618b439f708c2");};
        return ServiceRegistry.getAppInfo().getColorById(R.color.g0);
    }

    @Override
    public int getLoadingIconRes() {
        if (Wormhole.check(-2057655291)) {Wormhole.hook("eb7165591e5d62a82154f02f043ead66");};
        return R.drawable.ad6;
    }

    @Override
    public int getOverlayColor() {
        if (Wormhole.check(-443393399)) {Wormhole.hook("c371969d1e9baf1aa5f03ea7f3b48734");};
        return ServiceRegistry.getAppInfo().getColorById(R.color.z9);
    }

    @Override
    public int getStatusBarColor() {
        if (Wormhole.check(-637812011)) {Wormhole.hook("501cee17f28164773364ae599d1f8683");};
        // Unlike the other color getters, this returns the color resource id itself without
        // getColorById, so the caller receives an id rather than a color value.
        return R.color.g0;
    }

    @Override
    public int getErrorIconRes() {
        if (Wormhole.check(38468215)) {Wormhole.hook("19123cb679ed0356bcb7441aa20ae48f");};
        return R.drawable.wm;
    }

    @Override
    public int getEmptyIconRes() {
        if (Wormhole.check(-1370797090)) {Wormhole.hook("87d3c452cae721e91a7e367d78880a32");};
        return R.drawable.ug;
    }

    @Override
    public int getShadowColor() {
        if (Wormhole.check(1736045731)) {Wormhole.hook("c8630913eadb2534b8dad58f75f6e052");};
        // A constant rather than a resource, so it does not follow color resources.
        return Color.WHITE;
    }

    @Override
    public int getDividerColor() {
        if (Wormhole.check(1172473896)) {Wormhole.hook("73450ac0503e73ee48019e0f147157ca");};
        return ServiceRegistry.getAppInfo().getColorById(R.color.g0);
    }

    @Override
    public int getIndicatorStyle() {
        if (Wormhole.check(1845094312)) {Wormhole.hook("d1785284ba7ba8e2ff2c68d7d511e55a");};
        return 2;
    }

    @Override
    public Drawable getBackgroundDrawable() {
        if (Wormhole.check(-1425931051)) {Wormhole.hook("09d0c2ec172b79dc5fe95e148c5d803e");};
        // A new lookup on each call; the fixed style uses g2 where the free style uses g3.
        return ServiceRegistry.getAppInfo().getDrawable(R.drawable.g2);
    }

    @Override
    public int getHintColor() {
        if (Wormhole.check(1578386838)) {Wormhole.hook("3346178eb72953601abdec246d66b780");};
        return ServiceRegistry.getAppInfo().getColorById(R.color.zz);
    }

}
