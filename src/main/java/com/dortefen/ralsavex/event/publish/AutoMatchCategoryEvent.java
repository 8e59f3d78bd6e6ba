package com.dortefen.ralsavex.event.publish;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.publish.CategoryVo;
import java.util.ArrayList;

/**
 * Request event for the EventConfig modules: carries the values the sender sets and the module's reply.
 */
public class AutoMatchCategoryEvent extends BaseEvent {
    private String title;
    private ArrayList<CategoryVo> categoryVos;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ArrayList<CategoryVo> getCategoryVos() {
        return categoryVos;
    }

    public void setCategoryVos(ArrayList<CategoryVo> categoryVos) {
        this.categoryVos = categoryVos;
    }
}
