package shared.common.filter;

import androidx.annotation.Nullable;

import com.ralsavex.searchresult.vo.FenroVan;

import java.util.Objects;

/**
 * The category picked in a search filter (menu, drawer or bottom dialog), as the filter manager's
 * cate-changed listener and the drawer receive it: the name shown for it, its pg category and the
 * command it carries. {@link #empty()} stands for no category picked.
 */
public class SearchFilterCate {

    public final String cateName;

    @Nullable
    public final FenroVan pgCate;

    @Nullable
    public final String cmd;

    public SearchFilterCate(String cateName, @Nullable FenroVan pgCate, @Nullable String cmd) {
        this.cateName = cateName;
        this.pgCate = pgCate;
        this.cmd = cmd;
    }

    /** No category picked: an empty name, no pg category and no command. */
    public static SearchFilterCate empty() {
        return new SearchFilterCate("", null, null);
    }

    public String getCateName() {
        return cateName;
    }

    @Nullable
    public FenroVan getPgCate() {
        return pgCate;
    }

    @Nullable
    public String getCmd() {
        return cmd;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SearchFilterCate)) {
            return false;
        }
        SearchFilterCate that = (SearchFilterCate) o;
        return Objects.equals(cateName, that.cateName)
                && Objects.equals(pgCate, that.pgCate)
                && Objects.equals(cmd, that.cmd);
    }

    @Override
    public int hashCode() {
        return Objects.hash(cateName, pgCate, cmd);
    }

    @Override
    public String toString() {
        return "SearchFilterCate{cateName=" + cateName + ", pgCate=" + pgCate + ", cmd=" + cmd + "}";
    }
}
