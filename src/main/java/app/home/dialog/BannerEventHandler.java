/*
 * Shows a one-time banner dialog on a home fragment. The constructor posts a banner-list request
 * with this handler as callback, unless the praise dialog is due. The list reply picks the first
 * banner and tries to show it. If its image is not cached yet, a download event is posted, and
 * that reply tries again without posting further downloads. The id of the last banner shown is
 * kept under the preference key "main_page_dialog_key", so the same banner does not show twice in
 * a row.
 */
package app.home.dialog;

import androidx.collection.ArrayMap;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.vo.BannerVo;
import com.ralsavex.home.HomeBaseParentFragment;

import app.event.BannerListModel;
import app.event.BannerModel;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.util.FileUtil2;
import app.util.GivePraiseManager;
import app.util.PreferenceStore;
import app.util.TextEmptyChecker;
public class BannerEventHandler implements IEventCallBack {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Supplies the activity and view visibility checked before showing the dialog, and
     * BannerDialogCallback reads it through owner.fragment.
     */
    public HomeBaseParentFragment fragment;

    public BannerEventHandler(HomeBaseParentFragment fragment) {
        this.fragment = fragment;
        // When the praise dialog should show, no banner request is sent at all, and this handler
        // then never receives a reply.
        if (!GivePraiseManager.getInstance().shouldShowDialog() && !PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 40406, new Class[0], Void.TYPE).isSupported) {
            final BannerListModel bannerListModel = new BannerListModel();
            // The extras map and index are filled only if the model's patch redirect does not
            // claim this step.
            if (!PatchProxy.proxy(new Object[0], bannerListModel, BannerListModel.changeQuickRedirect, false, 12174, new Class[0], Void.TYPE).isSupported) {
                (bannerListModel.extras = new ArrayMap<>()).put("cateId", "0");
                bannerListModel.extras.put("cityId", "0");
                bannerListModel.extras.put("latitude", "0");
                bannerListModel.extras.put("longitude", "0");
                bannerListModel.index = 2;
            }
            // The callback must be set before posting so that the reply arrives in
            // eventCallBackMainThread.
            bannerListModel.setCallBack(this);

            EventProxy.postModuleEvent(bannerListModel);
        }
    }

    /**
     * The background-thread callback does nothing; every reply is handled in the main-thread
     * variant.
     */
    @Override
    public void eventCallBack(CallbackEvent callbackEvent) {

    }

    @Override
    public void eventCallBackMainThread(CallbackEvent callbackEvent) {
        if (PatchProxy.proxy(new Object[]{callbackEvent}, this, changeQuickRedirect, false, 40407, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // The banner-list reply and the banner image download reply are handled here.
        if (callbackEvent instanceof BannerListModel) {
            bannerListEvent((BannerListModel) callbackEvent);
        } else if (callbackEvent instanceof BannerModel) {
            // Passing false means a banner that is still not cached after its download is dropped,
            // and no second download is posted, which ends the chain.
            showBannerInfo(((BannerModel) callbackEvent).banner, false);
        }
    }

    private void bannerListEvent(BannerListModel event) {
        // A null event or an empty banner list ends the flow silently, with no dialog and no
        // stored id.
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 40408, new Class[]{BannerListModel.class}, Void.TYPE).isSupported || event == null || ListUtils.isEmpty(event.banners)) {
            return;
        }
        //在有数据的情况下，取第一个去进行下载
        BannerVo banner = event.banners.get(0);
        // Passing true allows a download event if the image is not cached yet.
        showBannerInfo(banner, true);
    }

    /**
     * 通过图片本地缓存地址来显示图片
     */
    private void showBannerInfo(final BannerVo banner, boolean fromEvent) {
        if (PatchProxy.proxy(new Object[]{banner, new Byte(fromEvent ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 40409, new Class[]{BannerVo.class, boolean.class}, Void.TYPE).isSupported
                || banner == null || TextEmptyChecker.isNullOrEmptyString(banner.bannerImage)) {
            return;
        }
        //获取上一次展示的id
        long configId = PreferenceStore.instance.getLong("main_page_dialog_key", 0L);
        //如果获取到的上一次的id相等的话，则不展示弹窗
        if (configId == banner.getHashCode()) {
            return;
        }
        // All four conditions are needed: a cached image, a non-null activity, a non-null view,
        // and that view currently shown.
        if (FileUtil2.isCacheExists(banner.bannerImage) && fragment.getActivity() != null && fragment.getView() != null && fragment.getView().isShown()) {
            MenuFactory.showMiddlePicDialog(fragment.getActivity().getSupportFragmentManager(), FileUtil2.getCachePath(banner.bannerImage, null), false, new BannerDialogCallback(this, banner));
            // The id is written only after the dialog is shown, so a banner skipped because the
            // view was hidden can still show on a later reply.
            PreferenceStore.instance.setLong("main_page_dialog_key", banner.getHashCode());
        } else {
            // If the image is cached but the view is not visible, nothing happens. If it is not
            // cached after the list reply, a download event is posted with this handler as its callback.
            if (fromEvent && !FileUtil2.isCacheExists(banner.bannerImage)) {
                final BannerModel bannerModel = new BannerModel();
                bannerModel.banner = banner;
                bannerModel.setCallBack(this);
                EventProxy.postModuleEvent(bannerModel);
            }
        }
    }

}
