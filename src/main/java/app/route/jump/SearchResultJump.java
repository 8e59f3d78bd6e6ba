/*
 * Starts a keyword search and uses the parsed payload's search type to pick either the user search
 * page or the native search result page. The parse method delegates to JumpJson, and the public
 * jump casts the result and forwards it.
 */
package app.route.jump;

import android.content.Intent;

import androidx.annotation.Nullable;

import com.dortefen.ralsavex.activity.NativeSearchUserActivity;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.vo.jump.SearchKeywordVo;
import com.ralsavex.searchresult.NativeSearchResultActivityV5;

/**
 * describe：searchType为"1"时跳转到用户搜索页，否则跳转到搜索结果页
 */
public class SearchResultJump extends JumpHandler {
    @Override
    public SearchKeywordVo parse(String json) {
        return (SearchKeywordVo) JumpJson.parseJson(json, SearchKeywordVo.class);
    }

    @Override
    public void jump(TempBaseActivity activity, @Nullable Object parsed) {
        jump(activity, (SearchKeywordVo) parsed);
    }

    private void jump(TempBaseActivity activity, SearchKeywordVo vo) {
        if (activity != null && vo != null) {
            Intent intent;
            // Comparing from the literal keeps a null search type from throwing, and null falls
            // through to the result page like any value other than "1".
            if ("1".equals(vo.getSearchType())) {
                intent = new Intent(activity, NativeSearchUserActivity.class);
                // Both targets receive the keyword under the same extra name.
                intent.putExtra("keyword", vo.getKeyWord());
            } else {
                intent = new Intent(activity, NativeSearchResultActivityV5.class);
                intent.putExtra("keyword", vo.getKeyWord());
            }
            activity.startActivity(intent);
        }
    }
}
