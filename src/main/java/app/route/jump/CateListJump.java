/*
 * Turns a parsed category payload into a launch of the native search result page by copying its
 * fields into a Bundle of string extras. The parse method hands the JSON to JumpJson, and the
 * public jump casts the stored result to the payload type before delegating to the private
 * overload.
 */
package app.route.jump;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.vo.dialog.JumpCateListVo;
import com.ralsavex.searchresult.NativeSearchResultActivityV5;

import app.util.TextEmptyChecker;

/**
 * describe：跳转到分类的搜索结果页
 */
public class CateListJump extends JumpHandler {
    @Override
    public JumpCateListVo parse(String json) {
        return (JumpCateListVo) JumpJson.parseJson(json, JumpCateListVo.class);
    }

    @Override
    public void jump(TempBaseActivity activity, @Nullable Object parsed) {
        jump(activity, (JumpCateListVo) parsed);
    }

    /**
     * A null activity does nothing, but a null payload still opens the search page, only with an
     * empty Bundle.
     */
    private void jump(TempBaseActivity activity, JumpCateListVo vo) {
        if (activity != null) {
            Intent intent = new Intent(activity, NativeSearchResultActivityV5.class);
            Bundle bundle = new Bundle();
            if (vo != null) {
                bundle.putString("cityId", vo.getCityId());
                bundle.putString("cateId", vo.getCateId());
                bundle.putString("sortType", vo.getSortType());
                // Price bounds and list type are added only when non-empty, so an empty value
                // leaves the key out instead of storing an empty string; the other five keys are
                // always put, even when null.
                if (!TextEmptyChecker.isNullOrEmptyString(vo.getStartPrice())) {
                    bundle.putString("startPrice", vo.getStartPrice());
                }
                if (!TextEmptyChecker.isNullOrEmptyString(vo.getEndPrice())) {
                    bundle.putString("endPrice", vo.getEndPrice());
                }
                if (!TextEmptyChecker.isNullOrEmptyString(vo.getListType())) {
                    bundle.putString("listType", vo.getListType());
                }

                bundle.putString("serviceIds", vo.getServiceIds());
                bundle.putString("keyword", vo.getKeyWorld());
            }

            intent.putExtras(bundle);
            activity.startActivity(intent);
        }
    }
}
