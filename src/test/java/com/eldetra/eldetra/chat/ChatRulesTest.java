/*
 * Checks the helpers that chat screens rely on and two parts of the main screen. Most tests call
 * static Utils methods directly with fixed inputs. The unread test is different: it signs in two
 * peers, adds them to Device.PHONEBOOK, signs the device up and then reads the chat list rows
 * through ChatJobsTest helpers. The language test replaces the static SessionService.languages map
 * first, because the lookup it exercises reads names from that map.
 */
package com.eldetra.eldetra.chat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.NavigationView;
import android.view.View;
import android.widget.TextView;

import com.eldetra.eldetra.MainActivity;
import com.eldetra.eldetra.R;
import com.eldetra.eldetra.host.Device;
import com.eldetra.eldetra.host.Peer;
import com.eldetra.eldetra.model.chat.Chat;
import com.eldetra.eldetra.model.contact.ChatContact;
import com.eldetra.eldetra.model.language.Language;
import com.eldetra.eldetra.model.message.Message;
import com.eldetra.eldetra.service.SessionService;
import com.eldetra.eldetra.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The rules the chat jobs rest on: message status, unread counts, the dates of the chat list and
 * the messages, the language in common and the chat name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChatRulesTest {

    /**
     * The assertions fix the order of precedence. A read flag or read date gives the read icon.
     * Otherwise a non-empty received date gives the received icon. Anything else gives sent,
     * including a null message and an empty received date.
     */
    @Test
    public void ownMessageStatusIsReadThenReceivedThenSent() {
        assertEquals(R.drawable.ic_message_sent, Utils.getMessageStatus(null));
        Message m = new Message();
        assertEquals(R.drawable.ic_message_sent, Utils.getMessageStatus(m));
        // An empty received date counts as no date, so the status stays sent.
        m.received_date = "";
        assertEquals(R.drawable.ic_message_sent, Utils.getMessageStatus(m));
        m.received_date = "2017-03-21 18:45:00";
        assertEquals(R.drawable.ic_message_received, Utils.getMessageStatus(m));
        m.read_date = "2017-03-21 18:46:00";
        assertEquals(R.drawable.ic_message_read, Utils.getMessageStatus(m));
        // is_read alone, with no dates at all, is enough for the read icon.
        Message flagged = new Message();
        flagged.is_read = true;
        assertEquals(R.drawable.ic_message_read, Utils.getMessageStatus(flagged));
    }

    @Test
    public void unreadCountsPerChatAndChatsWithUnreadInTheMenu() {
        Peer ana = Peer.signIn("+34612100001", "es");
        Peer bob = Peer.signIn("+34612100003", "es");
        Device.PHONEBOOK.add(new String[]{"Ana", ana.phone});
        Device.PHONEBOOK.add(new String[]{"Bob", bob.phone});
        MainActivity main = Device.signUp("+34612100002");
        int chat = ChatJobsTest.chatWithMe(ana, "Uno");
        ChatJobsTest.say(ana, chat, "Dos");
        ChatJobsTest.chatWithMe(bob, "Tres");
        // The chat list fills asynchronously, so the test waits for Ana's newest text and for
        // Bob's badge before reading any counts.
        Device.until("both chats with their messages", () -> "[en] Dos".equals(lastMessage("Ana")) && unread("Bob") != null);
        assertEquals("2", unread("Ana"));
        assertEquals("1", unread("Bob"));
        // The menu counts chats that have unread messages, not the messages themselves: three
        // messages spread over two chats give "Chats (2)".
        assertEquals("Chats (2)", chatsMenuTitle(main));

        // Opening Ana's chat and backing out marks it read, which hides her badge.
        ChatJobsTest.tapRow("Ana");
        main.onBackPressed();
        Device.until("Ana's chat read", () -> unread("Ana") == null);
        assertEquals("1", unread("Bob"));
        assertEquals("Chats (1)", chatsMenuTitle(main));
    }

    /**
     * Returns null when the row is missing or its badge is not visible, so null reads as "nothing
     * unread" and can be polled.
     */
    private static String unread(String name) {
        View row = ChatJobsTest.row(R.id.lstChats, name);
        TextView count = row == null ? null : (TextView) row.findViewById(R.id.txtChatUnreadMessages);
        return count == null || count.getVisibility() != View.VISIBLE ? null : count.getText().toString();
    }

    /**
     * Returns null while the row is not in the list yet, which lets Device.until poll on it.
     */
    private static String lastMessage(String name) {
        View row = ChatJobsTest.row(R.id.lstChats, name);
        return row == null ? null : ((TextView) row.findViewById(R.id.txtChatLastMessage)).getText().toString();
    }

    /**
     * Reads the title of the chats item in the navigation drawer.
     */
    private static String chatsMenuTitle(MainActivity main) {
        return ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_chats).getTitle().toString();
    }

    /**
     * Server dates show as the hour for today, as day and month earlier this year, and as a short
     * date for other years. An unparseable or null date gives "".
     */
    @Test
    public void chatListDateDependsOnHowLongAgo() {
        SimpleDateFormat server = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        // The expectations are built from the current clock so they hold on whatever day the test
        // runs.
        Calendar now = Calendar.getInstance();
        String today = server.format(now.getTime());
        assertEquals(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(now.getTime()), Utils.getSimplifiedDate(today));
        Calendar sameYear = Calendar.getInstance();
        // Picks day 1 of the year, or day 2 when today is day 1, so the date is in the same year
        // but never today.
        sameYear.set(Calendar.DAY_OF_YEAR, now.get(Calendar.DAY_OF_YEAR) == 1 ? 2 : 1);
        assertEquals(new SimpleDateFormat("d MMM", Locale.getDefault()).format(sameYear.getTime()),
                Utils.getSimplifiedDate(server.format(sameYear.getTime())));
        // A date from another year: "2016-03-21 18:45:00" becomes "21/03/16".
        assertEquals("21/03/16", Utils.getSimplifiedDate("2016-03-21 18:45:00"));
        // A date already in display form does not parse as the server format and yields "".
        assertEquals("", Utils.getSimplifiedDate("21/03/2016"));
        assertEquals("", Utils.getSimplifiedDate(null));
    }

    @Test
    public void messageDatesReadTheServerFormat() {
        assertEquals("18:45", Utils.getHourOfADate("2016-03-21 18:45:00"));
        assertEquals("21/03/2016", Utils.getSimplifiedDateForCreationDate("2016-03-21 18:45:00"));
        assertEquals("Mar 21, 2016", Utils.toGenericDate("2016-03-21 18:45:00"));
        // Calendar days are compared, not 24-hour spans. The first and last second of a day match,
        // one second across midnight does not, and null never matches.
        assertTrue(Utils.isSameDay("2016-03-21 00:00:01", "2016-03-21 23:59:59"));
        assertFalse(Utils.isSameDay("2016-03-21 23:59:59", "2016-03-22 00:00:00"));
        assertFalse(Utils.isSameDay("2016-03-21 23:59:59", null));
        // An unparseable date gives timestamp 0 rather than an exception.
        assertEquals(0, Utils.getTimestamp("yesterday"));
        assertEquals("", Utils.getHourOfADate(""));
    }

    @Test
    public void languageInCommonIsTheFirstOfTheUsersThatTheContactSpeaks() {
        // getLanguageInCommon turns ids into names through this static map, so two known ids are
        // put in first.
        SessionService.languages = new HashMap<>();
        SessionService.languages.put(4, language(4, "Spanish"));
        SessionService.languages.put(17, language(17, "English"));
        // Ids are joined by "@", with or without a leading "@". Non-numeric parts are skipped, and
        // null gives an empty array.
        assertArrayEquals(new int[]{4, 17}, Utils.getLanguageArray("@4@17"));
        assertArrayEquals(new int[]{4, 17}, Utils.getLanguageArray("4@17"));
        assertArrayEquals(new int[]{17}, Utils.getLanguageArray("@x@17"));
        assertArrayEquals(new int[0], Utils.getLanguageArray(null));

        // The user's order decides the result: the user lists 17 before 4, the contact speaks
        // both, so 17 wins and gives English.
        assertEquals("English", Utils.getLanguageInCommon(new int[]{17, 4}, new int[]{4, 17}));
        assertEquals("Spanish", Utils.getLanguageInCommon(new int[]{9, 4}, Utils.getLanguageArray("@4")));
        // A null result comes from no shared id, from a shared id missing from the map, or from a
        // null user list.
        assertNull(Utils.getLanguageInCommon(new int[]{17}, new int[]{4}));
        assertNull("a shared id without a known language", Utils.getLanguageInCommon(new int[]{9}, new int[]{9}));
        assertNull(Utils.getLanguageInCommon(null, new int[]{4}));
    }

    /**
     * Only id and name are set, which is all the name lookup reads.
     */
    private static Language language(int id, String name) {
        Language l = new Language();
        l.id = id;
        l.name = name;
        return l;
    }

    /**
     * A group chat is named by its title. A 1:1 chat falls back to "Unknown" when its contact list
     * is missing or empty, and to the contact's phone when the contact is not in the phonebook.
     */
    @Test
    public void chatNameIsTheGroupTitleOrTheOtherMember() {
        Chat group = new Chat();
        // is_group_chat is an int flag; 1 marks a group.
        group.is_group_chat = 1;
        group.title = "Family";
        assertEquals("Family", Utils.getChatName(group));

        Chat single = new Chat();
        assertEquals("Unknown", Utils.getChatName(single));
        single.contacts = new ArrayList<>();
        assertEquals("Unknown", Utils.getChatName(single));
        ChatContact stranger = new ChatContact();
        stranger.user_id = 99;
        stranger.phone = "+34600000099";
        single.contacts.add(stranger);
        assertEquals("not in the phonebook: the phone", "+34600000099", Utils.getChatName(single));
    }
}
