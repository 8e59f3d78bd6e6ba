/*
 * Carries the result of a category-matching request back to AutoMatchCategoryModule. On success,
 * any returned categories are copied into the CategoryListEvent. Every outcome, whether success,
 * failure or error, ends by passing that same event to module.finish, so the module always gets
 * its event back.
 */
package com.dortefen.ralsavex.module.publish;

import com.dortefen.ralsavex.event.publish.CategoryListEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.vo.publish.CategoryVo;

import java.util.ArrayList;
import java.util.Arrays;

class AutoMatchCategoryResponse extends ZZStringResponse<CategoryVo[]> {

    final AutoMatchCategoryModule module;
    final CategoryListEvent event;
    AutoMatchCategoryResponse(AutoMatchCategoryModule moudle,Class<CategoryVo[]> clazz, CategoryListEvent event) {
        super(clazz);
        this.module = moudle;
        this.event = event;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onSuccess(final CategoryVo[] object) {
        deliverCategories(object);
    }

    /**
     * A null array leaves the event's categories as they were. Non-null data is copied into a new
     * ArrayList, so the event holds a resizable list rather than the fixed-size view returned by
     * Arrays.asList.
     */
    public void deliverCategories(final CategoryVo[] object) {
        if (object != null) {
            event.setCategories(new ArrayList<CategoryVo>(Arrays.asList(object)));
        }
        // Runs even when the array is null, so the module is released whether or not categories
        // arrived.
        module.finish(event);
    }

    @Override
    public void onFail(final String s) {
        Logger.log("asdf", "获取推荐分类数据返回,但数据异常" + s);
        module.finish(event);
    }
    @Override
    public void onError(VolleyError error) {
        Logger.log("asdf", "获取推荐分类数据返回失败");
        module.finish(event);
    }
}
