package com.dortefen.ralsavex.vo.order;

/**
 * Share data of an activity dialog entry (ActiveDialogItemVo.mshareData): the text, picture,
 * title and link of the share.
 */
public class ActiveDialogShareDataVo {
    private String mcontent;
    private String mpic;
    private String mtitle;
    private String murl;

    public String getMcontent() {
        return mcontent;
    }

    public String getMpic() {
        return mpic;
    }

    public String getMtitle() {
        return mtitle;
    }

    public String getMurl() {
        return murl;
    }
}
