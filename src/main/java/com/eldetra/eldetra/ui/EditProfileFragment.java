/*
 * Edits the signed-in user's profile in a form: photo, full name, username, birthday, country,
 * biography and spoken languages. On creation it fills the form from the session's user and loaded
 * lists. If the country or language lists are missing, it first broadcasts an integrity check and
 * waits for the result on the event bus. Choices made in other activities come back through
 * onActivityResult under request codes. The toolbar's menu item writes the form into the session
 * user and broadcasts an update, and a later OnSession event closes the screen. Country id,
 * birthday in milliseconds and the language selection are held in fields between these steps.
 */
package com.eldetra.eldetra.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.appevents.AppEventsLogger;
import com.facebook.drawee.view.SimpleDraweeView;
import com.eldetra.eldetra.R;
import com.eldetra.eldetra.adapter.CountryAdapter;
import com.eldetra.eldetra.event.OnDataIntegrityChecked;
import com.eldetra.eldetra.event.OnSession;
import com.eldetra.eldetra.event.OnUserImage;
import com.eldetra.eldetra.listeners.LanguageListener;
import com.eldetra.eldetra.model.country.Country;
import com.eldetra.eldetra.model.language.Language;
import com.eldetra.eldetra.model.language.LanguageSelection;
import com.eldetra.eldetra.model.user.User;
import com.eldetra.eldetra.model.user.UserInfo;
import com.eldetra.eldetra.service.SessionService;
import com.eldetra.eldetra.ui.fragments.base.BaseFragment;
import com.eldetra.eldetra.utils.LanguageUtils;
import com.eldetra.eldetra.utils.Utils;
import com.eldetra.eldetra.widget.LanguageItemView;
import com.orhanobut.logger.Logger;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.parceler.Parcels;

public class EditProfileFragment extends BaseFragment implements AdapterView.OnItemClickListener, LanguageListener {
    /**
     * Request code for the language picker; onActivityResult uses it to recognise that screen's
     * result.
     */
    public static final int LANGUAGES_SELECTED = 390;
    public static final int LANGUAGES_CANCELLED = 391;


    @Bind(R.id.imgProfile)
    SimpleDraweeView imgProfile;
    @Bind(R.id.edit_profile_languajes_tv)
    TextView changeLanguagesTv;
    @Bind(R.id.edit_profile_name_tv)
    EditText editFullname;
    @Bind(R.id.edit_profile_username_tv)
    TextView usernameTv;
    @Bind(R.id.edit_profile_birthday_tv)
    TextView editBirthday;
    @Bind(R.id.edit_profile_country_tv)
    TextView editCountry;
    @Bind(R.id.edit_profile_biography_tv)
    EditText editDescription;
    @Bind(R.id.edit_profile_change_name_tv)
    TextView btnChangeImage;


    private View rootView;
    List<Country> countryList = new ArrayList<>();
    /**
     * Read from the session once, when the fragment object is built.
     */
    UserInfo userInfo = SessionService.userInfo;
    private User user;
    /**
     * Epoch milliseconds of the chosen birthday; saveData sends it divided by 1000.
     */
    private long birthday;
    private String birthdayDate;
    private LanguageSelection mLanguageSelection;
    private Language mPreferredLanguage;
    /**
     * 0 means no country chosen; setData only replaces it when the user has a nonzero country id.
     */
    private int country_id = 0;
    AlertDialog dialog;
    ProgressDialog progressDialog;
    /**
     * True only between the integrity broadcast and a final result in onDataIntegrityChecked.
     */
    private boolean isDownloadingLangandCountries = false;
    private String photo_image = "";
    private Uri mCropImageUri;
    private DatePickerDialog mDatePicker;
    /**
     * Counts the repeated integrity checks; it is never reset, so the retry limit covers the
     * fragment's whole life.
     */
    private int checkingIntegrationCounter;

    public static EditProfileFragment newInstance() {
        EditProfileFragment editProfileFragment = new EditProfileFragment();
        return editProfileFragment;
    }

    /**
     * The back arrow hides the keyboard before going back. The menu handler saves, then shows menu
     * item 0 and hides item 1. Registration is guarded, so a second onCreateView does not
     * subscribe the fragment twice.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setNavIcon(R.drawable.ic_action_navigation_arrow_back);
        user = SessionService.userInfo.user_info;

        if (getMainToolbar()!=null) {
            getMainToolbar().setNavigationOnClickListener(view -> {
                if (getMainActivity() != null) {
                    Utils.hideKeyboard(editFullname, getActivity());
                    getMainActivity().onBackPressed();
                }
            });
            getMainToolbar().setOnMenuItemClickListener(item -> {
                saveData();
                getMainToolbar().getMenu().getItem(0).setVisible(true);
                getMainToolbar().getMenu().getItem(1).setVisible(false);
                return true;
            });
        }

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        rootView = inflater.inflate(R.layout.activity_edit_profile, container, false);
        ButterKnife.bind(this, rootView);


        // Views are bound by now, so the username can be shown before the lists arrive.
        if(user.username!=null)
            usernameTv.setText(user.username);

        if (SessionService.languages != null)
            reorderLanguagesAndShow(user);

        // If either list is null or empty, setData waits behind a non-cancellable progress dialog
        // until onDataIntegrityChecked reports the lists.
        if (SessionService.countries == null || SessionService.countries.size() == 0 || SessionService.languages == null || SessionService.languages.size() == 0) {

            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setCancelable(false);
            progressDialog.show();
            isDownloadingLangandCountries = true;
            getActivity().sendBroadcast(
                    new Intent()
                            .setAction("com.eldetra.eldetra.session.check_integrity"));
        } else
            setData();
        return rootView;
    }

    /**
     * Receives the answer to the check_integrity broadcast through the event bus. It uses the same
     * flag and progress dialog that onCreateView set up.
     */
    @Subscribe
    public void onDataIntegrityChecked(OnDataIntegrityChecked onDataIntegrityChecked) {
        if(!onDataIntegrityChecked.isLanguageDataOk || !onDataIntegrityChecked.isCountryDataOk) {
            // Retries while either language or country data fails. The counter starts at 0, so
            // three more checks are sent, and a fourth failure closes the activity. If both
            // checks pass, the else branch loads the form.
            if(checkingIntegrationCounter < 3) {
                getActivity().sendBroadcast(
                        new Intent()
                                .setAction("com.eldetra.eldetra.session.check_integrity"));
                checkingIntegrationCounter++;
            }else{
                if (progressDialog != null && progressDialog.isShowing())
                    progressDialog.dismiss();

                isDownloadingLangandCountries = false;
                Toast.makeText(getActivity(), getString(R.string.error_default), Toast.LENGTH_LONG).show();
                getActivity().finish();
            }
        }else {

            isDownloadingLangandCountries = false;
            if (progressDialog != null && progressDialog.isShowing())
                progressDialog.dismiss();
            // The form is only filled when a session and a user still exist.
            if (SessionService.userInfo != null && user != null) {
                reorderLanguagesAndShow(user);
                setData();
            }
        }
    }

    /**
     * Reads each field of the session user into its view. An empty or null name, birthday or
     * description shows an empty string. Needs the countries and languages maps to be loaded,
     * because both are indexed by id here.
     */
    private void setData() {
        Utils.track("Editar Perfil");
        if (user.photo != null)
            imgProfile.setImageURI(Uri.parse(user.photo));
        else
            imgProfile.setImageResource(R.drawable.defaul_cto_img);


        editFullname.setText(user.full_name != null && user.full_name.length() != 0 ? user.full_name : "");
        // toDate drops everything after the first space, so "1990-03-05 00:00:00" shows as
        // "1990-03-05".
        editBirthday.setText(user.birthday != null && user.birthday.length() != 0 ? toDate(user.birthday) : "");
        // The stored date ("1990-03-05") is kept until the date picker gives another, set as the
        // picker sets it
        String[] storedDate = editBirthday.getText().toString().split("-");
        if (storedDate.length == 3) {
            Calendar calendar = Calendar.getInstance();
            // Calendar months start at 0, so the "03" of "1990-03-05" is set as 2, which is March.
            calendar.set(Integer.parseInt(storedDate[0]), Integer.parseInt(storedDate[1]) - 1, Integer.parseInt(storedDate[2]));
            birthday = calendar.getTimeInMillis();
        }
        editDescription.setText(user.description != null && user.description.length() != 0 ? user.description : "");

        // The country text is only filled when the id is found in the map; country_id is copied
        // either way.
        if (user.country_id != 0) {
            country_id = user.country_id;
            if (SessionService.countries.get(country_id) != null)
                editCountry.setText(SessionService.countries.get(country_id).name);
            editCountry.setClickable(true);
        }

        createLanguagesSelector();
        createPickupDate();
    }

    /**
     * Each click on the birthday field builds a new picker that opens on today's date, not on the
     * stored birthday.
     */
    private void createPickupDate() {
        final Calendar now = Calendar.getInstance();
        DatePickerDialog.OnDateSetListener dpListener =
                (datePickerDialog, year, monthOfYear, dayOfMonth) -> {
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(year, monthOfYear, dayOfMonth);
                    birthday = calendar.getTimeInMillis();
                    // The numbers are not padded, so March 5th 1990 becomes "1990-3-5". setData
                    // splits this form on "-" the same way it splits the server form.
                    birthdayDate = String.format("%d-%d-%d", year, (monthOfYear + 1), dayOfMonth);
                    editBirthday.setText(birthdayDate);
                };
        editBirthday.setOnClickListener(view -> {
            mDatePicker = DatePickerDialog.newInstance(
                    dpListener,
                    now.get(Calendar.YEAR),
                    now.get(Calendar.MONTH),
                    now.get(Calendar.DAY_OF_MONTH)
            );
            mDatePicker.show(getMainActivity().getFragmentManager(), "");
            Calendar minDateCalendar = Calendar.getInstance();
            minDateCalendar.set(1900, 1, 1);
            mDatePicker.setMinDate(minDateCalendar);
        });
    }

    /**
     * Builds the working selection from the user's language ids by looking each one up in the
     * session map, then orders it with the preferred language taken into account. This is the list
     * that onClick and saveData later use.
     */
    private void createLanguagesSelector() {
        List<Language> languageList = new ArrayList<>();
        mLanguageSelection = new LanguageSelection();
        mPreferredLanguage = SessionService.languages.get(user.preferred_language_id);
        if (user.language_ids != null)
            for (int i = 0; i < user.language_ids.length; i++)
                languageList.add(SessionService.languages.get(user.language_ids[i]));
        mLanguageSelection.languageList = languageList;
        LanguageUtils.sortLanguageList(languageList, mPreferredLanguage);
    }

    /**
     * Copies every loaded country and sorts them by upper-cased name, so the order ignores case.
     * The sorted countryList is kept in the field because onItemClick reads positions from it.
     */
    private void createCountrySelectorDialog() {
        countryList = new ArrayList<>();
        countryList.addAll(SessionService.countries.values());
        Collections.sort(countryList, new Comparator<Country>() {
            @Override
            public int compare(Country o1, Country o2) {
                return o1.name.toUpperCase().compareTo(o2.name.toUpperCase());
            }
        });
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
        View convertView = getActivity().getLayoutInflater().inflate(R.layout.country_listview, null);
        alertDialog.setView(convertView);
        ListView lv = (ListView) convertView.findViewById(R.id.lstCountries);
        CountryAdapter adapter = new CountryAdapter(getActivity(), countryList, R.layout.country_listview_item);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(this);
        // The dialog is kept so onItemClick can close it after a pick.
        dialog = alertDialog.show();
    }

    /**
     * One handler for the four bound clickable views, dispatched by view id.
     */
    @OnClick({R.id.edit_profile_change_name_tv, R.id.edit_profile_username_tv,
            R.id.edit_profile_country_tv, R.id.edit_profile_languajes_tv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.edit_profile_change_name_tv:
                changeImage();
                break;
            case R.id.edit_profile_username_tv:
                Intent intent = new Intent(getActivity(), CreateUserAccountActivity.class);
                // Request code 20 is handled in onActivityResult, which reloads the username from
                // the session.
                startActivityForResult(intent, 20);
                break;
            case R.id.edit_profile_country_tv:
                createCountrySelectorDialog();
                break;
            case R.id.edit_profile_languajes_tv:
                Intent i = new Intent(getActivity(), SelectLanguageActivity.class);
                // Moves the preferred language to index 0 before the list is sent, so the picker
                // receives it first.
                mLanguageSelection.languageList.remove(mPreferredLanguage);
                mLanguageSelection.languageList.add(0, mPreferredLanguage);
                i.putExtra("selection", Parcels.wrap(mLanguageSelection));
                i.putExtra("language", Parcels.wrap(mPreferredLanguage));
                startActivityForResult(i, LANGUAGES_SELECTED);
                break;

        }
    }

    /**
     * The position indexes the same sorted countryList that was given to the adapter, so id and
     * name come from one entry.
     */
    @Override
    public void onItemClick(AdapterView<?> AdapterView, View view, int i, long l) {
        country_id = countryList.get(i).id;
        editCountry.setText(countryList.get(i).name);
        if (dialog != null)
            dialog.dismiss();
    }

    /**
     * Does nothing unless at least one language is selected. It writes straight into the session's
     * user object, not into a copy, before broadcasting the update.
     */
    private void saveData() {
        if (mLanguageSelection != null && mLanguageSelection.languageList.size() > 0) {
            User user = SessionService.userInfo.user_info;
            user.full_name = editFullname.getText().toString();
            // An empty birthday field clears the birthday; any text keeps the last millisecond
            // value, from setData or from the picker.
            if (!editBirthday.getText().toString().isEmpty()){

                // birthday holds epoch milliseconds of the stored date or the picked one; the
                // server gets whole seconds, e.g. 946684800000 becomes "946684800".
                user.birthday = String.valueOf(birthday / 1000);
            }
            else
                user.birthday = null;
            user.description = editDescription.getText().toString();
            user.country_id = country_id;

            // The preferred language id goes first; the id it displaces takes its old slot
            int[] languages = new int[mLanguageSelection.languageList.size()];
            int firstLang = -1;
            for (int i = 0; i < mLanguageSelection.languageList.size(); i++) {
                // Example: list [id 2, id 5] with preferred id 5. At i=0, 2 differs from 5, so
                // slot 0 gets 5 and firstLang becomes 2. At i=1, id 5 equals slot 0, so slot 1
                // gets firstLang, giving [5, 2].
                if (i == 0 && mLanguageSelection.languageList.get(i).id != mPreferredLanguage.id) {
                    languages[i] = mPreferredLanguage.id;
                    firstLang = mLanguageSelection.languageList.get(i).id;
                } else
                    if (languages[0] != mLanguageSelection.languageList.get(i).id) {
                        languages[i] = mLanguageSelection.languageList.get(i).id;
                    }else{
                        languages[i] = firstLang;
                    }

            }

            user.language_ids = languages;
            user.preferred_language_id = mPreferredLanguage.id;
            this.user = user;
            // The session service answers this broadcast with an OnSession event, which onSession
            // handles.
            getActivity().sendBroadcast(
                    new Intent()
                            .setAction("com.eldetra.eldetra.session.user_update"));
            String loadingMsg = "Loading...";
            progressDialog = new ProgressDialog(getActivity());
            // A showing progress dialog marks a save in progress; onSession reads that before it
            // dismisses the dialog.
            progressDialog = ProgressDialog.show(getActivity(), "", loadingMsg, true);
        }
    }

    @Subscribe
    public void onUserImage(OnUserImage event) {
        if (event.valid) {

        }
    }


    /**
     * Any OnSession event dismisses the dialog. The screen goes back only when the update is
     * valid, the fragment is resumed and a save was in progress.
     */
    @Subscribe
    public void onSession(OnSession updated) {
        AppEventsLogger logger = AppEventsLogger.newLogger(getActivity());
        logger.logEvent("edita_perfil");
        // Only the answer to this screen's save leaves it, not the profile's own refresh
        boolean saving = progressDialog != null && progressDialog.isShowing();
        if (progressDialog != null)
            progressDialog.dismiss();

        if (updated.valid && isResumed() && saving)
            if (getActivity() != null)
                getActivity().onBackPressed();
    }

    /**
     * If the camera permission must be asked for, the chooser opens later from
     * onRequestPermissionsResult under code 2011; otherwise it opens now under code 200.
     */
    @SuppressLint("NewApi")
    private void changeImage() {
        if (CropImage.isExplicitCameraPermissionRequired(getActivity())) {
            // request permissions and handle the result in onRequestPermissionsResult()
            requestPermissions(new String[]{android.Manifest.permission.CAMERA}, 2011);
        } else {
            Intent intent = Utils.getCameraAndGalleryChooser(getActivity(), getString(R.string.select_source), false);
            startActivityForResult(intent, 200);
        }

    }

    /**
     * Request codes: 200 is the camera or gallery chooser, 203 is the crop screen's result,
     * LANGUAGES_SELECTED is the language picker and 20 is the username screen.
     */
    @SuppressLint("NewApi")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            Uri imageUri = CropImage.getPickImageResultUri(getActivity(), data);

            boolean requirePermissions = false;
            if (CropImage.isReadExternalStoragePermissionsRequired(getActivity(), imageUri)) {

                // request permissions and handle the result in onRequestPermissionsResult()
                requirePermissions = true;
                // Kept so onRequestPermissionsResult can start the crop once read permission is
                // granted under code 201.
                mCropImageUri = imageUri;
                requestPermissions(
                        new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE},
                        201);
            }

            if (!requirePermissions) {
                Logger.d("Setting image uri: " + imageUri);
                // Crop starts with guidelines shown and no padding around the initial crop window,
                // and its result comes back under code 203.
                CropImage.activity(imageUri)
                        .setGuidelines(CropImageView.Guidelines.ON)
                        .setInitialCropWindowPaddingRatio(0f)
                        .start(getContext(), this);
            }
        } else if (requestCode == 203) {
            // Result of the crop activity
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == Activity.RESULT_OK) {

                Uri resultUri = result.getUri();
                // The local file path of the cropped image goes in the broadcast's "photo" extra;
                // the preview is updated at once from the same uri.
                photo_image = resultUri.getPath();
                imgProfile.setImageURI(resultUri);
                Logger.d("sending...");
                getActivity().sendBroadcast(
                        new Intent()
                                .setAction("com.eldetra.eldetra.session.user_photo")
                                .putExtra("photo", photo_image));
            } else if (resultCode == 204) {
                Exception error = result.getError();
                Toast.makeText(getActivity(), getString(R.string.error_default), Toast.LENGTH_LONG).show();
            }
        } else if (requestCode == LANGUAGES_SELECTED) {
            if (data != null && data.getExtras() != null) {
                mLanguageSelection = Parcels.unwrap(data.getExtras().getParcelable("selection"));
                Logger.d("Languages selected!: " + mLanguageSelection.languageList.size());
                if (mLanguageSelection != null && mLanguageSelection.languageList.size() != 0) {
                    // The picker's first entry becomes the preferred language.
                    mPreferredLanguage = mLanguageSelection.languageList.get(0);
                }
                user.preferred_language_id = mPreferredLanguage.id;
                if (mLanguageSelection.languageList != null && mLanguageSelection.languageList.size() > 0) {
                    // The ids are taken in the picker's order, then reorderLanguagesAndShow
                    // rebuilds the label from them.
                    user.language_ids = getLanguagesIds(mLanguageSelection.languageList);
                }
                reorderLanguagesAndShow(user);
            }

        } else if (requestCode == 20){
            // The username screen saved it into the session's user, which may be a newer object
            user = SessionService.userInfo.user_info;
            if(user.username!=null) {
                usernameTv.setText(user.username);
                ((TextView)getMainToolbar().findViewById(R.id.toolbar_title)).setText("@"+user.username);
            }
        }
    }

    /**
     * Copies each language's id in list order; an empty list gives an empty array.
     */
    private int[] getLanguagesIds(List<Language> languageList){
        int[] lst = new int[languageList.size()];
        for(int i = 0; i < languageList.size(); i++){
            lst[i] = languageList.get(i).id;
        }
        return lst;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        boolean granted = false;
        if (requestCode == 2011) {
            // Granted only when a result exists and the first one is PERMISSION_GRANTED; an empty
            // array, as after a cancelled request, counts as denied.
            granted = (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
            if (granted) {
                startActivityForResult(Utils.getCameraAndGalleryChooser(getActivity(), getString(R.string.select_source), false), 200);
            } else {
                Toast.makeText(getActivity(), "Cancelling, required permissions are not granted", Toast.LENGTH_LONG).show();
            }
        }
        if (requestCode == 201) {
            // Crop starts only if a picked image uri was kept and the read permission was granted.
            if (mCropImageUri != null
                    && grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Logger.d("Setting crop image uri: " + mCropImageUri);
                CropImage.activity(mCropImageUri)
                        .setGuidelines(CropImageView.Guidelines.ON)
                        .setInitialCropWindowPaddingRatio(0f)
                        .start(getContext(), this);
            } else {
                Toast.makeText(getActivity(), "Cancelling, required permissions are not granted", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Only the preferred field changes; the list keeps its order until onClick or saveData
     * reorders it.
     */
    @Override
    public void onLanguageSelected(Language language, LanguageItemView view) {
        Logger.d("Selected preferred language");
        mPreferredLanguage = language;
    }

    @Override
    public void onLanguageRemoved(Language language, LanguageItemView view) {
        Logger.d("Language selected! " + language.alternate_locale);
        // The last language can never be removed. If the removed language was preferred, the new
        // first entry takes its place.
        if (mLanguageSelection.languageList.size() > 1) {
            mLanguageSelection.languageList.remove(language);
            if (language == mPreferredLanguage) {
                mPreferredLanguage = mLanguageSelection.languageList.get(0);
            }
        }
    }

    /**
     * Returns the text before the first space, or "" for null input.
     */
    private String toDate(String _date) {
        String date = "";
        if (_date != null) {
            try {
                date = _date.split(" ")[0];
            } catch (Exception e) {

            }
        }
        return date;
    }

    /**
     * Shows the user's languages joined by " | " with the first, sorted, name in bold and
     * underlined. Expects user.language_ids to be non-null and the languages map to be loaded.
     */
    private void reorderLanguagesAndShow(User user){
        List<Language> languageList;
        String lngs = "";
        List<Integer> intLanguageList = new ArrayList<>();
        int predetLanguageLong = 0;
        for (Integer languageId : user.language_ids)
            intLanguageList.add(languageId);

        languageList = new ArrayList<>();
        for (int langId : intLanguageList) {
            languageList.add(SessionService.languages.get(langId));
        }
        languageList = LanguageUtils.sortLanguageList(languageList, SessionService.languages.get(user.preferred_language_id));

        if (languageList != null && languageList.size() > 0) {


            for (int i = 0; i < languageList.size(); i++) {
                if (languageList.get(i) != null && languageList.get(i).name != null) {

                    lngs += languageList.get(i).name;
                    if (i == 0)
                        predetLanguageLong = SessionService.languages.get(languageList.get(i).id).name.length();
                    // The separator is left off by comparing against the last index of
                    // language_ids.
                    if (i != user.language_ids.length - 1)
                        lngs += " | ";


                }

            }

            // Bold and underline the preferred (first) language
            SpannableString styledString =
                    new SpannableString(lngs);
            styledString.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, predetLanguageLong, 0);
            styledString.setSpan(new UnderlineSpan(), 0, predetLanguageLong, 0);

            changeLanguagesTv.setText(styledString);

        }
    }
}
