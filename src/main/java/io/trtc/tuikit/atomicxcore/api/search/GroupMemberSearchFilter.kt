package io.trtc.tuikit.atomicxcore.api.search

data class GroupMemberSearchFilter(
    /**
     * Group ID list of the members you search for.
     */
    var groupIDList: List<String> = emptyList(),
) {
    /**
     * Prints only groupIDList, e.g. GroupMemberSearchFilter(groupIDList=[g1, g2]).
     */
    override fun toString(): String {
        return "GroupMemberSearchFilter(groupIDList=$groupIDList)"
    }
}
