package app.prerender

/**
 * Reports prerender failures (a template that could not be added, a render that threw) as trace
 * events of the PreRender page.
 */
object PrerenderReporter {

    @JvmStatic
    fun traceException(actionType: String?, params: Map<String, String?>?) {
        PrerenderLog.trace(actionType, params)
    }
}
