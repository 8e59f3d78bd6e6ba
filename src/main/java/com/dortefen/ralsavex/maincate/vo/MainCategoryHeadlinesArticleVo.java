/*
 * Holds one headline article as string fields, plus cached derived values. getOImageList splits
 * the image field into URLs once and reuses the array. getTimeStr reads updatetime as epoch
 * milliseconds, formats it as yy.MM.dd, and caches the result in timeStr.
 */
package com.dortefen.ralsavex.maincate.vo;

import android.text.TextUtils;

import com.dortefen.ralsavex.vo.home.HomeItemImageVo;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.wormhole.Wormhole;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MainCategoryHeadlinesArticleVo {
    public String id;
    public String title;
    public String author;
    public String image;
    public String like;
    public String leave;
    public String updatetime;
    public String url;
    public boolean isTop;

    private String[] oImages;

    private List<String> images;

    private List<HomeItemImageVo> infoImages;

    public List<String> getOImageList() {
        if (Wormhole.isActive(201658048)) {
            Wormhole.record("1c0168061ebed29ab5a556fe621fe21d");
        }
        if(oImages == null) {
            // If splitUrls returns null, the split is tried again on the next call.
            oImages = UIImageUtils.splitUrls(image);
        }
        // Arrays.asList gives a fixed-size list backed by the cached array. A null array yields a
        // fresh empty list.
        return oImages != null ? Arrays.asList(oImages) : new ArrayList<String>();
    }

    public String timeStr;
    public String getTimeStr() {
        if (Wormhole.isActive(1057622581)) {
            Wormhole.record("d6ab4a90afbb8e8b3f42fe4a97664539");
        }
        String time = null;
        // An empty updatetime always returns null, even when timeStr is already set.
        if(!TextUtils.isEmpty(updatetime)) {
            if (!TextUtils.isEmpty(timeStr)) {
                time = timeStr;
            } else {
                SimpleDateFormat sdf = new SimpleDateFormat("yy.MM.dd", Locale.CHINA);
                try {
                    // A non-numeric updatetime such as "abc" throws NumberFormatException, which
                    // is caught. timeStr then stays unset, so the next call tries the parse again.
                    timeStr = sdf.format(new Date(Long.valueOf(updatetime)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                time = timeStr;
            }
        }
        return time;
    }

}
