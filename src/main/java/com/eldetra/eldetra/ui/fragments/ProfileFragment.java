/*
 * Shows a user profile: the signed-in user's when no other owner is passed in, otherwise another
 * user's. Work is requested through app broadcasts (data integrity check, profile fetch, follow
 * and unfollow), and the answers come back as EventBus events, which the fragment receives only
 * between onResume and onPause. The own profile fills a two-page pager from the local Realm store,
 * split into the user's own selfiemojis and downloaded ones. Another user's profile fills a
 * four-column grid from the fetched profile. A null selfiemojiUser marks the own profile, and
 * isDownloadingLangandCountries holds back all loading in onResume until the country and language
 * tables are present.
 */
package com.eldetra.eldetra.ui.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.eldetra.eldetra.R;
import com.eldetra.eldetra.adapter.selfiemoji.SelfiemojiProfileGridAdapter;
import com.eldetra.eldetra.database.selfiemoji.RSelfiemoji;
import com.eldetra.eldetra.event.OnDataIntegrityChecked;
import com.eldetra.eldetra.event.OnFollowUnfollowAction;
import com.eldetra.eldetra.event.OnProfileRetreived;
import com.eldetra.eldetra.model.language.Language;
import com.eldetra.eldetra.model.selfiemoji.Selfiemoji;
import com.eldetra.eldetra.model.user.User;
import com.eldetra.eldetra.model.user.UserInfo;
import com.eldetra.eldetra.network.RetrofitService;
import com.eldetra.eldetra.network.response.GetSelfiemojiUserResponse;
import com.eldetra.eldetra.selfiemoji.interfaces.SelfiemojiAPI;
import com.eldetra.eldetra.service.SelfiemojiService;
import com.eldetra.eldetra.service.SessionService;
import com.eldetra.eldetra.singletons.EldeTraSingleton;
import com.eldetra.eldetra.singletons.SelfiemojiDownloaderSingleton;
import com.eldetra.eldetra.timeline.adapters.ProfileSelfiemojisViewPagerAdapter;
import com.eldetra.eldetra.timeline.interfaces.OnSelfiemojiSelected;
import com.eldetra.eldetra.timeline.ui.ProfileSelfiemojisGridView;
import com.eldetra.eldetra.ui.SelfiemojiDetailActivity;
import com.eldetra.eldetra.ui.fragments.base.BaseFragment;
import com.eldetra.eldetra.utils.LanguageUtils;
import com.eldetra.eldetra.utils.Utils;
import com.orhanobut.logger.Logger;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;
import io.realm.Sort;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.parceler.Parcels;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ProfileFragment extends BaseFragment implements OnSelfiemojiSelected, View.OnClickListener, ViewPager.OnPageChangeListener {

    /**
     * These fields are filled by ButterKnife.bind in onCreateView. Each id must exist in
     * fragment_profile, or binding throws.
     */
    @Bind(R.id.imgOwner) SimpleDraweeView imgProfile;
    @Bind(R.id.profile_name_tv) TextView txtName;
    @Bind(R.id.profile_location_birthday_tv) TextView locationBirthdayTv;
    @Bind(R.id.profile_languages_tv) TextView languagesTv;
    @Bind(R.id.profile_web_tv) TextView txtWebsite;
    @Bind(R.id.profile_bio_tv) TextView biographyTv;
    @Bind(R.id.timeli_fade_v) View fadeView;
    @Bind(R.id.timeline_progressbar) ProgressBar progressBar;
    @Bind(R.id.profile_followers_tv) TextView followersTv;
    @Bind(R.id.profile_following_tv) TextView followingTv;
    @Bind(R.id.profile_publications_tv) TextView publicationsTv;
    @Bind(R.id.profile_follow_btn) TextView followBtn;
    @Bind(R.id.profile_location_birthday_ll) LinearLayout locationBirthdayLl;
    @Bind(R.id.profile_selfiemoji_vp) ViewPager selfiemojisVp;
    @Bind(R.id.profile_selfiemoji_gv) public RecyclerView selfiemojiRv;
    @Bind(R.id.profile_viewpager_container_ll) LinearLayout selfiemojisVpContainer;
    @Bind(R.id.selfiemojis_tab_owner) ImageView tabOwnerIv;
    @Bind(R.id.selfiemojis_tab_downloads) ImageView tabDownloadsIv;
    /**
     * Set to null in onResume and rebuilt by initSelfiemojiViewPager.
     */
    ProfileSelfiemojisViewPagerAdapter viewPagerAdapter;
    /**
     * True from onCreate, when a country or language table is empty, until an
     * OnDataIntegrityChecked event reports usable data. While it is true, onResume loads nothing.
     */
    private boolean isDownloadingLangandCountries;

    /**
     * Kept across onCreateView calls, so the layout is inflated only once per fragment instance
     * while the views are re-bound each time.
     */
    private View rootView;

    /**
     * Held separately so that onResume can add it back to compositeSubscription when the composite
     * holds no subscriptions.
     */
    private Subscription selfiemojiBaseGifDownloaded;
    private CompositeSubscription compositeSubscription;

    private Realm mRealm;
    /**
     * The list the grid adapter shares. It stays null until loadSelfiemojis receives a non-empty
     * list, and onResume requests the profile only while it is null.
     */
    private List<Selfiemoji> selfiemojis;
    private RealmConfiguration mRealmConfiguration;
    private SelfiemojiAPI retrofitService;
    /**
     * Non-null only when another user's profile is shown. It is cleared in onCreateView when its
     * owner is the session user.
     */
    private Selfiemoji selfiemojiUser;

    private SelfiemojiProfileGridAdapter adapter;

    private GridLayoutManager gridLayoutManager;

    private ProgressDialog progressDialog;
    /**
     * Counts the integrity re-checks sent after both tables failed.
     */
    private int checkingIntegrationCounter;

    /**
     * The profile currently shown. The follow button, the follow counter and toDate all read it.
     */
    private User user;
    private boolean showBackNavButton;
    private boolean showEditButton = true;

    List<ProfileSelfiemojisGridView> profileSelfiemojisGridViews;
    /**
     * Page indices that match the order in which getDataForViewPager adds the pages.
     */
    public static final int USER_TAB = 0;
    public static final int DOWNLOADED_TAB = 1;

    /**
     * The bundle is empty, so onCreateView falls back to the own profile, with the edit button
     * shown and no back arrow.
     */
    public static ProfileFragment newInstance() {
        ProfileFragment fragment = new ProfileFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    private void closeRealm() {
        if(mRealm != null) {
            mRealm.close();
        }
    }

    /**
     * Closes any earlier instance first, so repeated onResume calls do not leave one open Realm
     * per resume. With deleteRealmIfMigrationNeeded, a schema change wipes the local file instead
     * of migrating it.
     */
    private void openRealm() {
        closeRealm();
        mRealmConfiguration = new RealmConfiguration.Builder(getActivity()).deleteRealmIfMigrationNeeded()
                .name("eldetra.realm").build();
        mRealm = Realm.getInstance(mRealmConfiguration);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Guarded because EventBus throws when the same subscriber is registered twice.
        if(!EventBus.getDefault().isRegistered(this))EventBus.getDefault().register(this);
        if (getArguments() != null) {
        }

        // If either lookup table is missing or empty, a non-cancelable dialog blocks the screen
        // and an integrity check is broadcast. The reply arrives as OnDataIntegrityChecked.
        if(SessionService.countries==null||SessionService.countries.size()==0||SessionService.languages==null||SessionService.languages.size()==0){
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setCancelable(false);
            progressDialog.setIndeterminate(true);
            progressDialog.setMessage(getString(R.string.loading));
            progressDialog.show();
            isDownloadingLangandCountries=true;
            getActivity().sendBroadcast(new Intent().setAction("com.eldetra.eldetra.session.check_integrity"));
        }

        if(getMainToolbar()!=null)getMainToolbar().setNavigationOnClickListener(view -> {
            if(getMainActivity()!=null)getMainActivity().showNavigationDrawer();
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            // The "selfiemoji" argument carries the profile owner. Comparing its user id with the
            // session user's id sends the user's own selfiemoji to the own-profile path.
            if (getArguments().containsKey("selfiemoji")) {
                selfiemojiUser = ((Selfiemoji) Parcels.unwrap(
                        getArguments().getParcelable("selfiemoji")));

                if(selfiemojiUser.getUserId()==SessionService.userInfo.user_id){
                    selfiemojiUser =null;
                }
            }

            // Defaults when the keys are absent: the edit button is shown and there is no back
            // arrow.
            showEditButton = getArguments().getBoolean("showEditProfileBtn", true);
            showBackNavButton = getArguments().getBoolean("showBackNav", false);
        }

        if(rootView==null)rootView = inflater.inflate(R.layout.fragment_profile, container, false);
        ButterKnife.bind(this, rootView);
        // All three views route to onClick, which switches on the view id.
        followBtn.setOnClickListener(this);
        tabOwnerIv.setOnClickListener(this);
        tabDownloadsIv.setOnClickListener(this);

        // A fresh composite each time the view is created. onStop unsubscribes the previous one.
        compositeSubscription = new CompositeSubscription();

        if(getMainActivity()!=null)getMainActivity().configureToolbar(4);
        if(getMainToolbar()!=null) {
            ((TextView) getMainToolbar().findViewById(R.id.toolbar_title)).setText(
                    "@" + SessionService.userInfo.user_info.username);
            if (showBackNavButton) {
                getMainToolbar().setNavigationIcon(ContextCompat.getDrawable(getActivity(), R.drawable.ic_action_navigation_arrow_back));
                getMainToolbar().setNavigationOnClickListener(
                        view -> getMainActivity().onBackPressed());
            } else {
                setNavIcon(R.drawable.ic_nav_home);
                getMainActivity().configureToolbar(4);
                getMainToolbar().setNavigationOnClickListener(view -> {
                    if(getMainActivity()!=null)getMainActivity().showNavigationDrawer();
                });
            }
            // Tapping the menu hides item 0, shows item 1 and opens the edit-profile screen.
            // Returning false leaves the event unconsumed.
            if (showEditButton) {
                getMainToolbar().getMenu().getItem(0).setVisible(showEditButton);
                getMainToolbar().setOnMenuItemClickListener(item -> {
                    getMainToolbar().getMenu().getItem(0).setVisible(false);
                    getMainToolbar().getMenu().getItem(1).setVisible(true);
                    getMainActivity().openEditProfileFragment();
                    return false;
                });
            }
        }

        // Each item from the shared subject rebuilds the pager from Realm, because onNext forwards
        // to onCompleted. Completion of the subject does the same, and errors are only printed.
        selfiemojiBaseGifDownloaded = EldeTraSingleton.getInstance()
                .getSelfiemojiBaseGifDownloadedSubject()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Observer<Selfiemoji>() {
                    @Override
                    public void onCompleted() {
                        initSelfiemojiViewPager();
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

        compositeSubscription.add(selfiemojiBaseGifDownloaded);

        setImageProfileSize();

        // For another user, the avatar, name and title come from the passed selfiemoji right away,
        // before the full profile arrives.
        if (selfiemojiUser != null) {
            if (selfiemojiUser.getUserPhoto() != null) {
                imgProfile.setImageURI(Uri.parse(selfiemojiUser.getUserPhoto()));
            } else {
                imgProfile.setImageResource(R.drawable.ic_profile_avatar);
            }
            txtName.setText(selfiemojiUser.getFullName());
            ((TextView) getMainToolbar().findViewById(R.id.toolbar_title)).setText(
                    "@" + selfiemojiUser.getUserName());
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        if(!EventBus.getDefault().isRegistered(this))EventBus.getDefault().register(this);

        // Own profile: header from the session, then Realm is opened, then the pager is built.
        // Another user's profile: only the grid is shown. Both request the profile when no list is
        // loaded yet.
        if(!isDownloadingLangandCountries) {
            if (selfiemojiUser == null) {


                if (compositeSubscription != null && !compositeSubscription.hasSubscriptions())
                    compositeSubscription.add(selfiemojiBaseGifDownloaded);

                // Dropping the adapter makes initSelfiemojiViewPager build a new one over fresh
                // Realm data.
                if(viewPagerAdapter!=null)viewPagerAdapter =null;

                setData(SessionService.userInfo.user_info);

                // Must come before initSelfiemojiViewPager, because getDataForViewPager queries
                // mRealm.
                openRealm();

                selfiemojisVp.addOnPageChangeListener(this);
                selfiemojisVpContainer.setVisibility(View.VISIBLE);
                selfiemojiRv.setVisibility(View.GONE);

                initSelfiemojiViewPager();
            } else {
                selfiemojisVpContainer.setVisibility(View.GONE);
                selfiemojiRv.setVisibility(View.VISIBLE);
            }

            // For the own profile, onProfileRetreived never calls loadSelfiemojis, so selfiemojis
            // stays null and the profile is requested on every resume. An empty list from another
            // user has the same effect.
            if (selfiemojis == null) {
                downloadUserInfo(selfiemojiUser != null ? selfiemojiUser.getUserId() : SessionService.userInfo.user_id);
            }
        }
        Utils.track("Ver Perfil");
    }

    @Override
    public void onStop() {
        super.onStop();
        // Registration happens in onCreate and onResume, and unregistration in onPause, onStop and
        // onDestroy, each guarded, so events are only delivered while the fragment is resumed.
        if(EventBus.getDefault().isRegistered(this))EventBus.getDefault().unregister(this);
        // Unsubscribing the composite also unsubscribes every subscription it holds, including
        // selfiemojiBaseGifDownloaded.
        compositeSubscription.unsubscribe();
        compositeSubscription.clear();
    }

    @Override
    public void onPause() {
        super.onPause();
        if(EventBus.getDefault().isRegistered(this))EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(EventBus.getDefault().isRegistered(this))EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onDataIntegrityChecked(OnDataIntegrityChecked evt){
        // Retries only when both language and country data failed. Counter values 0, 1 and 2 give
        // three extra broadcasts, then an error toast and the activity is finished. If either
        // table is fine, the header is drawn (another user's once the profile is fetched).
        if(evt.isLanguageDataOk==false&&evt.isCountryDataOk==false){
            if(checkingIntegrationCounter<3){
                getActivity().sendBroadcast(new Intent().setAction("com.eldetra.eldetra.session.check_integrity"));
                checkingIntegrationCounter++;
            }else{
                if(progressDialog!=null&&progressDialog.isShowing())progressDialog.dismiss();
                Toast.makeText(getActivity(), getString(R.string.error_default), Toast.LENGTH_LONG).show();
                getActivity().finish();
            }
        }else{
            isDownloadingLangandCountries =false;
            if(progressDialog!=null&&progressDialog.isShowing())progressDialog.dismiss();
            // The own profile is always redrawn from the session. Another user's profile uses the
            // fetched user if it has arrived.
            if(selfiemojiUser==null) {
                setData(SessionService.userInfo.user_info);
            }else if(user!=null){
                setData(user);
            }else{
                // onResume did not request the profile while the tables were loading
                downloadUserInfo(selfiemojiUser.getUserId());
            }
        }
    }

    /**
     * Observable.just evaluates getDataForViewPager on the calling thread when the observable is
     * built, so the Realm queries run there. Only the delivery is moved to the main thread.
     */
    private void initSelfiemojiViewPager() {
        Observable<List<ProfileSelfiemojisGridView>> dataForViewPagerObservable = Observable.just(getDataForViewPager());
        dataForViewPagerObservable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<ProfileSelfiemojisGridView>>() {
                    @Override
                    public void onCompleted() {
                        viewPagerAdapter = new ProfileSelfiemojisViewPagerAdapter(profileSelfiemojisGridViews);
                        selfiemojisVp.setAdapter(viewPagerAdapter);
                        selfiemojisVp.setCurrentItem(0);
                        setupTab(0);

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(List<ProfileSelfiemojisGridView> profileSelfiemojis) {
                        // getDataForViewPager always returns two pages, so this branch is always
                        // taken. The pages are stored before onCompleted reads them.
                        if (profileSelfiemojis.size() > 0) {
                            profileSelfiemojisGridViews = profileSelfiemojis;
                            onCompleted();
                        }
                    }
                });
    }

    /**
     * Builds two pages: the session user's own rows and all other stored rows, each sorted newest
     * first by createdAt.
     */
    private List<ProfileSelfiemojisGridView> getDataForViewPager() {
        List<ProfileSelfiemojisGridView> selfiemojis = new ArrayList<>();
        List<Selfiemoji> userSelfiemojis = new ArrayList<>();
        List<Selfiemoji> downloadedSelfiemojis = new ArrayList<>();

        userSelfiemojis.addAll(getAllSelfiemojiFromDB());
        downloadedSelfiemojis.addAll(getDownloadedSelfiemojiFromDB());

        ProfileSelfiemojisGridView userSelfiemojisView = new ProfileSelfiemojisGridView(getContext(),USER_TAB,userSelfiemojis);
        ProfileSelfiemojisGridView downloadedSelfiemojisView = new ProfileSelfiemojisGridView(getContext(),DOWNLOADED_TAB,downloadedSelfiemojis);
        selfiemojis.add(userSelfiemojisView);
        selfiemojis.add(downloadedSelfiemojisView);
        return selfiemojis;
    }

    /**
     * Keeps the avatar square at one fifth of the image-area width. For example, an area 1080 px
     * wide gives a 216 × 216 avatar.
     */
    private void setImageProfileSize() {
        Rect areaRec = com.eldetra.eldetra.selfiemoji.utils.Utils.getImageAreaRec(getContext());
        imgProfile.getLayoutParams().width = areaRec.width() / 5;
        imgProfile.getLayoutParams().height = areaRec.width() / 5;
    }

    private void downloadUserInfo(int userId) {

        // Fades in the overlay and progress bar to 0.7 alpha over 200 ms. onProfileRetreived fades
        // them out again.
        showHideFadeView(fadeView, progressBar, 0.7f, 200, View.VISIBLE);

        Intent i = new Intent();
        // getSelfiemojis=true asks for the user's selfiemojis along with the profile. The answer
        // returns as OnProfileRetreived.
        i.setAction("com.eldetra.eldetra.session.user_get_info");
        i.putExtra("userId", userId);
        i.putExtra("getSelfiemojis", true);
        getActivity().sendBroadcast(i);
    }

    @Subscribe
    public void onProfileRetreived(OnProfileRetreived evt){
        // The session user's own profile is saved back to the session. Another user's profile
        // fills the grid. The overlay is hidden whether or not the fetch succeeded.
        if(evt.user!=null){
            user = evt.user;
            setData(user);
            if(SessionService.userInfo.user_info.user_id==evt.user.id){
                updateUserInfo();
            }else {
                loadSelfiemojis(user.selfiemojis);
            }
        }else{
            Toast.makeText(getContext(), getString(R.string.error_default), Toast.LENGTH_LONG).show();
        }
        showHideFadeView(fadeView, progressBar, 0.0f, 200, View.GONE);
    }

    private void updateUserInfo() {
        Intent i = new Intent();
        i.setAction("com.eldetra.eldetra.session.save.info");
        // Replaces the session's user_info before wrapping it, so the broadcast carries the
        // freshly fetched profile for storage.
        SessionService.userInfo.user_info = user;
        i.putExtra("userInfo", Parcels.wrap(UserInfo.class, SessionService.userInfo));
        getActivity().sendBroadcast(i);
    }

    private void setData(User user) {

        if(user!=null)this.user = user;

        // The session's id only: the session object also holds the login token.
        Logger.d("Session user: " + SessionService.userInfo.user_id);

        if(user.photo!= null){
            imgProfile.setImageURI(Uri.parse(user.photo));
        }else{
            imgProfile.setImageResource(R.drawable.ic_profile_avatar);
        }

        txtName.setText(user.full_name);

        // With a known country, toDate prefixes "| ". For example, country "Spain" with birthday
        // "1990-05-12 00:00:00" reads "Spain | 1990-05-12". The row is hidden only when there is
        // neither a country nor a birthday.
        if(SessionService.countries.containsKey(user.country_id)){
            locationBirthdayTv.setText(String.format("%s %s", SessionService.countries.get(user.country_id).name, toDate(user.birthday)));
        }else if(user.birthday == null||user.birthday.isEmpty()){
            locationBirthdayLl.setVisibility(View.GONE);
        }else {
            locationBirthdayTv.setText(toDate(user.birthday));
        }

        if(user.language_ids!=null)reorderLanguagesAndShow(user);

        if(user.description== null|| user.description.isEmpty()){
            biographyTv.setVisibility(View.GONE);
        }else{
            biographyTv.setVisibility(View.VISIBLE);
            biographyTv.setText(user.description);
        }

        if(user.website_url== null|| user.website_url.isEmpty()||
                user.website_url.equalsIgnoreCase("http://")){
            txtWebsite.setVisibility(View.GONE);
        }else{
            txtWebsite.setText(user.website_url);
            Linkify.addLinks(txtWebsite,Linkify.ALL);
        }

        publicationsTv.setText(String.valueOf(user.postsCount));
        followingTv.setText(String.valueOf(user.followingCount));
        followersTv.setText(String.valueOf(user.followersCount));

        // The follow button appears only on another user's profile.
        if(selfiemojiUser!=null) {
            followBtn.setVisibility(View.VISIBLE);
            setupFollowBtn();
        }
    }

    private void setupFollowBtn() {
        // Style and label follow isFollowedByRequester, which onFollowUnFollowAction updates.
        if(user.isFollowedByRequester){
            followBtn.setBackground(ContextCompat.
                    getDrawable(getContext(), R.drawable.username_button));
            followBtn.setText(getString(R.string.selfiemoji_following));
        }else{
            followBtn.setBackground(ContextCompat.
                    getDrawable(getContext(), R.drawable.username_button_disabled));
            followBtn.setText(getString(R.string.selfiemoji_follow));
        }
    }

    private void getSelfiemojis() {
        // As in initSelfiemojiViewPager, the Realm query runs on the calling thread when just is
        // called.
        Observable<List<Selfiemoji>> dataForrRecyclerView = Observable.just(getAllSelfiemojiFromDB());

        dataForrRecyclerView.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<Selfiemoji>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(List<Selfiemoji> listOfSelfiemojis) {
                        loadSelfiemojis(listOfSelfiemojis);
                        onCompleted();
                    }
                });
    }

    private void loadSelfiemojis(List<Selfiemoji> listOfSelfiemojis) {
        // A non-empty list replaces the contents of selfiemojis in place, so an existing adapter
        // that holds the same list sees the change after notifyDataSetChanged.
        if (listOfSelfiemojis != null && listOfSelfiemojis.size() > 0) {
            if (selfiemojis == null) {
                selfiemojis = listOfSelfiemojis;
            } else {
                selfiemojis.clear();
                selfiemojis.addAll(listOfSelfiemojis);
            }

            final Rect areaRec = com.eldetra.eldetra.selfiemoji.utils.Utils.getImageAreaRec(getActivity());

            gridLayoutManager = new GridLayoutManager(getActivity(),4);
            selfiemojiRv.setHasFixedSize(true);
            selfiemojiRv.setLayoutManager(gridLayoutManager);
            // Four columns, each item a quarter of the area width. For example, 1080 px gives
            // items 270 px tall.
            int itemHeight = areaRec.width() / 4;
            // Only another user's selfiemojis are loaded from their urls
            boolean loadSelfiemojisUrl = selfiemojiUser != null && SessionService.userInfo.user_info.user_id != user.id;

            // loadSelfiemojisUrl is fixed when the adapter is first created and is not passed
            // again on later loads.
            if(adapter==null) {
                adapter = new SelfiemojiProfileGridAdapter(getActivity(),selfiemojis, this,
                        itemHeight, loadSelfiemojisUrl);
            }else{
                adapter.notifyDataSetChanged();
            }

            selfiemojiRv.setAdapter(adapter);

        } else if(selfiemojis!=null&& adapter !=null){
            selfiemojis.clear();
            selfiemojiRv.setAdapter(adapter);
        }
    }

    private List<Selfiemoji> getAllSelfiemojiFromDB(){
        List<Selfiemoji> selfiemojis = new ArrayList<>();
        // Matches rows whose userId equals the session's user_info.id, newest first.
        // getDownloadedSelfiemojiFromDB takes the complement.
        RealmResults<RSelfiemoji> selfiemojiRealmResults = mRealm.where(RSelfiemoji.class)
                .equalTo("userId", SessionService.userInfo.user_info.id).findAllSorted("createdAt", Sort.DESCENDING);
        if (selfiemojiRealmResults != null && selfiemojiRealmResults.size() != 0) {
            for (RSelfiemoji selfiemojiRealm : selfiemojiRealmResults) {
                selfiemojis.add(selfiemojiRealm.toSelfiemoji());
            }
        }
        return selfiemojis;
    }

    private List<Selfiemoji> getDownloadedSelfiemojiFromDB(){
        List<Selfiemoji> selfiemojis = new ArrayList<>();
        RealmResults<RSelfiemoji> selfiemojiRealmResults = mRealm.where(RSelfiemoji.class)
                .notEqualTo("userId", SessionService.userInfo.user_info.id).findAllSorted("createdAt", Sort.DESCENDING);
        if (selfiemojiRealmResults != null && selfiemojiRealmResults.size() != 0) {
            for (RSelfiemoji selfiemojiRealm : selfiemojiRealmResults) {
                selfiemojis.add(selfiemojiRealm.toSelfiemoji());
            }
        }
        return selfiemojis;
    }

    /**
     * Ids are mapped through the session language table and sorted with the preferred language
     * passed as the lead. The first name is then bolded and underlined.
     */
    private void reorderLanguagesAndShow(User user){
        String lngs = "";
        int predetLanguageLong = 0;

        List<Integer> intLanguageList = new ArrayList<>();
        for(int userlanguageID : user.language_ids)intLanguageList.add(userlanguageID);

        List<Language> languageList = new ArrayList<>();
        for(int languageID : intLanguageList) {
            languageList.add(SessionService.languages.get(languageID));
        }

        // An id missing from the table adds a null entry, which the loop below skips.
        languageList = LanguageUtils.sortLanguageList(languageList, SessionService.languages.get(user.preferred_language_id));

        if(languageList != null && languageList.size() > 0) {
            for(int i = 0; i < languageList.size(); i++) {
                if(languageList.get(i)!=null&&languageList.get(i).name!=null) {
                    lngs += languageList.get(i).name;
                    if (i == 0)
                        predetLanguageLong = SessionService.languages.get(languageList.get(i).id).name.length();

                    // The separator is decided by position against language_ids. For example,
                    // "English" and "French" give "English | French", with the style spanning
                    // characters 0 to 7.
                    if ((i != user.language_ids.length - 1)) {
                        lngs = lngs + " | ";
                    }
                }
            }

            SpannableString firstPartText = new SpannableString(lngs);
            firstPartText.setSpan(new StyleSpan(Typeface.BOLD), 0, predetLanguageLong, 0);
            firstPartText.setSpan(new UnderlineSpan(), 0, predetLanguageLong, 0);

            languagesTv.setText(firstPartText);
        }
    }

    /**
     * Keeps the part before the first space, for example "1990-05-12 00:00:00" gives "1990-05-12".
     * It prefixes "| " when a country will be shown before it. Null returns "", and any exception
     * returns the input unchanged.
     */
    private String toDate(String _date){
        try {
            if (_date != null) {
                    String[] s = _date.split(" ");

                if(user!=null&&SessionService.countries.containsKey(user.country_id)) {
                    _date = "| " + s[0];
                }else{
                    _date = s[0];
                }
            }
        } catch (Exception e) {
        }
        return _date != null ? _date : "";
    }

    @Override
    public void onSelfiemojiSelected(Selfiemoji item) {
        if(selfiemojiUser==null){
            // The own profile opens the edit screen for the tapped item. Another user's profile
            // opens the detail activity with the item wrapped by Parceler.
            getMainActivity().openSelfiemojiUpdateFragment(item);
        }else{
            Intent intent = new Intent(getActivity(),SelfiemojiDetailActivity.class);
            intent.putExtra("selfiemoji",Parcels.wrap(item));
            getActivity().startActivity(intent);
        }

    }

    public static void shareIntent(File file, Context context){
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        // NEW_TASK allows starting from a context that is not an activity.
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        shareIntent.setType("image/gif");
        // The authority is the package name plus ".provider", which must match a provider declared
        // for the app, or getUriForFile throws.
        Uri fileUri = FileProvider.getUriForFile(
                context,
                context.getPackageName() + ".provider",
                file);
        shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
        context.startActivity(shareIntent);
    }

    private void getSelfiemojisUser() {
        retrofitService = new RetrofitService().getmAPI();

        // Builds the query map. The session user's own id is used both in the path and in the
        // query.
        Map<String, String> queries = new HashMap<>(5);
        queries.put("user_id", String.valueOf(String.valueOf(SessionService.userInfo.user_id)));
        queries.put("login_token", SessionService.userInfo.login_token);
        queries.put("device_id", Utils.DEVICE_ID());
        queries.put("api_version", String.valueOf(Utils.API_VERSION()));
        queries.put("device_type", Utils.DEVICE_TYPE());
        queries.put("selfimojis", "1");
        // Locale.US keeps %d in ASCII digits whatever the device locale.
        Call<GetSelfiemojiUserResponse> listCall = retrofitService.getSelfiemojisUser(String.format(Locale.US, "/v5/users/%d", SessionService.userInfo.user_id),queries);
        listCall.enqueue(new Callback<GetSelfiemojiUserResponse>() {
            @Override
            public void onResponse(Call<GetSelfiemojiUserResponse> call, Response<GetSelfiemojiUserResponse> response) {
                if (response.body() != null) {
                    List<Selfiemoji> selfiemojilist = response.body().getUser().selfiemojis;
                    if (selfiemojilist != null && selfiemojilist.size() > 0) {
                        // The list is parked in the downloader singleton under a key from
                        // nextDownloadKey. SelfiemojiService is handed only that key and looks the
                        // list up by it.
                        long downloadId = com.eldetra.eldetra.selfiemoji.utils.Utils.nextDownloadKey();
                        SelfiemojiDownloaderSingleton.INSTANCE.getItemsToDownload().put(downloadId, selfiemojilist);
                        getActivity().startService(new Intent(getActivity(), SelfiemojiService.class)
                                .putExtra("downloadId", downloadId)
                                .putExtra("sendEvent", true));
                    }
                }
            }
            @Override
            public void onFailure(Call<GetSelfiemojiUserResponse> call, Throwable t) {
                // A failed request is only printed, and nothing is shown to the user.
                t.printStackTrace();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.profile_follow_btn:
                // Sends unfollow or follow based on the current state. The button changes only
                // when OnFollowUnfollowAction reports success.
                if(user.isFollowedByRequester){
                    getActivity().sendBroadcast(createFollowIntent("com.eldetra.eldetra.session.user_UNfollow"));
                }else{
                    getActivity().sendBroadcast(createFollowIntent("com.eldetra.eldetra.session.user_follow"));
                }
                break;
            case R.id.selfiemojis_tab_owner:
                selfiemojisVp.setCurrentItem(USER_TAB);
                setupTab(USER_TAB);
                break;
            case R.id.selfiemojis_tab_downloads:
                selfiemojisVp.setCurrentItem(DOWNLOADED_TAB);
                setupTab(DOWNLOADED_TAB);
                break;
        }
    }

    @Subscribe
    public void onFollowUnFollowAction(OnFollowUnfollowAction evt){
        // On success, the counter is adjusted locally by one instead of being fetched again. For
        // example, 10 followers becomes 11 after a follow.
        if(evt!=null&&evt.success){
            user.isFollowedByRequester = evt.isFollowing;
            if(evt.isFollowing){
                user.followersCount++;
            }else{
                user.followersCount--;
            }
            setupFollowBtn();
            followersTv.setText(String.valueOf(user.followersCount));
        }
    }

    private Intent createFollowIntent(String action) {
        Intent i = new Intent();
        i.setAction(action);
        i.putExtra("followUserId",user.id);
        return i;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Keeps the tab highlight in step when the user swipes between pages.
        selfiemojisVp.setCurrentItem(position);
        setupTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    private void setupTab(int position) {
        // The selected tab animates to full opacity and the other to 0.3 over 200 ms. Positions
        // other than 0 and 1 change nothing.
        switch(position){

            case USER_TAB:
                tabOwnerIv.animate().alpha(1).setDuration(200L).start();
                tabDownloadsIv.animate().alpha(0.3f).setDuration(200L).start();
                break;
            case DOWNLOADED_TAB:
                tabOwnerIv.animate().alpha(0.3f).setDuration(200L).start();
                tabDownloadsIv.animate().alpha(1).setDuration(200L).start();
                break;
        }
    }
}
