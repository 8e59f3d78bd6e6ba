/*
 * Paged-query event with a list of personal-evaluation items as its type parameter, naming the
 * evaluator by a long id and keeping its own page number.
 */
package com.dortefen.ralsavex.event.user;

import com.dortefen.ralsavex.event.query.QueryPagedEvent;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.vo.PersonalEvaluationListItemVo;

import java.util.List;

public class PersonalEvaluationListEvent extends QueryPagedEvent<List<PersonalEvaluationListItemVo>> {

    public PersonalEvaluationListEvent() {
        // references the hackdex Hack class
        Class<Hack> hackClass = Hack.class;
    }

    private long evaluatorId;
    /**
     * Starts at 1, while evaluatorId starts at 0; it is read through getPage and setPage, names
     * that differ from the inherited page-number accessors.
     */
    private int page = 1;

    public long getEvaluatorId() {
        return evaluatorId;
    }

    public void setEvaluatorId(long evaluatorId) {
        this.evaluatorId = evaluatorId;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

}
