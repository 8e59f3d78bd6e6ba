package shared.module.trace;

// Page query and sub-page id that go with an exposure report; read by BaseSearchResultTabFragmentV5.reportMetricEvent.

public class ExposeParams {

    public String pageQuery;
    public String subPageId;
}
