package com.ralsavex.publish.utils;

/**
 * What the describe section of a publish page (PublishDescribeModule) reports to the page (PublishValuableFragment).
 */
public interface PublishActionListener {

    void updateDescribePrompt();
}
