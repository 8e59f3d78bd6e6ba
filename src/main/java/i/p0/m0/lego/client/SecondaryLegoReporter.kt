package i.p0.m0.lego.client

object SecondaryLegoReporter : LegoReporter() {

    /**
     * Readies the ad tracking (AdTraceUtils.initLego) once Lego exists: Lego.init builds this
     * reporter's client, and what it already holds is sent now. Before that client exists this
     * does nothing.
     */
    fun init() {
        flush()
    }
}
