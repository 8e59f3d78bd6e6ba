package com.dortefen.ralsavex.vo.search;

/**
 * The hot words block inside a goods list (a title and its words), as the list item classes name it;
 * the fields are HotWordVo's.
 */
public class HotWordGroupVo extends HotWordVo {
}
