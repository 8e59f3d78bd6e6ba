/*
 * Declares an empty class holding no members, state or behavior.
 */
package search.suggest.model

class HitWordRankingListHolder
