/*
 * Defines the request for a user's listed goods and the raw shapes of its reply: ResponseData
 * holds category info, summary texts and the infosArray list of ConvertVo items. Each ConvertVo
 * carries one listing as sent and turns it into a display-ready HpUserGoodsResultVo through
 * transform(), which joins the text, picks a location name, reduces the picture list to one URL
 * and maps the recommend flag to a boolean.
 */
package com.dortefen.ralsavex.fragment.homepage.request;

import androidx.annotation.Keep;

import com.dortefen.ralsavex.vo.ListServiceVo;
import com.dortefen.ralsavex.vo.homepage.CateInfoVo;
import com.dortefen.ralsavex.vo.homepage.HpUserGoodsResultVo;
import com.dortefen.ralsavex.vo.labinfo.LabelModelVo;
import com.dortefen.ralsavex.dao.LabInfo;
import com.ralsavex.uilib.util.UIImageUtils;

import app.util.text.StringUtils2;
import app.data.model.ImageRecord;
import app.base.core.util.TextEmptyChecker;
import app.home.util.ScreenUtils;
import app.net.callback2.TypedRequestDefiner;

import java.util.List;

public class GetHpUserGoodsReq extends TypedRequestDefiner<GetHpUserGoodsReq.ResponseData> {

    @Override
    public String url() {
        return StringUtils2.appendAndGet(new StringBuilder(), "https://app.market.example/api/transfer/", "getInfosByUserId");
    }

    @Keep
    public static class ResponseData {
        public List<CateInfoVo> cateInfo;
        public List<ConvertVo> infosArray;
        public String totalPubInfoDesc;
        public String topCateInfoDesc;
    }

    @Keep
    public static class ConvertVo {
        public long infoId;
        public String title;
        public String content;
        public int status;
        public String cityName;
        public String village;
        public String villageName;
        public String business;
        public String businessName;
        public String city;
        public String area;
        public String areaName;
        public int oriPrice;
        public int nowPrice;
        public String nowPrice_f;
        public String oriPrice_f;
        public int itemType;
        public String infoDetailURL;

        public List<LabInfo> infoLabels;
        public String groupName;
        public long pubTime;
        public String groupFrom;
        public String isSellerRecommend;

        public ImageRecord video;
        public String pics;
        public ListServiceVo[] services;
        public String updateTimeDiff;
        public String groupSpeInfoLabel;
        public String metric;
        public LabelModelVo labelPosition;

        /**
         * Returns the first of villageName and businessName that is not empty, else areaName as it
         * is, even if that is empty or null; for example villageName "" and businessName
         * "Riverside" give "Riverside".
         */
        private String getBusinessName(){
            if(!TextEmptyChecker.isEmpty(villageName)){
                return villageName;
            }else if(!TextEmptyChecker.isEmpty(businessName)){
                return businessName;
            }else{
                return areaName;
            }
        }

        public HpUserGoodsResultVo transform(){
            HpUserGoodsResultVo o = new HpUserGoodsResultVo();
            o.setInfoId(infoId);
            // Plain string concatenation, so a null part appears as the text "null", for example
            // title "Bike" with content null gives "Bike null".
            o.setTitle(title+" "+content);
            o.setStatus(status);
            o.setCityName(cityName);
            o.setBusinessName(getBusinessName());
            o.setPrice(nowPrice);
            o.setOriginalPrice(oriPrice);
            o.setPrice_f(nowPrice_f);
            o.setOriginalPrice_f(oriPrice_f);
            o.setItemType(itemType);
            o.setInfoDetailURL(infoDetailURL);
            o.setInfoLabels(infoLabels);
            o.setPubTime(pubTime);
            o.setGroupName(groupName);
            o.setGroupFrom(groupFrom);
            o.setVideo(video);
            // Only the first resized URL is used as the cover image, and an empty string is set
            // when the call returns null or an empty list.
            List<String> strings = UIImageUtils.getResizedUrls(pics, ScreenUtils.getStatusBarHeight());
            if(strings!=null&&!strings.isEmpty()){
                o.setInfoImage(strings.get(0));
            }else{
                o.setInfoImage("");
            }
            o.setServices(services);
            o.setUpdateTimeDiff(updateTimeDiff);
            o.setGroupSpeInfoLabel(groupSpeInfoLabel);
            o.setMetric(metric);
            o.setLabelPosition(labelPosition);
            // Only the exact string "1" counts as recommended; null, "0" or any other value gives
            // false.
            o.setSellerRecommend("1".equals(isSellerRecommend));
            return o;
        }
    }
}
