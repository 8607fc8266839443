/*
 * Shows the emoji picker: a bar of tab icons over a pager of four EmojiGridView pages, used from
 * both the app's chat screen and its soft keyboard. init finds the child views, wires the click
 * and page listeners and builds the pages, and the pager callbacks and tab clicks keep the current
 * page and its highlighted icon in step. Grids report taps through onEmojiSelected, which logs the
 * choice and then either types text or, for other apps, shares a GIF file. Text goes into the
 * EditText when one is set, otherwise through the InputConnection. deleteText removes whole emoji
 * by the same two routes. init must run after the layout's children exist and before any other
 * method.
 */
package com.eldetra.eldetra.widget.emoji;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.gson.Gson;
import com.eldetra.eldetra.AppDelegate;
import com.eldetra.eldetra.R;
import com.eldetra.eldetra.emojis.helper.EldeTraEmojisHelper;
import com.eldetra.eldetra.keyboard.EldetraSoftKeyboard;
import com.eldetra.eldetra.keyboard.Utils;
import com.eldetra.eldetra.listeners.WidgetEmojiListener;
import com.eldetra.eldetra.model.selfiemoji.Selfiemoji;
import com.eldetra.eldetra.service.SelfiemojiService;
import com.eldetra.eldetra.singletons.SelfiemojiDownloaderSingleton;
import com.vdurmont.emoji.EmojiManager;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class EmojiWidget extends LinearLayout implements ViewPager.OnPageChangeListener, View.OnClickListener, EmojiWidgetListener {

    /**
     * Pages the adapter builds, one per tab from EMOJIS_TAB to TIMELINE_TAB. CAMERA_TAB has no
     * page.
     */
    private static final int NUM_PAGES = 4;
    public static final int EMOJIS_TAB = 0;
    public static final int ANIMOJIS_TAB = 1;
    public static final int SELFIEMOJIS_TAB = 2;
    public static final int TIMELINE_TAB = 3;
    public static final int CAMERA_TAB = 4;

    /**
     * Receives onWidgetShown(false) from keyboardClicked when the default input method is not this
     * app's keyboard.
     */
    private WidgetEmojiListener mListener;
    /**
     * When non-null, sendText and deleteText act on this view and the InputConnection is only used
     * once it is empty.
     */
    private EditText mEditText;

    private boolean debug;

    ViewPager mPager;
    private EmojiPageAdapter mPagerAdapter;

    private ImageView unicodeEmojiIv;
    private ImageView animojiIv;
    private ImageView selfimojiIv;
    private ImageView timelineIv;
    private ImageView deleteIv;

    private RecentEmojis mRecentEmojis;

    private String keyboardName;
    /**
     * Target app's package. If it contains this app's package name, animated emoji are typed as
     * text; otherwise they are shared as files. It must be non-null before any emoji is picked.
     */
    private String appPackageName;
    InputConnection inputConnection;
    /**
     * Chooses the source label passed to every trackEmoji call: "keyboard" when true, "eldetra"
     * otherwise.
     */
    private boolean isFromEldetraKeyboard;

    private LinearLayout mBar;
    private ImageView cameraIv;
    public LinearLayout iconsGridLl;

    private OnCameraSelected onCameraSelected;
    private ImageView chat_bar_picture;

    public interface OnCameraSelected {
        void onCameraSelected();
    }

    /**
     * The widget leaves its window when its chat screen or keyboard view is discarded, and its
     * grids go with it.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Null until init has built the pages, so a widget detached before init releases nothing.
        if (mPagerAdapter != null) {
            for (int i = 0; i < mPagerAdapter.getCount(); i++)
                mPagerAdapter.getItemAtPosition(i).release();
        }
    }

    public EmojiPageAdapter getmPagerAdapter() {
        return mPagerAdapter;
    }

    public void setAppPackageName(String appPackageName) {
        this.appPackageName = appPackageName;
    }

    public void setInputConnection(InputConnection inputConnection) {
        this.inputConnection = inputConnection;
    }

    public EmojiWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Every field is set before initPageAdapter because each grid is built with appPackageName and
     * this widget as its listener. Calling the setters afterwards does not reach grids that
     * already exist.
     */
    public void init(final boolean debug,
                     final EditText editText,
                     InputConnection inputConnection,
                     WidgetEmojiListener listener,
                     String keyboardName,
                     String appPackageName,
                     boolean isFromEldetraKeyboard,
                     OnCameraSelected onCameraSelected) {
        this.debug = debug;
        mEditText = editText;
        mListener = listener;
        this.keyboardName = keyboardName;
        this.appPackageName = appPackageName;
        this.inputConnection = inputConnection;
        this.isFromEldetraKeyboard = isFromEldetraKeyboard;
        this.onCameraSelected = onCameraSelected;

        loadRecents();

        mPager = (ViewPager) findViewById(R.id.keyboard_emoji_viewpager);

        unicodeEmojiIv = (ImageView) findViewById(R.id.keyboard_emoji_iv);
        animojiIv = (ImageView) findViewById(R.id.keyboard_anim_emoji_iv);
        selfimojiIv = (ImageView) findViewById(R.id.keyboard_selfiemoji_iv);
        timelineIv = (ImageView) findViewById(R.id.keyboard_timeline_iv);
        deleteIv = (ImageView) findViewById(R.id.keyboard_delete_iv);
        cameraIv = (ImageView) findViewById(R.id.chat_bar_camera);
        mBar = (LinearLayout) findViewById(R.id.chat_barra_iconos);
        iconsGridLl = (LinearLayout) findViewById(R.id.llEmojisContainerLayout);
        chat_bar_picture = (ImageView) findViewById(R.id.chat_bar_picture);

        unicodeEmojiIv.setOnClickListener(this);
        animojiIv.setOnClickListener(this);
        selfimojiIv.setOnClickListener(this);
        timelineIv.setOnClickListener(this);
        deleteIv.setOnClickListener(this);
        cameraIv.setOnClickListener(this);

        log("mPager initialized");

        // The tab-icon calls below also use mPager, so the layout must contain the pager.
        if (mPager != null) {
            mPager.addOnPageChangeListener(this);
            log("mPager now has onpagelistener attached");
            initPageAdapter();
        }

        mPager.setCurrentItem(0);
        resetIconSelection();
        // The grid container stays hidden until one of the tab icons in onClick makes it visible.
        iconsGridLl.setVisibility(GONE);
    }

    /**
     * Can be called again to rebuild every page: an existing adapter gets the new list through
     * setListViews instead of being replaced. The pager then returns to the first tab with its
     * icon highlighted.
     */
    public void initPageAdapter() {
        List<EmojiGridView> grids = new ArrayList<EmojiGridView>();
        for (int i = 0; i < NUM_PAGES; ++i) {

            if (i == EMOJIS_TAB) {
                /*
                Unicode emojis tab
                 */
                grids.add(new EmojiGridView(getContext(),
                        i, EmojiHelper.getInstance().getEmojisByCategory(i), this, appPackageName));
            } else if (i == ANIMOJIS_TAB) {
                /*
                Animojis / Famojis tab
                 */
                List<Emoji> animojiFamojiList = new ArrayList<Emoji>();
                animojiFamojiList.addAll(EmojiHelper.getInstance().getEmojisByCategory(ANIMOJIS_TAB));
                // Pads the first group up to a full row so that the category 7 entries added next
                // begin on a new row.
                int newCols = getBlankEmojiQtyNeeded(animojiFamojiList.size());
                for (int j = 0; j < newCols; j++){
                    // add blank emojis to fill the last row
                    animojiFamojiList.add(new Emoji(j,R.drawable.transparent,"",ANIMOJIS_TAB));
                }
                animojiFamojiList.addAll(EmojiHelper.getInstance().getEmojisByCategory(7));
                newCols = getBlankEmojiQtyNeeded(animojiFamojiList.size());
                for (int j = 0; j < newCols; j++){
                    // add blank emojis to fill the last row
                    animojiFamojiList.add(new Emoji(j,R.drawable.transparent,"",7));
                }
                grids.add(new EmojiGridView(getContext(), i, animojiFamojiList, this, appPackageName));
            } else {
                /*
                Selfiemojis and timeline
                 */
                grids.add(new EmojiGridView(getContext(), i, null, this, appPackageName));
            }
        }

        if (mPagerAdapter == null) {
            mPagerAdapter = new EmojiPageAdapter(grids);
        } else {
            mPagerAdapter.setListViews(grids);
        }
        mPager.setAdapter(mPagerAdapter);
        mPager.setCurrentItem(0);
        resetIconSelection();
        unicodeEmojiIv.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_keyboard_unicode));
    }

    /**
     * Returns how many cells fill the last row of a grid. With 8 columns and 21 emoji, 21 % 8 = 5
     * and 8 - 5 = 3 blanks. With 24 emoji the remainder is 0, giving 8, which is reset to 0 so a
     * full row gains no blank row.
     */
    private int getBlankEmojiQtyNeeded(int totalEmoji){
        int numCols = Utils.getNumColumnsCompat(getContext(),48);
        int qty = (numCols - (totalEmoji%numCols));
        if (qty == numCols){
            qty = 0;
        }
        return qty;
    }


    // Methods to implement Viewpager Page Change Listener
    public void onPageScrolled(int i, float v, int i1) {
    }

    /**
     * Runs for both swipes and programmatic page changes. Each time the selfiemoji page is
     * entered, its grid reloads from the database, so new selfiemoji appear without a rebuild.
     */
    public void onPageSelected(int i) {
        mPager.setCurrentItem(i);
        resetIconSelection();
        setIconSelected(i);

        if (i == SELFIEMOJIS_TAB) {
            mPagerAdapter.getItemAtPosition(i).getAllSelfiemojisFromDB();
        }

    }

    public void onPageScrollStateChanged(int i) {
    }

    private void log(String msg) {
        if (debug) {
            Log.d("EmojiWidget", msg);
        }
    }

    @Override
    public void onClick(View view) {
        // Tab icons show the grid container and hide the soft keyboard. The camera icon hides the
        // keyboard but leaves the container as it is, and delete changes no visibility.
        switch (view.getId()) {
            case R.id.keyboard_change_keyboard_iv:
                keyboardClicked();
                break;
            case R.id.keyboard_emoji_iv:
                emojiClicked();
                iconsGridLl.setVisibility(View.VISIBLE);
                com.eldetra.eldetra.utils.Utils.hideKeyboard(iconsGridLl, getContext());
                break;
            case R.id.keyboard_anim_emoji_iv:
                aniemojiClicked();
                iconsGridLl.setVisibility(View.VISIBLE);
                com.eldetra.eldetra.utils.Utils.hideKeyboard(iconsGridLl, getContext());
                break;
            case R.id.keyboard_selfiemoji_iv:
                selfiemojiClicked();
                iconsGridLl.setVisibility(View.VISIBLE);
                com.eldetra.eldetra.utils.Utils.hideKeyboard(iconsGridLl, getContext());
                break;
            case R.id.chat_bar_camera:
                com.eldetra.eldetra.utils.Utils.hideKeyboard(iconsGridLl, getContext());
                if (onCameraSelected != null) {
                    onCameraSelected.onCameraSelected();
                }
                if (isFromEldetraKeyboard) {
                    com.eldetra.eldetra.utils.Utils.trackEmoji("keyboard", "selfiemoji_camera", "promotion");
                } else {
                    com.eldetra.eldetra.utils.Utils.trackEmoji("eldetra", "selfiemoji_camera", "promotion");
                }
                break;
            case R.id.keyboard_timeline_iv:
                timelineClicked();
                iconsGridLl.setVisibility(View.VISIBLE);
                com.eldetra.eldetra.utils.Utils.hideKeyboard(iconsGridLl, getContext());
                break;
            case R.id.keyboard_delete_iv:
                deleteClicked();
                break;
        }

    }

    public void timelineClicked() {
        mPager.setCurrentItem(TIMELINE_TAB);
        resetIconSelection();
        setIconSelected(TIMELINE_TAB);

        if (isFromEldetraKeyboard) {
            com.eldetra.eldetra.utils.Utils.trackEmoji("keyboard", "timeline_selfiemoji", "promotion");
        } else {
            com.eldetra.eldetra.utils.Utils.trackEmoji("eldetra", "timeline_selfiemoji", "promotion");
        }
    }

    /**
     * Any exception from deleteText is printed and dropped, so a tap on delete never propagates an
     * error to the caller.
     */
    public void deleteClicked() {
        try {
            deleteText();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void selfiemojiClicked() {
        mPager.setCurrentItem(SELFIEMOJIS_TAB);
        resetIconSelection();
        setIconSelected(SELFIEMOJIS_TAB);
    }

    public void aniemojiClicked() {
        mPager.setCurrentItem(ANIMOJIS_TAB);
        resetIconSelection();
        setIconSelected(ANIMOJIS_TAB);
    }

    /**
     * Reads the id of the current default input method. If it contains "EldetraSoftKeyboard", the
     * system input method picker opens. Otherwise the listener is told the widget is no longer
     * shown.
     */
    public void keyboardClicked() {
        keyboardName = Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);
        if (keyboardName.contains("EldetraSoftKeyboard")) {
            InputMethodManager imeManager =
                    (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imeManager.showInputMethodPicker();
        } else {
            if (mListener != null) {
                mListener.onWidgetShown(false);
            }
        }
    }

    public void emojiClicked() {
        mPager.setCurrentItem(EMOJIS_TAB);
        resetIconSelection();
        setIconSelected(EMOJIS_TAB);
    }

    /**
     * Only highlights. Callers run resetIconSelection first so exactly one tab looks selected. Any
     * other value, such as CAMERA_TAB, leaves every icon unselected.
     */
    public void setIconSelected(int pos) {
        switch (pos) {
            case EMOJIS_TAB:
                unicodeEmojiIv.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_keyboard_unicode));
                break;
            case ANIMOJIS_TAB:
                animojiIv.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_keyboard_animoji));
                break;
            case SELFIEMOJIS_TAB:
                selfimojiIv.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_keyboard_selfiemoji));
                break;
            case TIMELINE_TAB:
                timelineIv.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_keyboard_timeline));
                break;
        }
    }

    public void resetIconSelection() {
        unicodeEmojiIv.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_keyboard_unicode_unselected));
        animojiIv.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_keyboard_animoji_unselected));
        selfimojiIv.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_keyboard_selfiemoji_unselected));
        timelineIv.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_keyboard_timeline_unselected));
    }

    /**
     * Showing always returns to the first page, whichever tab was open when the widget was hidden.
     */
    public void show(boolean show) {
        setVisibility(show ? VISIBLE : GONE);
        if (show) {
            mPager.setCurrentItem(0);
        }
    }

    @Override
    public void onEmojiSelected(Emoji emoji) {

        // The label comes from the first source that knows the unicode key. First, the direct
        // translation map. Next, the standard map, whose int value is turned into characters with
        // Character.toChars. Last, the raw unicode string. The same label is the text typed for
        // plain emoji.
        String trackLabel = EldeTraEmojisHelper.unicodeTranslationsI.get(emoji.unicode);
        if (trackLabel == null) {
            if (EldeTraEmojisHelper.unicodeTranslationsStandarI.containsKey(emoji.unicode)) {
                trackLabel = String.valueOf(Character.toChars(EldeTraEmojisHelper.unicodeTranslationsStandarI.get(emoji.unicode)));
            } else {
                trackLabel = emoji.unicode;
            }
        }
        if (isFromEldetraKeyboard) {
            com.eldetra.eldetra.utils.Utils.trackEmoji("keyboard", trackLabel, emoji.unicode, getContext());
        } else {
            com.eldetra.eldetra.utils.Utils.trackEmoji("eldetra", trackLabel, emoji.unicode, getContext());
        }

        switch (emoji.category) {
            case EMOJIS_TAB:
                sendText(trackLabel);
                break;
            case ANIMOJIS_TAB:
            // Categories 5 and 7 take the same path as animated emoji: text inside this app, a
            // shared file elsewhere.
            case 5:
            case 7:
                if (appPackageName.contains(getContext().getPackageName())) {
                    sendText(trackLabel);
                } else {
                    try {
                        shareEmoji(emoji);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case SELFIEMOJIS_TAB:
                if (appPackageName.contains(getContext().getPackageName())) {
                    // A selfiemoji is used only when its 128 file is on disk; otherwise the user
                    // sees the default error toast.
                    if (selfiemojiFileExist(emoji)) {
                        sendText(trackLabel);
                    } else {
                        Toast.makeText(getContext(), getContext().getString(R.string.error_default), Toast.LENGTH_LONG).show();
                    }
                } else {
                    try {
                        if (selfiemojiFileExist(emoji)) {
                            shareEmoji(emoji);
                        } else {
                            Toast.makeText(getContext(), getContext().getString(R.string.error_default), Toast.LENGTH_LONG).show();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    /**
     * Requires emoji.selfiemoji and its URLs to be set, which holds only for selfiemoji-category
     * entries.
     */
    private boolean selfiemojiFileExist(Emoji emoji) {
        File file = new File(emoji.selfiemoji.getSelfiemojiUrls().getPath128());
        return file.exists();
    }

    private void sendText(String text) {
        if (mEditText != null) {
            mEditText.append(text);
        } else {
            inputConnection.commitText(text, 1);
        }
    }

    private void deleteText() {

        // Delete from the EditText when it has text, otherwise through the input connection
        if (mEditText != null && mEditText.length() > 0) {
            // A trailing 36-character run is checked first so a whole selfiemoji code is removed
            // at once. Next comes a trailing 2-character emoji, such as one surrogate pair.
            // Otherwise one character is removed.
            if (mEditText.getText().length() >= 36 &&
                    com.eldetra.eldetra.selfiemoji.utils.Utils.isSelfiemoji(mEditText.getText().toString().substring(mEditText.getText().length() - 36, mEditText.getText().length()))) {
                mEditText.getText().delete(mEditText.getText().length() - 36, mEditText.getText().length());
            } else if (mEditText.length() >= 2 && EmojiManager.isEmoji(mEditText.getText().toString().substring(mEditText.getText().length() - 2, mEditText.getText().length()))) {
                mEditText.getText().delete(mEditText.getText().length() - 2, mEditText.getText().length());
            } else {
                mEditText.getText().delete(mEditText.getText().length() - 1, mEditText.getText().length());
            }
        } else if (EmojiManager.isEmoji(inputConnection.getTextBeforeCursor(4, 0).toString())) {
            inputConnection.deleteSurroundingText(4, 0);
        } else if (EmojiManager.isEmoji(inputConnection.getTextBeforeCursor(2, 0).toString())) {
            inputConnection.deleteSurroundingText(2, 0);
        } else {
            inputConnection.deleteSurroundingText(1, 0);
        }
    }

    /**
     * For a selfiemoji, the watermarked file is picked by a substring test on the target package.
     * If that file is missing, a download is queued and the timeline file is used instead. Other
     * emoji are copied from a raw resource by saveGIF. Nothing is shared unless the chosen file
     * exists.
     */
    private void shareEmoji(Emoji emoji) throws IOException {

        File sharingGifFile = null;

        if (emoji.selfiemoji != null) {

            if (appPackageName.contains("snapchat")) {
                if (emoji.selfiemoji.getSelfiemojiUrls().getPathSnapchatWm() != null) {
                    sharingGifFile = new File(emoji.selfiemoji.getSelfiemojiUrls().getPathSnapchatWm());
                }

                if (sharingGifFile == null || !sharingGifFile.exists()) {
                    launchDownloadService(emoji.selfiemoji);
                    sharingGifFile = new File(emoji.selfiemoji.getSelfiemojiUrls().getPathTimeline());
                }
            } else {
                if (emoji.selfiemoji.getSelfiemojiUrls().getPathKeyboardWm() != null) {
                    sharingGifFile = new File(emoji.selfiemoji.getSelfiemojiUrls().getPathKeyboardWm());
                }

                if (sharingGifFile == null || !sharingGifFile.exists()) {
                    launchDownloadService(emoji.selfiemoji);
                    if (emoji.selfiemoji.getSelfiemojiUrls().getPathTimeline() != null) {
                        sharingGifFile = new File(emoji.selfiemoji.getSelfiemojiUrls().getPathTimeline());
                    }
                }
            }
        } else {
            sharingGifFile = new File(saveGIF(emoji));
        }

        if (sharingGifFile != null && sharingGifFile.exists()) {
            com.eldetra.eldetra.selfiemoji.utils.Utils.shareIntent(getContext(), appPackageName, sharingGifFile);
        }
    }

    /**
     * The selfiemoji is stored under a fresh key in the shared downloader map, and only that key
     * travels in the intent extra "downloadId" for the service to look up. The service is started
     * with the application context rather than this view's context.
     */
    private void launchDownloadService(Selfiemoji selfiemoji) {
        long downloadId = com.eldetra.eldetra.selfiemoji.utils.Utils.nextDownloadKey();
        SelfiemojiDownloaderSingleton.INSTANCE.getItemsToDownload().put(downloadId, selfiemoji);
        final Intent intent = new Intent(AppDelegate.getInstance().getApplicationContext(), SelfiemojiService.class);
        intent.putExtra("downloadId", downloadId);
        AppDelegate.getInstance().getApplicationContext().startService(intent);
    }

    /**
     * Empties the GIF directory before each copy. The timestamp makes every file name new. The
     * resource id comes from share_animated_emojis_map by the emoji's unicode. On a failure the
     * stack trace is printed and the path is still returned, so callers must check that the file
     * exists.
     */
    private String saveGIF(Emoji emoji) {
        String path = null;
        try {
            Utils.clearDirectory(Utils.createGifDirectoryIfNeeded());
            path = EldetraSoftKeyboard.STORAGE_PATH + File.separator + "temp" + System.currentTimeMillis() + ".gif";
            File gif = new File(path);
            Resources res = getResources();
            InputStream is = res.openRawResource(EldeTraEmojisHelper.share_animated_emojis_map.get(emoji.unicode));

            BufferedInputStream bis = new BufferedInputStream(is);
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            // Copies one byte at a time into memory, then writes the whole buffer to the file in a
            // single call.
            int result = bis.read();
            while (result != -1) {
                byte b = (byte) result;
                buf.write(b);
                result = bis.read();
            }

            FileOutputStream fos = new FileOutputStream(gif);
            fos.write(buf.toByteArray());
            fos.flush();
            fos.close();
            is.close();
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        return path;
    }


    /**
     * Class to group the recent emojis and store them in SharedPreferences
     */
    class RecentEmojis {
        /**
         * Gson serialises this list as the "recent" JSON stored in the "recent-emojis"
         * preferences.
         */
        public List<Emoji> emojis = new ArrayList<Emoji>();

        public RecentEmojis() {
        }
    }


    /**
     * A missing key falls back to the JSON of an empty RecentEmojis, so the first run yields an
     * empty list. A stored empty string yields a new empty instance.
     */
    private void loadRecents() {
        mRecentEmojis = new RecentEmojis();
        SharedPreferences prefs = getContext().getSharedPreferences("recent-emojis", Context.MODE_PRIVATE);

        String emojisJson = prefs.getString("recent", new Gson().toJson(new RecentEmojis()));
        if (emojisJson.length() != 0) {
            mRecentEmojis = new Gson().fromJson(emojisJson, RecentEmojis.class);
        } else {
            mRecentEmojis = new RecentEmojis();
        }

        Log.d("EldeTra", "Emojis loaded");
    }

    /**
     * Adds the newest emoji at the front, then writes the whole list back. commit writes
     * synchronously before returning.
     */
    private void saveRecent(Emoji emoji) {
        mRecentEmojis.emojis.add(0, emoji);

        SharedPreferences prefs = getContext().getSharedPreferences("recent-emojis", Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = prefs.edit();
        String emojisJson = new Gson().toJson(mRecentEmojis);
        editor.putString("recent", emojisJson);
        editor.commit();

        Log.d("EldeTra", "Emoji saved");
    }

    public void hideGalleryIcon() {
        chat_bar_picture.setVisibility(GONE);
    }

    /**
     * Gives callers the icon bar found in init; it is null before init runs.
     */
    public LinearLayout getIconsBar() {
        return mBar;
    }

}
