/*
 * Publish step names as strings. Some differ from their constant names, for example sellWay is
 * "postselltypestep" and goodDesc is "postcontentstep".
 */
package com.ralsavex.publish.constant;

/**
 * Package: PanguStep
 * <p/>
 * Descrip: 发布步骤标识
 */
public interface PanguStep {
    String category = "category";
    String cateParam = "cateParam";
    String sellWay = "postselltypestep";
    String goodPrice = "postpricestep";
    String goodDesc = "postcontentstep";
    String publishGuide = "publishGuide";
    String publishWeb = "publishWeb";
    String zileanCategory = "zileanCategory";
}
