/*
 * Marker interface for bottom filter dialog fragments; it declares no members.
 */
package com.ralsavex.searchfilter.view.dialog

interface ISearchFilterBottomDialogFragment
