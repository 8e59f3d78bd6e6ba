package com.dortefen.ralsavex.vo.myself;

/**
 * Response of the "show my order" request: the image to show and the page it opens
 * (imgUrl and jumpUrl, read through {@link JumpImage}).
 */
public class ShowMyOrderVo extends JumpImage {
}
