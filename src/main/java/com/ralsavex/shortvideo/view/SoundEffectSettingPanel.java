/*
 * Shows a vertical panel with two tabs, voice change and reverb, above a horizontal list of sound
 * effects, and both tabs share one adapter. Clicking a tab, or making the panel visible, restyles
 * the tabs, loads the adapter with that mode's list and its remembered selection, scrolls to it
 * and reports a show event. Selections coming back from the adapter update the index for that
 * mode, rebind the old and new rows, and are passed on to an outer listener if one is set.
 * currentType records the last shown mode (0 voice change, 1 reverb), so the panel reopens on the
 * same tab.
 */
package com.ralsavex.shortvideo.view;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralsavex.shortvideo.R;
import com.ralsavex.shortvideo.record.SoundEffectAdapter;
import app.core.common.track.EventTracker;
import com.ralsavex.shortvideo.vo.SoundEffectVo;
import app.util.impl.UtilRegistry;

import java.util.List;

/**
 * 变声，混响视图
 */
public class SoundEffectSettingPanel extends LinearLayout implements View.OnClickListener, SoundEffectAdapter.OnSelectSoundEffectListener {
    private TextView voiceChangeTab;
    private TextView reverbTab;
    private RecyclerView effectTypeList;

    private SoundEffectAdapter effectAdapter;
    /**
     * Starts at 0, so the first time the panel is shown it opens the voice change tab.
     */
    private int currentType;//当前处于变声模式或者混响模式

    /**
     * Sizes are converted from dp to pixels once per instance: a 15dp-wide, 3dp-high tab indicator
     * with 9dp of padding above it.
     */
    private int selectedIconWidth = UtilRegistry.dimension().dp2px(15f);
    private int drawablePadding = UtilRegistry.dimension().dp2px(9f);
    private int iconHeight = UtilRegistry.dimension().dp2px(3f);

    private List<SoundEffectVo> voiceChangeList;
    private List<SoundEffectVo> reverbList;
    /**
     * These indices are kept per mode and survive tab switches, so returning to a tab restores its
     * earlier selection; both start at 0.
     */
    private int voiceChangeIndex;
    private int reverbIndex;

    /**
     * A single drawable is shared by both tabs; only one tab holds it at a time because the
     * unselected tab clears its compound drawables.
     */
    private Drawable drawable;//选中tab的底部指示图

    /**
     * May be null; the selection callbacks then only update this panel.
     */
    private SoundEffectAdapter.OnSelectSoundEffectListener selectListener;

    public void setSelectSoundEffectListener(SoundEffectAdapter.OnSelectSoundEffectListener listener) {
        this.selectListener = listener;
    }

    public SoundEffectSettingPanel(Context context) {
        this(context, null);
    }

    public SoundEffectSettingPanel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SoundEffectSettingPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);
        // Both lists are read once here and are not reloaded later.
        voiceChangeList = com.ralsavex.shortvideo.record.sound.SoundEffectConfig.getVoiceChangeList();
        reverbList = com.ralsavex.shortvideo.record.sound.SoundEffectConfig.getReverbList();
        drawable = ContextCompat.getDrawable(UtilRegistry.app().getApplicationContext(), R.drawable.short_video_sound_effect_tab);
        // Inflation must come before initView, which looks up the inflated children by id.
        inflate(getContext(), R.layout.layout_sound_effect_setting, this);
        initView();
    }

    /**
     * 初始化视图
     */
    private void initView() {
        voiceChangeTab = (TextView) findViewById(R.id.voice_change);
        voiceChangeTab.setOnClickListener(this);
        reverbTab = (TextView) findViewById(R.id.reverb);
        reverbTab.setOnClickListener(this);
        effectTypeList = (RecyclerView) findViewById(R.id.sound_effect_type_list);
        effectTypeList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        effectAdapter = new SoundEffectAdapter();
        effectTypeList.setAdapter(effectAdapter);
        // The adapter reports selections back to this panel, which records them before forwarding
        // them.
        effectAdapter.setSelectSoundEffectListener(this);
    }

    @Override
    public void setVisibility(int visibility) {
        // Each time the panel becomes VISIBLE, the tabs and list are re-synced with currentType
        // and a show event is reported; other visibility values only hide the panel.
        super.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            // For example, if the user left on the reverb tab, currentType is 1, so showing the
            // panel again reopens reverb at reverbIndex.
            if (currentType == 1) {
                setTabSelected(voiceChangeTab, false);
                setTabSelected(reverbTab, true);
                showEffectList(1, reverbList, reverbIndex);
            } else {
                setTabSelected(voiceChangeTab, true);
                setTabSelected(reverbTab, false);
                showEffectList(0, voiceChangeList, voiceChangeIndex);
            }
        }

    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);

    }

    /**
     * 显示变声或者混响panel
     */
    private void showEffectList(int type, List<SoundEffectVo> list, int index) {
        // Set first because reportShowEvent reads it to pick the event name.
        currentType = type;
        effectAdapter.setType(type);
        effectAdapter.setData(list);
        effectAdapter.setSelectedPosition(index);
        // A full refresh is used because the whole data list was just swapped.
        effectAdapter.notifyDataSetChanged();
        effectTypeList.scrollToPosition(index);
        // An offset of 0 places the selected item at the leading edge; for example, index 5
        // becomes the first visible item.
        if (effectTypeList.getLayoutManager() instanceof LinearLayoutManager) {
            ((LinearLayoutManager) effectTypeList.getLayoutManager()).scrollToPositionWithOffset(index, 0);
        }
        reportShowEvent();
    }

    /**
     * 混响或变声列表展示时上报
     */
    private void reportShowEvent() {
        // Only types 0 and 1 produce an event; any other value reports nothing.
        if (currentType == 1) {
            EventTracker.trace("liteVideoRecord", "reverbShow");
        } else if (currentType == 0) {
            EventTracker.trace("liteVideoRecord", "voiceChangeShow");
        }
    }

    @Override
    public void onVoiceChangeSelected(int type, int index) {
        // The row at the old index is rebound before the index is overwritten, then the row at the
        // new one; for example, moving from 2 to 4 rebinds rows 2 and 4.
        effectAdapter.notifyItemChanged(voiceChangeIndex);
        voiceChangeIndex = index;
        effectAdapter.notifyItemChanged(voiceChangeIndex);
        if (selectListener != null) {
            selectListener.onVoiceChangeSelected(type, index);
        }
    }

    @Override
    public void onReverbSelected(int type, int index) {
        // Same two-step rebind as for voice change, but using the reverb index.
        effectAdapter.notifyItemChanged(reverbIndex);
        reverbIndex = index;
        effectAdapter.notifyItemChanged(reverbIndex);
        if (selectListener != null) {
            selectListener.onReverbSelected(type, index);
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the view id; clicks from any other view are ignored.
        int tabId = v.getId();
        if (tabId == R.id.voice_change) {//变声tab
            setTabSelected(reverbTab, false);
            setTabSelected(voiceChangeTab, true);
            showEffectList(0, voiceChangeList, voiceChangeIndex);
        } else if (tabId == R.id.reverb) {//混响tab
            setTabSelected(voiceChangeTab, false);
            setTabSelected(reverbTab, true);
            showEffectList(1, reverbList, reverbIndex);
        }
    }

    /**
     * Text stays white in both states; a selected tab is set apart only by bold type, its selected
     * state and the indicator drawable below it.
     */
    private void setTabSelected(TextView tab, boolean isSelected) {
        if (isSelected) {
            tab.setTextColor(UtilRegistry.app().getColorById(R.color.white));
            tab.setSelected(true);
            // Bounds must be set explicitly because setCompoundDrawables draws with the drawable's
            // current bounds rather than its intrinsic size.
            drawable.setBounds(0, 0, selectedIconWidth, iconHeight);
            tab.setTypeface(null, Typeface.BOLD);
            tab.setCompoundDrawablePadding(drawablePadding);
            tab.setCompoundDrawables(null, null, null, drawable);
        } else {
            tab.setCompoundDrawablePadding(drawablePadding);
            tab.setTextColor(UtilRegistry.app().getColorById(R.color.white));
            tab.setSelected(false);
            tab.setTypeface(null, Typeface.NORMAL);
            tab.setCompoundDrawables(null, null, null, null);
        }
    }
}
