/*
 * Holds User records in contacts, which starts as an empty ArrayList rather than null.
 */
package com.eldetra.eldetra.network.response;

import com.eldetra.eldetra.model.user.User;

import java.util.ArrayList;
import java.util.List;

public class UpdatePhonebookResponse {

    public List<User> contacts = new ArrayList<>();

}
