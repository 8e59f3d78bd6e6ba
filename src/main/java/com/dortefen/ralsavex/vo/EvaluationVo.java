package com.dortefen.ralsavex.vo;

/**
 * One evaluation in a seller's evaluation list, filled from the server's json. No caller reads
 * its fields yet.
 */
public class EvaluationVo {
}
