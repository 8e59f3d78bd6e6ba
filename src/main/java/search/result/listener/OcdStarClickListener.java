/*
 * Click handler for one star option of an Ocd questionnaire card: it keeps every value the
 * holder's static onRateClick needs and forwards each click with them.
 */
package search.result.listener;

import android.view.View;

import com.dortefen.ralsavex.vo.search.OcdQuestionnaireVo;
import com.ralsavex.searchresult.adapter.viewholder.SearchResultOcdQuestionnaireStarViewHolder;

public final class OcdStarClickListener implements View.OnClickListener {
    public final int position;
    public final SearchResultOcdQuestionnaireStarViewHolder holder;
    public final OcdQuestionnaireVo questionnaire;
    public final OcdQuestionnaireVo.ScoreVo.RateDescVo rateDesc;
    public final Object extra;
    public final int index;

    public OcdStarClickListener(int position, SearchResultOcdQuestionnaireStarViewHolder viewHolder, OcdQuestionnaireVo questionnaire, OcdQuestionnaireVo.ScoreVo.RateDescVo rateDesc, Object extra, int index) {
        this.position = position;
        this.holder = viewHolder;
        this.questionnaire = questionnaire;
        this.rateDesc = rateDesc;
        this.extra = extra;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        // The argument order matches the constructor. position and index are both ints, so
        // swapping them would still compile without any warning.
        SearchResultOcdQuestionnaireStarViewHolder.onRateClick(position,holder,questionnaire,rateDesc,extra,index,view);
    }
}
