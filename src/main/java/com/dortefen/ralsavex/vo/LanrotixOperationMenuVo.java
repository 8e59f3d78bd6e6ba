package com.dortefen.ralsavex.vo;

import java.util.ArrayList;
import java.util.List;

/**
 * One group of a group operation dialog (delete info, target groups or reasons): a title and the
 * items to choose from. Multi-choice and required unless the setters say otherwise.
 */
public class LanrotixOperationMenuVo extends ILanrotixOperationMenuVo<ILanrotixOperationMenuItemVo> {

    private String title;
    private List<ILanrotixOperationMenuItemVo> itemVos = new ArrayList<>();

    @Override
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public List<ILanrotixOperationMenuItemVo> getItemVos() {
        return itemVos;
    }

    /**
     * Holds the given items themselves (the list is copied, the items are not); null leaves the
     * group empty.
     */
    public void setItemVos(List<? extends ILanrotixOperationMenuItemVo> items) {
        itemVos = items == null ? new ArrayList<>() : new ArrayList<>(items);
    }
}
