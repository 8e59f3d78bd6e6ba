/*
 * Process-wide store of search word state: default words as a list and as a set, the selected
 * default word, suggestions, suggestion history, a word lab object, and two indices that start at
 * -1. getInstance creates the single instance lazily. setWords replaces the default-word state
 * after reset has cleared everything else.
 */
package app.search.trace;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.vo.search.SearchDefaultWordItemVo;
import com.dortefen.ralsavex.vo.search.SearchSuggestVo;
import com.dortefen.ralsavex.vo.search.SearchWordLabVo;

import java.util.List;
import java.util.Set;

public class SearchWordCache {
    public static ChangeQuickRedirect changeQuickRedirect;

    public SearchDefaultWordItemVo selectedWord;
    public List<SearchDefaultWordItemVo> defaultWords;
    public Set<SearchDefaultWordItemVo> defaultWordSet;
    public List<SearchSuggestVo> suggests;
    public List<SearchSuggestVo> suggestHistory;
    public SearchWordLabVo wordLab;
    /**
     * Created only through getInstance, using double-checked locking on the class object.
     */
    public static SearchWordCache instance;
    /**
     * -1 means no index has been chosen, and reset puts both indices back to -1.
     */
    public int suggestIndex = -1;
    public int wordIndex = -1;


    public static SearchWordCache getInstance() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 84197, new Class[0], SearchWordCache.class);
        if (result.isSupported) {
            return (SearchWordCache) result.result;
        }
        // The first check skips the lock once the instance exists. The second check, inside the
        // lock, stops two threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (SearchWordCache.class) {
                if (instance == null) {
                    instance = new SearchWordCache();
                }
            }
        }
        return instance;
    }

    /**
     * Clears every instance field, suggestions and indices included, and does not go through the
     * patch proxy.
     */
    public final void reset() {
        defaultWordSet = null;
        defaultWords = null;
        selectedWord = null;
        suggests = null;
        suggestHistory = null;
        wordLab = null;
        suggestIndex = -1;
        wordIndex = -1;
    }

    public void setWords(Set<SearchDefaultWordItemVo> defaultWordSet,
                         List<SearchDefaultWordItemVo> defaultWords,
                         SearchDefaultWordItemVo selectedWord) {
        if (PatchProxy.proxy(new Object[]{defaultWordSet, defaultWords, selectedWord}, this, changeQuickRedirect, false, 84199, new Class[]{Set.class, List.class, SearchDefaultWordItemVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // reset runs first, so suggestions, history, word lab and both indices are cleared. Only
        // the three default-word fields are kept, exactly as passed in.
        reset();
        this.defaultWords = defaultWords;
        this.defaultWordSet = defaultWordSet;
        this.selectedWord = selectedWord;
    }
}
