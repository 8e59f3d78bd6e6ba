package com.dortefen.ralsavex.vo;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of reasons in an operation menu: a title, the reasons to choose from (the given list
 * itself, so flags set on its items stay visible), and whether a reason may ask for typed input.
 */
public class ReasonGroupVo<T extends LanrotixMenuItem> extends OptionGroupVo {

    private String title;
    private List<T> options = new ArrayList<>();
    private boolean inputEnabled;

    @Override
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<LanrotixMenuItem> getItemVos() {
        return (List<LanrotixMenuItem>) (List<? extends LanrotixMenuItem>) options;
    }

    public List<T> getOptions() {
        return options;
    }

    /**
     * Null leaves the group empty.
     */
    public void setOptions(List<T> options) {
        this.options = options == null ? new ArrayList<T>() : options;
    }

    public boolean isInputEnabled() {
        return inputEnabled;
    }

    public void setInputEnabled(boolean inputEnabled) {
        this.inputEnabled = inputEnabled;
    }
}
