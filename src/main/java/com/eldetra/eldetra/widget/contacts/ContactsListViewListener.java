/*
 * One-method callback whose loadData takes and returns nothing, leaving the loading work to each
 * implementer.
 */
package com.eldetra.eldetra.widget.contacts;

public interface ContactsListViewListener {

    void loadData();
}
