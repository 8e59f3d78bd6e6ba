/*
 * Opens the full-screen media preview when a picture in DeerInfoDetailPicFragment is tapped,
 * starting at the tapped index, after logging an imageClick event.
 */
package app.goods.detail.info;

import androidx.fragment.app.FragmentManager;

import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.fragment.info.deer.child.DeerInfoDetailPicAdapter;
import com.ralsavex.base.preview.MediaUtils;
import com.ralsavex.base.preview.PicInfoVo;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.uilib.vo.MediaVo;

import java.util.ArrayList;
import java.util.List;

import app.util.GoodsDetailHelper;

/**
 * 点击查看大图
 *
 */
public final class PicClickListener
        implements DeerInfoDetailPicAdapter.OnImageClickListener {

    public final DeerInfoDetailPicFragment fragment;

    public PicClickListener(DeerInfoDetailPicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onImageClick(int index) {
        if (PatchProxy.proxy(new Object[]{index}, fragment, DeerInfoDetailPicFragment.changeQuickRedirect, false, 17710, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        GoodsDetailHelper.trackFragmentEvent(fragment.getParentFragment(), "pageGoodsDetail", "imageClick");
        FragmentManager fragmentManager = fragment.getFragmentManager();
        List<PicInfoVo> picInfos = fragment.infoVo.picInfos;
        // A second patch check on the fragment's hook can supply the media list ready-made;
        // otherwise the list is built from the pictures below.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{null, picInfos}, fragment, DeerInfoDetailPicFragment.changeQuickRedirect, false, 17709, new Class[]{List.class, List.class}, List.class);
        List mediaList;
        if (result.isSupported) {
            mediaList = (List) result.result;
        } else {
            // 转换为大图预览数据，图片地址按 1080 尺寸加载
            ArrayList<MediaVo> list = new ArrayList<>();
            mediaList = list;
            // A null picture list yields an empty media list, and the preview is still opened with
            // the tapped index.
            if (picInfos != null) {
                for (int i = 0; i < picInfos.size(); i++) {
                    PicInfoVo picInfo;
                    try {
                        // Each picture is cloned before its URL is resized to 1080, so the
                        // fragment's own PicInfoVo keeps its original URL; if cloning is refused,
                        // the original object is used with its URL unchanged.
                        picInfo = (PicInfoVo) picInfos.get(i).clone();
                        picInfo.pic = UIImageUtils.resizeImageUrl(picInfo.pic, 1080);
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                        picInfo = picInfos.get(i);
                    }
                    list.add(new MediaVo(3, picInfo));
                }
            }
        }
        MediaUtils.showMediaReview(fragmentManager, mediaList, index);
    }

}
