package com.dortefen.ralsavex.fragment.info;

import info.detail.bottom.InfoDetailCommentController;

/**
 * The comments section of CamelInfoDetailFragment (InfoDetailCommentController).
 */
public class CommentSection extends InfoDetailCommentController {
}
