package com.eldetra.eldetra.contacts;

import android.support.design.widget.NavigationView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.eldetra.eldetra.MainActivity;
import com.eldetra.eldetra.R;
import com.eldetra.eldetra.host.Device;

import java.util.ArrayList;
import java.util.List;

/**
 * What the contact and group tests do on screen as a user: open the contacts section, read and
 * find rows of a contact list, tap a visible text.
 */
public final class Screen {

    private Screen() {
    }

    /** Picks Contacts in the drawer and waits for the phonebook rows. */
    public static ListView openContacts(MainActivity main) {
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_contacts, 0);
        ListView list = (ListView) main.findViewById(R.id.lstContacts);
        Device.until("the contacts", () -> list.getChildCount() > 0);
        return list;
    }

    /** The names of the rows, top to bottom. */
    public static List<String> names(ListView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(R.id.txtNameEldetra)).getText().toString());
        }
        return out;
    }

    /** The row of the contact with this name. */
    public static View row(ListView list, String name) {
        int i = names(list).indexOf(name);
        if (i < 0) {
            throw new AssertionError(name + " not in " + names(list));
        }
        return list.getChildAt(i);
    }

    /** Taps the row itself (not one of its buttons). */
    public static void tapRow(ListView list, String name) {
        int i = names(list).indexOf(name);
        list.performItemClick(row(list, name), list.getFirstVisiblePosition() + i, 0);
    }

    /** Taps the shown view with this text on the screen on top. */
    public static void tap(String text) {
        if (!tap(Device.top().getWindow().getDecorView(), text)) {
            throw new AssertionError("no \"" + text + "\" on " + Device.describe());
        }
    }

    private static boolean tap(View v, String text) {
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().equals(text)) {
            return v.performClick();
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (tap(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
