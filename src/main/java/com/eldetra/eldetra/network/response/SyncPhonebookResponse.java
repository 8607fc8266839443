/*
 * Holds a list of User records in contacts, which starts out null.
 */
package com.eldetra.eldetra.network.response;

import com.eldetra.eldetra.model.user.User;

import java.util.List;

public class SyncPhonebookResponse {

    public List<User> contacts;

}
