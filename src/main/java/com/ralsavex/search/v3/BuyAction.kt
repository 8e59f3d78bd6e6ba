/*
 * SearchAction subtype that adds no members of its own.
 */
package com.ralsavex.search.v3

interface BuyAction : SearchAction
