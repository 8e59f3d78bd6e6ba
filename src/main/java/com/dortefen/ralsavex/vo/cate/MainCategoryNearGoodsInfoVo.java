/*
 * Plain public fields describing one nearby goods item, with seller, price, distance, image, video
 * and labels.
 */
package com.dortefen.ralsavex.vo.cate;

import com.dortefen.ralsavex.vo.LabelsIdSetVo;
import com.dortefen.ralsavex.vo.VideoInfo;

public class MainCategoryNearGoodsInfoVo {
    public String headImg;
    public String nickName;
    public String metric;
    public String content;
    public String price;
    public String distance;
    public String infoImage;
    public String infoId;
    public String title;
    public VideoInfo video;
    public LabelsIdSetVo labels;
}
