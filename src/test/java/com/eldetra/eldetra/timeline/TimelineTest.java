package com.eldetra.eldetra.timeline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.eldetra.eldetra.MainActivity;
import com.eldetra.eldetra.R;
import com.eldetra.eldetra.host.Device;
import com.eldetra.eldetra.host.Peer;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.awt.Color;
import java.lang.reflect.Field;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TimelineTest {

    /**
     * Another user's public selfiemoji is listed; like counts at once and stays counted on the
     * server (seen after a pull to refresh, which also brings a newer one); download counts;
     * share hands the GIF to another app; a tap on the row opens the author's profile. The like
     * is made on a phone whose language writes other digits (Persian); the timeline comes back
     * after a rotation.
     */
    @Test
    public void timeline() {
        Peer alice = Peer.signIn("+34614000001", "en");
        JsonObject name = new JsonObject();
        name.addProperty("username", "alice_t");
        alice.call("PUT", "/v5/users/" + alice.userId, name);
        Selfies.upload(alice.userId, alice.loginToken, 2, "sunny", Color.ORANGE);

        Device.PHONEBOOK.add(new String[]{"Alice", alice.phone});
        MainActivity main = Device.signUp("+34614000002");

        // Offline, the timeline tells of the failure and stops loading; the avatar opens the
        // profile, and back from it the timeline is asked for again
        String server = System.getProperty("eldetra.server");
        System.setProperty("eldetra.server", Device.unreachable());
        int toasts = ShadowToast.shownToastCount();
        Selfies.openTimeline(main);
        System.setProperty("eldetra.server", server);
        Device.until("the failure told", () -> ShadowToast.shownToastCount() == toasts + 1);
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, main.findViewById(R.id.timeline_progressbar).getVisibility());
        main.findViewById(R.id.timeline_user_avatar_iv).performClick();
        Device.until("the own profile", () -> main.findViewById(R.id.profile_selfiemoji_vp) != null);
        main.onBackPressed();
        Device.until("the timeline asked for again", () -> ShadowToast.shownToastCount() == toasts + 2);

        RecyclerView list = Selfies.openTimeline(main);
        Device.until("the timeline", () -> Selfies.row(list, "sunny") != null);

        Locale locale = Locale.getDefault();
        Locale.setDefault(new Locale("fa")); // formats numbers with Persian digits
        try {
            Selfies.row(list, "sunny").findViewById(R.id.timeline_like_iv).performClick();
            Device.until("the like counted", () -> "1".equals(Selfies.count(list, "sunny", R.id.timeline_likes_count_tv)));
        } finally {
            Locale.setDefault(locale);
        }

        Selfies.upload(alice.userId, alice.loginToken, 2, "rainy", Color.BLUE);
        swipeDown((SwipeRefreshLayout) main.findViewById(R.id.swipe_refresh));
        Device.until("the refreshed timeline", () -> Selfies.row(list, "rainy") != null);
        assertEquals("the server kept the like", "1", Selfies.count(list, "sunny", R.id.timeline_likes_count_tv));

        Selfies.row(list, "sunny").findViewById(R.id.timeline_download_iv).performClick();
        Device.until("the download counted", () -> "1".equals(Selfies.count(list, "sunny", R.id.timeline_downloads_count_tv)));

        int asked = Device.OUTSIDE.size();
        Selfies.row(list, "sunny").findViewById(R.id.timeline_share_iv).performClick();
        Device.until("the share", () -> Device.OUTSIDE.size() > asked);
        Intent share = Device.OUTSIDE.get(asked);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/gif", share.getType());
        assertTrue(share.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith(".gif"));

        main.recreate(); // as a rotation does
        Device.step();
        RecyclerView turned = (RecyclerView) Device.top().findViewById(R.id.timeline_rv);
        Device.until("the timeline after the rotation", () -> Selfies.row(turned, "sunny") != null);

        Selfies.row(turned, "sunny").performClick();
        Device.until("the author's profile", () -> Device.texts().contains("@alice_t") && Device.texts().contains("Follow"));
    }

    /** The user's finger pulls the list down from its top. */
    private static void swipeDown(SwipeRefreshLayout layout) {
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 30; y <= 400; y += 20) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 420, MotionEvent.ACTION_UP, x, 400, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the pull starts the spinner", layout.isRefreshing());
        // The spinner settles in an animation that needs drawn frames, which this host lacks; its
        // end hands the pull to the listener.
        try {
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
