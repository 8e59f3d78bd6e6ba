package com.ralsavex.search.v3

/**
 * Filename: SellAction
 * abstract 售卖tab下的操作
 *
 */
interface SellAction : SearchAction
