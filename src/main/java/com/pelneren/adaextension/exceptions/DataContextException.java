/*
 * Checked exception that keeps its own message and inner exception next to the standard ones.
 * getMessage returns the stored message, which stays empty when the exception is built from a null
 * inner exception.
 */
package com.pelneren.adaextension.exceptions;

public class DataContextException extends Exception {

	private static final long serialVersionUID = 1L;

	private String _message = "";
	private Exception _innerException;

	void setInnerException(Exception pException) {
		this._innerException = pException;
	}

	public Exception getInnerException() {
		return this._innerException;
	}

	public DataContextException(Exception pInnerException) {

		if (pInnerException != null)
			this.setMessage(pInnerException.getMessage());

		this.setInnerException(pInnerException);

	}

	public DataContextException(String pMessage) {

		super(pMessage);
		this.setMessage(pMessage);

	}

	public DataContextException(String pMessage, Exception pInnerException) {

		super(pMessage, pInnerException);
		this.setMessage(pMessage);
		this.setInnerException(pInnerException);

	}

	@Override
	public String getMessage() {

		return this._message;
	}

	public void setMessage(String _message) {
		this._message = _message;
	}
	
}
