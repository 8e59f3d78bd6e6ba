/*
 * Builds a horizontal row of beauty options, each with a label and an icon, and turns the shared
 * seek bar's value into BeautyParams for the listener. initData fills parallel arrays of labels,
 * icons and levels, and initView reads them, so initData has to run first, and the label and icon
 * arrays must line up by position. Tapping an item's icon calls selectItem, which records
 * selectedIndex, highlights that item and, through setPickerEffect, moves the seek bar to the
 * item's stored level. applyProgress then writes the new level for selectedIndex and picks which
 * BeautyParams field to fill by matching the selected label against the localized strings.
 */
package com.ralsavex.uilib.videosettings.view2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.common.ZZStateView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.media.view.DrawableIds;
import app.news.url.ViewIds;
import app.core.media.view.DialogBuilder;
import app.media.view.StringIds;
import app.beauty.BeautyParams;
import app.util.impl.UtilRegistry;

import java.util.ArrayList;
import java.util.List;

public class BeautySettingPanel extends BaseSettingPanel {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Label views of the inflated items, in row order; cleared and refilled on each initView so it
     * never holds views from an earlier build.
     */
    public List<TextView> itemViews;
    public String[] styleLabels;
    /**
     * Last level chosen for each item, indexed like styleLabels; all start at 0 in initData and
     * are put back on the seek bar whenever the item is selected again.
     */
    public int[] styleLevels;
    public int[] styleIcons;
    /**
     * Index that applyProgress writes to; it stays 0 until selectItem runs, so progress sent
     * before any tap lands on the first item.
     */
    public int selectedIndex;

    public BeautySettingPanel(@NonNull Context context) {
        this(context, null);
    }

    public BeautySettingPanel(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BeautySettingPanel(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With a maximum of 9 the bar yields levels 0 to 9, which is the range stored in
        // styleLevels and passed on in the level fields.
        seekBar.setMax(9);
    }

    @Override
    public String getPanelName() {
        // Fixed panel title, returned as a literal rather than read from string resources like the
        // item labels.
        return "美化";
    }


    @Override
    public void initView() {
        // When PatchProxy reports the call as supported, a loaded patch has handled it and the
        // original body is skipped; every method in this class opens with the same guard.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 92990, new Class[0], void.class).isSupported) {
            return;
        }
        // Emptying the container and the list first makes a repeated call rebuild the row instead
        // of appending a second copy of every item.
        itemContainer.removeAllViews();
        if (null == itemViews) {
            itemViews = new ArrayList<>();
        } else {
            itemViews.clear();
        }
        // Row length follows styleLabels; styleIcons is read with the same index, so it must be at
        // least as long.
        int size = UtilRegistry.getCollectionUtil().getSize(styleLabels);
        // Each item is 57dp wide with an 11dp gap on its left; only the last item also gets 11dp
        // on its right, so the row has equal padding at both ends.
        int width = UtilRegistry.getMathUtil().dp2px(57f);
        int margin = UtilRegistry.getMathUtil().dp2px(11f);
        for (int i = 0; i < size; i++) {
            // Inflated with attachToRoot false and added by hand, so the LinearLayout params set
            // just after are the ones the container uses.
            View rootView = LayoutInflater.from(getContext()).inflate(DialogBuilder.layout_filter_item_v2, itemContainer, false);
            itemContainer.addView(rootView);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(margin, 0, i == size - 1 ? margin : 0, 0);
            rootView.setLayoutParams(layoutParams);
            ZZStateView stateView = rootView.findViewById(ViewIds.foreground);
            // The foreground overlay marks the selection; it starts hidden here and selectItem
            // shows it only on the chosen item.
            stateView.setComplete(true);
            stateView.setVisibility(View.INVISIBLE);
            ZZTextView filterName = rootView.findViewById(ViewIds.filter_name);
            itemViews.add(filterName);
            filterName.setText(styleLabels[i]);

            ZZSimpleDraweeView item = rootView.findViewById(ViewIds.filter_template);
            item.setImageDrawableId(styleIcons[i]);
            // The tag carries the item's position, which the click handler reads back instead of
            // capturing the loop variable.
            item.setTag(Integer.valueOf(i));
            item.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 92996,
                            new Class[]{View.class}, void.class).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    // The instanceof check ignores views without an Integer tag; for a valid tap
                    // the selection is applied before the listener hears of it, with this panel's
                    // fixed code 2.
                    if (v.getTag() instanceof Integer) {
                        int index = (Integer) v.getTag();
                        selectItem(index);
                        if (null != listener) {
                            listener.onPanelItemClick(2);
                        }
                    }
                    // The exit hook runs whether or not the tag matched, pairing with the enter
                    // call above.
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
    }

    @Override
    public void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 92989, new Class[0], void.class).isSupported) {
            return;
        }
        // Order matters: positions 0 to 2 are the styles setPickerEffect treats apart, and
        // applyProgress compares against these same strings to choose a field.
        styleLabels = new String[]{
                UtilRegistry.getAppUtil().getStringById(StringIds.beauty_setting_pannel_style_smooth),
                UtilRegistry.getAppUtil().getStringById(StringIds.beauty_setting_pannel_style_natural),
                UtilRegistry.getAppUtil().getStringById(StringIds.beauty_setting_pannel_style_hazy),
                UtilRegistry.getAppUtil().getStringById(StringIds.beauty_setting_pannel_beauty_whitening),
                UtilRegistry.getAppUtil().getStringById(StringIds.beauty_setting_pannel_beauty_ruddy),
                UtilRegistry.getAppUtil().getStringById(StringIds.beauty_setting_pannel_beauty_big_eye),
                UtilRegistry.getAppUtil().getStringById(StringIds.beauty_setting_pannel_beauty_thin_face),
                UtilRegistry.getAppUtil().getStringById(StringIds.beauty_setting_pannel_beauty_v_face),
                UtilRegistry.getAppUtil().getStringById(StringIds.beauty_setting_pannel_beauty_chin),
                UtilRegistry.getAppUtil().getStringById(StringIds.beauty_setting_pannel_beauty_short_face),
                UtilRegistry.getAppUtil().getStringById(StringIds.beauty_setting_pannel_beauty_small_nose)
        };
        // Icons must stay in the same order as styleLabels, since both are read by item position.
        styleIcons = new int[]{
                DrawableIds.devil_beauty_style_smooth,
                DrawableIds.devil_beauty_style_natural,
                DrawableIds.devil_beauty_style_hazy,
                DrawableIds.devil_beauty_style_whitening,
                DrawableIds.devil_beauty_style_ruddy,
                DrawableIds.devil_beauty_style_big_eye,
                DrawableIds.devil_beauty_style_thin_face,
                DrawableIds.devil_beauty_style_v_face,
                DrawableIds.devil_beauty_style_chin,
                DrawableIds.devil_beauty_style_short_face,
                DrawableIds.devil_beauty_style_small_nose
        };
        // Every level starts at 0; the loop only restates the default value of a new int array.
        styleLevels = new int[styleLabels.length];
        for (int i = 0; i < styleLevels.length; i++) {
            styleLevels[i] = 0;
        }
    }


    @Override
    public void applyProgress(int progress) {
        if (PatchProxy.proxy(new Object[]{new Integer(progress)}, this, changeQuickRedirect, false, 92995,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        // The level is stored before anything is sent, so reselecting the item later restores it
        // on the bar even when no listener is set.
        styleLevels[selectedIndex] = progress;
        String selectLabel = styleLabels[selectedIndex];
        // The branch is chosen by comparing label text, not the index, so each branch relies on
        // styleLabels holding exactly these strings. Example: with selectedIndex 3 the label
        // equals the whitening string, so progress 7 goes out as whiteLevel 7 with code 2. A label
        // that matches none of the strings only updates styleLevels and sends nothing.
        if (selectLabel.equals(UtilRegistry.getAppUtil().
                getStringById(StringIds.beauty_setting_pannel_style_smooth))) {
            if (null != listener) {
                // The three style branches differ only in beautyStyle, which equals the item's
                // position in the row: 0, 1 or 2.
                BeautyParams params = new BeautyParams();
                params.beautyLevel = progress;
                params.beautyStyle = 0;
                listener.onBeautyParamsChange(params, 1);
            }
        } else if (selectLabel.equals(UtilRegistry.getAppUtil().
                getStringById(StringIds.beauty_setting_pannel_style_natural))) {
            if (null != listener) {
                BeautyParams params = new BeautyParams();
                params.beautyLevel = progress;
                params.beautyStyle = 1;
                listener.onBeautyParamsChange(params, 1);
            }
        } else if (selectLabel.equals(UtilRegistry.getAppUtil().
                getStringById(StringIds.beauty_setting_pannel_style_hazy))) {
            if (null != listener) {
                BeautyParams params = new BeautyParams();
                params.beautyLevel = progress;
                params.beautyStyle = 2;
                listener.onBeautyParamsChange(params, 1);
            }
        } else if (selectLabel.equals(UtilRegistry.getAppUtil().
                getStringById(StringIds.beauty_setting_pannel_beauty_whitening))) {
            // From here on each branch sets a single level field on a fresh BeautyParams and
            // passes its own type code.
            if (null != listener) {
                BeautyParams params = new BeautyParams();
                params.whiteLevel = progress;
                listener.onBeautyParamsChange(params, 2);
            }
        } else if ((selectLabel.equals(UtilRegistry.getAppUtil().
                getStringById(StringIds.beauty_setting_pannel_beauty_ruddy)))) {
            if (null != listener) {
                BeautyParams params = new BeautyParams();
                params.ruddyLevel = progress;
                listener.onBeautyParamsChange(params, 10);
            }
        } else if (selectLabel.equals(UtilRegistry.getAppUtil().
                getStringById(StringIds.beauty_setting_pannel_beauty_big_eye))) {
            if (null != listener) {
                BeautyParams params = new BeautyParams();
                params.bigEyeLevel = progress;
                listener.onBeautyParamsChange(params, 4);
            }
        } else if (selectLabel.equals(UtilRegistry.getAppUtil().
                getStringById(StringIds.beauty_setting_pannel_beauty_thin_face))) {
            if (null != listener) {
                BeautyParams params = new BeautyParams();
                params.faceSlimLevel = progress;
                listener.onBeautyParamsChange(params, 3);
            }
        } else if (selectLabel.equals(getResources().getString(
                StringIds.beauty_setting_pannel_beauty_v_face
        ))) {
            if (null != listener) {
                BeautyParams params = new BeautyParams();
                params.faceVLevel = progress;
                listener.onBeautyParamsChange(params, 13);
            }
        } else if (selectLabel.equals(UtilRegistry.getAppUtil().
                getStringById(StringIds.beauty_setting_pannel_beauty_chin))) {
            if (null != listener) {
                BeautyParams params = new BeautyParams();
                params.chinSlimLevel = progress;
                listener.onBeautyParamsChange(params, 12);
            }
        } else if (selectLabel.equals(UtilRegistry.getAppUtil().
                getStringById(StringIds.beauty_setting_pannel_beauty_short_face))) {
            if (null != listener) {
                BeautyParams params = new BeautyParams();
                params.faceShortLevel = progress;
                listener.onBeautyParamsChange(params, 14);
            }
        } else if (selectLabel.equals(UtilRegistry.getAppUtil().
                getStringById(StringIds.beauty_setting_pannel_beauty_small_nose))) {
            if (null != listener) {
                BeautyParams params = new BeautyParams();
                params.noseScaleLevel = progress;
                listener.onBeautyParamsChange(params, 11);
            }
        }
    }

    /**
     * Empty: this panel does nothing when a drag on the bar starts or ends.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void selectItem(int index) {
        if (PatchProxy.proxy(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 92992,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        // Stored before the loop so that setPickerEffect, called inside it, and later
        // applyProgress calls both use the new index.
        this.selectedIndex = index;
        // Walks every child of the row and shows the overlay only on the matching position; an
        // index outside the row leaves every overlay hidden and never calls setPickerEffect.
        int childCount = itemContainer.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View rootView = itemContainer.getChildAt(i);
            if (rootView == null) {
                continue;
            }
            View stateView = rootView.findViewById(ViewIds.foreground);
            // A child without the foreground view ends the whole loop, so items after it keep
            // whatever overlay state they had.
            if (stateView == null) {
                return;
            }

            if (i == index) {
                // Runs before the overlay is shown, so the bar and the listener already reflect
                // the new item when it becomes highlighted.
                setPickerEffect(index);
                stateView.setVisibility(View.VISIBLE);
                stateView.setSelected(true);
            } else {
                stateView.setVisibility(View.INVISIBLE);
                stateView.setSelected(false);
            }
        }
    }


    private void setPickerEffect(int type) {
        if (PatchProxy.proxy(new Object[]{new Integer(type)}, this, changeQuickRedirect, false, 92993,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        // The bar is shown and moved to the item's saved level; for example, an item last set to 4
        // puts the bar back at 4 when it is tapped again.
        seekBar.setVisibility(View.VISIBLE);
        seekBar.setProgress(styleLevels[type]);
        int progress = styleLevels[type];
        // only the first three items are beauty styles
        if (!PatchProxy.proxy(new Object[]{new Integer(type), new Integer(progress)}, this, changeQuickRedirect,
                false, 92994, new Class[]{int.class, int.class}, void.class).isSupported && type < 3) {
            if (null != listener) {
                BeautyParams params = new BeautyParams();
                params.beautyStyle = type;
                params.beautyLevel = progress;
                listener.onBeautyParamsChange(params, 1);
            }
        }
    }

    @Override
    public void setItemUI(@DrawableRes int unselectedId, @ColorRes int selectedTextColorId) {
        if (PatchProxy.proxy(new Object[]{new Integer(unselectedId), new Integer(selectedTextColorId)}, this,
                changeQuickRedirect, false, 92991, new Class[]{int.class, int.class}, void.class).isSupported) {
            return;
        }
        for (TextView itemView : itemViews) {

        }
    }
}
