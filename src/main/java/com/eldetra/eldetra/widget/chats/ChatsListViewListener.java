/*
 * One-method callback: implementers supply loadData, which takes no arguments and returns nothing.
 */
package com.eldetra.eldetra.widget.chats;

public interface ChatsListViewListener {

    void loadData();
}
