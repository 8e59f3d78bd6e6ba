package com.dortefen.ralsavex.vo.dialog;

import com.dortefen.ralsavex.vo.jump.SearchKeywordVo;

/**
 * The parameters of the window dealer that opens search results: the search type and keyword of
 * SearchKeywordVo.
 */
public class JumpSearchResultVo extends SearchKeywordVo {
}
