/*
 * Child fragment of the goods detail page that shows the item's picture list. When its view is
 * created, it turns each picture into a resized URL and gives the adapter both the raw picture
 * data and the URL list. It joins the main adapter only when there are pictures. When it is
 * destroyed, it reports how far the user got through the images as an exposure rate.
 */
package app.goods.detail.info;

import android.os.Bundle;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.fragment.info.deer.child.DeerInfoDetailPicAdapter;
import com.ralsavex.base.preview.PicInfoVo;
import com.ralsavex.uilib.util.UIImageUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.util.impl.UtilRegistry;
import info.deer.detail.DetailChildFragment;
import app.log.ZLog;
import app.util.GoodsDetailHelper;

/**
 * 商品详情页图片列表
 */
public class DeerInfoDetailPicFragment extends DetailChildFragment {
    public static ChangeQuickRedirect changeQuickRedirect;

    public DeerInfoDetailPicAdapter picAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 17706, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setMark("childrenPics");
    }

    @Override
    public void onCreateView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17707, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onCreateView();

        // The URLs are index-aligned with picInfos, one per picture, each scaled to the default
        // image width. A null picture list leaves this list empty.
        ArrayList<String> headImageList = new ArrayList<>();
        List<PicInfoVo> picInfos = infoVo.picInfos;
        if (picInfos != null) {
            for (PicInfoVo picInfo : picInfos) {
                headImageList.add(UIImageUtils.getSizedImageUrl(picInfo.pic, UIImageUtils.getDefaultImageWidth()));
            }
        }
        // The adapter is stored both as the base class's child adapter and in picAdapter, which
        // onDestroy reads for the exposure count.
        childAdapter = picAdapter = new DeerInfoDetailPicAdapter();
        picAdapter.setData(infoVo.picInfos, headImageList);
        picAdapter.setOnImageClickListener(new PicClickListener(this));
        // An empty picture list keeps this fragment out of the main adapter, so no picture section
        // is shown.
        setUseMainAdapter(!UtilRegistry.getCollectionUtil().isEmpty(infoVo.picInfos));

    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17708, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Exposure is sent as "shown/total". For example, an adapter at position 3 with 8 images
        // gives "3/8". The total comes from getImageList, not from picInfos.
        int imageCount = infoVo.getImageList().size();
        int exposeCount = picAdapter.getCurrentImagePosition();
        GoodsDetailHelper.trackFragmentEvent(getParentFragment(), "pageGoodsDetail", "imageExpose", "rate", String.format(Locale.getDefault(), "%d/%d", exposeCount, imageCount));
        ZLog.verboseFormat("GoodsImageShowFragment.图片曝光数 : %d/%d", exposeCount, imageCount);
        // Reporting runs before the base teardown.
        super.onDestroy();
    }

    @Override
    public boolean isChildNecessary() {
        return false;
    }
}
