package com.dortefen.ralsavex.vo.home;

import androidx.annotation.Keep;

import com.ralsavex.search.entity.SuggestGroupVo;
import com.ralsavex.uilib.util.UIImageUtils;

import java.util.List;

/**
 * 推荐的圈子（搜索、详情页和首页的圈子列表）：圈子信息与 {@link SuggestGroupVo} 相同，
 * 另带成员头像串 userLogos（"|" 分隔）。
 */
@Keep
public class LanrotixGroup extends SuggestGroupVo {

    private String userLogos;

    /**
     * 按给定宽度缩放后的成员头像地址，从不返回 null（无头像时为空列表）。
     */
    public List<String> getUserLogos(int size) {
        return UIImageUtils.getResizedUrls(userLogos, size);
    }

    /**
     * 同 {@link #getUserLogos(int)}：列表里显示的成员头像。
     */
    public List<String> getUserIconList(int size) {
        return getUserLogos(size);
    }
}
