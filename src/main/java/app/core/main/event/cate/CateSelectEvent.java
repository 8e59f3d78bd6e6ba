package app.core.main.event.cate;

/**
 * Posted when a category of the nearby-goods strip is chosen. The list of that category loads
 * cateId; updateTab asks the strip to select the tab at position as well (false when the strip's
 * own tab click posted it), refresh reloads even an unchanged category, and needScroll moves the
 * list back to its top.
 */
public class CateSelectEvent {

    public String cateId;

    public boolean updateTab;

    public boolean refresh;

    public boolean needScroll = true;

    public int position = -1;
}
