/*
 * Holds two lists of label ids, one for the head image and one for the nickname, which
 * SearchUserVo reads.
 */
package com.dortefen.ralsavex.vo.search;

import java.util.List;

public class SearchUserLabelVo {

    private List<String> headIdLabels;
    private List<String> nicknameIdLabels;

    public List<String> getHeadIdLabels() {
        return headIdLabels;
    }

    public List<String> getNicknameIdLabels() {
        return nicknameIdLabels;
    }
}
