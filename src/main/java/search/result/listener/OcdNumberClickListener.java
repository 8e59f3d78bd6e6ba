/*
 * Click handler for one number option of an Ocd questionnaire card: it keeps every value the
 * holder's static onRateDescClick needs and forwards each click with them.
 */
package search.result.listener;

import android.view.View;

import com.dortefen.ralsavex.vo.search.OcdQuestionnaireVo;
import com.ralsavex.searchresult.adapter.viewholder.SearchResultOcdQuestionnaireNumberViewHolder;

public final class OcdNumberClickListener implements View.OnClickListener {
    public final OcdQuestionnaireVo questionnaire;
    public final int index;
    public final Object extra;
    public final OcdQuestionnaireVo.ScoreVo.RateDescVo rateDesc;
    public final int position;
    public final SearchResultOcdQuestionnaireNumberViewHolder holder;

    public OcdNumberClickListener(OcdQuestionnaireVo questionnaire, OcdQuestionnaireVo.ScoreVo.RateDescVo rateDesc, SearchResultOcdQuestionnaireNumberViewHolder holder, Object extra, int position, int index) {
        this.questionnaire = questionnaire;
        this.rateDesc = rateDesc;
        this.holder = holder;
        this.extra = extra;
        this.position = position;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        // The forwarding order differs from the constructor order. position and index are both
        // ints, so swapping them would still compile; keep them in the slots shown here.
        SearchResultOcdQuestionnaireNumberViewHolder.onRateDescClick(questionnaire,rateDesc,holder,extra,position,index,view);
    }
}
