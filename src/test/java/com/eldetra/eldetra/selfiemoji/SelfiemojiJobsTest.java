/*
 * Each test signs up a fresh number after signing in a peer whose number is put in the phonebook.
 * It then launches MainActivity with the open-selfiemoji extra, which passes through the crop
 * screen into SelfiemojiActivity. The field main holds the activity from sign-up, and ownGrid,
 * tapFirstOwn and the "creation closed" waits read it, so openCreation must run first. Results are
 * checked on screen through snapshot copies of image bitmaps, and on the stub server through
 * ownOnServer. One test replaces RxJava's computation scheduler, and after() resets the hooks so
 * later tests get the normal scheduler.
 */
package com.eldetra.eldetra.selfiemoji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.eldetra.eldetra.MainActivity;
import com.eldetra.eldetra.R;
import com.eldetra.eldetra.host.Device;
import com.eldetra.eldetra.host.Gallery;
import com.eldetra.eldetra.host.Peer;
import com.eldetra.eldetra.selfiemoji.ui.SelfiemojiActivity;
import com.eldetra.eldetra.selfiemoji.ui.SelfiemojiMaskView;
import com.eldetra.eldetra.service.SessionService;
import com.eldetra.eldetra.utils.Constants;
import com.eldetra.eldetra.utils.Utils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import rx.Scheduler;
import rx.Subscription;
import rx.functions.Action0;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

/**
 * Selfiemoji jobs from the app's start: create one (masks, cut, filters, publish), save the edit to
 * the gallery, edit and delete an own one from the profile grid.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SelfiemojiJobsTest {

    /**
     * Set by openCreation; it is null until that has run.
     */
    private MainActivity main;

    @After
    public void after() {
        // Undoes setOnComputationScheduler and any other hooks a test installed, so the next test
        // gets the normal delays.
        RxJavaHooks.reset();
    }

    @Test
    public void createWithMasksCutFiltersAndPublish() {
        // The device's clock runs fast: the publish screen's 10 s wait passes at once
        RxJavaHooks.setOnComputationScheduler(s -> new NoDelay());
        // NoDelay must be installed before the creation opens, so that the scheduler hook is used
        // when the publish wait is scheduled.
        SelfiemojiActivity a = openCreation("+34615100001");

        // Masks: a swipe on the picker snaps a mask onto the photo; move it, zoom and rotate it
        Touch.drag(a.findViewById(R.id.masks_picker), 200, 40, 60, 40);
        settle();
        SelfiemojiMaskView mask = mask(a);
        assertNotNull("a mask on the photo", mask);
        int left = mask.getLeft();
        int width = mask.getWidth();
        // The drag moves by (40, 30) from a point inside the mask. The check expects the left edge
        // to move by exactly 40, that is 50 minus 10.
        Touch.drag(mask, left + 10, mask.getTop() + 10, left + 50, mask.getTop() + 40);
        Device.step();
        assertEquals(left + 40, mask.getLeft());
        // A zoom of 40 must leave the mask narrower than before, and a rotation of 90 must turn it
        // by more than 1 degree.
        Touch.slide((SeekBar) a.findViewById(R.id.zoom_sb), 40);
        Touch.slide((SeekBar) a.findViewById(R.id.rotation_sb), 90);
        Device.step();
        assertTrue(mask.getWidth() < width);
        assertNotEquals(0f, mask.getRotationValue(), 1f);

        // Cut: a tap on the background clears it within the tolerance; erase, recover, undo
        a.findViewById(R.id.fab_edition).performClick();
        settle();
        // The cut image is the first child of the container; its drawable's bitmap is what alpha
        // reads.
        ImageView cut = (ImageView) ((ViewGroup) a.findViewById(R.id.image_container)).getChildAt(0);
        Touch.slide((SeekBar) a.findViewById(R.id.tolerance_bar), 20);
        // With tolerance 20, a tap near the corner clears the background colour. Pixel (2, 2)
        // becomes transparent while the centre stays opaque.
        Touch.tap(cut, 5, 5);
        Device.until("the background cut", () -> alpha(cut, 2, 2) == 0);
        assertEquals(255, alpha(cut, 160, 160));
        a.findViewById(R.id.erase_ll).performClick();
        // The erase stroke crosses the row at y 150 and passes over the point that is checked.
        Touch.drag(cut, 100, 150, 220, 150);
        assertEquals(0, alpha(cut, 160, 160));
        a.findViewById(R.id.recover_ll).performClick();
        Touch.drag(cut, 100, 150, 220, 150);
        assertEquals(255, alpha(cut, 160, 160));
        // Undo reverts only the last stroke, the recovery, so the centre becomes transparent
        // again.
        a.findViewById(R.id.undo_ll).performClick();
        Device.until("the recovery undone", () -> alpha(cut, 160, 160) == 0);
        Touch.action(a.getToolbar(), R.id.action_selfiemoji_next);
        settle();

        // Filters: every basic filter and every colour swatch changes the preview
        a.findViewById(R.id.fab_filters).performClick();
        Device.until("the filters", () -> ((RecyclerView) a.findViewById(R.id.filters_list)).getAdapter() != null);
        settle();
        RecyclerView filters = (RecyclerView) a.findViewById(R.id.filters_list);
        ImageView preview = (ImageView) a.findViewById(R.id.image_selfie);
        ViewGroup colors = (ViewGroup) a.findViewById(R.id.colors_layout);
        for (int i = 0; i < filters.getAdapter().getItemCount(); i++) {
            // Scrolling first makes the row bound; findViewHolderForAdapterPosition returns null
            // for a row that is not laid out.
            filters.scrollToPosition(i);
            settle();
            filters.findViewHolderForAdapterPosition(i).itemView.performClick();
            Device.step();
            if (colors.getVisibility() == View.VISIBLE) {
                // Swatches are tried from index 1, so child 0 is never clicked. Each one must
                // change the preview compared with the snapshot taken just before.
                for (int c = 1; c < colors.getChildCount(); c++) {
                    Bitmap before = shown(preview);
                    colors.getChildAt(c).performClick();
                    assertFalse("swatch " + c, before.sameAs(shown(preview)));
                }
            } else {
                Bitmap before = shown(preview);
                SeekBar bar = (SeekBar) a.findViewById(R.id.values_sb);
                // A filter without swatches is driven by its slider at nine tenths of its range:
                // with a max of 100 that is 90.
                Touch.slide(bar, bar.getMax() * 9 / 10);
                assertFalse("filter " + i, before.sameAs(shown(preview)));
            }
        }
        // A snapshot of the final preview, compared below with the uploaded image.
        Bitmap filtered = shown(preview);
        Touch.action(a.getToolbar(), R.id.action_selfiemoji_next);
        settle();

        // Publish for the followers with a description
        Touch.action(a.getToolbar(), R.id.action_selfiemoji_step);
        settle();
        ((EditText) a.findViewById(R.id.selfiemoji_publish_comment_tv)).setText("Hat day");
        // The followers switch leads to privacy level 1 on the server, as asserted below.
        a.findViewById(R.id.selfeimoji_publish_followers_switch).performClick();
        Touch.action(a.getToolbar(), R.id.action_selfiemoji_next);
        Device.until("the creation closed", () -> Device.top() == main);

        // The first and only selfiemoji the server has for this user.
        JsonObject sent = ownOnServer().get(0).getAsJsonObject();
        assertEquals("Hat day", sent.get("description").getAsString());
        assertEquals(1, sent.getAsJsonObject("privacy").get("level").getAsInt());
        // The server got the filtered image (the face below the erased band)
        Bitmap uploaded = download(sent.get("original_url").getAsString());
        // Both images are compared at the centre column, two thirds of the way down, so the sizes
        // may differ.
        assertEquals(filtered.getPixel(filtered.getWidth() / 2, filtered.getHeight() * 2 / 3),
                uploaded.getPixel(uploaded.getWidth() / 2, uploaded.getHeight() * 2 / 3));
        // The local folder is named after the id, a dash, and the token without its first two
        // characters, e.g. id 5 and token "abXYZ" give "5-XYZ".
        File gif = new File(Constants.SELFIMOJI_PATH, sent.get("id").getAsInt() + "-" + sent.get("token").getAsString().substring(2) + "/timeline.gif");
        Device.until("the GIF downloaded", gif::exists);
        // ownGrid opens the profile from the menu if it is not already shown.
        assertEquals(1, ownGrid().getAdapter().getItemCount());
    }

    @Test
    public void saveEditToGallery() {
        SelfiemojiActivity a = openCreation("+34615100002");
        a.findViewById(R.id.fab_save).performClick();
        // Saving writes into the public Pictures/eldetra folder. Exactly one PNG must be there,
        // and it must decode into a bitmap.
        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES + "/eldetra").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".png"));
        assertNotNull(android.graphics.BitmapFactory.decodeFile(saved[0].getPath()));
        assertEquals(a.getString(R.string.dgts__done), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void editAndDeleteOwnFromProfile() {
        // Published straight from the masks page, with no mask
        SelfiemojiActivity a = openCreation("+34615100003");
        // The step action followed by next publishes straight from the masks page, with no cut and
        // no filters.
        Touch.action(a.getToolbar(), R.id.action_selfiemoji_step);
        settle();
        Touch.action(a.getToolbar(), R.id.action_selfiemoji_next);
        Device.until("the creation closed", () -> Device.top() == main);
        // The adapter may still be null just after the profile opens, so it is checked before
        // counting.
        Device.until("listed in the profile", () -> ownGrid().getAdapter() != null && ownGrid().getAdapter().getItemCount() == 1);

        // Edit: a new description, only me
        tapFirstOwn();
        EditText description = (EditText) main.findViewById(R.id.selfiemoji_publish_comment_tv);
        description.setText("Only for me");
        // The private switch gives privacy level 0, as asserted after the update is saved.
        main.findViewById(R.id.selfeimoji_publish_private_switch).performClick();
        Touch.action(main.getToolbar(), R.id.action_selfiemoji_done);
        Device.until("the update saved", () -> ownOnServer().get(0).getAsJsonObject().get("description").getAsString().equals("Only for me"));
        assertEquals(0, ownOnServer().get(0).getAsJsonObject().getAsJsonObject("privacy").get("level").getAsInt());

        // Delete, confirmed
        Device.until("back on the profile", () -> main.findViewById(R.id.selfiemoji_publish_comment_tv) == null);
        tapFirstOwn();
        Touch.action(main.getToolbar(), R.id.action_delete_selfiemoji);
        // button1 is the positive button of an Android alert dialog, so this confirms the delete.
        ShadowAlertDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        Device.until("deleted on the server", () -> ownOnServer().size() == 0);
        // An empty profile may have no adapter at all, so both a null adapter and zero items count
        // as gone.
        Device.until("gone from the profile", () -> main.findViewById(R.id.selfiemoji_publish_comment_tv) == null
                && (ownGrid().getAdapter() == null || ownGrid().getAdapter().getItemCount() == 0));
    }

    @Test
    public void cutReleasedPastTheImageEdge() {
        SelfiemojiActivity a = openCreation("+34615100004");
        a.findViewById(R.id.fab_edition).performClick();
        settle();
        ImageView cut = (ImageView) ((ViewGroup) a.findViewById(R.id.image_container)).getChildAt(0);
        Touch.slide((SeekBar) a.findViewById(R.id.tolerance_bar), 20);
        // Down on the bottom right corner, lifted past the view's edges: cuts the corner's colour
        Touch.drag(cut, cut.getWidth() - 5, cut.getHeight() - 5, cut.getWidth() + 40, cut.getHeight() + 40);
        // The corner is measured in bitmap pixels, using the bitmap's width for both coordinates.
        int corner = shown(cut).getWidth() - 2;
        Device.until("the corner cut", () -> alpha(cut, corner, corner) == 0);
        assertEquals(255, alpha(cut, 160, 160));
    }

    @Test
    public void backToMasksThenClosesAndCropCancelCloses() {
        SelfiemojiActivity a = openCreation("+34615100005");
        ViewPager pager = (ViewPager) a.findViewById(R.id.selfiemoji_pager);
        a.findViewById(R.id.fab_edition).performClick();
        settle();
        // The edit button moves the pager to page 1, and back returns it to page 0 without
        // finishing the activity.
        assertEquals(1, pager.getCurrentItem());
        a.onBackPressed();
        settle();
        assertEquals("back on the cut page returns to the masks", 0, pager.getCurrentItem());
        assertFalse("back on the cut page keeps the creation open", a.isFinishing());
        // A second back on the masks page closes the creation and returns to main.
        a.onBackPressed();
        Device.until("the creation closed", () -> Device.top() == main);

        // Back on the crop screen cancels it: the creation closes too
        openCrop();
        // Cancelling the crop closes the creation without reaching SelfiemojiActivity.
        Device.top().onBackPressed();
        Device.until("the creation closed on a cancelled crop", () -> Device.top() == main);
    }

    @Test
    public void prideHeartEyesShowTheirOwnImageOnEachSide() {
        SelfiemojiActivity a = openCreation("+34615100006");
        // One cell along the picker: the pride heart eyes, a mask in two parts
        ViewGroup picker = (ViewGroup) a.findViewById(R.id.masks_picker);
        // A drag of exactly one cell's width advances the picker by one mask.
        Touch.drag(picker, 200, 40, 200 - picker.getChildAt(0).getWidth(), 40);
        settle();
        ViewGroup masks = (ViewGroup) a.findViewById(R.id.masks_container_fl);
        Map<Integer, Integer> centres = new HashMap<>();
        for (int i = 0; i < masks.getChildCount(); i++) {
            if (masks.getChildAt(i) instanceof SelfiemojiMaskView) {
                SelfiemojiMaskView part = (SelfiemojiMaskView) masks.getChildAt(i);
                Bitmap drawn = Bitmap.createBitmap(part.getWidth(), part.getHeight(), Bitmap.Config.ARGB_8888);
                part.draw(new Canvas(drawn));
                // Centre pixels are keyed by mask type, so two parts of the same type would
                // overwrite each other. The assert then needs exactly types 140 and 141, with
                // different colours.
                centres.put(part.getMaskType(), drawn.getPixel(part.getWidth() / 2, part.getHeight() / 2));
            }
        }
        assertEquals(centres.keySet(), new HashSet<>(Arrays.asList(140, 141)));
        assertNotEquals("each side its own image", centres.get(140), centres.get(141));
    }

    /** Signs up, opens the selfiemoji creation from the launch extra, picks and crops a photo. */
    private SelfiemojiActivity openCreation(String phone) {
        // The friend's number is the user's number with its last digit replaced: "+34615100001"
        // becomes "+34615100009".
        String friend = phone.substring(0, phone.length() - 1) + "9";
        Peer.signIn(friend, "es");
        Device.PHONEBOOK.add(new String[]{"Ana", friend});
        main = Device.signUp(phone);
        // The queued 400-pixel photo is what the crop screen receives.
        Gallery.offer(Gallery.photo("face", 400));
        openCrop();
        Device.top().getWindow().getDecorView().findViewWithTag("crop").performClick();
        Device.until("the masks page", () -> Device.top() instanceof SelfiemojiActivity
                && ((ViewPager) Device.top().findViewById(R.id.selfiemoji_pager)).getAdapter() != null);
        settle();
        return (SelfiemojiActivity) Device.top();
    }

    /** Opens the selfiemoji creation from the launch extra: the offered photo on the crop screen. */
    private void openCrop() {
        // CLEAR_TOP with SINGLE_TOP brings the running MainActivity to the front with the extra
        // instead of stacking a new one.
        Device.app().startActivity(new Intent(Device.app(), MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtra(MainActivity.EXTRA_OPEN_SELFIEMOJI, true));
        Device.until("the crop screen", () -> Device.top() instanceof CropImageActivity);
    }

    /** Lets animations (page changes, snapping) run their course. */
    private static void settle() {
        // Advances the main looper's clock by 2 seconds, running the animations due in that time,
        // and then lets Device take a step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Device.step();
    }

    private static SelfiemojiMaskView mask(SelfiemojiActivity a) {
        ViewGroup masks = (ViewGroup) a.findViewById(R.id.masks_container_fl);
        for (int i = 0; i < masks.getChildCount(); i++) {
            if (masks.getChildAt(i) instanceof SelfiemojiMaskView) {
                return (SelfiemojiMaskView) masks.getChildAt(i);
            }
        }
        return null;
    }

    private static int alpha(ImageView v, int x, int y) {
        // The unsigned shift keeps only the top byte: 0xFF123456 gives 255, while a signed shift
        // would give -1.
        return shown(v).getPixel(x, y) >>> 24;
    }

    private static Bitmap shown(ImageView v) {
        Bitmap b = ((BitmapDrawable) v.getDrawable()).getBitmap();
        // An immutable copy keeps the snapshot fixed even if the view's own bitmap is later drawn
        // on. A drawable that is not a BitmapDrawable throws here.
        return b.copy(b.getConfig(), false);
    }

    private RecyclerView ownGrid() {
        // The menu action runs only when the profile fragment is not already in the container, so
        // a second call does not reopen it.
        if (!(main.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof com.eldetra.eldetra.ui.fragments.ProfileFragment)) {
            ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_profile, 0);
            settle();
        }
        ViewPager pages = (ViewPager) main.findViewById(R.id.profile_selfiemoji_vp);
        // While the pager has no pages, an empty RecyclerView with no adapter is returned, so
        // callers' adapter checks see nothing.
        return pages.getChildCount() == 0 ? new RecyclerView(main) : (RecyclerView) pages.getChildAt(0).findViewById(R.id.profile_selfiemoji_gv);
    }

    private void tapFirstOwn() {
        RecyclerView grid = ownGrid();
        // Position 0 must be bound on screen, otherwise the view holder is null.
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        settle();
    }

    private static Bitmap download(String url) {
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            // BitmapFactory returns null if the body is not an image.
            return BitmapFactory.decodeStream(r.body().byteStream());
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The user's own selfiemojis as the server has them. */
    private static JsonArray ownOnServer() {
        int me = SessionService.userInfo.user_id;
        // The query carries the session's id, login token and device id as parameters; the
        // answer's user.selfimojis array is returned.
        String url = Device.server().baseUrl() + "/v5/users/" + me + "?selfimojis=1&device_type=android&api_version=5&user_id=" + me
                + "&login_token=" + SessionService.userInfo.login_token + "&device_id=" + Utils.DEVICE_ID();
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            return new JsonParser().parse(r.body().string()).getAsJsonObject().getAsJsonObject("user").getAsJsonArray("selfimojis");
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs delayed work at once. */
    private static final class NoDelay extends Scheduler {
        @Override
        public Worker createWorker() {
            final Worker w = Schedulers.newThread().createWorker();
            return new Worker() {
                @Override
                public Subscription schedule(Action0 action) {
                    return w.schedule(action);
                }

                @Override
                public Subscription schedule(Action0 action, long delay, TimeUnit unit) {
                    // The delay and unit are dropped, so delayed work runs like immediate work.
                    return w.schedule(action);
                }

                @Override
                public void unsubscribe() {
                    w.unsubscribe();
                }

                @Override
                public boolean isUnsubscribed() {
                    return w.isUnsubscribed();
                }
            };
        }
    }
}
