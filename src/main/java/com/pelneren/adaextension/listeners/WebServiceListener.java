/*
 * Callback that reports whether a data load finished successfully.
 */
package com.pelneren.adaextension.listeners;

public interface WebServiceListener {
	
	public void onLoadDataFinish(boolean pResult);

}
