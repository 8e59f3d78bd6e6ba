/*
 * Shows a poster image above a four-column grid of share channels. A tap on a channel leads to a
 * direct share, a save to the album, or a save followed by a share. initView builds the views and
 * the adapter; initData then fills the channel list, decodes the poster from the ShareHolder
 * params and reports the popup show; onViewCreated wires the click listeners. initView must
 * therefore run before the other two. Direct shares and shares after a save all end in doShare,
 * which puts the platform on the share info and hands it to ShareManager. Saves go through
 * BitmapUtil2.saveToAlbum with DialogSaveListener or PlatformSaveListener, which call back into
 * the static finishSave and finishShare.
 */
package app.share.dialog;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.lego.clientlog.LegoClientLog;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.page.GridItemDecoration;
import com.ralsavex.base.page.base.BaseRecyclerViewHolder;
import com.ralsavex.base.share.adapter.PersonalShareChannelAdapter;
import com.ralsavex.base.share.model.SharePlatform;
import com.ralsavex.base.share.proxy.ShareInfoProxy;
import com.ralsavex.base.share.vo.ShareChannelVo;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.common.ZZRecyclerView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.zpm.ZPMManager;

import app.log.ZLog;
import app.share.log.ShareLogger;
import app.share.manager.ShareManager;
import app.share.poster.ShareImageData;
import app.share.poster2.BitmapUtil2;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.track2.LegoTracker;
import app.tracking.zpm.ZpmTracker;
import app.tracking.zpm.ZpmViewUtils;
import app.ui.holder.ViewHolderImpl;
import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;
import app.dialog.builder.BaseDialog;
import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.event.DialogResult;
import share.holder.ShareHolder;
import app.IdRes2;
import app.LayoutRes2;
import app.ResourceStrings;

/**
 * The dialog is its own listener: it receives channel taps from the adapter and clicks on the
 * cancel and edit views.
 */
@NBSInstrumented
public class PosterShareDialog extends ShareDialog implements BaseRecyclerViewHolder.OnItemClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public ViewHolderImpl viewFinder;
    /**
     * Holds the raw poster bytes from shareData.imageBytes, kept after decoding so the save paths
     * write these same bytes to the album. It is null when the params carry no image;
     * savePicToAlbums then skips saving, and saveAlbumsThenDoShare shares without saving.
     */
    public byte[] posterBytes;
    /**
     * This source tag goes with the log events and is passed on to the edit dialog; it stays "2"
     * unless the "from" extra is non-empty.
     */
    public String fromSource = "2";
    /**
     * Copied from the "type" extra and sent as isCustom in the share and download logs; it stays
     * "0" when the extra is empty.
     */
    public String customType = "0";
    /**
     * Copied from the "poster_type" extra and used as the popup identifier in Zpm show and click
     * tracking.
     */
    public String posterType = "unknown";
    public PersonalShareChannelAdapter channelAdapter;
    public ZZImageView posterImage;
    public TextView editGoodsShare;
    /**
     * The page id for LegoTracker events is resolved in initData; it stays empty if initData
     * returns early because the ShareHolder is missing.
     */
    public String pageId = "";

    /**
     * Static entry point used by PlatformSaveListener to resume sharing on the dialog it was
     * created for.
     */
    public static void finishShare(PosterShareDialog dialog, SharePlatform platform) {
        if (PatchProxy.proxy(new Object[]{dialog, platform}, null, changeQuickRedirect, true, 38806, new Class[]{PosterShareDialog.class, SharePlatform.class}, Void.TYPE).isSupported) {
            return;
        }
        dialog.doShare(platform);
    }

    /**
     * Static entry point used by DialogSaveListener: true gives the success toast and event, false
     * only the failure toast.
     */
    public static void finishSave(PosterShareDialog dialog, boolean isSuccess) {
        if (PatchProxy.proxy(new Object[]{dialog, new Byte(isSuccess ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 38807, new Class[]{PosterShareDialog.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        dialog.showSaveResult(isSuccess);
    }

    @Override
    public int getLayoutId() {
        return LayoutRes2.dialog_poster_share;
    }

    /**
     * Fills the tracking fields and the poster preview from the dialog params, using
     * channelAdapter, editGoodsShare and posterImage created in initView.
     */
    @Override
    public void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38793, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The channels are filled before the null check, so the grid still shows when the params
        // carry no ShareHolder; everything after the check, including the show tracking, is then
        // skipped.
        channelAdapter.refreshAdapter(ShareChannelVo.getAllAvailablePosterShareChannel());
        ShareHolder shareHolder = getParams().data;
        if (shareHolder == null)
            return;
        if (!UtilExport.STRING.isEmpty(getParams().getStringExtra("from"))) {
            this.fromSource = getParams().getStringExtra("from");
        }

        // For example, a top activity named ZZFlutterActivity gives "A1011", while any other
        // activity, or none, resolves the page name from the context. A "flutter_pub_list" source
        // then overrides either result with "U1062".
        Activity topActivity = ZPMManager.INSTANCE.getTopActivity();
        if (topActivity == null || !"ZZFlutterActivity".equals(topActivity.getClass().getSimpleName())) {
            pageId = ZpmViewUtils.resolvePageName(getContext());
        } else {
            pageId = "A1011";
        }
        if (fromSource.equals("flutter_pub_list")) {
            pageId = "U1062";
        }
        LegoTracker.INSTANCE.logWithParams("PopupShow", pageId, "sectionId", "747", "popupname", "分享海报");

        if (!UtilExport.STRING.isEmpty(getParams().getStringExtra("type"))) {
            this.customType = getParams().getStringExtra("type");
        }
        if (!UtilExport.STRING.isEmpty(getParams().getStringExtra("poster_type"))) {
            this.posterType = getParams().getStringExtra("poster_type");
        }

        ShareInfoProxy shareInfoProxy = shareHolder.shareInfoProxy;
        if (shareInfoProxy != null) {
            ShareInfoProxy.ShareInfoVo shareInfoVo = shareInfoProxy.shareInfoVo;
            if (shareInfoVo != null) {
                // The edit button is offered only with more than one hashtag: two hashtags show
                // it, one or none hide it, and a missing proxy or vo also hides it.
                if (shareInfoVo.hashtags.size() > 1) {
                    editGoodsShare.setVisibility(View.VISIBLE);
                } else {
                    editGoodsShare.setVisibility(View.GONE);
                }
            } else {
                editGoodsShare.setVisibility(View.GONE);
            }
        } else {
            editGoodsShare.setVisibility(View.GONE);
        }
        if (shareInfoProxy != null) {
            ShareImageData shareData = shareInfoProxy.shareData;
            if (shareData != null) {
                posterBytes = shareData.imageBytes;
                if (posterBytes != null) {
                    // The whole array is decoded, but the bitmap only feeds the preview; the saves
                    // use posterBytes directly.
                    Bitmap bitmap = NBSBitmapFactoryInstrumentation.decodeByteArray(posterBytes, 0, posterBytes.length);
                    posterImage.setImageBitmap(bitmap);
                }
            }
        }
        LegoClientLog.log(UtilExport.APP.getApplicationContext(), "pagePosterShare", "posterShareDialogShow", "type", fromSource);
        ZpmTracker.INSTANCE.trackPopupShowBasic(getContext(), "pagePosterShare", posterType);
    }

    /**
     * Builds a grid of four columns with 12dp spacing converted to pixels. setHasFixedSize lets
     * the RecyclerView skip re-measuring itself when adapter contents change.
     */
    @Override
    public void initView(BaseDialog dialog, @NonNull View view) {
        if (PatchProxy.proxy(new Object[]{dialog, view}, this, changeQuickRedirect, false, 38790, new Class[]{BaseDialog.class, View.class}, Void.TYPE).isSupported) {
            return;
        }

        viewFinder = new ViewHolderImpl(view);
        ZZRecyclerView recyclerView = (ZZRecyclerView) viewFinder.findView(IdRes2.rec_poster_share_layout_channel_container);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerView.addItemDecoration(new GridItemDecoration(UtilRegistry.getMathUtil().dp2px(12.0F)));
        channelAdapter = new PersonalShareChannelAdapter(getContext(), LayoutRes2.item_personal_share_dialog);
        recyclerView.setAdapter(channelAdapter);
        posterImage = (ZZImageView) viewFinder.findView(IdRes2.iv_poster_share);
        editGoodsShare = (TextView) viewFinder.findView(IdRes2.tv_edit_goods_share);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 38791, new Class[]{View.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // initEvent needs the channelAdapter and viewFinder that initView creates, so initView
        // must already have run.
        initEvent();
    }

    private void initEvent() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38792, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Channel taps arrive at onItemClick, and taps on the cancel and edit views arrive at
        // onClick, both on this dialog.
        channelAdapter.setOnItemClickListener(this);
        viewFinder.setOnClickListener(IdRes2.tv_poster_share_layout_cancel, this);
        viewFinder.setOnClickListener(IdRes2.tv_edit_goods_share, this);
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 38794, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Enter is paired with the exit call at the end; the early return above happens before
        // enter, so no exit is left unmatched.
        NBSActionInstrumentation.onClickEventEnter(v);
        int vId = v.getId();
        if (vId == IdRes2.tv_poster_share_layout_cancel) {
            closeDialog();
            LegoTracker.INSTANCE.logWithParams("clickClose", pageId, "sortId", "0", "sectionId", "747", "popupname", "分享海报");
            // Cancel is reported with index 0 and sortId "0", kept apart from the channel
            // positions, which Zpm counts from 1.
            ZpmTracker.INSTANCE.trackPopupClickBasic(getContext(), "pagePosterShare", posterType, 0, "取消");
        } else if (vId == IdRes2.tv_edit_goods_share) {
            // Editing closes this dialog first and then opens the edit dialog with the same
            // ShareHolder and source.
            closeDialog();
            LegoClientLog.log(UtilExport.APP.getApplicationContext(), "pagePosterShare", "postPosterCustomClick", "type", fromSource);
            LegoTracker.INSTANCE.logWithParams("PopupClick", pageId, "sectionId", "747", "sortId", "0", "sortName", "重新选择列表商品", "popupname", "分享海报");
            // Falls back to null when the params or their data are missing, so the edit dialog
            // then gets no ShareHolder.
            ShareHolder shareHolder = getParams() == null || getParams().data == null ? null : getParams().data;
            // The edit dialog opens only from a BaseActivity, whose support fragment manager is
            // needed to show it; otherwise the tap only closes the dialog and logs.
            if (getContext() instanceof BaseActivity) {
                BaseActivity activity = (BaseActivity) getContext();
                DialogLauncher launcher = DialogLauncher.create();
                launcher.token = "posterEditShareDialog";
                DialogConfig config = new DialogConfig();
                config.type = 7;
                config.canceledOnTouch = true;
                config.canceledOnTouch = true;
                launcher.config = config;
                ArgsBuilder<ShareHolder> argsBuilder = new ArgsBuilder<>();
                argsBuilder.data = shareHolder;
                launcher.params = argsBuilder.putStringExtra("from", fromSource);
                // The callback only defers to the default DialogCallback handling unless
                // PatchProxy takes over the call.
                launcher.callback = new DialogCallback() {
                    @Override
                    public void callback(DialogResult result) {
                        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 38808, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        super.callback(result);
                    }
                };
                launcher.show(activity.getSupportFragmentManager());
            }

        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void onItemClick(BaseRecyclerViewHolder holder, int position, Object data, Object tag) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position), data, tag}, this, changeQuickRedirect, false, 38805, new Class[]{BaseRecyclerViewHolder.class, Integer.TYPE, Object.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // data must be a ShareChannelVo, or this cast throws ClassCastException.
        ShareChannelVo shareType = (ShareChannelVo) data;
        handleChannelClick(holder, position, shareType, tag);
    }

    private void handleChannelClick(BaseRecyclerViewHolder holder, int position, ShareChannelVo shareType, Object tag) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position), shareType, tag}, this, changeQuickRedirect, false, 38795, new Class[]{BaseRecyclerViewHolder.class, Integer.TYPE, ShareChannelVo.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        String sortName = "";
        // cases are SharePlatform ordinals
        switch (shareType.getPlatform().ordinal()) {
            // Because the cases match ordinals, reordering SharePlatform's constants changes which
            // action each channel triggers.
            case 1:
                shareToWeixin();
                sortName = "微信好友";
                break;
            case 0:
                sortName = "朋友圈";
                shareToWeixinZone();
                break;
            case 2:
                sortName = "微博";
                shareToSinaWeibo();
                break;
            case 8:
                savePicToAlbums();
                sortName = "保存图片";
                break;
            // Any other ordinal triggers no action but still logs a click, with an empty sortName.
            default:
                break;
        }
        // Zpm gets a one-based index while sortId is built from the raw position: the third
        // channel, at position 2, is reported to Zpm as 3, and its sortId is built from 2.
        ZpmTracker.INSTANCE.trackPopupClickBasic(getContext(), "pagePosterShare", posterType, position + 1, sortName);
        String sortId = StringUtils2.appendIntAndString(new StringBuilder(), position, "");
        onItemLoggerKeyClick(sortId, sortName);
    }

    /**
     * Logs the channel click under the page resolved in initData, always tagged as an image share.
     */
    private void onItemLoggerKeyClick(String sortId, String sortName) {
        if (PatchProxy.proxy(new Object[]{sortId, sortName}, this, changeQuickRedirect, false, 38796, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        LegoTracker.INSTANCE.logWithParams("shareClick", this.pageId, "sectionId", "747", "sortId", sortId, "sortName", sortName, "shareType", "image");
    }

    @Override
    public void onItemLongClick(BaseRecyclerViewHolder holder, int position, Object data, Object tag) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position), data, tag}, this, changeQuickRedirect, false, 38804, new Class[]{BaseRecyclerViewHolder.class, Integer.TYPE, Object.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        ShareChannelVo vo = (ShareChannelVo) data;
    }

    @Override
    public void shareToWeixin() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38797, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        LegoClientLog.log(UtilExport.APP.getApplicationContext(), "pagePosterShare", "SHARELOGGERKEYWEIXIN", "type", fromSource, "isCustom", customType);
        // Weixin friend shares go straight to doShare without saving the poster first.
        doShare(SharePlatform.WEIXIN);
    }

    @Override
    public void shareToWeixinZone() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38798, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        LegoClientLog.log(UtilExport.APP.getApplicationContext(), "pagePosterShare", "SHARELOGGERKEYPENGYOUQUAN", "type", fromSource, "isCustom", customType);
        // Moments shares also go straight to doShare, with the WEIXIN_ZONE platform.
        doShare(SharePlatform.WEIXIN_ZONE);
    }

    @Override
    public void shareToSinaWeibo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38799, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        LegoClientLog.log(UtilExport.APP.getApplicationContext(), "pagePosterShare", "SHARELOGGERKEYSINA", "type", fromSource, "isCustom", customType);
        // Among the shown channels, Sina Weibo is the only one that saves the poster before
        // sharing; the share then continues from PlatformSaveListener.
        saveAlbumsThenDoShare(SharePlatform.SINA_WEIBO);
    }

    private void savePicToAlbums() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38802, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        LegoClientLog.log(UtilExport.APP.getApplicationContext(), "pagePosterShare", "shareDownloadClicked", "type", fromSource, "isCustom", customType);
        if (getContext() instanceof BaseActivity && posterBytes != null) {
            BaseActivity activity = (BaseActivity) getContext();
            try {
                // Busy is set before the save and cleared by DialogSaveListener when it reports,
                // or by the catch below if saveToAlbum throws.
                activity.setOnBusy(true);
                BitmapUtil2.saveToAlbum(activity, posterBytes, new DialogSaveListener(this, activity));
            } catch (Throwable t) {
                activity.setOnBusy(false);
                // A failure thrown straight from saveToAlbum shows the failure toast here, just as
                // the listener's error path would.
                showSaveResult(false);
                ZLog.traceFormat("Save pic fail:%s", t.toString());
            }
        } else {
            ZLog.traceMessage("Please use baseActivity eg: content instanceof  baseActivity");
        }
        // The dialog closes once saveToAlbum returns or throws, and also when no save was tried;
        // the result toast comes separately through finishSave.
        closeDialog();
    }

    public final void doShare(SharePlatform platform) {
        if (PatchProxy.proxy(new Object[]{platform}, this, changeQuickRedirect, false, 38800, new Class[]{SharePlatform.class}, Void.TYPE).isSupported) {
            return;
        }
        // The logger sees the share info before the null check, so it is called even when there is
        // nothing to share.
        ShareLogger shareLogger = getShareTracker();
        if (shareLogger != null) {
            shareLogger.logShare(getShareInfo());
        }
        // Without share info nothing is shared and the dialog stays open.
        if (getShareInfo() == null) {
            return;
        }
        // The platform is written into the shared info object itself, replacing whatever platform
        // it held before ShareManager reads it.
        getShareInfo().platform = platform;
        ShareManager.share(getShareInfo(), getShareTracker());
        closeDialog();
    }

    private void saveAlbumsThenDoShare(SharePlatform platform) {
        if (PatchProxy.proxy(new Object[]{platform}, this, changeQuickRedirect, false, 38801, new Class[]{SharePlatform.class}, Void.TYPE).isSupported) {
            return;
        }
        // Without a BaseActivity or poster bytes, the album step is skipped and the share runs at
        // once, so the chosen platform is still reached.
        if (getContext() instanceof BaseActivity && posterBytes != null) {
            BaseActivity activity = (BaseActivity) getContext();
            try {
                activity.setOnBusy(true);
                BitmapUtil2.saveToAlbum(activity, posterBytes, new PlatformSaveListener(this, activity, platform));
            } catch (Throwable t) {
                activity.setOnBusy(false);
                // If saveToAlbum throws, the share still goes ahead, just as PlatformSaveListener
                // does on error.
                doShare(platform);
                ZLog.traceFormat("Save pic fail:%s", t.toString());
            }
        } else {
            doShare(platform);
            ZLog.traceMessage("Please use baseActivity eg: content instanceof  baseActivity");
        }
    }

    /**
     * Only a successful save logs shareSuccess with the save-picture sortName; a failure shows
     * just the error toast from the string resource.
     */
    public final void showSaveResult(boolean isSuccess) {
        if (PatchProxy.proxy(new Object[]{new Byte(isSuccess ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 38803, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (isSuccess) {
            Toaster.makeWithStyle("保存成功，请在相册中查看", ToastStyle.SUCCESS).show();
            LegoTracker.INSTANCE.logWithParams("shareSuccess", pageId, "sectionId", "747", "shareType", "image", "sortName", "保存图片");
        } else {
            Toaster.makeWithStyle(getContext().getString(ResourceStrings.pg_save_fail), ToastStyle.ERROR).show();
        }
    }
}
