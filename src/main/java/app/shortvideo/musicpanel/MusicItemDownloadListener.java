/*
 * Receives download callbacks for one music row of a MusicSettingPanel and mirrors them onto that
 * row's MusicInfoVo. Each callback updates the item's progress and status, then asks the panel's
 * adapter to redraw the row at the captured position. It goes further only when that position
 * still equals the panel's selectedIndex. In that case a finished download is handed to the
 * bgmChangeListener, and a failure shows a toast.
 */
package app.shortvideo.musicpanel;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.shortvideo.utils.MusicDownloadUtil;
import com.ralsavex.shortvideo.view.MusicSettingPanel;
import com.ralsavex.shortvideo.vo.MusicInfoVo;

import app.res2.StringRes2;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.util.AppHelper;
public class MusicItemDownloadListener implements MusicDownloadUtil.OnMusicDownloadListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final MusicSettingPanel panel;
    private final MusicInfoVo musicInfo;
    /**
     * Captured when the listener is built and compared with selectedIndex at callback time. If the
     * selection moves from 2 to 4 meanwhile, row 2 is redrawn but its path is not applied.
     */
    private final int position;
    /**
     * Read only on success, where it is forwarded unchanged to onSelectedMusic.
     */
    private final boolean autoSelect;

    public MusicItemDownloadListener(MusicSettingPanel panel, MusicInfoVo musicInfo, int position, boolean autoSelect) {
        this.panel = panel;
        this.musicInfo = musicInfo;
        this.position = position;
        this.autoSelect = autoSelect;
    }

    @Override
    public void onDownloadMusicSuccess(String path, int id) {
        if (PatchProxy.proxy(new Object[]{path, id}, this, changeQuickRedirect, false, 89358, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported)
            return;
        //下载
        musicInfo.setProgress(id);
        musicInfo.setPath(path);
        // Status values set by this listener are 3 on success, 2 on progress and 1 on failure.
        musicInfo.setStatus(3);
        panel.musicAdapter.notifyItemChanged(position);
        if (position == panel.selectedIndex) {
            if (panel.bgmChangeListener != null) {
                panel.bgmChangeListener.onSelectedMusic(path, autoSelect);
            }
        }
    }

    @Override
    public void onDownloadMusicFail(String errMsg) {
        if (PatchProxy.proxy(new Object[]{errMsg}, this, changeQuickRedirect, false, 89359, new Class[]{String.class}, Void.TYPE).isSupported)
            return;
        // Failure sets progress back to 0 before the redraw, so the row does not keep the last
        // reported percentage.
        musicInfo.setProgress(0);
        musicInfo.setStatus(1);
        panel.musicAdapter.notifyItemChanged(position);
        if (position == panel.selectedIndex) {
            Toaster.makeWithStyle(AppHelper.resUtil().getStringById(StringRes2.fail_download_music), ToastStyle.FAIL).isShowing();
        }
    }

    @Override
    public void onDownloadMusicProgress(int precent) {
        if (PatchProxy.proxy(new Object[]{precent}, this, changeQuickRedirect, false, 89360, new Class[]{Integer.TYPE}, Void.TYPE).isSupported)
            return;
        //进度
        musicInfo.setProgress(precent);
        musicInfo.setStatus(2);
        panel.musicAdapter.notifyItemChanged(position);
    }
}
