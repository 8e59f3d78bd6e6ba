package com.ralsavex.base.adapter;

/**
 * Something the user did on a list item (select, delete, a plain click...), handed to an
 * ActionHandler. Each kind of action is its own type; the interface carries no data.
 */
public interface Action {
}
