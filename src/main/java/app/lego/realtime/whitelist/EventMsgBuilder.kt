package app.lego.realtime.whitelist

/**
 * The fields of one realtime lego event message, in the order the reporter joins them (separated
 * by \u0001): head, subHead, tag, ..., category, categoryExtra, categorySubExtra, page, action,
 * actionExtra, actionSubExtra, data. Every field starts empty.
 */
class EventMsgBuilder {
    var head: String = ""
    var subHead: String = ""
    var tag: String = ""
    var category: String = ""
    var categoryExtra: String = ""
    var categorySubExtra: String = ""
    var page: String = ""
    var action: String = ""
    var actionExtra: String = ""
    var actionSubExtra: String = ""
    var data: String = ""
}
