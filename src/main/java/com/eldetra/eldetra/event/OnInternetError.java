package com.eldetra.eldetra.event;

/**
 * Has no fields, so every instance is interchangeable.
 */
public class OnInternetError {
    // this message is used to inform about the problem with the internet connection
}
