/*
 * Checks the selfiemoji editor's rules on Robolectric with native graphics, so bitmaps hold real
 * pixels. The filter case gives small solid bitmaps to BasicFilterPresenter and reads one pixel
 * back from the view's image. The flood-fill case drives CustomFilterPresenter on a striped 30×30
 * bitmap and reads alpha once per stripe. The privacy case opens the update screen through Device
 * and reads the three switches. The helpers at the end build inputs and turn results into short
 * strings, so a failure shows the whole value.
 */
package com.eldetra.eldetra.selfiemoji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import com.eldetra.eldetra.MainActivity;
import com.eldetra.eldetra.R;
import com.eldetra.eldetra.host.Device;
import com.eldetra.eldetra.host.Peer;
import com.eldetra.eldetra.model.selfiemoji.Privacy;
import com.eldetra.eldetra.model.selfiemoji.Selfiemoji;
import com.eldetra.eldetra.model.selfiemoji.SelfiemojiUrls;
import com.eldetra.eldetra.selfiemoji.ui.BasicFilterView;
import com.eldetra.eldetra.selfiemoji.ui.CustomFilter;
import com.eldetra.eldetra.selfiemoji.utils.Utils;
import com.eldetra.eldetra.selfiemoji.views.CustomSeekbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/** The rules the selfiemoji editor rests on: filter maths, flood fill with undo, bar offsets, privacy. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SelfiemojiRulesTest {

    /**
     * Channels 100, 150 and 200 make clamping at 0 and 255, and movement around the middle, easy
     * to see in the expected triples.
     */
    private static final int GREY = Color.rgb(100, 150, 200);

    @Test
    public void basicFiltersMapBarValuesToPixelChanges() {
        BasicFilterView view = new BasicFilterView(Device.app());
        BasicFilterPresenter presenter = new BasicFilterPresenter(view, Device.app());
        ImageView shown = (ImageView) view.findViewById(R.id.image_selfie);

        // Brightness adds the bar value to each channel, so 20 gives 120, 170, 220; at -120, red
        // would be -20 and clamps to 0.
        presenter.setBrightness(20, solid(GREY));
        assertPixel(120, 170, 220, shown);
        presenter.setBrightness(-120, solid(GREY));
        assertPixel(0, 30, 80, shown);
        presenter.setContrast(50, solid(GREY));           // contrast 1.0: unchanged
        assertPixel(100, 150, 200, shown);
        // The expected values match scaling each channel's distance from 127.5 and rounding:
        // (100-127.5)×2+127.5 = 72.5 → 73, 150 → 172.5 → 173, and 200 → 272.5, clamped to 255.
        presenter.setContrast(100, solid(GREY));          // contrast 2.0 spreads from the middle
        assertPixel(73, 173, 255, shown);
        // The same rule at factor 0.5 gives 100 → 113.75 → 114, 150 → 138.75 → 139 and 200 →
        // 163.75 → 164.
        presenter.setFade(100, solid(GREY));              // fade 100 = contrast 0.5
        assertPixel(114, 139, 164, shown);
        // Here a bar value of 20 moves only red, by 15, and -20 moves only blue, by 15.
        presenter.setTemperature(20, solid(GREY));        // warm: red up
        assertPixel(115, 150, 200, shown);
        presenter.setTemperature(-20, solid(GREY));       // cold: blue up
        assertPixel(100, 150, 215, shown);
        presenter.setTemperature(0, solid(GREY));
        assertPixel(100, 150, 200, shown);
        presenter.setColor(android.R.color.black, solid(GREY), 80);
        assertPixel(100, 150, 200, shown);
        presenter.setColor(R.color.red_filter, solid(GREY), 80);  // opacity 40 of (168, 42, 41) %
        assertPixel(167, 166, 216, shown);
        // Only the equality of the three channels is checked, not a particular grey.
        presenter.setSaturation(-100, solid(GREY));       // no saturation: grey
        int c = pixel(shown);
        assertTrue(Color.red(c) == Color.green(c) && Color.green(c) == Color.blue(c));
        presenter.setShadows(0, solid(GREY));             // straight curve
        assertPixel(100, 150, 200, shown);
        // A transparent input must stay fully transparent after filtering.
        presenter.setBrightness(20, solid(Color.TRANSPARENT));
        assertEquals(0, Color.alpha(pixel(shown)));
    }

    @Test
    public void floodFillClearsConnectedColoursWithinToleranceAndUndoStepsBack() {
        new File(Utils.TEMPORARY_BITMAPS_DIRECTORY).mkdirs();
        // Columns: 0-9 grey 100, 10-19 grey 110, 20-24 grey 200, 25-29 grey 100 again
        Bitmap b = Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 30; x++) {
            // For x = 12, v is 110; for x = 27, v falls back to 100, a second 100 stripe that is
            // not joined to the first.
            int v = x < 10 || x >= 25 ? 100 : x < 20 ? 110 : 200;
            for (int y = 0; y < 30; y++) {
                b.setPixel(x, y, Color.rgb(v, v, v));
            }
        }
        CustomFilter view = new CustomFilter(Device.app());
        view.setLayoutParams(new ViewGroup.LayoutParams(30, 30));
        view.setImageSize(30);
        view.setImage(b);
        CustomFilterPresenter presenter = new CustomFilterPresenter(view);

        // Tolerance 5 from grey 100 clears columns 0–9 only: 110 differs by 10, and the right 100
        // stripe can't be reached.
        cut(presenter, view, 5, 5);
        assertEquals("0, 255, 255, 255", alphas(view));
        // The seed is grey 110 read at (15, 0); a tolerance of 20 takes in 100 and 110 but not
        // 200.
        cut(presenter, view, 15, 20);
        // within 20 of 110 but cut off from the tap by the 200 column, the last 100 column stays
        assertEquals("0, 0, 255, 255", alphas(view));

        // Each undo puts back the previous bitmap once a step has run; with both cuts undone, a
        // third undo has nothing left and returns false.
        assertTrue(presenter.undo());
        Device.step();
        assertEquals("0, 255, 255, 255", alphas(view));
        assertTrue(presenter.undo());
        Device.step();
        assertEquals("255, 255, 255, 255", alphas(view));
        assertFalse(presenter.undo());
    }

    @Test
    public void customSeekbarShowsProgressMovedByItsMinimum() {
        CustomSeekbar bar = new CustomSeekbar(Device.app());
        // The reported max is max minus min, and the real value is progress plus min: 0 → -100,
        // 150 → 50; with min 20, progress 80 gives 100.
        bar.setMin(-100);
        bar.setMax(100);
        assertEquals(200, bar.getMax());
        bar.setProgress(0);
        assertEquals(-100, bar.getRealValue());
        bar.setProgress(150);
        assertEquals(50, bar.getRealValue());
        bar.setMin(20);
        bar.setMax(100);
        bar.setProgress(80);
        assertEquals(80, bar.getMax());
        assertEquals(100, bar.getRealValue());
    }

    @Test
    public void privacyKeepsExactlyOneLevelAndFallsBackToPublic() {
        Peer.signIn("+34615300009", "es");
        Device.PHONEBOOK.add(new String[]{"Ana", "+34615300009"});
        MainActivity main = Device.signUp("+34615300001");
        Selfiemoji own = new Selfiemoji();
        Privacy followers = new Privacy();
        followers.setLevel(1);
        own.setPrivacy(followers);
        own.setSelfiemojiUrls(new SelfiemojiUrls());
        own.setDescription("mine");
        main.openSelfiemojiUpdateFragment(own);
        Device.step();

        assertEquals("followers", checked(main));
        // Turning private on must turn followers off, since checked() would return
        // "followersprivate" if both stayed on.
        main.findViewById(R.id.selfeimoji_publish_private_switch).performClick();
        assertEquals("private", checked(main));
        // The private label is shown in full, while the followers label goes through
        // Utils.getReducedText.
        assertEquals(main.getString(R.string.selfiemoji_only_i), text(main, R.id.selfiemoji_only_i_tv));
        assertEquals(Utils.getReducedText(main.getString(R.string.selfiemoji_my_followers)), text(main, R.id.selfiemoji_my_followers_tv));
        // Switching the only level off leaves the selfiemoji public
        main.findViewById(R.id.selfeimoji_publish_private_switch).performClick();
        assertEquals("public", checked(main));
        main.findViewById(R.id.selfeimoji_publish_public_switch).performClick();
        assertEquals("public", checked(main));
    }

    /**
     * Seeds the fill at (x, 0) with that pixel's own colour, then waits until the view holds a
     * different Bitmap object, because the result arrives later.
     */
    private static void cut(CustomFilterPresenter presenter, CustomFilter view, int x, int tolerance) {
        Bitmap before = view.getCurrentBitmap();
        presenter.clearPixels(before.getPixel(x, 0), before, new int[]{x, 0}, tolerance);
        Device.until("the cut", () -> view.getCurrentBitmap() != before);
    }

    /**
     * Reads alpha on row 15 at x = 5, 15, 22 and 27, one column per stripe from left to right.
     */
    private static String alphas(CustomFilter view) {
        Bitmap b = view.getCurrentBitmap();
        return Color.alpha(b.getPixel(5, 15)) + ", " + Color.alpha(b.getPixel(15, 15)) + ", "
                + Color.alpha(b.getPixel(22, 15)) + ", " + Color.alpha(b.getPixel(27, 15));
    }

    /**
     * Joins the names of the checked switches in the order public, followers, private; "" means
     * none is checked, and run-together names mean more than one.
     */
    private static String checked(MainActivity main) {
        String out = "";
        if (((Switch) main.findViewById(R.id.selfeimoji_publish_public_switch)).isChecked()) out += "public";
        if (((Switch) main.findViewById(R.id.selfeimoji_publish_followers_switch)).isChecked()) out += "followers";
        if (((Switch) main.findViewById(R.id.selfeimoji_publish_private_switch)).isChecked()) out += "private";
        return out;
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private static Bitmap solid(int color) {
        Bitmap b = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        return b;
    }

    /**
     * Reads (1, 1) of the bitmap the view now shows; this throws ClassCastException if the
     * drawable is not a BitmapDrawable.
     */
    private static int pixel(ImageView shown) {
        return ((BitmapDrawable) shown.getDrawable()).getBitmap().getPixel(1, 1);
    }

    /**
     * Compares the channels as one "r,g,b" string and ignores alpha.
     */
    private static void assertPixel(int r, int g, int b, ImageView shown) {
        int c = pixel(shown);
        assertEquals(r + "," + g + "," + b, Color.red(c) + "," + Color.green(c) + "," + Color.blue(c));
    }
}
