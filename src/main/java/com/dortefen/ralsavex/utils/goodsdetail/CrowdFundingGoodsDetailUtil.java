/*
 * Static helpers that turn crowdfunding data into pieces for a goods detail screen. They produce
 * labelled strings, a progress percentage, a two-colour remaining-count span, a countdown text, a
 * split list and a row of tag views. Most string helpers return "" for a null CrowdFundingVo.
 * getProcess and getRestCount read the vo directly and need a non-null argument.
 */
package com.dortefen.ralsavex.utils.goodsdetail;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.components.view.ZZSimpleDraweeView;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.vo.goodsdetail.CrowdFundingTagVo;
import com.dortefen.ralsavex.vo.goodsdetail.CrowdFundingVo;

import java.util.ArrayList;
import java.util.Arrays;

public class CrowdFundingGoodsDetailUtil {

    /**
     * String.split takes a regular expression, so the pipe is escaped to match a literal "|". A
     * bare "|" would split between every character.
     */
    private static final String SPLIT_CHAR_FOR_LIST_STRING = "\\|";//convert to String.split\\param

    /**
     * Clearing the container first means repeated calls replace the tags instead of appending. A
     * null container or list returns early and leaves any old views in place.
     */
    public static void generateCrowdFundingTags(ViewGroup llPlayTag, ArrayList<CrowdFundingTagVo> crowdFundingTagVos) {
        if (llPlayTag != null && crowdFundingTagVos != null) {
            llPlayTag.removeAllViews();
            for (int i = 0; i < crowdFundingTagVos.size(); i++) {
                // Each item is inflated without attaching, then added by the addView call below,
                // one view per tag in list order.
                View view = LayoutInflater.from(AppUtils.context).inflate(R.layout.goodsdetail_crowdfunding_tag_item, llPlayTag, false);
                ZZSimpleDraweeView sdIcon = view.findViewById(R.id.sd_icon);
                ImageUtils.setImageUrlToFrescoView(sdIcon, crowdFundingTagVos.get(i).getIcon());
                ZZTextView tvTitle = view.findViewById(R.id.tv_title);
                tvTitle.setText(crowdFundingTagVos.get(i).getTitle());

                llPlayTag.addView(view);
            }

        }
    }

    /**
     * Reads the same getWinnerNum value as getWinnerNum below, only under a different label.
     */
    public static String getOpenNumber(CrowdFundingVo crowdFundingVo) {
        String openNumber = "";
        if (crowdFundingVo != null) {
            openNumber = "开奖号码：" + crowdFundingVo.getWinnerNum();
        }

        return openNumber;
    }

    public static String getParticipantCount(CrowdFundingVo crowdFundingVo) {
        String participantCount = "";
        if (crowdFundingVo != null) {
            participantCount = "参与用户" + crowdFundingVo.getParticipantCount() + "人";
        }

        return participantCount;
    }

    public static int getProcess(CrowdFundingVo crowdFundingVo) {
        // Casting to float avoids integer division, which would give 0 for any partial progress.
        // The result is then truncated, e.g. total 7 and rest 4 gives 3/7*100 = 42.86, returned as
        // 42.
        int process = (int) ((float) (crowdFundingVo.getTotalCount() - crowdFundingVo.getRestCount()) / (float) crowdFundingVo.getTotalCount() * 100);

        return process;
    }

    public static Spanned getRestCount(CrowdFundingVo crowdFundingVo) {
        String restCount = "剩余份数：" + crowdFundingVo.getRestCount();
        SpannableString spannableString = new SpannableString(restCount);
        // The label is four characters followed by a full-width colon at index 4. The grey span
        // covers indices 0 to 4, and the red span starts at 5, so the colon keeps the default
        // colour. For rest count 12 the text has length 7 and the red span covers 5 to 7.
        spannableString.setSpan(new ForegroundColorSpan(AppUtils.getColor(R.color.zzLightGrayColorForText)), 0, "剩余份数".length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(AppUtils.getColor(R.color.zzRedColorForZZ)), "剩余份数".length() + 1, restCount.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        return spannableString;
    }

    /**
     * 倒计时
     */
    public static String getRestTime(long millis) {
        String time = "";
        int seconds;
        int minutes;
        int hours;
        int days;

        // Milliseconds are truncated to whole seconds, then peeled into seconds, minutes, hours
        // and days. For example, 90061000 ms becomes 90061 s, which is 1 s, 1 min, 1 h and 1 day.
        long during = millis / 1000;
        seconds = (int) (during % 60);
        during /= 60;
        minutes = (int) (during % 60);
        during /= 60;
        hours = (int) (during % 24);
        during /= 24;
        days = (int) during;

        // The format is chosen by the largest nonzero unit. When days is nonzero all four fields
        // are shown, even zeros, so 3600000 ms gives the hour-minute-second format with 1, 0 and
        // 0.
        if (days == 0 && hours == 0 && minutes == 0) {
            time = String.format(AppUtils.getString(R.string.second), seconds);
        } else if (days == 0 && hours == 0) {
            time = String.format(AppUtils.getString(R.string.minute_second), minutes, seconds);
        } else if (days == 0) {
            time = String.format(AppUtils.getString(R.string.hour_minute_second), hours, minutes, seconds);
        } else {
            time = String.format(AppUtils.getString(R.string.day_hour_minute_second), days, hours, minutes, seconds);
        }

        return time;
    }

    /**
     * Returns null, not an empty list, for null or empty input. Otherwise it returns a mutable
     * copy of the split, e.g. "a|b" gives [a, b], and split drops trailing empty pieces.
     */
    public static ArrayList<String> getSplitList(String src) {
        ArrayList<String> list = null;
        if (!TextUtils.isEmpty(src)) {
            String[] splitList = src.split(SPLIT_CHAR_FOR_LIST_STRING);
            list = new ArrayList<String>(Arrays.asList(splitList));
        }

        return list;
    }

    public static String getTotalCount(CrowdFundingVo crowdFundingVo) {
        String totalCount = "";
        if (crowdFundingVo != null) {
            totalCount = "总需份数：" + crowdFundingVo.getTotalCount();
        }

        return totalCount;
    }

    public static String getWinnerBuyCount(CrowdFundingVo crowdFundingVo) {
        String WinnerBuyCount = "";
        if (crowdFundingVo != null) {
            WinnerBuyCount = "购买次数：" + crowdFundingVo.getWinnerBuyCount();
        }

        return WinnerBuyCount;
    }

    public static String getWinnerName(CrowdFundingVo crowdFundingVo) {
        String winnerName = "";
        if (crowdFundingVo != null) {
            winnerName = "中奖者：" + crowdFundingVo.getWinnerName();
        }

        return winnerName;
    }

    public static String getWinnerNum(CrowdFundingVo crowdFundingVo) {
        String winnerNum = "";
        if (crowdFundingVo != null) {
            winnerNum = "中奖号码：" + crowdFundingVo.getWinnerNum();
        }

        return winnerNum;
    }
}
