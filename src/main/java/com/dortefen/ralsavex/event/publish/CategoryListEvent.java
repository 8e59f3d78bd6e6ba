package com.dortefen.ralsavex.event.publish;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.vo.publish.CategoryVo;
import java.util.ArrayList;

/**
 * Request event for the modules of EventModuleRegistry: carries the values the sender sets and the module's reply.
 */
public class CategoryListEvent extends RequestEvent {
    private String name;
    private ArrayList<CategoryVo> categories;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<CategoryVo> getCategories() {
        return categories;
    }

    public void setCategories(ArrayList<CategoryVo> categories) {
        this.categories = categories;
    }
}
