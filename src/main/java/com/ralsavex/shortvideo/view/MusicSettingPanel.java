/*
 * Panel with two seek bars, one for the original sound and one for background music, above a
 * horizontal list of music choices, reporting changes through a BGMChangeListener. Seek bar moves
 * become volumes by dividing progress by 100 and go out as mic or BGM volume. Choosing an entry,
 * from an adapter click or from setMusicList, stores selectedIndex, marks only that entry selected
 * and cancels downloads for the rest. It then either reports the chosen path at once or starts a
 * download whose result goes to a MusicItemDownloadListener. musicList and selectedIndex are
 * shared state, so setMusicList must come before any selection can take effect.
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
import com.ralsavex.shortvideo.editor.adapter.MusicListAdapter;
import com.ralsavex.shortvideo.utils.MusicDownloadUtil;
import com.ralsavex.shortvideo.vo.MusicInfoVo;
import com.ralsavex.uilib.common.ZZTextView;

import app.res2.ColorRes2;
import app.res2.LayoutIds;
import app.res2.ResourceIds;
import app.shortvideo.musicpanel.MusicItemDownloadListener;
import app.util.impl.UtilRegistry;

import java.util.List;

/**
 * 音乐设置弹层
 */
public class MusicSettingPanel extends LinearLayout implements SeekBar.OnSeekBarChangeListener, MusicListAdapter.IItemClickListener {
    /**
     * Redirect handle for the PatchProxy guards; each guarded method returns early only when the
     * proxy reports the call as supported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public ZZTextView originalSoundLabel;
    public SeekBar originalSeekBar;
    public ZZTextView musicLabel;
    public SeekBar musicSeekBar;
    public MusicListAdapter musicAdapter;

    public BGMChangeListener bgmChangeListener;

    /**
     * List given to setMusicList; it is also handed to the adapter, and selection flags are
     * written into its entries.
     */
    public List<MusicInfoVo> musicList;

    /**
     * Index into musicList of the current choice; starts at 0 and changes only through an in-range
     * onClickItemEvent.
     */
    public int selectedIndex;

    public MusicSettingPanel(Context context) {
        this(context, null);
    }

    public MusicSettingPanel(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here, so initView runs for each instance; the seek bars and adapter
     * it assigns are used by every later method.
     */
    public MusicSettingPanel(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(UtilRegistry.getAppUtil().getColorById(ColorRes2.black_alpha_50));
        setOrientation(VERTICAL);

        initView();
    }

    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 89349, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        LinearLayout.inflate(getContext(), LayoutIds.layout_music_setting, this);
        originalSoundLabel = findViewById(ResourceIds.original_sound);
        originalSeekBar = findViewById(ResourceIds.original_seek_bar);
        // Both seek bars share this listener, and onProgressChanged tells them apart by view id.
        originalSeekBar.setOnSeekBarChangeListener(this);

        musicLabel = findViewById(ResourceIds.music);
        musicSeekBar = findViewById(ResourceIds.music_seek_bar);
        musicSeekBar.setOnSeekBarChangeListener(this);

        RecyclerView musicRv = findViewById(ResourceIds.music_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(musicRv.getContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        musicRv.setLayoutManager(layoutManager);
        musicAdapter = new MusicListAdapter();
        // Adapter clicks come back to onClickItemEvent.
        musicAdapter.setItemClickListener(this);
        musicRv.setAdapter(musicAdapter);
    }

    /**
     * 设置音乐列表
     */
    public void setMusicList(List<MusicInfoVo> musicList, String selectedMusicUrl) {
        if (PatchProxy.proxy(new Object[]{musicList, selectedMusicUrl},
                this, changeQuickRedirect, false, 89348,
                new Class[]{List.class, String.class}, void.class).isSupported) {
            return;
        }

        this.musicList = musicList;
        musicAdapter.setMusicInfoVos(musicList, selectedMusicUrl);
        // Replays the selection at the current selectedIndex with userClick false. On the first
        // call that is entry 0, so it is selected and downloaded or reported without counting as a
        // user click. If the new list is shorter than selectedIndex, nothing is selected.
        onClickItemEvent(selectedIndex, false);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (PatchProxy.proxy(new Object[]{seekBar, new Integer(progress), new Byte(fromUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 89351, new Class[]{SeekBar.class, int.class, boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        // The view id picks the target: the original-sound bar drives mic volume and the music bar
        // drives BGM volume, while any other bar is ignored; both fire whether or not fromUser is
        // set.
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
     * Maps seek progress to a volume factor, for example 50 to 0.5f and 100 to 1.0f; the result is
     * not clamped, so it follows whatever max the bar has.
     */
    public final float progressToVolume(int progress) {
        return (progress * 1.f) / 100;
    }

    /**
     * Nothing happens when a drag starts; only the end of a drag is tracked.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (PatchProxy.proxy(new Object[]{seekBar}, this, changeQuickRedirect, false, 89354, new Class[]{SeekBar.class}, Void.TYPE).isSupported) {
            return;
        }
        // Reports the finished drag to the click-tracking SDK; the volume was already sent during
        // onProgressChanged.
        AutoTrackClick.INSTANCE.autoTrackSeekBarOnStopTrackingTouch(seekBar);
    }

    public float getOriginVolume() {
        PatchProxyResult proxyProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 89352, new Class[0], Float.TYPE);
        if (proxyProxyResult.isSupported) {
            return (float) proxyProxyResult.result;
        }
        // Reads the bar's current position rather than a cached value, so it matches the last
        // progress reported.
        return progressToVolume(originalSeekBar.getProgress());
    }

    public float getBgmVolume() {
        PatchProxyResult proxyProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 89353, new Class[0], Float.TYPE);
        if (proxyProxyResult.isSupported) {
            return (float) proxyProxyResult.result;
        }
        return progressToVolume(musicSeekBar.getProgress());
    }

    public String getCurSelectedMusicUrl() {
        PatchProxyResult proxyProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 89355, new Class[0], String.class);
        if (proxyProxyResult.isSupported) {
            return (String) proxyProxyResult.result;
        }
        // getItem resolves selectedIndex against musicList; when it yields no item, the URL is
        // null.
        MusicInfoVo musicInfoVo = UtilRegistry.getCollectionUtil().getItem(musicList, selectedIndex);
        return musicInfoVo == null ? null : musicInfoVo.getUrl();
    }


    @Override
    public void onClickItemEvent(int position, boolean userClick) {
        if (PatchProxy.proxy(new Object[]{new Integer(position), new Byte(userClick ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 89356, new Class[]{Integer.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        int size = UtilRegistry.getCollectionUtil().getSize(musicList);
        // Out-of-range positions are ignored and leave selectedIndex and all flags unchanged; with
        // 3 entries, position 3 returns here.
        if (position < 0 || size <= position) {
            return;
        }
        selectedIndex = position;
        // Null entries are skipped. The selected entry is fetched or reported, and every other
        // entry has its pending download cancelled by task id.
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
        // A full refresh so every row redraws its selected flag.
        musicAdapter.notifyDataSetChanged();
    }

    private void downloadAndShowMusic(final MusicInfoVo musicInfoVo, final int position, final boolean userClick) {

        if (!PatchProxy.proxy(new Object[]{musicInfoVo, new Integer(position), new Byte(userClick ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 89357, new Class[]{MusicInfoVo.class, Integer.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            // An empty-music entry or one whose status is 3 has its path reported at once; if no
            // listener is set, neither the row refresh nor the report happens.
            if (musicInfoVo.isEmptyMusic() || musicInfoVo.status == 3) {
                if (null != bgmChangeListener) {
                    musicAdapter.notifyItemChanged(position);
                    bgmChangeListener.onSelectedMusic(musicInfoVo.getPath(), userClick);
                }
            } else {
                // 没有下载音乐，先下载
                String taskId = MusicDownloadUtil.getInstance().downloadMusic(musicInfoVo.getUrl(), new MusicItemDownloadListener(this, musicInfoVo, position, userClick));
                // Storing the task id lets a later choice of another entry cancel this download.
                musicInfoVo.setTaskId(taskId);
            }
        }
    }

    public void setBgmChangeListener(BGMChangeListener bgmChangeListener) {
        this.bgmChangeListener = bgmChangeListener;
    }

    /**
     * Volumes arrive as progress divided by 100; onSelectedMusic gets the entry's path and whether
     * the choice came from the user.
     */
    public interface BGMChangeListener {
        void onMicVolumeChanged(float micVolume);

        void onBGMVolumChanged(float bgmVolume);

        void onSelectedMusic(String path, boolean userClick);
    }
}
