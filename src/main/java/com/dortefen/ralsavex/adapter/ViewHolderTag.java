/*
 * An empty class with no members, taken as a SearchSuggestHolder constructor argument.
 */
package com.dortefen.ralsavex.adapter;

class ViewHolderTag {
}
