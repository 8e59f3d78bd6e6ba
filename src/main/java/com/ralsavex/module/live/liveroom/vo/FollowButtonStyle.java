/*
 * Holds the hex colour strings for a follow button and turns them into Android values: a text
 * colour and a rounded background whose colour follows the view's selected state. createDefault
 * supplies a preset, and each getter parses the strings at call time, falling back to built-in
 * colours if parsing fails.
 */
package com.ralsavex.module.live.liveroom.vo;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

import com.ralsavex.module.live.LiveResources;
import com.ralsavex.util.impl.ServiceRegistry;

public class FollowButtonStyle {

    private String textColor;//未关注的文本色
    private String normalBgColor;//关注未选中
    private String selectedBgColor;//已关注/选中

    public static FollowButtonStyle createDefault() {
        FollowButtonStyle style = new FollowButtonStyle();
        style.textColor = "#FFFFFF";
        style.normalBgColor = "#FF5555";
        style.selectedBgColor = "#D6D6D7";
        return style;
    }

    /**
     * Parses the text colour on every call; any parse failure yields white instead of propagating.
     */
    public int getTextColor() {
        int textColorInt;
        try {
            textColorInt = Color.parseColor(textColor);
        } catch (Exception e) {
            textColorInt = Color.WHITE;
            e.printStackTrace();
        }
        return textColorInt;
    }

    public StateListDrawable createBackgroundDrawable() {
        // A 10 dp corner radius converted to pixels for the screen density, shared by both state
        // drawables.
        int radius = ServiceRegistry.getMathUtils().dp2px(10.f);

        StateListDrawable drawable = new StateListDrawable();
        int followColor;
        int followedColor;
        try {
            followColor = Color.parseColor(normalBgColor);
            followedColor = Color.parseColor(selectedBgColor);
        } catch (Exception e) {
            followColor = ServiceRegistry.getAppInfo().getColor(LiveResources.Color2.colorMain);
            followedColor = Color.parseColor("#D6D6D7");
        }
        //未关注
        GradientDrawable followGradientDrawable = new GradientDrawable();
        followGradientDrawable.setCornerRadius(radius);
        followGradientDrawable.setColor(followColor);
        followGradientDrawable.setShape(GradientDrawable.RECTANGLE);
        // The negated attribute makes this entry match whenever the view is not selected.
        drawable.addState(new int[]{-android.R.attr.state_selected}, followGradientDrawable);

        //已关注
        GradientDrawable followedGradientDrawable = new GradientDrawable();
        followedGradientDrawable.setCornerRadius(radius);
        followedGradientDrawable.setColor(followedColor);
        followGradientDrawable.setShape(GradientDrawable.RECTANGLE);
        drawable.addState(new int[]{android.R.attr.state_selected}, followedGradientDrawable);

        return drawable;
    }
}
