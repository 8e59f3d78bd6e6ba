/*
 * Brand quick-pick row: it reuses AbsSpiderPublishCategoryView for the title, selection and
 * scrolling, and only supplies the option list, which is the brand list carried by the
 * SpiderPublishBrandVo given to setData.
 */
package com.ralsavex.publish.spider.view.category;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.publish.spider.vo.npl.SpiderPublishBrandVo;
import com.ralsavex.publish.spider.vo.npl.valueItem.SpiderPublishBrandItemVo;

import java.util.List;

/**
 * 品牌快捷栏View
 *
 */
public class SpiderPublishBrandView extends AbsSpiderPublishCategoryView<SpiderPublishBrandVo, SpiderPublishBrandItemVo> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public SpiderPublishBrandView(@NonNull Context context) {
        super(context);
    }

    public SpiderPublishBrandView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SpiderPublishBrandView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public List<SpiderPublishBrandItemVo> getDataItemList() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 82931, new Class[0], List.class);
        if (result.isSupported) {
            return (List<SpiderPublishBrandItemVo>) result.result;
        }
        // setData assigns mCategoryVo before calling this, so the brand list comes from the
        // category just set; before any setData it returns null.
        return mCategoryVo == null ? null : mCategoryVo.getBrandList();
    }
}
