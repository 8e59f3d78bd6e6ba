package app.core.live.module.room.panel.widget;

import android.graphics.Bitmap;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.module.live.R;
import com.ralsavex.module.live.liveroom.LiveStickerAdapter;
import com.ralsavex.module.live.liveroom.ProfitableLiveContract$Presenter;
import com.ralsavex.module.live.liveroom.ProfitableLiveContract$View;
import com.ralsavex.module.live.liveroom.view.paster.LiveStickerLayerViewGroup;
import com.ralsavex.module.live.liveroom.view.paster.LiveStickerOperationView;
import com.ralsavex.module.live.liveroom.vo.LiveStickerInfo;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.zzrouter.vo.RouteBus;

import java.util.ArrayList;
import java.util.List;

import app.router.RouteHelper;

/** The host's sticker (paster) editor: the sticker list, the layer of placed stickers and the picker; built by ProfitableLiveFragment. */
public class StickerController implements View.OnClickListener, LiveStickerAdapter.OnLiveStickerOperateListener,
        LiveStickerAdapter.OnLiveAddStickerListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final int REQUEST_PICK_STICKER = 10000;
    public static final int MAX_STICKERS = 5;
    public final ProfitableLiveContract$Presenter presenter;
    public final ProfitableLiveContract$View liveView;
    public final List<LiveStickerInfo> stickerList = new ArrayList<>();
    public LiveStickerLayerViewGroup stickerGroup;
    public View stickerTopView;
    public RecyclerView stickerListView;
    public LiveStickerAdapter stickerAdapter;
    public boolean shown;

    public StickerController(ProfitableLiveContract$Presenter presenter, ProfitableLiveContract$View liveView) {
        this.presenter = presenter;
        this.liveView = liveView;
    }

    /** The sticker layer, editable or not. */
    public StickerController getStickerView(boolean editable) {
        if (stickerGroup != null) {
            stickerGroup.setEnableSelectChildView(editable);
        }
        return this;
    }

    public void setStickers(List<LiveStickerInfo> stickers, boolean showPanel) {
        bindStickers(stickers, showPanel);
    }

    /** Whether the sticker layer may be shown at all. */
    public StickerController setShown(boolean shown) {
        this.shown = shown;
        if (stickerGroup != null) {
            stickerGroup.setVisibility(shown ? View.VISIBLE : View.GONE);
        }
        return this;
    }

    public void setVisible(boolean visible) {
        updateStickerPanel(visible);
    }

    public void bindStickers(List<LiveStickerInfo> stickers, boolean showPanel) {
        stickerList.clear();
        if (stickers != null) {
            stickerList.addAll(stickers);
        }
        if (stickerAdapter != null) {
            stickerAdapter.stickerInfos = stickerList;
            stickerAdapter.notifyDataSetChanged();
        }
        refreshStickers();
        updateStickerPanel(showPanel);
    }

    /** Shows or hides the sticker list and its top bar. */
    public void updateStickerPanel(boolean visible) {
        int visibility = visible ? View.VISIBLE : View.GONE;
        if (stickerListView != null) {
            stickerListView.setVisibility(visibility);
        }
        if (stickerTopView != null) {
            stickerTopView.setVisibility(visibility);
        }
        if (stickerGroup != null) {
            stickerGroup.setEnableSelectChildView(visible);
        }
    }

    /** Puts every used sticker that has no view yet onto the layer. */
    public void refreshStickers() {
        if (stickerGroup == null) {
            return;
        }
        List<LiveStickerInfo> placed = new ArrayList<>();
        for (LiveStickerOperationView view : stickerGroup.getChildren()) {
            placed.add(view.getToken());
        }
        for (LiveStickerInfo info : stickerList) {
            if (info.isUsed() && !placed.contains(info)) {
                addStickerView(info);
            }
        }
    }

    public void addStickerView(final LiveStickerInfo info) {
        String path = info.getImageEntity() == null ? null : info.getImageEntity().getImagePath();
        if (path == null) {
            path = info.getIntactImageUrl();
        } else if (!path.startsWith("http")) {
            path = "file://" + path;
        }
        UIImageUtils.fetchBitmap(path, new UIImageUtils.IProxyListener<Bitmap>() {
            @Override
            public void onRespSuccess(Bitmap bitmap) {
                if (stickerGroup == null) {
                    return;
                }
                for (LiveStickerOperationView placed : stickerGroup.getChildren()) {
                    if (info.equals(placed.getToken())) {
                        return;
                    }
                }
                LiveStickerOperationView view = new LiveStickerOperationView(stickerGroup.getContext());
                view.setBitmap(bitmap, info);
                view.setToken(info);
                stickerGroup.layerViews.add(view);
                stickerGroup.addView(view);
            }

            @Override
            public void onRespFailed(Exception ex) {
                presenter.traceLog("stickerLoadFailed", "url", String.valueOf(info.getIntactImageUrl()));
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.paster_complete) {
            for (LiveStickerOperationView view : stickerGroup.getChildren()) {
                view.getToken().setUsed(true);
            }
            presenter.traceLog("stickerComplete", "count", String.valueOf(stickerGroup.getChildCount()));
            updateStickerPanel(false);
        } else if (id == R.id.sticker_cancel) {
            updateStickerPanel(false);
        }
    }

    @Override
    public void onAddStickerClick() {
        if (!(liveView instanceof Fragment)) {
            return;
        }
        ArrayList<String> paths = new ArrayList<>();
        for (LiveStickerInfo info : stickerList) {
            if (info.getImageEntity() != null && info.getImageEntity().getLocalPath() != null) {
                paths.add(info.getImageEntity().getLocalPath());
            }
        }
        RouteBus routeBus = RouteHelper.newJumpRouteBus()
                .setTradeLine("core")
                .setPageType("MediaStudio")
                .setAction("jump")
                .putInt("studioMode", 2)
                .putSerializable("key_for_pic_paths", paths)
                .putInt("SIZE", MAX_STICKERS)
                .putBoolean("can_take_video", false)
                .putString("fromSource", "liveSticker");
        routeBus.requestCode = REQUEST_PICK_STICKER;
        routeBus.jump2((Fragment) liveView);
    }

    @Override
    public void onDeleteStickerClick(LiveStickerInfo stickerInfo) {
        stickerList.remove(stickerInfo);
        if (stickerGroup != null) {
            for (LiveStickerOperationView view : new ArrayList<>(stickerGroup.getChildren())) {
                if (view.getToken() == stickerInfo) {
                    stickerGroup.removeLayerOperationView(view);
                }
            }
        }
        stickerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRetryUploadSticker(LiveStickerInfo stickerInfo) {
        addStickerView(stickerInfo);
    }

    @Override
    public void onAddStickerToView(LiveStickerInfo stickerInfo, boolean showImmediately) {
        stickerInfo.setUsed(true);
        addStickerView(stickerInfo);
    }
}
