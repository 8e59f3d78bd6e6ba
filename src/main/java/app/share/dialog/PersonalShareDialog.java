/*
 * Builds a personal share dialog: initView creates the view holder and a five-column channel grid,
 * onViewCreated wires the click listeners, and initData fills the grid and, when sharing is
 * enabled, a poster card with profile texts, a QR code and an avatar. Tapping a channel calls a
 * share method that passes the share info to ShareDispatcher or ShareManager. The save channel
 * instead captures the poster as a PNG and saves it to the album, and SaveImageCallback reports
 * the result back through notifySaveResult. registerListeners and initData use viewHolder and
 * channelAdapter, which only initView assigns, so initView must run first.
 */
package app.share.dialog;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.page.GridItemDecoration;
import com.ralsavex.base.page.base.BaseRecyclerViewHolder;
import com.ralsavex.base.share.adapter.PersonalShareChannelAdapter;
import com.ralsavex.base.share.model.SharePlatform;
import com.ralsavex.base.share.proxy.ShareInfoProxy;
import com.ralsavex.base.share.view.RoundSimpleDraweeView;
import com.ralsavex.base.share.vo.ShareChannelVo;
import com.ralsavex.uilib.common.ZZRecyclerView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.dialog.builder.BaseDialog;
import app.log.ZLog;
import app.lifecycle.AppDrawables;
import app.lifecycle.ColorRes2;
import app.lifecycle.IdRes2;
import app.lifecycle.LayoutRes2;
import app.lifecycle.ResourceStrings;
import app.media2.QrCodeUtils;
import app.share.log.ShareLogger;
import app.share.manager.ShareManager;
import app.share.poster.ShareDispatcher;
import app.share.poster2.BitmapUtil2;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.ui.holder.ViewHolderImpl;
import app.util.impl.UtilRegistry;
import share.holder.ShareHolder;

import java.util.List;

@NBSInstrumented
public class PersonalShareDialog extends ShareDialog implements BaseRecyclerViewHolder.OnItemClickListener {
    /**
     * Redirect passed to the PatchProxy guard at the top of each method here; when that guard
     * reports the call as supported, the method returns without running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Wraps the inflated container; initView creates it, and every later view lookup, text,
     * visibility and click binding goes through it.
     */
    public ViewHolderImpl viewHolder;
    /**
     * Adapter for the channel grid; initView creates it and initData refills it from the share
     * info.
     */
    public PersonalShareChannelAdapter channelAdapter;

    @Override
    public int getLayoutId() {
        return LayoutRes2.dialog_perosnal_share;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 38772, new Class[]{View.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // Listener wiring is done here rather than in initView; it depends on both fields that
        // initView creates.
        registerListeners();
    }

    @Override
    public void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38774, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Each missing level of the share data (holder, proxy, extended info) ends initData early,
        // leaving the remaining views as the layout defines them.
        ShareHolder holderResource = getParams().data;
        if (holderResource == null) {
            ZLog.traceMessage("dataResource==null");
            return;
        }
        ShareInfoProxy shareInfoProxy = holderResource.shareInfoProxy;
        if (shareInfoProxy == null) {
            ZLog.traceMessage("dataResource==null");
            return;
        }
        // The channel list depends on shareEnabled. The adapter is refreshed before the poster
        // branch, so the grid is filled even when the poster is hidden or its extended info is
        // missing.
        List<ShareChannelVo> channelVos = ShareChannelVo.getAllAvailablePersonalShareChannel(shareInfoProxy.shareEnabled);
        channelAdapter.refreshAdapter(channelVos);
        if (!shareInfoProxy.shareEnabled) {//不需要展示分享模板时候隐藏分享模板
            viewHolder.setVisibility(IdRes2.cl_personal_share_layout_poster_root, false);
            return;
        }
        // The poster root is set visible explicitly in this branch, just as the branch above hides
        // it explicitly.
        viewHolder.setVisibility(IdRes2.cl_personal_share_layout_poster_root, true);
        ShareInfoProxy.ExtendedShareInfoVo personalPosterShareBean = shareInfoProxy.extendedShareInfoVo;
        // Without the extended info the poster stays visible, but no texts, QR code or avatar are
        // set on it.
        if (personalPosterShareBean == null) {
            ZLog.traceMessage("personalPosterShareBean == null");
            return;
        }
        viewHolder.setText(IdRes2.tv_personal_share_layout_poster_name, personalPosterShareBean.name);
        viewHolder.setText(IdRes2.tv_personal_share_layout_poster_label, personalPosterShareBean.label);
        viewHolder.setText(IdRes2.tv_personal_share_layout_poster_goods_num, personalPosterShareBean.goodsNum);
        viewHolder.setText(IdRes2.tv_personal_share_layout_poster_fans_num, personalPosterShareBean.fansNum);
        viewHolder.setText(IdRes2.tv_personal_share_layout_poster_sell_num, personalPosterShareBean.sellNum);
        viewHolder.setText(IdRes2.tv_personal_share_layout_poster_desc, personalPosterShareBean.desc);

        /* 生成二维码, 设置二维码和水印图片 */
        String shareUrl = shareInfoProxy.getShareContentText();
        // A QR code is generated only for non-empty share content text; otherwise the QR image
        // view keeps its layout default.
        if (!UtilRegistry.getStringUtil().isEmpty(shareUrl)) {
            // The QR bitmap is an 80dp square, and the app icon is drawn onto this same bitmap in
            // place below.
            Bitmap warmMark = QrCodeUtils.createQrCode(UtilRegistry.getMathUtil().dp2px(80.0F), UtilRegistry.getMathUtil().dp2px(80.0F), shareUrl);
            if (warmMark != null) {
                Bitmap iconBitmap = NBSBitmapFactoryInstrumentation.decodeResource(getContext().getResources(), AppDrawables.ic_create_qr_with_app_icon);
                int iconSize = UtilRegistry.getMathUtil().dp2px(16.0F);
                iconBitmap = Bitmap.createScaledBitmap(iconBitmap, iconSize, iconSize, true);
                int qrWidth = UtilRegistry.getMathUtil().dp2px(80.0F);
                int qrHeight = UtilRegistry.getMathUtil().dp2px(80.0F);
                Canvas canvas = new Canvas(warmMark);
                // Centres the icon on the QR code. For example, if 80dp is 160px and 16dp is 32px,
                // the icon's top-left corner is at (160 - 32) / 2 = 64 on both axes.
                canvas.drawBitmap(iconBitmap, (qrWidth - iconSize) / (float) 2, (qrHeight - iconSize) / (float) 2, null);
                // The image view is set only when QR generation returned a bitmap.
                viewHolder.setImageBitmap(IdRes2.img_personal_share_layout_poster_qrcode_pic, warmMark);
            }
        } else {
            ZLog.traceMessage("shareUrl is null");
        }
        List<String> posterImages = personalPosterShareBean.imageList;
        // Only the first image in the list is used, as the avatar; a null or empty list leaves the
        // avatar unset.
        if (posterImages != null && !posterImages.isEmpty()) {//头像
            String imageUrl = posterImages.get(0);
            ViewHolderImpl holder = viewHolder;
            int headerId = IdRes2.img_personal_share_layout_poster_header;
            // Guard keyed to ViewHolderImpl's redirect. If it reports the call as supported, the
            // avatar load is skipped and initData returns, which skips nothing else since this is
            // its last step.
            if (PatchProxy.proxy(new Object[]{headerId, imageUrl}, holder, ViewHolderImpl.changeQuickRedirect, false, 37468, new Class[]{int.class, String.class}, Void.TYPE).isSupported) {
                return;
            }
            UIImageUtils.loadImage((SimpleDraweeView) holder.findView(headerId), UIImageUtils.convertImageUrl(imageUrl, 0));
        }
    }

    @Override
    public void initView(BaseDialog dialog, @NonNull View container) {
        if (PatchProxy.proxy(new Object[]{dialog, container}, this, changeQuickRedirect, false, 38771, new Class[]{BaseDialog.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        viewHolder = new ViewHolderImpl(container);
        ZZRecyclerView zzRecyclerView = (ZZRecyclerView) viewHolder.findView(IdRes2.rec_personal_share_layout_channel_container);
        zzRecyclerView.setHasFixedSize(true);
        // Five channels per row, with 12dp spacing added by the item decoration below.
        zzRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
        zzRecyclerView.addItemDecoration(new GridItemDecoration(UtilRegistry.getMathUtil().dp2px(12.0F)));
        channelAdapter = new PersonalShareChannelAdapter(getContext(), LayoutRes2.item_personal_share_dialog);
        zzRecyclerView.setAdapter(channelAdapter);
    }

    private void registerListeners() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38773, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The dialog is both the grid's item listener and the cancel button's click listener, so
        // channel taps arrive in onItemClick and the cancel tap arrives in onClick.
        channelAdapter.setOnItemClickListener(this);
        viewHolder.setOnClickListener(IdRes2.tv_personal_share_layout_cancel, this);
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 38775, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        // Only the cancel view is handled; clicks on any other view pass through with no action.
        if (v.getId() == IdRes2.tv_personal_share_layout_cancel) {
            closeDialog();
        }
        // Every click passes through the instrumentation enter and exit calls, whichever view was
        // clicked.
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void onItemClick(BaseRecyclerViewHolder holder, int position, Object item, Object extraInfo) {
        if (PatchProxy.proxy(new Object[]{holder, position, item, extraInfo}, this, changeQuickRedirect, false, 38784, new Class[]{BaseRecyclerViewHolder.class, int.class, Object.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        ShareChannelVo vo = (ShareChannelVo) item;
        // A second guard runs with the item already cast to ShareChannelVo, so a redirect can
        // handle the typed call as well.
        if (PatchProxy.proxy(new Object[]{holder, position, vo, extraInfo}, this, changeQuickRedirect, false, 38776, new Class[]{BaseRecyclerViewHolder.class, int.class, ShareChannelVo.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // Dispatch is by the enum's ordinal position, so reordering SharePlatform constants
        // changes which action runs. Ordinals other than 0, 1, 3, 4 and 8 do nothing and leave the
        // dialog open.
        switch (vo.getPlatform().ordinal()) {
            case 0:
                shareToWeixinZone();
                break;
            case 1:
                shareToWeixin();
                break;
            case 3:
                shareToQZone();
                break;
            case 4:
                shareToQq();
                break;
            case 8:
                saveLocal();
                break;
        }
    }

    @Override
    public void onItemLongClick(BaseRecyclerViewHolder holder, int position, Object item, Object extraInfo) {
        if (PatchProxy.proxy(new Object[]{holder, position, item, extraInfo}, this, changeQuickRedirect, false, 38783, new Class[]{BaseRecyclerViewHolder.class, int.class, Object.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        ShareChannelVo vo = (ShareChannelVo) item;
    }

    @Override
    public void shareToWeixin() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38779, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The WEIXIN, QQ and Q_ZONE entry points differ only in the platform they pass to shareOn.
        shareOn(SharePlatform.WEIXIN);
    }

    @Override
    public void shareToQq() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38781, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        shareOn(SharePlatform.QQ);
    }


    @Override
    public void shareToQZone() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38780, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        shareOn(SharePlatform.Q_ZONE);
    }

    private void saveLocal() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38777, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Saving needs a BaseActivity for the busy indicator and as the context for the album
        // save; with any other context, saving is skipped and only a trace is logged.
        if (getContext() instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) getContext();
            try {
                // Busy is switched on here. Every failure path below switches it off, and on the
                // async path SaveImageCallback switches it off.
                activity.setOnBusy(true);
                /* 把海报模板背景变为白色，去掉圆角 */
                viewHolder.findView(IdRes2.cl_personal_share_layout_poster_root).setBackgroundColor(UtilRegistry.getAppUtil().getColorById(ColorRes2.white));
                RoundSimpleDraweeView background = (RoundSimpleDraweeView) viewHolder.findView(IdRes2.img_personal_share_layout_poster_background);
                background.setRoundCorners(false, false, false, false);
                // A null byte array means capturing the view or encoding it as PNG failed, and
                // this is reported as a failed save.
                byte[] bitmapByte = BitmapUtil2.toPngBytes(BitmapUtil2.captureView(viewHolder.findView(IdRes2.cl_personal_share_layout_poster_root)), true);
                if (bitmapByte == null) {
                    activity.setOnBusy(false);
                    showSaveToast(false);
                    return;
                }
                // The album save reports through SaveImageCallback, which clears busy and shows
                // the result toast via notifySaveResult.
                BitmapUtil2.saveToAlbum(activity, bitmapByte, new SaveImageCallback(PersonalShareDialog.this, activity));
            } catch (Throwable throwable) {
                activity.setOnBusy(false);
                showSaveToast(false);
                ZLog.traceFormat("Save pic fail:%s", throwable.toString());
            }
        } else {
            ZLog.traceMessage("Please use baseActivity eg: content instanceof  baseActivity");
        }
        // The dialog is closed on every path, including the non-BaseActivity one, and this happens
        // right after the album save is started.
        closeDialog();

    }

    /**
     * Static entry point that SaveImageCallback uses to show the save result toast on a given
     * dialog.
     */
    public static void notifySaveResult(PersonalShareDialog dialog, boolean success) {
        if (PatchProxy.proxy(new Object[]{dialog, new Byte(success ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 38785, new Class[]{PersonalShareDialog.class, boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        dialog.showSaveToast(success);
    }

    /**
     * Shows a success or error styled toast with the matching save message string.
     */
    public final void showSaveToast(boolean success) {
        if (PatchProxy.proxy(new Object[]{new Byte(success ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 38778, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        if (success) {
            Toaster.makeWithStyle(getContext().getString(ResourceStrings.pg_save_success), ToastStyle.SUCCESS).isShowing();
        } else {
            Toaster.makeWithStyle(getContext().getString(ResourceStrings.pg_save_fail), ToastStyle.ERROR).isShowing();
        }
    }

    public final void shareOn(SharePlatform platform) {
        if (PatchProxy.proxy(new Object[]{platform}, this, changeQuickRedirect, false, 38782, new Class[]{SharePlatform.class}, Void.TYPE).isSupported) {
            return;
        }
        // The tracker is logged before the share info is checked, so logging happens even when
        // there is no share info to share.
        ShareLogger tracker = getShareTracker();
        if (tracker != null) {
            tracker.logWeixinShare(getShareInfo());
        }
        if (getShareInfo() == null) {
            return;
        }
        // With sharing enabled, the dispatcher receives the share category and platform. Otherwise
        // the platform is written into the shared info object before ShareManager is called, which
        // leaves that field changed for later readers.
        if (getShareInfo().shareEnabled) {
            ShareDispatcher.getInstance().startShare(getShareInfo().shareCategory, platform, getShareInfo(), getShareTracker());
        } else {
            getShareInfo().platform = platform;
            ShareManager.share(getShareInfo(), getShareTracker());
        }

        // Reached only when share info exists; a null share info returns above and leaves the
        // dialog open.
        closeDialog();
    }

}
