package com.dortefen.ralsavex.vo.home;

/**
 * One page of home-feed data carried by the recommend, nearby and extra data events and handed
 * as is to the home fragment's modules. The fragment reads none of its fields.
 */
public class PageData {
}
