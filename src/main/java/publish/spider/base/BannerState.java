package publish.spider.base;

import app.publish.core.PublishData;

/**
 * Change notice that SpiderPublishInfo sends to its observers on the publish page. A producer sets
 * the flags for what changed; each presenter reads only the flags it cares about. All start false.
 */
public class BannerState extends PublishData {
    /** Whole page: clear, load again, or redraw from the current info. */
    public boolean reset;
    public boolean reload;
    public boolean refresh;
    public boolean update;
    public boolean fullRefresh;

    /** Section switches. */
    public boolean enabled;
    public boolean showBanner;
    public boolean showFreight;
    public boolean showPriceView;
    public boolean modelFlag;

    /** Media uploads: retry the failed ones, keep failed items when reloading. */
    public boolean needRetry;
    public boolean keepFailedMedia;

    /** What changed in the publish info. */
    public boolean addressChanged;
    public boolean basicParamsChanged;
    public boolean carbonScoreChanged;
    public boolean categoryChanged;
    public boolean contentChanged;
    public boolean descTipsChanged;
    public boolean evalInfoChanged;
    public boolean freightChanged;
    public boolean fromSourceChanged;
    public boolean imageChanged;
    public boolean mediaChanged;
    public boolean nowPriceChanged;
    public boolean onlyDeliverPersonallyChanged;
    public boolean paramsChanged;
    public boolean picCountChanged;
    public boolean picQualityChanged;
    public boolean postConfigChanged;
    public boolean preQcCodeChanged;
    public boolean preQcCodeInvalid;
    public boolean priceChanged;
    public boolean priceFenSupportChanged;
    public boolean priceRuleChanged;
    public boolean sugInfoChanged;
    public boolean suggestChanged;
}
