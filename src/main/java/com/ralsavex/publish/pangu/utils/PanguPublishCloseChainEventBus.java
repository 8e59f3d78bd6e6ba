/*
 * Tracks the pages of a publish chain in a list on one shared instance, reached through
 * Holder.instance. Pages join with addPage, which skips a page already present by equals, and
 * leave with removePage. closeAllPages asks each non-null page to close without animation.
 */
package com.ralsavex.publish.pangu.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布链页面关闭事件总线
 *
 */
public class PanguPublishCloseChainEventBus {

    public interface PublishChainPage {
        String pageName();
        String publishChainId();
        void onPublishChainClose(boolean useAnim);
    }
    public interface Holder {
        PanguPublishCloseChainEventBus instance = new PanguPublishCloseChainEventBus();
    }

    public List<PublishChainPage> pages = new ArrayList<>();

    public void addPage(PublishChainPage page){
        page.onPublishChainClose(false);
        if (!pages.contains(page)){
            pages.add(page);
        }
    }

    public void removePage(PublishChainPage page){
        pages.remove(page);
    }

    public void closeAllPages(){
        for (PublishChainPage page : pages) {
            if (page!=null){
                page.onPublishChainClose(false);
            }
        }
    }


}
