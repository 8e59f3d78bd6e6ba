/*
 * Builds a vertical panel with voice-change and reverb tabs above a horizontal list of sound
 * effects served by a SoundEffectAdapter. The constructor inflates the layout, wires the views and
 * applies theme 0, whose SoundEffectTab supplies the colors, the tab icon and both effect lists.
 * Becoming visible or tapping a tab restyles the tabs and passes the matching list and remembered
 * selection to showSoundEffects, which refreshes the adapter, scrolls and logs a show event. The
 * adapter reports picks back through the listener methods, which keep one selected position per
 * tab, redraw the old and new items and forward the pick outward.
 */
package com.ralsavex.shortvideo.view.soundeffect;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.shortvideo.record.SoundEffectAdapter;
import com.ralsavex.shortvideo.vo.SoundEffectVo;

import app.res2.LayoutIds;
import app.res2.ResourceIds;
import app.core.shortvideo.record.PublishStats;
import app.soundeffect.SoundEffectTab;
import app.soundeffect.SoundEffectTabProvider;
import app.util.impl.UtilRegistry;

import java.util.List;

/**
 * 音效设置面板
 */
@NBSInstrumented
public class SoundEffectSettingPanel extends LinearLayout implements SoundEffectAdapter.ISelectSoundEffectListener, View.OnClickListener {

    /**
     * Robust hook read by the PatchProxy guards below; when a guard reports isSupported, the
     * method returns before its own body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public TextView voiceChangeView;
    public TextView reverbView;
    public RecyclerView typeListView;
    public SoundEffectAdapter adapter;
    public SoundEffectTabProvider themeFactory;
    public SoundEffectTab theme;
    /**
     * Pixel sizes from dp2px: iconWidth by iconHeight are the bounds of the icon under a selected
     * tab, and drawablePadding is the gap between a tab's text and that icon.
     */
    public int iconWidth = UtilRegistry.getMathUtil().dp2px(15f), drawablePadding = UtilRegistry.getMathUtil().dp2px(9f), iconHeight = UtilRegistry
            .getMathUtil().dp2px(3f);
    public Drawable selectedIcon;
    /**
     * Selected item index for each tab, both starting at 0; they are kept apart so switching tabs
     * brings back that tab's own selection.
     */
    public int voiceChangePosition;
    public int reverbPosition;
    /**
     * Outer receiver of picks; it may stay null, in which case picks only update this panel.
     */
    public SoundEffectAdapter.ISelectSoundEffectListener selectListener;
    /**
     * Type of the list last passed to showSoundEffects; it starts at 0 (voice change) and decides
     * which tab setVisibility restores.
     */
    public int soundEffectType;

    public SoundEffectSettingPanel(@NonNull Context context) {
        this(context, null);
    }

    public SoundEffectSettingPanel(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SoundEffectSettingPanel(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);
        inflate(getContext(), LayoutIds.layout_sound_effect_setting, this);
        // initViews has to run before setThemeType, which colors reverbView and voiceChangeView
        // and styles the adapter that initViews creates.
        initViews();
        setThemeType(0);
    }

    private void initViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 89548, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        voiceChangeView = findViewById(ResourceIds.voice_change);
        voiceChangeView.setOnClickListener(this);
        reverbView = findViewById(ResourceIds.reverb);
        reverbView.setOnClickListener(this);
        typeListView = findViewById(ResourceIds.sound_effect_type_list);
        // Horizontal and not reversed, so position 0 sits at the start edge.
        typeListView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        adapter = new SoundEffectAdapter();
        typeListView.setAdapter(adapter);
        // The panel takes the adapter's pick callbacks first, so it can record positions before
        // passing them on.
        adapter.setSelectSoundEffectListener(this);
    }

    public void setSelectSoundEffectListener(SoundEffectAdapter.ISelectSoundEffectListener selectListener) {
        this.selectListener = selectListener;
    }

    public void setThemeType(int themeType) {
        if (PatchProxy.proxy(new Object[]{themeType}, this, changeQuickRedirect, false, 89549, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The provider is created once and reused on later theme changes.
        if (themeFactory == null) {
            themeFactory = new SoundEffectTabProvider();
        }
        theme = themeFactory.getTab(themeType);
        setBackgroundColor(theme.getTextColor());
        reverbView.setTextColor(theme.getSelectedTextColor());
        voiceChangeView.setTextColor(theme.getSelectedTextColor());
        // Bounds are set by hand because updateTabStyle attaches the icon with
        // setCompoundDrawables, which draws a drawable at its own bounds.
        selectedIcon = theme.getIcon();
        selectedIcon.setBounds(0, 0, iconWidth, iconHeight);
        adapter.setItemTextColor(theme.getSelectedTextColor());
    }

    @Override
    public void setVisibility(int visibility) {
        if (PatchProxy.proxy(new Object[]{visibility}, this, changeQuickRedirect, false, 89550, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.setVisibility(visibility);
        // Each time the panel becomes visible it rebuilds the list for the tab last shown; any
        // type other than reverb, including the initial 0, falls to the voice-change branch.
        if (visibility == View.VISIBLE) {
            if (soundEffectType == SoundEffectModule.SoundEffectType.TYPE_REVERB) {
                updateTabStyle(voiceChangeView, false);
                updateTabStyle(reverbView, true);
                showSoundEffects(SoundEffectModule.SoundEffectType.TYPE_REVERB, theme.getReverbEffects(), reverbPosition);
            } else {
                updateTabStyle(voiceChangeView, true);
                updateTabStyle(reverbView, false);
                showSoundEffects(SoundEffectModule.SoundEffectType.TYPE_VOICECHANGE, theme.getVoiceChangeEffects(), voiceChangePosition);
            }
        }
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        if (PatchProxy.proxy(new Object[]{changedView, Integer.valueOf(visibility)}, this, changeQuickRedirect, false, 89551, new Class[]{View.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.onVisibilityChanged(changedView, visibility);
    }

    public final void showSoundEffects(int type, List<SoundEffectVo> list, int selectPosition) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(type), list, Integer.valueOf(selectPosition)}, this, changeQuickRedirect, false, 89552, new Class[]{Integer.TYPE, List.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Stored first so trackShow and later setVisibility calls see the new type.
        this.soundEffectType = type;
        adapter.setSoundEffectType(type);
        adapter.setSoundEffectVos(list);
        adapter.setSelectPosition(selectPosition);
        // A full refresh, since the whole list and its selection can change with the tab.
        adapter.notifyDataSetChanged();
        typeListView.scrollToPosition(selectPosition);
        // Offset 0 puts the selected item at the list's start edge, so selection 6 becomes the
        // first visible item when the list is long enough to scroll; scrollToPosition alone only
        // brings it into view.
        if (typeListView.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) typeListView.getLayoutManager();
            linearLayoutManager.scrollToPositionWithOffset(selectPosition, 0);
        }
        trackShow();
    }

    private void trackShow() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 89553, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // One event per showing; a type matching neither code logs nothing.
        if (this.soundEffectType == SoundEffectModule.SoundEffectType.TYPE_REVERB) {
            PublishStats.trackEvent("liteVideoRecord", "reverbShow");
        } else if (this.soundEffectType == SoundEffectModule.SoundEffectType.TYPE_VOICECHANGE) {
            PublishStats.trackEvent("liteVideoRecord", "voiceChangeShow");
        }
    }

    @Override
    public void onSelectVoiceChange(int type, int position) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(type), Integer.valueOf(position)}, this, changeQuickRedirect, false, 89554, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The stored position is used before it is overwritten so both old and new items are
        // rebound: with voiceChangePosition 2 and a pick at 5, items 2 and 5 refresh.
        adapter.notifyItemChanged(voiceChangePosition);
        this.voiceChangePosition = position;
        adapter.notifyItemChanged(position);
        // The pick is forwarded only after the panel's own state is updated.
        if (selectListener != null) {
            selectListener.onSelectVoiceChange(type, position);
        }
    }

    @Override
    public void onSelectReverb(int type, int position) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(type), Integer.valueOf(position)}, this, changeQuickRedirect, false, 89555, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Same order as onSelectVoiceChange but on reverbPosition, so a reverb pick leaves the
        // voice-change selection untouched.
        adapter.notifyItemChanged(reverbPosition);
        this.reverbPosition = position;
        adapter.notifyItemChanged(position);
        if (selectListener != null) {
            selectListener.onSelectReverb(type, position);
        }
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 89556, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The enter and exit calls bracket all tab handling; a view with another id is tracked but
        // changes nothing.
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        int id = v.getId();
        if (id == ResourceIds.voice_change) {
            // The other tab is cleared before the chosen one is styled, then the chosen tab's list
            // is shown with its remembered selection.
            updateTabStyle(reverbView, false);
            updateTabStyle(voiceChangeView, true);
            showSoundEffects(SoundEffectModule.SoundEffectType.TYPE_VOICECHANGE, theme.getVoiceChangeEffects(), voiceChangePosition);
        } else if (id == ResourceIds.reverb) {
            updateTabStyle(voiceChangeView, false);
            updateTabStyle(reverbView, true);
            showSoundEffects(SoundEffectModule.SoundEffectType.TYPE_REVERB, theme.getReverbEffects(), reverbPosition);
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    public final void updateTabStyle(TextView view, boolean isSelected) {
        if (PatchProxy.proxy(new Object[]{view, new Byte(isSelected ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 89557, new Class[]{TextView.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Padding is set in both branches; a selected tab gets bold text and the icon below it, an
        // unselected one normal text and no drawable at all.
        if (isSelected) {
            view.setSelected(true);
            view.setTypeface(null, Typeface.BOLD);
            view.setCompoundDrawablePadding(drawablePadding);
            view.setCompoundDrawables(null, null, null, selectedIcon);
        } else {
            view.setCompoundDrawablePadding(drawablePadding);
            view.setSelected(false);
            view.setTypeface(null, Typeface.NORMAL);
            view.setCompoundDrawables(null, null, null, null);
        }
    }
}
