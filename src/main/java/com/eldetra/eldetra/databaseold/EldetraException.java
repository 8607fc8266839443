/*
 * Checked exception holding a message and error number in its own fields; getMessage stays null
 * because nothing is passed to super.
 */
package com.eldetra.eldetra.databaseold;

public class EldetraException extends Exception{
	
	private static final long serialVersionUID = 1L;
	private String msgError;
	private int numError;
	
	public EldetraException(String msg, int numError){
		this.msgError = msg;
		this.numError = numError;
	}

	public String getMsgError() {
		return msgError;
	}
	
	public int getNumError() {
		return numError;
	}
}
