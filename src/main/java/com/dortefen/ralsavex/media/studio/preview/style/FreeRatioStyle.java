/*
 * Supplies the free-ratio look for the preview, the style AspectRatioStyleFactory returns for a
 * ratio of 0. It follows the same shape as FixedRatioStyle: a Wormhole.hook call guarded by
 * Wormhole.check, then a drawable id, a color resolved through ServiceRegistry.getAppInfo(), or a
 * constant. Its error and empty icons, status-bar value, divider color, shadow and indicator code
 * match the fixed style. Its play controls, text, bars, overlay, background and hint differ.
 */
package com.dortefen.ralsavex.media.studio.preview.style;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.dortefen.ralsavex.R;
import com.ralsavex.util.impl.ServiceRegistry;
import com.ralsavex.wormhole.Wormhole;

/**
 * 自由比例样式
 */
public class FreeRatioStyle extends AspectRatioStyle {

    @Override
    public int getPlayIconRes() {
        if (Wormhole.check(1202226493)) {Wormhole.hook("4615257ad7b714db6f9dc5293ac90eb6");};
        // Play, pause, replay and mute use a separate drawable set from the fixed style, so
        // swapping one set leaves the other untouched.
        return R.drawable.amr;
    }

    @Override
    public int getPauseIconRes() {
        if (Wormhole.check(-385652710)) {Wormhole.hook("429b3f36c365d482ce64f726698cc2f8");};
        return R.drawable.alx;
    }

    @Override
    public int getReplayIconRes() {
        if (Wormhole.check(-10579615)) {Wormhole.hook("9d9632c25f8951981a4bba127f45ba4e");};
        return R.drawable.alz;
    }

    @Override
    public int getMuteIconRes() {
        if (Wormhole.check(8806282)) {Wormhole.hook("5d167c85f9997db8f9e2bd69fc509df5");};
        return R.drawable.alu;
    }

    @Override
    public int getTimeTextColor() {
        if (Wormhole.check(-733654383)) {Wormhole.hook("3605f4b9b494b001271ed3c66e9b6061");};
        // Time text and title share z9, the color the fixed style uses for its bars.
        return ServiceRegistry.getAppInfo().getColorById(R.color.z9);
    }

    @Override
    public int getSeekBarColor() {
        if (Wormhole.check(354188526)) {Wormhole.hook("d7c17a91ed4da0616a7130ee3dd6d672");};
        // Seek bar (ay) and bottom bar (xe) each get their own color here, where the fixed style
        // uses z9 for both.
        return ServiceRegistry.getAppInfo().getColorById(R.color.ay);
    }

    @Override
    public int getBottomBarColor() {
        if (Wormhole.check(-859564001)) {Wormhole.hook("90f2fe50a2a9accf92b156d81b923c52");};
        return ServiceRegistry.getAppInfo().getColorById(R.color.xe);
    }

    @Override
    public int getTitleColor() {
        if (Wormhole.check(-1201129924)) {Wormhole.hook("62be7190e8dd01b0571e3d1e8ce8c2ce");};
        return ServiceRegistry.getAppInfo().getColorById(R.color.z9);
    }

    @Override
    public int getLoadingIconRes() {
        if (Wormhole.check(2082720832)) {Wormhole.hook("2d9ed1dccdf229f84a507843a1bb9d9f");};
        return R.drawable.azw;
    }

    @Override
    public int getOverlayColor() {
        if (Wormhole.check(2065763675)) {Wormhole.hook("25fd39ae915c0c77c1b5df7e903d4178");};
        // Overlay, shadow and hint are all the Color.WHITE constant, so they ignore color
        // resources.
        return Color.WHITE;
    }

    @Override
    public int getStatusBarColor() {
        if (Wormhole.check(1697479496)) {Wormhole.hook("982aa6a21cf7c9a9cce839bb99d5daea");};
        // Returns the resource id unresolved, the same as the fixed style.
        return R.color.g0;
    }

    @Override
    public int getErrorIconRes() {
        if (Wormhole.check(-1527943172)) {Wormhole.hook("1f1ede3f36564f6314c7385dbc642eb1");};
        return R.drawable.wm;
    }

    @Override
    public int getEmptyIconRes() {
        if (Wormhole.check(-1492294987)) {Wormhole.hook("e1590a90f609cacd7782bd08c45b3864");};
        return R.drawable.ug;
    }

    @Override
    public int getShadowColor() {
        if (Wormhole.check(-986299490)) {Wormhole.hook("567a848ffc9983fb7d6b3c9251b898df");};
        return Color.WHITE;
    }

    @Override
    public int getDividerColor() {
        if (Wormhole.check(-966348372)) {Wormhole.hook("e1c08d92816b8d3e83ad22225113f742");};
        return ServiceRegistry.getAppInfo().getColorById(R.color.g0);
    }

    @Override
    public int getIndicatorStyle() {
        if (Wormhole.check(-1105338552)) {Wormhole.hook("937cb40b891c956208d283e90fa7bb46");};
        // Both styles return the same int code, 2.
        return 2;
    }

    @Override
    public Drawable getBackgroundDrawable() {
        if (Wormhole.check(-1903566981)) {Wormhole.hook("56e2afd786d6e385cc9093cbbd0ffcd9");};
        // Loaded fresh on every call through the app-info service.
        return ServiceRegistry.getAppInfo().getDrawable(R.drawable.g3);
    }

    @Override
    public int getHintColor() {
        if (Wormhole.check(-1466680998)) {Wormhole.hook("7d6a1118c4a2255bc154bf0629f3fcde");};
        return Color.WHITE;
    }

}
