/*
 * Public-field holder for one nearby goods item, with seller info, distance, two price strings, a
 * metric string, video info and labels, all read and written directly.
 */
package com.dortefen.ralsavex.maincate.vo;

import com.dortefen.ralsavex.vo.LabelsIdSetVo;
import com.dortefen.ralsavex.vo.VideoInfo;

@Deprecated
public class MainCategoryNearGoodsInfoVo {

    public String infoImage;
    public String infoId;
    public String title;
    public String headImg;
    public String nickName;
    public String content;
    public String distance;
    public String price;
    public String price_f;
    public String metric;
    public VideoInfo video;
    public LabelsIdSetVo labels;
}
