/*
 * Shows the goods detail pictures in a child adapter and reports how far the user got through
 * them. initData builds the picture adapter from detailVo's image list and pages. It wires a click
 * handler that opens a preview of the videos and images together, then signals that init is
 * finished. createChildAdapter hands that adapter to the base fragment. When requests are
 * cancelled, the current image position out of the image total is sent as an exposure event, and
 * then the base cleanup runs.
 */
package info.detail.bottom;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.adapter.info.InfoDetailPicAdapter;
import com.dortefen.ralsavex.fragment.neko.ChildAdapter;
import com.ralsavex.base.preview.MediaUtils;

import app.log.ZLog;
import app.util.GoodsDetailHelper;

import java.util.Locale;

/**
 * 图文详情子业务
 */
public class ImageGalleryFragment extends InfoDetailBaseFragment2 {
    public static ChangeQuickRedirect changeQuickRedirect;
    public InfoDetailPicAdapter picAdapter;

    @Override
    public ChildAdapter createChildAdapter() {
        // Returns null until initData has created the adapter.
        return picAdapter;
    }

    @Override
    public void cancelRequests() {
        // When PatchProxy reports the call as supported, the redirected body has already run, so
        // this body is skipped; the same guard recurs below.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16840, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        int totalCount = detailVo.getImageList().size();
        int bottomPosition = picAdapter.getCurrentImagePosition();

        // The rate is sent as position/total, so position 3 of 8 images gives "3/8"; it is read
        // before super.cancelRequests runs.
        GoodsDetailHelper.trackFragmentEvent(parentFragment, "pageGoodsDetail", "imageExpose", "rate", String.format(Locale.getDefault(), "%d/%d", bottomPosition, totalCount));
        ZLog.verboseFormat("GoodsImageShowFragment.图片曝光数 : %d/%d", bottomPosition, totalCount);
        super.cancelRequests();
    }

    @Override
    public void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16839, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        picAdapter = new InfoDetailPicAdapter();
        picAdapter.setData(detailVo.getImageList(), detailVo.getImageListPages());
        picAdapter.setOnImageClickListener(new InfoDetailPicAdapter.OnImageClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onImageClick(int position) {
                if (PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 16841, new Class[]{int.class}, Void.TYPE).isSupported) {
                    return;
                }
                GoodsDetailHelper.trackFragmentEvent(parentFragment, "pageGoodsDetail", "imageClick");
                // 视频排在图片之前，点击位置需加上视频数量
                if (detailVo.getVideos() != null) {
                    // The preview list puts videos ahead of images, so with 2 videos a click on
                    // image 0 opens preview index 2; with no video list the index is left
                    // unchanged.
                    position += detailVo.getVideos().size();
                }
                MediaUtils.showMediaReview(getHostFragmentManager(), MediaUtils.combineMediaVos(detailVo.getVideos(), detailVo.getImageList()), position);
            }
        });
        notifyChildInitFinished(1);
    }
}
