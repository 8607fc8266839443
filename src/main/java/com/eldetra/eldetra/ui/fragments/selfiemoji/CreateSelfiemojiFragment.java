/*
 * Drives a multi-step selfiemoji editor. On creation it prepares resources, asks for camera and
 * storage permission if needed and opens a camera or gallery chooser. The picked image goes
 * through a square crop screen, is saved as an alpha-enabled temporary bitmap, and only then is
 * the pager adapter built over that path. The pager can't be swiped: pages change through the
 * toolbar back arrow, the menu item that publishes the current page to a shared next-step subject,
 * a shared change-fragment subject, child callbacks and the back key. Cancelling or failing the
 * chooser or the crop finishes the host activity.
 */
package com.eldetra.eldetra.ui.fragments.selfiemoji;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.eldetra.eldetra.R;
import com.eldetra.eldetra.adapter.selfiemoji.SelfiemojiPagerAdapter;
import com.eldetra.eldetra.selfiemoji.interfaces.ISelfiemojiToolbarListener;
import com.eldetra.eldetra.selfiemoji.interfaces.OnSendingDataListener;
import com.eldetra.eldetra.selfiemoji.ui.BaseSelfiemojiFragment;
import com.eldetra.eldetra.selfiemoji.utils.Utils;
import com.eldetra.eldetra.singletons.EldeTraSingleton;
import com.eldetra.eldetra.widget.NonSwipeableViewPager;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.io.IOException;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Fragmento con el ViewPager
 */
public class CreateSelfiemojiFragment extends BaseSelfiemojiFragment implements ISelfiemojiToolbarListener, BaseSelfiemojiFragment.OnFinalizeStep,
        OnSendingDataListener, BaseSelfiemojiFragment.SelfiemojiListeners {

    /**
     * Filled by the generated binder in onCreateView; paging is switched off right after binding.
     */
    @Bind(R.id.selfiemoji_pager)
    NonSwipeableViewPager viewPager;

    public static final int CREATE_SELFIEMOJI_CROP_IMAGE = 100;
    /**
     * Stays null until a crop succeeds and is nulled again by destroyFragment; pages, and so the
     * page listener that reads it, only exist once it is set.
     */
    private SelfiemojiPagerAdapter pagerAdapter;
    /**
     * Initial crop window, computed once per view creation from the activity and passed to both
     * crop launches.
     */
    private Rect rectImage;
    private View rootView;
    /**
     * Set by child pages through onSendingData; while true, the menu's next step and goStepBack do
     * nothing.
     */
    private boolean sendingData = false;
    /**
     * Path of the cropped result; it is decoded and saved again to a temporary file, and the pages
     * get the temporary path, not this one.
     */
    private String imagePath;
    private Subscription subscription;
    private CompositeSubscription compositeSubscription;
    /**
     * Holds the picked image only while READ_EXTERNAL_STORAGE is being requested, so that the 201
     * permission result can start the crop.
     */
    private Uri mCropImageUri;
    /**
     * Page whose title is shown on a first start; it is set to 0 only when there is no saved
     * state.
     */
    private int currentFragmentId;
    /**
     * Set true when the user leaves from page 0 with the toolbar arrow or accepts the close
     * dialog.
     */
    private boolean cancelSelfiemojiCreation = false;


    public CreateSelfiemojiFragment() {

    }


    public static CreateSelfiemojiFragment newInstance() {
        return new CreateSelfiemojiFragment();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_create_selfiemoji, container, false);
        // A fresh composite for each view creation, so that onDestroy can release the
        // change-fragment subscription.
        compositeSubscription = new CompositeSubscription();
        rectImage = Utils.getImageAreaRec(getSelfiemojiActivity());
        ButterKnife.bind(this, rootView);
        // Resources are copied and the temporary directory is cleared only on a first start, so a
        // recreated fragment keeps its earlier temporary bitmaps; a copy failure is only printed
        // and setup goes on.
        if (savedInstanceState == null) {
            try {
                Utils.copyResourcesToSd(getSelfiemojiActivity());
            } catch (IOException e) {
                e.printStackTrace();
            }
            Utils.clearTemporaryDirectory();
            currentFragmentId = 0;
            ((TextView) getMainToolbar().findViewById(R.id.toolbar_title)).setText(getTitleByPosition(currentFragmentId));
        }

        viewPager.setPagingEnabled(false);

        if (getMainToolbar() != null) {
            getMainToolbar().setNavigationIcon(ContextCompat.getDrawable(getSelfiemojiActivity(), R.drawable.ic_action_navigation_arrow_back));
            // On page 0 the arrow marks the creation as cancelled and finishes the activity; on
            // any other page it jumps straight to page 0, not one page back, so page 3 goes to 0.
            getMainToolbar().setNavigationOnClickListener(view -> {
                switch (viewPager.getCurrentItem()) {
                    case 0:
                        cancelSelfiemojiCreation = true;
                        getSelfiemojiActivity().finish();
                        break;
                    default:
                        viewPager.setCurrentItem(0);
                        break;
                }
            });

            getMainToolbar().setOnMenuItemClickListener(item -> {
                // On pages 0 to 3, and only while nothing is being sent, the current index is
                // published on the shared next-step subject; otherwise the tap is ignored, and
                // returning true marks it handled in every case.
                if (!sendingData && viewPager.getCurrentItem() < 4) {
                    EldeTraSingleton.getInstance().getSelfiemojiNextStep().onNext(viewPager.getCurrentItem());
                }
                return true;
            });
        }

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Title and menu text are refreshed on every scroll callback, including moves made
            // with setCurrentItem.
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                ((TextView) getMainToolbar().findViewById(R.id.toolbar_title)).setText(getTitleByPosition(position));
                setOptionTitle();
            }

            @Override
            public void onPageSelected(int position) {
                // Tells the newly selected page that it is visible through its optional
                // fragmentIsVisible callback; pages without that callback are skipped.
                if (pagerAdapter.getItem(position).fragmentIsVisible != null) {
                    pagerAdapter.getItem(position).fragmentIsVisible.fragmentIsVisible();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The image pick starts on every onCreateView, whether or not there is saved state.
        pickImage();

        // Lets other components switch pages by emitting an index on the shared subject; the index
        // is applied on the main thread, and errors and completion are ignored.
        subscription = EldeTraSingleton.getInstance().getSelfiemojiChangeFragmentSubject()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Integer pageId) {
                        viewPager.setCurrentItem(pageId);
                    }
                });

        compositeSubscription.add(subscription);


        return rootView;
    }

    /**
     * Jumps to page 0, not one page back, and only while no data is being sent.
     */
    private void goStepBack() {
        if (!sendingData) {
            viewPager.setCurrentItem(0);
        }
    }

    /**
     * Accepting marks the creation as cancelled and hands back to the activity's onBackPressed;
     * the negative button only dismisses.
     */
    private void showCloseDialog() {
        new AlertDialog.Builder(getSelfiemojiActivity())
                .setTitle(R.string.opciones_salir)
                .setMessage(R.string.opciones_logout_titulo)
                .setPositiveButton(R.string.conversacion_idioma_aceptar, (dialogInterface, i) -> {
                    cancelSelfiemojiCreation = true;
                    getSelfiemojiActivity().onBackPressed();
                })
                .setNegativeButton(R.string.opciones_logout_cancelar, (dialogInterface, i) -> dialogInterface.dismiss())
                .show();
    }

    /**
     * Raises singleton reset flags for the steps after the current page: page 0 resets masks and
     * final result, page 2 resets filters, masks and final result, page 3 resets the final result,
     * and any other page sets nothing.
     */
    private void resetLaterFilters() {
        int pos = viewPager.getCurrentItem();
        switch (pos) {
            case 0:
                EldeTraSingleton.getInstance().setResetSelfiemojiMasks(true);
                EldeTraSingleton.getInstance().setResetSelfiemojiFinalResult(true);
                break;
            case 2:
                EldeTraSingleton.getInstance().setResetSelfiemojiFilters(true);
                EldeTraSingleton.getInstance().setResetSelfiemojiMasks(true);
                EldeTraSingleton.getInstance().setResetSelfiemojiFinalResult(true);
                break;
            case 3:
                EldeTraSingleton.getInstance().setResetSelfiemojiFinalResult(true);
                break;
        }
    }

    /**
     * Menu item 0 shows nuevo_cto_encontrado_listo on page 3 and cuenta_next on every other page;
     * nothing happens while the menu is empty.
     */
    private void setOptionTitle() {
        if (getMainToolbar().getMenu().size() > 0) {
            if (viewPager.getCurrentItem() == 3) {
                getMainToolbar().getMenu().getItem(0).setTitle(R.string.nuevo_cto_encontrado_listo);
            } else {
                getMainToolbar().getMenu().getItem(0).setTitle(R.string.cuenta_next);
            }
        }

    }

    /**
     * Pages 0, 1 and 2 map to the masks, cut and edit titles; any other page falls back to
     * app_name, so page 3 shows the app name.
     */
    private int getTitleByPosition(int position) {
        int title = R.string.app_name;
        switch (position) {
            case 0:
                title = R.string.selfiemoji_masks;
                break;
            case 1:
                title = R.string.selfiemoji_cut;
                break;
            case 2:
                title = R.string.edit;
                break;
        }
        return title;
    }


    /**
     * Page 0 finishes the activity without setting cancelSelfiemojiCreation, unlike the toolbar
     * arrow; other pages go to page 0 through goStepBack.
     */
    @Override
    public void onBackPressed() {
        int pos = viewPager.getCurrentItem();
        switch (pos) {
            case 0:
                getSelfiemojiActivity().finish();
                break;
            default:
                goStepBack();
                break;
        }
    }

    @Override
    public void destroyFragment() {
        // Drops the adapter and sets four shared singleton values to null, including the next-step
        // subject that the menu listener publishes to.
        pagerAdapter = null;
        EldeTraSingleton.getInstance().setTotalUnreadMessagesSubject(null);
        EldeTraSingleton.getInstance().setScaleMaskAnimation(null);
        EldeTraSingleton.getInstance().setSelfiemojiNextStep(null);
        EldeTraSingleton.getInstance().setSelfiemojiCreatedSubject(null);
    }

    /**
     * Jumps directly to the given page index, with no check on sendingData.
     */
    @Override
    public void onSelfiemojiToolbarListener(int fragmentId) {
        viewPager.setCurrentItem(fragmentId);
    }


    /**
     * When the crop library says camera permission must be asked for explicitly, camera and
     * storage-write are requested together under code 2011 and handled in
     * onRequestPermissionsResult; otherwise the chooser starts at once under code 200.
     */
    private void pickImage() {
        if (CropImage.isExplicitCameraPermissionRequired(getSelfiemojiActivity())) {
            ActivityCompat.requestPermissions(getSelfiemojiActivity(), new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2011);
        } else {
            startActivityForResult(com.eldetra.eldetra.utils.Utils.getCameraAndGalleryChooser(getSelfiemojiActivity(),
                    getString(R.string.select_source), false), 200);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {

        if (requestCode == 2011) {
            // Only grantResults[0], the camera grant, is checked; a denial or an empty result
            // shows a toast, and the chooser is not opened.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startActivityForResult(com.eldetra.eldetra.utils.Utils.getCameraAndGalleryChooser(getSelfiemojiActivity(),
                        getString(R.string.select_source), false), 200);
            } else {
                Toast.makeText(getSelfiemojiActivity(), getString(R.string.permission_camera), Toast.LENGTH_LONG).show();
            }
        } else if (requestCode == 201) {
            // Starts the same square crop as onActivityResult with the stored uri; a missing uri,
            // an empty result or a denial shows the storage toast instead.
            if (mCropImageUri != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                CropImage.activity(mCropImageUri)
                        .setGuidelines(CropImageView.Guidelines.ON)
                        .setInitialCropWindowPaddingRatio(0)
                        .setInitialCropWindowRectangle(rectImage)
                        .setAspectRatio(1, 1)
                        .start(getContext(), this);
            } else {
                Toast.makeText(getSelfiemojiActivity(), getString(R.string.permission_storage), Toast.LENGTH_LONG).show();
            }
        }
    }


    @SuppressLint("NewApi")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Code 200 is the chooser result; the chosen uri either waits for read permission or goes
        // straight to the crop screen with a 1:1 aspect ratio, zero padding and rectImage as its
        // first window.
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {

            Uri imageUri = CropImage.getPickImageResultUri(getSelfiemojiActivity(), data);
            // For API >= 23 we need to check specifically that we have permissions to read external storage.
            if (CropImage.isReadExternalStoragePermissionsRequired(getSelfiemojiActivity(), imageUri)) {
                // request permissions and handle the result in onRequestPermissionsResult()
                mCropImageUri = imageUri;
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 201);
            } else {
                CropImage.activity(imageUri)
                        .setInitialCropWindowPaddingRatio(0)
                        .setGuidelines(CropImageView.Guidelines.ON)
                        .setInitialCropWindowRectangle(rectImage)
                        .setAspectRatio(1, 1)
                        .start(getContext(), this);
            }

        } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == Activity.RESULT_OK) {
                //create folder
                File makeDir = new File(Utils.TEMPORARY_BITMAPS_DIRECTORY);
                // Makes the temporary bitmap directory, with any parents, before a temporary file
                // is written there.
                if (!makeDir.exists()) {
                    makeDir.mkdirs();
                }
                Uri resultUri = result.getUri();
                imagePath = Utils.getRealPathFromUri(getSelfiemojiActivity(), resultUri);

                // copy the cropped image to a temporary file with alpha enabled
                String tempPath = Utils.getTemporaryFileName();
                // The crop is decoded, marked as having alpha, saved at quality 100 to a new
                // temporary file and then recycled; the temporary path is stored on the singleton
                // and given to the adapter.
                Bitmap b = BitmapFactory.decodeFile(imagePath);
                b.setHasAlpha(true);
                Utils.saveBitmapToFile(tempPath, b, 100);
                b.recycle();
                EldeTraSingleton.getInstance().setSelfiemojiEditionPath(tempPath);


                // The adapter is built only here, after a successful crop, with this fragment
                // passed in as all three of its listeners.
                pagerAdapter = new SelfiemojiPagerAdapter(getChildFragmentManager(), this, tempPath, this, this);
                viewPager.setAdapter(pagerAdapter);
            } else {
                // A failed crop shows the library's error message only when one exists; any crop
                // result that is not OK then finishes the activity.
                if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE && result != null && result.getError() != null) {
                    Toast.makeText(getSelfiemojiActivity(), result.getError().getMessage(), Toast.LENGTH_LONG).show();
                }
                getSelfiemojiActivity().finish();
            }
        } else if (resultCode != Activity.RESULT_OK) {
            getSelfiemojiActivity().finish();
        }
    }

    @Override
    public void onFinalizeStep() {
        // Moves forward exactly one page and refreshes the menu text, so going from page 2 to 3
        // switches the item to nuevo_cto_encontrado_listo.
        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
        setOptionTitle();
    }


    @Override
    public void onDestroy() {
        // CompositeSubscription.remove unsubscribes the subscription while it is still active, and
        // clear then drops anything left before the base onDestroy runs.
        if (compositeSubscription.hasSubscriptions()) {
            if (!subscription.isUnsubscribed()) {
                compositeSubscription.remove(subscription);
            }
        }
        compositeSubscription.clear();
        super.onDestroy();
    }

    @Override
    public void onSendingData(boolean isSendingData) {
        sendingData = isSendingData;
    }

    /**
     * Reports whether the user left through the first page's arrow or the close dialog.
     */
    public boolean isCancelSelfiemojiCreation() {
        return cancelSelfiemojiCreation;
    }
}
