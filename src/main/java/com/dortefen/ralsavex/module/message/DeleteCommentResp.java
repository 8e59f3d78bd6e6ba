/*
 * Empty type that the comment delete response is parsed into; it carries no fields.
 */
package com.dortefen.ralsavex.module.message;

public class DeleteCommentResp {}
