package com.dortefen.ralsavex.vo.home;

/**
 * One article of the home headline news (头条资讯): its id, title, and label, given either as a
 * label id (looked up in the label table) or as plain label text.
 */
public class HomeHeadlineNewsItemVo {
    private String id;
    private String title;
    private String label;
    private String labelId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLabelId() {
        return labelId;
    }

    public void setLabelId(String labelId) {
        this.labelId = labelId;
    }
}
