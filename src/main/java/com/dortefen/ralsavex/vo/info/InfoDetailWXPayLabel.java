/*
 * Public fields for one payment label: id, picture, hint, item list, jump URL and button text.
 */
package com.dortefen.ralsavex.vo.info;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public class InfoDetailWXPayLabel {
    public String labelId;
    public String picUrl;
    public String hint;
    public ArrayList<InfoDetailWXPayLabelItem> contextList;
    public String jumpUrl;
    public String buttonText;
}
