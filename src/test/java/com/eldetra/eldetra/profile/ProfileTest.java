/*
 * End-to-end tests of profile screens. Peers are created and given selfiemojis through
 * Selfies.upload, then the app user signs up and moves from the timeline to a profile. The
 * assertions wait on visible texts and on grid cell counts. The privacy levels used are 2 for
 * public, 1 for followers and 0 for private, matching the checks in the selfiemoji tests. The
 * package-visible helpers peer and text are also used by EditProfileTest. cells returns -1 while a
 * grid is missing, so the waits keep polling until it exists.
 */
package com.eldetra.eldetra.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eldetra.eldetra.MainActivity;
import com.eldetra.eldetra.R;
import com.eldetra.eldetra.host.Device;
import com.eldetra.eldetra.host.Peer;
import com.eldetra.eldetra.service.SessionService;
import com.eldetra.eldetra.timeline.Selfies;
import com.eldetra.eldetra.ui.SelfiemojiDetailActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.awt.Color;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileTest {

    /**
     * The own profile shows the user's own selfiemoji and, on the other tab, the one downloaded
     * from the timeline; that one opens in the detail screen, where like and download count.
     */
    @Test
    public void ownProfileGridsAndDetail() {
        Peer alice = peer("+34615000001", "alice_p");
        // Alice's "dot" is public (level 2) and red, which the pixel check in the detail screen
        // relies on.
        Selfies.upload(alice.userId, alice.loginToken, 2, "dot", Color.RED);
        Device.PHONEBOOK.add(new String[]{"Alice", alice.phone});
        MainActivity main = Device.signUp("+34615000002");
        // The app user's own upload uses the session credentials, which exist only after signUp.
        Selfies.upload(SessionService.userInfo.user_id, SessionService.userInfo.login_token, 2, "mine", Color.GREEN);

        RecyclerView list = Selfies.openTimeline(main);
        Device.until("the timeline", () -> Selfies.row(list, "dot") != null);
        Selfies.row(list, "dot").findViewById(R.id.timeline_download_iv).performClick();
        // The download counter reaching "1" confirms the download before the profile is opened.
        Device.until("the download", () -> "1".equals(Selfies.count(list, "dot", R.id.timeline_downloads_count_tv)));

        main.findViewById(R.id.timeline_user_avatar_iv).performClick();
        Device.until("the own profile", () -> main.findViewById(R.id.profile_selfiemoji_vp) != null);
        ViewPager pages = (ViewPager) main.findViewById(R.id.profile_selfiemoji_vp);
        // The first tab shows only the user's own upload, one cell.
        Device.until("the own selfiemoji", () -> cells(shown(pages)) == 1);
        main.findViewById(R.id.selfiemojis_tab_downloads).performClick();
        // The downloads tab is page 1 of the pager, and the wait needs both the page switch and
        // its single cell.
        Device.until("the downloaded selfiemoji", () -> pages.getCurrentItem() == 1 && cells(shown(pages)) == 1);
        Device.screenshot("profile_own");

        ((RecyclerView) shown(pages).findViewById(R.id.profile_selfiemoji_gv)).getChildAt(0).performClick();
        Device.until("the detail", () -> Device.top() instanceof SelfiemojiDetailActivity);
        SelfiemojiDetailActivity detail = (SelfiemojiDetailActivity) Device.top();
        assertTrue(Device.texts().contains("dot"));
        detail.findViewById(R.id.timeline_like_iv).performClick();
        Device.until("the like", () -> "1".equals(text(detail, R.id.timeline_likes_count_tv)));
        // The count is read before the click because it already includes the timeline download, so
        // the wait expects that count plus one.
        int downloads = Integer.parseInt(text(detail, R.id.timeline_downloads_count_tv));
        detail.findViewById(R.id.timeline_download_iv).performClick();
        Device.until("the download", () -> String.valueOf(downloads + 1).equals(text(detail, R.id.timeline_downloads_count_tv)));
        Device.screenshot("detail"); // the first frame starts the GIF's fade-in over the still image
        // One more second of main-looper time lets the fade-in finish, so the GIF view is fully
        // drawn. The opaque red from java.awt.Color.getRGB has the same ARGB int as Android's
        // pixel.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View gif = detail.findViewById(R.id.timeline_item_selfiemoji_animated_iv);
        Bitmap drawn = Bitmap.createBitmap(gif.getWidth(), gif.getHeight(), Bitmap.Config.ARGB_8888);
        gif.draw(new Canvas(drawn));
        assertEquals(Color.RED.getRGB(), drawn.getPixel(gif.getWidth() / 2, gif.getHeight() / 2));
        Device.screenshot("detail");
    }

    /**
     * Another user's profile: the grid of what the viewer may see (public; followers-only once
     * following; never private, and the timeline only public), and follow/unfollow counting.
     */
    @Test
    public void otherProfileFollowAndPrivacy() {
        Peer bob = peer("+34615000011", "bob_p");
        Selfies.upload(bob.userId, bob.loginToken, 2, "open", Color.RED);
        Selfies.upload(bob.userId, bob.loginToken, 1, "friends", Color.GREEN);
        Selfies.upload(bob.userId, bob.loginToken, 0, "hidden", Color.BLUE);
        Device.PHONEBOOK.add(new String[]{"Bob", bob.phone});
        MainActivity main = Device.signUp("+34615000012");

        RecyclerView list = Selfies.openTimeline(main);
        Device.until("the timeline", () -> Selfies.row(list, "open") != null);
        // The timeline lists only the public upload; the followers-only and private ones never
        // appear there.
        assertNull(Selfies.row(list, "friends"));
        assertNull(Selfies.row(list, "hidden"));

        Selfies.row(list, "open").performClick();
        // Before following, only the public cell shows and the follower count is "0".
        Device.until("bob's grid", () -> cells(profile(main)) == 1 && "0".equals(text(main, R.id.profile_followers_tv)));
        main.findViewById(R.id.profile_follow_btn).performClick();
        Device.until("the follow", () -> "1".equals(text(main, R.id.profile_followers_tv)));
        assertEquals("Following", text(main, R.id.profile_follow_btn));
        Device.screenshot("profile_other");

        main.onBackPressed();
        Device.until("the timeline again", () -> Selfies.row(list, "open") != null);
        Selfies.row(list, "open").performClick();
        // Once following, the followers-only upload joins the public one, making two cells; the
        // private one stays hidden.
        Device.until("bob's grid for a follower", () -> cells(profile(main)) == 2);
        main.findViewById(R.id.profile_follow_btn).performClick();
        Device.until("the unfollow", () -> "0".equals(text(main, R.id.profile_followers_tv)));
        assertEquals("Follow", text(main, R.id.profile_follow_btn));

        // The country and language tables are not loaded yet: the profile waits for them, then shows
        main.onBackPressed();
        Device.until("the timeline once more", () -> Selfies.row(list, "open") != null);
        // Emptying the country table makes the profile load it again before it shows, and the wait
        // covers that delay.
        SessionService.countries.clear();
        Selfies.row(list, "open").performClick();
        Device.until("bob's profile after the tables", () -> cells(profile(main)) == 1 && "Follow".equals(text(main, R.id.profile_follow_btn)));
    }

    /**
     * Signs the peer in with language "en", then sets the username with a PUT on its own user
     * path.
     */
    static Peer peer(String phone, String username) {
        Peer p = Peer.signIn(phone, "en");
        JsonObject name = new JsonObject();
        name.addProperty("username", username);
        p.call("PUT", "/v5/users/" + p.userId, name);
        return p;
    }

    static String text(android.app.Activity a, int id) {
        // A missing id makes findViewById return null, and getText then throws, so callers check
        // that the view exists first.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The page of the pager on screen. */
    private static View shown(ViewPager pages) {
        for (int i = 0; i < pages.getChildCount(); i++) {
            View page = pages.getChildAt(i);
            // A page is on screen when its left edge equals the pager's scroll offset: after
            // switching to page 1 of a 1080-wide pager, scrollX is 1080, and so is that page's
            // left.
            if (page.getLeft() == pages.getScrollX() && page.findViewById(R.id.profile_selfiemoji_gv) != null) {
                return page;
            }
        }
        return null;
    }

    /** The grid of another user's profile. */
    private static View profile(MainActivity main) {
        // A fragment whose view is not created yet gives a null root, and this returns null so
        // cells yields -1.
        View root = main.getSupportFragmentManager().findFragmentById(R.id.main_container).getView();
        return root == null ? null : root.findViewById(R.id.profile_selfiemoji_gv);
    }

    private static int cells(View gridOrPage) {
        if (gridOrPage == null) {
            return -1;
        }
        // Accepts either the grid itself or a page that contains it.
        View grid = gridOrPage instanceof RecyclerView ? gridOrPage : gridOrPage.findViewById(R.id.profile_selfiemoji_gv);
        return grid == null ? -1 : ((ViewGroup) grid).getChildCount();
    }
}
