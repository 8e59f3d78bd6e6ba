package com.dortefen.ralsavex.vo;

/**
 * Reply body of the update-setting request. Callers check only that the request succeeded and
 * read none of its fields.
 */
public class UpdateInfo2 {
}
