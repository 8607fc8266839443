/*
 * Reads phone-number rows from the Android contacts provider through a ContentResolver taken from
 * the given Context. isContactOnPhoneBook checks whether any phone row stores exactly the given
 * string. getPhoneNumbers walks every phone row and puts each number into one form: separators are
 * stripped, a leading "00" becomes "+", and numbers without "+" get Utils.COUNTRY_CODE()
 * prepended. It keeps only the first row for each resulting number and returns one Contact per
 * kept number, with a capitalised name.
 */
package com.eldetra.eldetra.provider;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.eldetra.eldetra.model.contact.Contact;
import com.eldetra.eldetra.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang3.text.WordUtils;

public class    ContactsProvider {

    /**
     * Columns read from each phone data row: the owning contact id, the display name and the
     * number as stored.
     */
    private static final String[] PROJECTION = new String[]{
            ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
            ContactsContract.Contacts.DISPLAY_NAME,
            ContactsContract.Contacts.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Phone.NUMBER
    };

    /**
     * Taken once in the constructor; both query methods go through it.
     */
    private ContentResolver contentResolver;

    public ContactsProvider(Context context) {
        this.contentResolver = context.getContentResolver();
    }

    /**
     * The selection is a plain SQL equality on the stored number, so a number stored with
     * different spacing, brackets or prefix does not match. A null cursor or zero rows gives
     * false, and the cursor is closed in both cases.
     */
    public boolean isContactOnPhoneBook(final String number) {
        Cursor cursor = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                PROJECTION,
                ContactsContract.CommonDataKinds.Phone.NUMBER + " = ?",
                new String[] {number}, null);

        boolean response = cursor != null && cursor.getCount() > 0;

        if(cursor != null)
            cursor.close();

        return response;
    }

    public List<Contact> getPhoneNumbers() {
        List<com.eldetra.eldetra.model.contact.Contact> result = new ArrayList<>();

        // Used as a set of normalised numbers already added, so the first row with a given number
        // wins.
        HashMap<String, String> alreadyAddPhones = new HashMap<>();

        final Cursor cursor = contentResolver.query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                PROJECTION,
                null,
                null, null);

        // If the query returns a null cursor, the method returns an empty list.
        if (cursor != null) {
            try {
                final int contactIdIdx = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID);
                final int displayNameIdx;
                // The display-name column is chosen by API level.
                if (Utils.hasHoneycomb()) {
                    displayNameIdx = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME_PRIMARY);
                } else {
                    displayNameIdx = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);
                }
                // imageColumnIndex is the index of the NUMBER column, so imageColumnIndexString
                // below holds the raw phone number.
                final int imageColumnIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);

                while (cursor.moveToNext()) {
                    final String contactDisplayName = cursor.getString(displayNameIdx);
                    final String imageColumnIndexString = cursor.getString(imageColumnIndex);

                    com.eldetra.eldetra.model.contact.Contact contact = new com.eldetra.eldetra.model.contact.Contact();
                    // WordUtils.capitalize upper-cases the first letter of each
                    // whitespace-separated word and returns null for a null name.
                    contact.name = WordUtils.capitalize(contactDisplayName);

                    // Rows whose number is null or empty are skipped entirely.
                    if (imageColumnIndexString != null && imageColumnIndexString.length() != 0) {
                        // Example: "0034 (612) 345-678" becomes "0034612345678" here and then
                        // "+34612345678" below. Other characters, such as dots, are kept.
                        String phoneReplaced = imageColumnIndexString.replace(" ", "");
                        phoneReplaced = phoneReplaced.replace("(", "");
                        phoneReplaced = phoneReplaced.replace(")", "");
                        phoneReplaced = phoneReplaced.replace("-", "");

                        // International "00" prefix becomes "+"
                        if(phoneReplaced.startsWith("00")) {
                            phoneReplaced = "+" + phoneReplaced.substring(2);
                        }

                        // A number still lacking "+" is treated as local and gets
                        // Utils.COUNTRY_CODE() prepended.
                        if(!phoneReplaced.startsWith("+")) {
                            phoneReplaced = Utils.COUNTRY_CODE() + phoneReplaced;
                        }

                        // A later row that normalises to the same number is dropped, even when it
                        // belongs to a different contact name.
                        if (!alreadyAddPhones.containsKey(phoneReplaced)) {
                            alreadyAddPhones.put(phoneReplaced, phoneReplaced);

                            contact.phone = phoneReplaced;
                            // phoneId keeps the number exactly as it was read, before normalising.
                            contact.phoneId = imageColumnIndexString;

                            result.add(contact);
                        }
                    }
                }
            } finally {
                // The finally block closes the cursor even if reading a row throws.
                cursor.close();
            }
        }

        return result;
    }

}
