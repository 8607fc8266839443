/*
 * Builds one page of the emoji keyboard, choosing its content from the position number given to
 * the constructor. Positions 0, 1 and 5 fill a GridView through EmojiAdapter, and 1 and 5 do so
 * only when external-storage write permission is granted. Position 2 shows selfiemojis read from
 * Realm and refreshed by two singleton subjects and an EventBus event, and position 3 shows a
 * placeholder. The constructor registers on EventBus, opens a Realm and subscribes to streams, so
 * release must be called once the page is discarded.
 */
package com.eldetra.eldetra.widget.emoji;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.eldetra.eldetra.AppDelegate;
import com.eldetra.eldetra.R;
import com.eldetra.eldetra.adapter.selfiemoji.SelfiemojiGridAdapter;
import com.eldetra.eldetra.database.selfiemoji.RSelfiemoji;
import com.eldetra.eldetra.event.OnSelfiemojiCamera;
import com.eldetra.eldetra.event.OnSelfiemojiList;
import com.eldetra.eldetra.keyboard.EldetraSoftKeyboard;
import com.eldetra.eldetra.model.selfiemoji.Selfiemoji;
import com.eldetra.eldetra.singletons.EldeTraSingleton;
import com.eldetra.eldetra.utils.Utils;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class EmojiGridView implements View.OnClickListener {

    public View rootView;
    /**
     * Header labels that setSectionInfo writes into sectionNameTv.
     */
    public static final String SELFIEMOJI_SECTION = "selfiemoji";
    public static final String CAMERA_SECTION = "selfiemoji - cam";
    public static final String TIME_LINE_SECTION = "timeline selfiemoji";
    private GridView mGridView;
    private TextView sectionNameTv;
    private Context context;
    private SelfiemojiGridAdapter adapter;
    private FrameLayout soonLayout;
    private ImageView soonIv;
    private Button permissionBtn;
    private ProgressBar downloadPb;
    private LinearLayout permissisonsLl;
    private LinearLayout comingSoonLl;
    private boolean isDownloadingSelfiemojis = false;
    private EmojiWidgetListener listener;
    /**
     * Kept in its own field rather than in compositeSubscription, so release ends it separately.
     */
    private Subscription downloadSubscription;
    private Subscription selfiemojiBaseGifDownloaded;
    private CompositeSubscription compositeSubscription;
    /**
     * This list is shared with the adapters built over it. convertToEmojiList clears and refills
     * it in place, so a list passed to the constructor is changed by later selfiemoji updates.
     */
    private List<Emoji> emojis;
    private String appPackageName;
    private Realm mRealm;
    private RealmConfiguration mRealmConfiguration;

    public EmojiGridView(final Context context, final int pos, List<Emoji> emojis, final EmojiWidgetListener listener, String appPackageName) {
        this.context = context;
        this.listener = listener;
        this.appPackageName = appPackageName;

        // greenrobot EventBus throws when an object registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        // The Realm must be open before the switch below, because position 2 queries it straight
        // away.
        openRealm();

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        this.emojis = emojis;

        // The page is inflated without a parent, so its root layout params take effect only when
        // the caller attaches rootView.
        rootView = inflater.inflate(R.layout.emoji_widget_gridview, null);

        this.sectionNameTv = (TextView) rootView.findViewById(R.id.keyboard_section_name_tv);

        this.mGridView = (GridView) rootView.findViewById(R.id.emojisGrid);

        // Position 0 gets the column width for unicode emojis, and every other page gets the
        // standard emoji width.
        if (pos == 0)
            this.mGridView.setColumnWidth(context.getResources().getDimensionPixelSize(R.dimen.unicode_emoji_column_width));
        else
            this.mGridView.setColumnWidth(context.getResources().getDimensionPixelSize(R.dimen.emoji_column_width));

        this.soonLayout = (FrameLayout) rootView.findViewById(R.id.keyboard_soon_fl);
        this.soonIv = (ImageView) rootView.findViewById(R.id.keyboard_soon_iv);
        this.permissionBtn = (Button) rootView.findViewById(R.id.keyboard_permission_btn);
        this.permissionBtn.setOnClickListener(this);
        this.downloadPb = (ProgressBar) rootView.findViewById(R.id.keyboard_download_selfiemojis_pb);
        this.permissisonsLl = (LinearLayout) rootView.findViewById(R.id.keyboard_selfiemoji_permissions_ll);
        this.comingSoonLl = (LinearLayout) rootView.findViewById(R.id.camera_coming_soon_ll);

        // In a new instance the field is always null here, so a fresh CompositeSubscription is
        // created on every construction.
        if (compositeSubscription == null) {
            compositeSubscription = new CompositeSubscription();
        }

        switch (pos) {
            case 0:
                this.mGridView.setVisibility(View.VISIBLE);
                this.soonLayout.setVisibility(View.GONE);
                load(pos, listener);
                break;
            case 1:
                // When permission is denied, both the grid and the placeholder are hidden and load
                // is skipped; the permissions layout is not touched, so it keeps its visibility
                // from the layout file.
                if (requestPermissions() == PackageManager.PERMISSION_DENIED) {
                    this.mGridView.setVisibility(View.GONE);
                    this.soonLayout.setVisibility(View.GONE);
                } else {
                    this.mGridView.setVisibility(View.VISIBLE);
                    this.soonLayout.setVisibility(View.GONE);
                    load(pos, listener);
                }
                break;
            case 5:
                if (requestPermissions() == PackageManager.PERMISSION_DENIED) {
                    this.mGridView.setVisibility(View.GONE);
                    this.soonLayout.setVisibility(View.GONE);
                } else {
                    this.mGridView.setVisibility(View.VISIBLE);
                    this.soonLayout.setVisibility(View.GONE);
                    load(pos, listener);
                }
                break;
            case 2:
                // Each download emission replaces the list and then calls onCompleted itself,
                // which rebuilds the grid adapter and hides the progress bar; the subject
                // completing does the same. A null or empty list leaves the current adapter in
                // place.
                this.downloadSubscription = EldeTraSingleton.getInstance().getSelfiemojisDownloadedSubject().subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<Selfiemoji>>() {
                    @Override
                    public void onCompleted() {
                        isDownloadingSelfiemojis = false;
                        if (EmojiGridView.this.emojis != null && EmojiGridView.this.emojis.size() > 0) {
                            adapter = new SelfiemojiGridAdapter(context, EmojiGridView.this.emojis, R.layout.view_selfiemoji_grid_item, listener);
                            mGridView.setAdapter(adapter);
                        }
                        showHideProgressBar(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        showHideProgressBar(false);
                    }

                    @Override
                    public void onNext(List<Selfiemoji> selfiemojis) {
                        convertToEmojiList(selfiemojis);
                        onCompleted();
                    }
                });

                // Stored selfiemojis are shown at once, without waiting for the download subject.
                getAllSelfiemojisFromDB();

                // Every base-GIF emission, and the subject's completion, triggers a full re-read
                // of all selfiemojis from Realm.
                selfiemojiBaseGifDownloaded =  EldeTraSingleton.getInstance().getSelfiemojiBaseGifDownloadedSubject()
                        .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<Selfiemoji>() {
                            @Override
                            public void onCompleted() {
                                getAllSelfiemojisFromDB();
                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                            }

                            @Override
                            public void onNext(Selfiemoji selfiemoji) {
                                onCompleted();
                            }
                        });
                // Only this subscription goes into the composite; both it and downloadSubscription
                // are ended in release.
                compositeSubscription.add(selfiemojiBaseGifDownloaded);
                break;
            case 3:
                this.mGridView.setVisibility(View.GONE);
                this.soonLayout.setVisibility(View.VISIBLE);
                setSectionInfo(pos);
                break;

            default:
                break;
        }
    }

    /**
     * Lets a discarded page go: it leaves the bus, its subscriptions end and its Realm is closed.
     */
    public void release() {
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        if (downloadSubscription != null)
            downloadSubscription.unsubscribe();
        // Once unsubscribed, the composite unsubscribes anything added to it later, so this
        // instance should not be reused after release.
        compositeSubscription.unsubscribe();
        closeRealm();
    }

    private void closeRealm() {
        // The field keeps its reference after close.
        if (mRealm != null) {
            mRealm.close();
        }
    }

    /**
     * Any earlier instance is closed before a new one is opened. The configuration names the file
     * "eldetra.realm", and its data is deleted when a schema migration would be needed.
     */
    private void openRealm() {
        closeRealm();
        mRealmConfiguration = new RealmConfiguration.Builder(context).
                deleteRealmIfMigrationNeeded().
                name("eldetra.realm").build();
        mRealm = null;
        mRealm = Realm.getInstance(mRealmConfiguration);
    }

    /**
     * true shows only the progress bar. false hides it and makes the grid, the permissions layout
     * and the placeholder all visible, whatever the page or permission state.
     */
    private void showHideProgressBar(boolean show) {
        if (show) {
            this.downloadPb.setVisibility(View.VISIBLE);
            this.mGridView.setVisibility(View.GONE);
            this.permissisonsLl.setVisibility(View.GONE);
            this.soonLayout.setVisibility(View.GONE);
        } else {
            this.downloadPb.setVisibility(View.GONE);
            this.mGridView.setVisibility(View.VISIBLE);
            this.permissisonsLl.setVisibility(View.VISIBLE);
            this.soonLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Despite the name, this only checks the permission and never asks for it; the result is
     * PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED.
     */
    private int requestPermissions() {
        return ActivityCompat.checkSelfPermission(context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Sets the header and placeholder for a position. Case 3 is the timeline placeholder, case 4
     * turns the placeholder image into a camera launcher, and other positions change nothing.
     */
    private void setSectionInfo(int pos) {
        switch (pos) {
            case 2:
                this.sectionNameTv.setText(SELFIEMOJI_SECTION);
                break;
            case 3:
                this.sectionNameTv.setText(TIME_LINE_SECTION);
                this.soonIv.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.keyboard_timeline_soon));
                break;
            case 4:
                this.soonLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.mdtp_white));
                this.sectionNameTv.setText(CAMERA_SECTION);
                this.comingSoonLl.setVisibility(View.GONE);
                this.soonIv.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.keyboard_camera_soon));
                this.soonIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Inside a package whose name contains "eldetra", the camera is opened
                        // through an event. Otherwise the launcher activity of this context's own
                        // package is started with openSelfiemoji set.
                        if (appPackageName.contains("eldetra")) {
                            EventBus.getDefault().post(new OnSelfiemojiCamera());
                        } else {
                            Utils.hideKeyboard(soonIv, context);
                            PackageManager pm = context.getPackageManager();
                            Intent intent;
                            // getLaunchIntentForPackage returns null when the package has no
                            // launcher activity. That case is routed into the catch below, so it
                            // is only logged.
                            intent = pm.getLaunchIntentForPackage(context.getPackageName());
                            try {
                                if (intent == null)
                                    throw new PackageManager.NameNotFoundException();
                                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                                intent.putExtra("openSelfiemoji", true);
                                context.startActivity(intent);

                            } catch (PackageManager.NameNotFoundException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });

                break;

            default:
                break;
        }
    }

    /**
     * With the default thread mode, this runs on the thread that posts the event, and it sets the
     * grid adapter, so the event must be posted from the main thread. A failed event leaves the
     * grid unchanged.
     */
    @Subscribe
    public void OnSelfiemojiList(OnSelfiemojiList event) {
        if (event.success) {
            this.convertToEmojiList(event.selfiemojiList);
            this.adapter = new SelfiemojiGridAdapter(this.context, emojis, R.layout.view_selfiemoji_grid_item, this.listener);
            this.mGridView.setAdapter(this.adapter);
        }
    }

    /**
     * selfiemojiList must be non-null because the loop reads it directly. The existing list object
     * is reused when present, so references to it held by adapters stay valid.
     */
    private void convertToEmojiList(List<Selfiemoji> selfiemojiList) {
        if(emojis != null)
            emojis.clear();
        else
            emojis = new ArrayList<Emoji>();

        for (Selfiemoji selfiemoji : selfiemojiList) {
            this.emojis.add(selfiemoji.toEmoji());
        }

    }

    /**
     * A null or empty list is filled from EmojiHelper using pos as the category, so the page
     * position doubles as the emoji category index. A non-empty list passed to the constructor is
     * shown as it is.
     */
    private void load(int pos, EmojiWidgetListener listener) {
        if (this.emojis == null || this.emojis.size() == 0)
            this.emojis = EmojiHelper.getInstance().getEmojisByCategory(pos);
        EmojiAdapter adapter;
        if (pos == 0)
            adapter = new EmojiAdapter(this.context, this.emojis, R.layout.emoji_widget_unicode_item, listener);
        else
            adapter = new EmojiAdapter(this.context, this.emojis, R.layout.emoji_widget_item, listener);
        this.mGridView.setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // A keyboard service context, or an app running in the background, cannot show the
            // runtime permission dialog, so the settings screen opens instead. The other branch
            // casts the context to Activity and uses request code 1000, so it needs an Activity
            // context.
            case R.id.keyboard_permission_btn:
                if (AppDelegate.getInstance().isBackground || this.context instanceof EldetraSoftKeyboard) {
                    com.eldetra.eldetra.keyboard.Utils.showSettings(context);
                } else {
                    ActivityCompat.requestPermissions((Activity) this.context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1000);
                }
                break;
            default:
                break;
        }
    }

    public void getAllSelfiemojisFromDB() {
        this.showHideProgressBar(true);
        // Observable.just evaluates its argument right away, so the Realm query runs on the
        // calling thread, the one that opened mRealm, and subscribeOn moves only the delivery of
        // the finished list.
        Observable<List<Selfiemoji>> selfiemojiObservable = Observable.just(getAllSelfiemojiFromDB());
        selfiemojiObservable
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<Selfiemoji>>() {
                    @Override
                    public void onCompleted() {

                        if (emojis != null && emojis.size() > 0) {
                            adapter = new SelfiemojiGridAdapter(context, emojis, R.layout.view_selfiemoji_grid_item, listener);
                            mGridView.setAdapter(adapter);
                        }
                        showHideProgressBar(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        showHideProgressBar(false);
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(List<Selfiemoji> selfiemojis) {
                        // An empty result skips conversion and the cache update, but onCompleted
                        // still runs and hides the progress bar. onNext calls onCompleted itself,
                        // and the stream's own completion then calls it again.
                        if (selfiemojis != null && selfiemojis.size() > 0) {
                            convertToEmojiList(selfiemojis);
                            updateCachedSelfiemojiList(selfiemojis);
                            showHideProgressBar(false);
                        }
                        onCompleted();
                    }
                });

    }

    /**
     * Builds a map from token to timeline path and replaces the singleton's whole map with it; if
     * two selfiemojis share a token, the one later in the list wins.
     */
    private void updateCachedSelfiemojiList(List<Selfiemoji> selfiemojis) {
        Map<String, String> selfiemojiMap = new HashMap<>();
        for (Selfiemoji selfiemoji : selfiemojis) {
            selfiemojiMap.put(selfiemoji.getToken(), selfiemoji.getSelfiemojiUrls().getPathTimeline());
        }
        EldeTraSingleton.getInstance().setLocalSelfiemojiPathMap(selfiemojiMap);
    }

    private List<Selfiemoji> getAllSelfiemojiFromDB() {

        List<Selfiemoji> selfiemojis = new ArrayList<>();
        // Results are ordered newest first by createdAt and copied into plain Selfiemoji objects,
        // so the returned list does not depend on the Realm staying open.
        RealmResults<RSelfiemoji> rSelfiemojis = this.mRealm.where(RSelfiemoji.class)
                .findAllSorted("createdAt", Sort.DESCENDING);

        if (rSelfiemojis != null && rSelfiemojis.size() != 0) {
            for (RSelfiemoji rSelfiemoji : rSelfiemojis)
                selfiemojis.add(rSelfiemoji.toSelfiemoji());
        }

        return selfiemojis;
    }
}
