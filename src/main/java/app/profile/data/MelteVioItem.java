/*
 * Extends MelteVioVo with an item's id, location, prices, images and view links, and records
 * whether its ad impression has been traced. getImagesOfSize first offers the call to PatchProxy,
 * then builds the image list from pic through UIImageUtils on first use and keeps it in
 * infoImages. The traced flag only moves from false to true, through setAdShowTraced.
 */
package app.profile.data;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.vo.IAdShowTraceRecorder;
import com.ralsavex.module.meltevio.data.MelteVioVo;
import com.ralsavex.uilib.util.UIImageUtils;

import java.util.List;

public class MelteVioItem extends MelteVioVo implements IAdShowTraceRecorder {
    public static ChangeQuickRedirect changeQuickRedirect;
        private String area;
    private String city;
    private String infoId;

    private List<String> infoImages;

    private String metric;

    private String originalPrice;

    private String originalPrice_f;

    private String pic;

    private String price;

    private ViewItems viewItems;

    /**
     * Starts false and has no reset, so once it is set the item reports itself traced for as long
     * as it lives.
     */
    private boolean isAdShowTraced;

    public List<String> getImagesOfSize(int size) {
        // If an installed patch takes over this method, its result is returned unchanged and the
        // code below is skipped.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false,
                33316, new Class[]{int.class}, List.class);
        if (result.isSupported) {
            return (List) result.result;
        }

        // lazily computed and cached
        List<String> images = infoImages;
        // A non-null infoImages, whether built by an earlier call or already set on the object, is
        // returned without calling the resize helper.
        if (images != null) {
            return images;
        }

        infoImages = UIImageUtils.getResizedUrls(pic, size);
        return infoImages;
    }

    public String getArea() {
        return area;
    }

    public String getCity() {
        return city;
    }

    public String getInfoId() {
        return infoId;
    }

    public String getMetric() {
        return metric;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getOriginalPrice_f() {
        return originalPrice_f;
    }

    public String getPic() {
        return pic;
    }

    public String getPrice() {
        return price;
    }

    public ViewItems getViewItems() {
        return viewItems;
    }

    @Override
    public boolean isAdShowTraced() {
        return isAdShowTraced;
    }

    @Override
    public void setAdShowTraced() {
        isAdShowTraced = true;
    }
}
