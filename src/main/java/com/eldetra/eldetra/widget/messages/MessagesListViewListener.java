/*
 * Callback interface whose single method asks the implementer to load data.
 */
package com.eldetra.eldetra.widget.messages;

public interface MessagesListViewListener
{
	public void loadData();
}
