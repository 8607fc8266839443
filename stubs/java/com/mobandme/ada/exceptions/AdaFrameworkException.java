// Stand-in for the Ada framework (com.mobandme.ada), an Android ORM over SQLite that no registry
// serves. Thrown when reading or writing the database fails.
package com.mobandme.ada.exceptions;

public class AdaFrameworkException extends Exception {

    private static final long serialVersionUID = 1L;

    public AdaFrameworkException(String message) {
        super(message);
    }

    public AdaFrameworkException(String message, Throwable cause) {
        super(message, cause);
    }
}
