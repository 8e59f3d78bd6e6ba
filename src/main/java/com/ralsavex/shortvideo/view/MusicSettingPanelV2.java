/*
 * Vertical panel that pairs an original-sound seek bar and a music seek bar with a horizontal list
 * of music entries, forwarding everything to a BGMChangeListener. Progress from either bar is
 * divided by 100 and sent as mic or BGM volume, depending on the bar's id. A click relayed by the
 * adapter selects one entry, clears the selected flag on the others and cancels their downloads.
 * The chosen entry is then either reported by path at once or downloaded, with the outcome going
 * to a MusicItemDownloadListenerV2. getCurSelectedMusicUrl reads the musicList and selectedIndex
 * that the selection path writes.
 */
package com.ralsavex.shortvideo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.shortvideo.editor.adapter.MusicListAdapterV2;
import com.ralsavex.shortvideo.utils.MusicDownloadUtil;
import com.ralsavex.shortvideo.vo.MusicInfoVo;
import com.ralsavex.uilib.common.ZZTextView;

import app.res2.DrawableIds;
import app.res2.LayoutIds;
import app.res2.ResourceIds;
import app.shortvideo.musicpanel.MusicItemDownloadListenerV2;
import app.util.impl.UtilRegistry;

import java.util.List;

/**
 * 音乐设置弹层
 */
public class MusicSettingPanelV2 extends LinearLayout implements SeekBar.OnSeekBarChangeListener, MusicListAdapterV2.IItemClickListener {
    /**
     * Handle used by every PatchProxy guard below; a guard skips the method body only when the
     * proxy marks the call as supported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public ZZTextView originalSoundLabel;
    public SeekBar originalSeekBar;
    public ZZTextView musicLabel;
    public SeekBar musicSeekBar;
    public MusicListAdapterV2 musicAdapter;

    public BGMChangeListener bgmChangeListener;

    /**
     * Entries for the list; selection writes setSelected flags straight into these objects.
     */
    public List<MusicInfoVo> musicList;

    /**
     * Current choice's index into musicList; it is 0 until an in-range onClickItemEvent changes
     * it.
     */
    public int selectedIndex;

    public MusicSettingPanelV2(Context context) {
        this(context, null);
    }

    public MusicSettingPanelV2(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The shorter constructors chain here with null attributes and a zero style, so initView runs
     * exactly once for any instance.
     */
    public MusicSettingPanelV2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundResource(DrawableIds.music_panel_bg_v2);
        setOrientation(VERTICAL);

        initView();
    }

    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 89362, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        LinearLayout.inflate(getContext(), LayoutIds.layout_music_setting_v2, this);
        originalSoundLabel = findViewById(ResourceIds.original_sound);
        originalSeekBar = findViewById(ResourceIds.original_seek_bar);
        // One listener serves both bars, and onProgressChanged separates them by id.
        originalSeekBar.setOnSeekBarChangeListener(this);

        musicLabel = findViewById(ResourceIds.music);
        musicSeekBar = findViewById(ResourceIds.music_seek_bar);
        musicSeekBar.setOnSeekBarChangeListener(this);

        RecyclerView musicRv = findViewById(ResourceIds.music_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(musicRv.getContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        musicRv.setLayoutManager(layoutManager);
        musicAdapter = new MusicListAdapterV2();
        // The adapter reports clicks back through onClickItemEvent.
        musicAdapter.setItemClickListener(this);
        musicRv.setAdapter(musicAdapter);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (PatchProxy.proxy(new Object[]{seekBar, new Integer(progress), new Byte(fromUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 89364, new Class[]{SeekBar.class, int.class, boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only the two known ids have an effect: the original-sound bar sets mic volume and the
        // music bar sets BGM volume, whether or not the change came from the user.
        if (seekBar.getId() == ResourceIds.original_seek_bar) {
            if (null != bgmChangeListener) {
                bgmChangeListener.onMicVolumeChanged(progressToVolume(progress));
            }
        } else if (seekBar.getId() == ResourceIds.music_seek_bar) {
            if (null != bgmChangeListener) {
                bgmChangeListener.onBGMVolumChanged(progressToVolume(progress));
            }
        }
    }

    /**
     * Volume factor from progress: 30 gives 0.3f and 100 gives 1.0f; no clamping happens here, so
     * the range depends on the bar's max.
     */
    public final float progressToVolume(int progress) {
        return (progress * 1.f) / 100;
    }

    /**
     * Start of a drag needs no handling.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (PatchProxy.proxy(new Object[]{seekBar}, this, changeQuickRedirect, false, 89367, new Class[]{SeekBar.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only the end of a drag goes to the click-tracking SDK; volume updates were sent as
        // progress changed.
        AutoTrackClick.INSTANCE.autoTrackSeekBarOnStopTrackingTouch(seekBar);
    }

    public float getOriginVolume() {
        PatchProxyResult proxyProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 89365, new Class[0], Float.TYPE);
        if (proxyProxyResult.isSupported) {
            return (float) proxyProxyResult.result;
        }
        // Derived from the live bar position each time, not from a stored value.
        return progressToVolume(originalSeekBar.getProgress());
    }

    public float getBgmVolume() {
        PatchProxyResult proxyProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 89366, new Class[0], Float.TYPE);
        if (proxyProxyResult.isSupported) {
            return (float) proxyProxyResult.result;
        }
        return progressToVolume(musicSeekBar.getProgress());
    }

    public String getCurSelectedMusicUrl() {
        PatchProxyResult proxyProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 89368, new Class[0], String.class);
        if (proxyProxyResult.isSupported) {
            return (String) proxyProxyResult.result;
        }
        // selectedIndex is looked up through getItem; no item means a null URL.
        MusicInfoVo musicInfoVo = UtilRegistry.getCollectionUtil().getItem(musicList, selectedIndex);
        return musicInfoVo == null ? null : musicInfoVo.getUrl();
    }


    @Override
    public void onClickItemEvent(int position, boolean userClick) {
        if (PatchProxy.proxy(new Object[]{new Integer(position), new Byte(userClick ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 89369, new Class[]{Integer.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        int size = UtilRegistry.getCollectionUtil().getSize(musicList);
        // A position outside the list leaves all state as it was; for 4 entries, only 0 to 3 pass.
        if (position < 0 || size <= position) {
            return;
        }
        selectedIndex = position;
        // Null entries are skipped. Only the entry at position is fetched or reported, and the
        // pending download of each other entry is cancelled by its task id.
        for (int i = 0; i < size; i++) {
            MusicInfoVo infoVo = musicList.get(i);
            if (infoVo != null) {
                infoVo.setSelected(position == i);
                if (position == i) {
                    downloadAndShowMusic(infoVo, position, userClick);
                } else {
                    MusicDownloadUtil.getInstance().cancelDownload(infoVo.getTaskId());
                }
            }
        }
        // Redraws every row so the new selected flags show.
        musicAdapter.notifyDataSetChanged();
    }

    private void downloadAndShowMusic(final MusicInfoVo musicInfoVo, final int position, final boolean userClick) {

        if (!PatchProxy.proxy(new Object[]{musicInfoVo, new Integer(position), new Byte(userClick ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 89370, new Class[]{MusicInfoVo.class, Integer.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            // An empty-music entry or one with status 3 is reported at once; without a listener,
            // the row is not refreshed and nothing is reported.
            if (musicInfoVo.isEmptyMusic() || musicInfoVo.status == 3) {
                if (null != bgmChangeListener) {
                    musicAdapter.notifyItemChanged(position);
                    bgmChangeListener.onSelectedMusic(musicInfoVo.getPath(), userClick);
                }
            } else {
                // 没有下载音乐，先下载
                String taskId = MusicDownloadUtil.getInstance().downloadMusic(musicInfoVo.getUrl(), new MusicItemDownloadListenerV2(this, musicInfoVo, position, userClick));
                // The saved task id is what a later selection of another entry passes to
                // cancelDownload.
                musicInfoVo.setTaskId(taskId);
            }
        }
    }

    public void setBgmChangeListener(BGMChangeListener bgmChangeListener) {
        this.bgmChangeListener = bgmChangeListener;
    }

    /**
     * Volume callbacks carry progress divided by 100, and onSelectedMusic carries the entry's path
     * plus whether the user made the choice.
     */
    public interface BGMChangeListener {
        void onMicVolumeChanged(float micVolume);

        void onBGMVolumChanged(float bgmVolume);

        void onSelectedMusic(String path, boolean userClick);
    }
}
