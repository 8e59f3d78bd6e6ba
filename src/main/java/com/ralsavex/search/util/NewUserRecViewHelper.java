/*
 * Declares a callback that passes a tapped item's tag object to a listener.
 */
package com.ralsavex.search.util;

public class NewUserRecViewHelper{

    public interface NewUserItemClickListener{
        void itemClick(Object tag1);
    }
}
