package app.core.router.handler;

import app.route.base.InvokeRoute;

/**
 * A handler of one "invoke" route (tradeLine/pageType) that ProfitableLivePresenter adds to a UrlRouter.
 */
public abstract class RouteHandler extends InvokeRoute {

    public RouteHandler(String tradeLine, String pageType) {
        super(tradeLine, pageType);
    }
}
