package shared.legacy.main.vo.search;

// The recommended search words block of a search result page; read by BaseSearchResultTabFragmentV5.

import app.search.model.SearchSuggestBlock;

import java.util.ArrayList;
import java.util.List;

public class RecoSearchWordVo extends SearchSuggestBlock {

    public List<RecoWordItem> searchword;

    public static class RecoWordItem extends SearchSuggestBlock.SearchWordItem {
    }

    public static RecoSearchWordVo from(SearchSuggestBlock block) {
        if (block == null) {
            return null;
        }
        RecoSearchWordVo vo = new RecoSearchWordVo();
        vo.title = block.title;
        vo.footer = block.footer;
        if (block.searchword != null) {
            vo.searchword = new ArrayList<>();
            for (SearchSuggestBlock.SearchWordItem item : block.searchword) {
                RecoWordItem word = new RecoWordItem();
                word.word = item.word;
                word.sf = item.sf;
                vo.searchword.add(word);
            }
        }
        return vo;
    }
}
