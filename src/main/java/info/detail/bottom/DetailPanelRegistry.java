/*
 * Builds the ordered list of module descriptors for the detail list; each descriptor pairs an
 * integer id with the class that renders that module. The constructor stores the list in the
 * public panels field, which callers read after construction. The simple flag decides whether the
 * middle group of modules, including comments, is registered.
 */
package info.detail.bottom;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.fragment.info.InfoDetailBannerFragment;
import com.dortefen.ralsavex.fragment.info.InfoDetailRelationGoodsFragment;

import app.neko.page.ModuleDescriptor;
import app.util.AppHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 详情列表的默认模块注册
 */
public class DetailPanelRegistry {

    public static ChangeQuickRedirect changeQuickRedirect;
    public List<ModuleDescriptor> panels;

    /**
     * 注册 默认的模块
     *
     * @param simple 简单模式
     *               如果是true，则是精简模式，不会注册 评论 等模块
     *               反之则注册所有。
     */
    public DetailPanelRegistry(boolean simple) {
        // If a hot patch handles this call, the list it returns becomes panels unchanged and
        // nothing below runs.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Byte(simple ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 16901, new Class[]{boolean.class}, List.class);
        if (result.isSupported) {
            panels = (List<ModuleDescriptor>) result.result;
        } else {
            // Modules appear in the order they are added, not sorted by id. Full mode gives 14
            // entries and simple mode gives 8.
            List<ModuleDescriptor> list = new ArrayList<>();
            list.add(new ModuleDescriptor(1, InfoDetailTitleHolder.class));//title
            list.add(new ModuleDescriptor(2, InfoParamsSection.class));//参数
            list.add(new ModuleDescriptor(11, InfoVideoSection.class));
            list.add(new ModuleDescriptor(3, ImageGalleryFragment.class));
            list.add(new ModuleDescriptor(5, AggregateLabelsSection.class));
            // Only these six modules depend on the flag. The five before this block and the three
            // after it are registered in both modes.
            if (!simple) {
                list.add(new ModuleDescriptor(16, BmDealInfoHolder.class));
                list.add(new ModuleDescriptor(17, SelfSupportGoodsSection.class));
                list.add(new ModuleDescriptor(6, SellerInfoHolder.class));
                list.add(new ModuleDescriptor(15, SellerInfoHolder2.class));
                list.add(new ModuleDescriptor(12, InfoDetailCommentController.class));//评论
                list.add(new ModuleDescriptor(8, InfoDetailBannerFragment.class));
            }
            list.add(new ModuleDescriptor(9, AppHelper.class));
            list.add(new ModuleDescriptor(13, SeeAgainFragment.class));//看看
            list.add(new ModuleDescriptor(14, InfoDetailRelationGoodsFragment.class));//相关商品
            panels = list;
        }

    }
}
