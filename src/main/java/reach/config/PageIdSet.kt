package reach.config

/**
 * pageId 做的集合
 */
class PageIdSet {
    /**
     * Duplicate ids collapse; PageRegistry.containsCode checks membership here.
     */
    val pageIds = HashSet<String>()
}
