/*
 * Runs the filter-editing step of the selfiemoji flow: it decodes a base bitmap on a worker
 * thread, gives it and its pixels to a BasicFilterView, lists the filter names in a horizontal
 * RecyclerView, and drives a seekbar and a row of color swatches that set each filter's value.
 * Picking a filter calls configureSeekbar, which restores any value already stored for it;
 * releasing the seekbar or choosing a color pushes the value to the view and reapplies all
 * effects. State shared between steps lives in EldeTraSingleton: the edit path, the filtered path,
 * a reset flag and a next-step stream. When that stream emits 2, the filtered bitmap is saved and
 * its path published. Subscriptions are gathered in compositeSubscription and released in
 * destroyFragment.
 */
package com.eldetra.eldetra.ui.fragments.selfiemoji;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.eldetra.eldetra.R;
import com.eldetra.eldetra.adapter.FiltersAdapter;
import com.eldetra.eldetra.selfiemoji.interfaces.IViewBasic;
import com.eldetra.eldetra.selfiemoji.interfaces.OnFilterSelectedListener;
import com.eldetra.eldetra.selfiemoji.model.BitmapHistory;
import com.eldetra.eldetra.selfiemoji.ui.BaseSelfiemojiFragment;
import com.eldetra.eldetra.selfiemoji.ui.BasicFilterView;
import com.eldetra.eldetra.selfiemoji.ui.FilterItemView;
import com.eldetra.eldetra.selfiemoji.utils.Utils;
import com.eldetra.eldetra.selfiemoji.views.CustomSeekbar;
import com.eldetra.eldetra.selfiemoji.views.FilterColor;
import com.eldetra.eldetra.singletons.EldeTraSingleton;

import java.util.ArrayList;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class SelfiemojiFiltersFragment extends BaseSelfiemojiFragment implements IViewBasic,FilterColor.OnColorFilterSelectedListener,OnFilterSelectedListener, BaseSelfiemojiFragment.FragmentIsVisible,FilterColor.OnLongPressColorFilterListener, BaseSelfiemojiFragment.SelfiemojiListeners{

    @Bind(R.id.values_sb)
    CustomSeekbar valueSb;
    @Bind(R.id.value_ll)
    LinearLayout valueSbContainer;
    @Bind(R.id.value_tv)
    TextView valueTv;
    @Bind(R.id.filters_list)
    RecyclerView recyclerFiltersView;
    @Bind(R.id.progressBar)
    ProgressBar progressBar;
    @Bind(R.id.colors_layout)
    LinearLayout colorsLayout;
    @Bind(R.id.basic_filter_surface_view)
    BasicFilterView filterView;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * The inflated view, kept so that later onCreateView calls return it instead of binding again
     * and building a second set of swatches.
     */
    private View rootView;
    private FilterItemView currentFilter;
    /**
     * Set to true only while configureSeekbar is setting the range and progress.
     */
    private boolean loadingFilterValues = false;
    /**
     * The swatch currently marked selected. It starts as the black default from initFilterColors
     * and is what configureColorFilterSelection compares a tapped color against.
     */
    private FilterColor currentFilterColor;
    /**
     * Screen area for the image, set in onViewCreated. Its width and height size the filter view
     * each time a bitmap is loaded.
     */
    private Rect rectImage;
    /**
     * Pixels of the filtered bitmap, read again on every load and handed to filterView.
     */
    int[] allPixels;

    private FiltersAdapter filtersAdapter;
    /**
     * Display names for the adapter, built by createFilterList on the first load only.
     */
    private ArrayList<String> filters;
    /**
     * Path of the edited image from the previous step. When it is null, the bundled girl_id2
     * drawable is decoded instead.
     */
    private String filePath;
    /**
     * Path of a filtered result saved earlier. When set, it is loaded as the starting filtered
     * bitmap instead of a fresh copy of the original.
     */
    private String fileFilteredPath;

    public SelfiemojiFiltersFragment() {
    }

    public static SelfiemojiFiltersFragment newInstance(){
        SelfiemojiFiltersFragment fragment = new SelfiemojiFiltersFragment();
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fresco is initialized only if no earlier call did, so recreating the fragment does not
        // initialize it twice.
        if(!Fresco.hasBeenInitialized()){
            Fresco.initialize(getActivity());
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reusing the cached view keeps the existing bindings. Without this return,
        // initFilterColors would append another nine swatches to colorsLayout.
        if(rootView != null){
            return rootView;
        }
        rootView = inflater.inflate(R.layout.fragment_selfiemoji_filters, container, false);
        // Stores this fragment in the base class's fragmentIsVisible field as its visibility
        // callback.
        fragmentIsVisible = this;
        ButterKnife.bind(this, rootView);
        initFilterColors();
        // The view's applied-filters list is prepared before any filter can be selected or looked
        // up by manageCurrentValue.
        filterView.initAppliedFiltersArray();
        recyclerFiltersView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL,false);
        recyclerFiltersView.setLayoutManager(layoutManager);
        return rootView;
    }

    @Override
    public void onViewCreated(View view,@Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupFinalizeSubscriber();
        // The pixel load's onNext reads rectImage, so the image cannot be sized until this has
        // run.
        rectImage= Utils.getImageAreaRec(getActivity());
    }

    @Override
    public void fragmentIsVisible() {
        // The toolbar loses its navigation icon, menu item 0 is hidden and item 1 is shown for
        // this step.
        getSelfiemojiActivity().getToolbar().setNavigationIcon(null);
        getSelfiemojiActivity().getToolbar().getMenu().getItem(0).setVisible(false);
        getSelfiemojiActivity().getToolbar().getMenu().getItem(1).setVisible(true);
        // A pending reset clears the swatch selection, rebuilds the swatches, resets the filter
        // view and drops the stored paths. The flag is then cleared, so the reset runs once per
        // request.
        if(EldeTraSingleton.getInstance().isResetSelfiemojiFilters()) {
            // Only an adapter that already exists is replaced. When there is none, the pixel
            // load's onNext creates it.
            if (filtersAdapter != null) {
                filtersAdapter = new FiltersAdapter(getActivity(), filters, this);
                recyclerFiltersView.setAdapter(filtersAdapter);
            }
            if(currentFilterColor!=null) {
                currentFilterColor.setSelected(false);
                currentFilterColor = null;
            }
            colorsLayout.setVisibility(View.GONE);
            // The old swatches are removed first; otherwise initFilterColors would add nine more
            // beside them.
            colorsLayout.removeAllViews();
            initFilterColors();
            filterView.resetAll();
            filePath = null;
            EldeTraSingleton.getInstance().setResetSelfiemojiFilters(false);
            // With the stored filtered path cleared, the read below returns null, so the filtered
            // bitmap starts again as a copy of the original.
            EldeTraSingleton.getInstance().setSelfiemojiFilterPath(null);
            currentFilter = null;
        }
        filePath = EldeTraSingleton.getInstance().getSelfiemojiEditionPath();
        fileFilteredPath = EldeTraSingleton.getInstance().getSelfiemojiFilterPath();
        // The image is reloaded on every visibility change, and the finalize subscription is
        // re-created if it has ended.
        getAllPixelsFromImage();
        setupFinalizeSubscriber();
    }

    private void getAllPixelsFromImage() {
        // Emits one bitmap and does not call onCompleted. The subscription is released through
        // compositeSubscription.
        Observable<Bitmap> pixelsObservable = Observable.create(new Observable.OnSubscribe<Bitmap>() {

            @Override
            public void call(Subscriber<? super Bitmap> subscriber) {
                Bitmap decoratedBitmap;
                // With an edit path, the saved bitmap is loaded and Utils.eraseColor is applied to
                // it with Color.GREEN; otherwise the bundled drawable is decoded.
                if(filePath != null){
                    Bitmap editedavatar = Utils.restoreBitmapFromFile(filePath);
                    decoratedBitmap = Utils.eraseColor(editedavatar, Color.GREEN);
                }else {
                    decoratedBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.girl_id2);
                }
                subscriber.onNext(decoratedBitmap);
            }
        });
        // Decoding runs on a new thread, and the result is delivered on the main thread, where the
        // views below can be touched.
        Subscription pixelsSubscription = pixelsObservable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new rx.Observer<Bitmap>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // On failure the spinner is hidden, so it does not stay on screen.
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onNext(Bitmap editedavatar) {
                filterView.setOriginalBitmap(editedavatar);

                if(fileFilteredPath == null){
                    // copy(..., true) gives a mutable bitmap for the effects to write into,
                    // leaving the original unchanged.
                    filterView.setFilteredBitmap(filterView.getOriginalBitmap().copy(filterView.getOriginalBitmap().getConfig(), true));
                }else{
                    filterView.setFilteredBitmap(Utils.restoreBitmapFromFile(fileFilteredPath));
                }

                filterView.setImageSize(rectImage.width(),rectImage.height());
                // The pixels come from the filtered bitmap, so a restored filtered result is what
                // the view starts from.
                allPixels = Utils.getAllBitmapPixels(filterView.getFilteredBitmap());
                filterView.setAllPixels(allPixels);
                // The list and adapter are built on the first load only. Later loads keep them,
                // and a reset replaces them in fragmentIsVisible.
                if (filtersAdapter == null) {
                    createFilterList();
                    filtersAdapter = new FiltersAdapter(getActivity(), filters, SelfiemojiFiltersFragment.this);
                    recyclerFiltersView.setAdapter(filtersAdapter);
                }
                // A SeekBar holds a single change listener, so setting it again on each load
                // replaces the old one.
                valueSb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        // While dragging, only the label is updated, showing the seekbar's real
                        // value for its configured range.
                        valueTv.setText(String.valueOf(((CustomSeekbar)seekBar).getRealValue()));
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                       // Effects are applied once, when the drag ends, rather than on every
                       // progress change.
                       filterView.onStopTouchSeekbar(seekBar);
                       filterView.setCurrentValue(((CustomSeekbar) seekBar).getRealValue(), valueSb.getProgress());
                       filterView.applyAllEffects();
                       // For the color filter, releasing the seekbar after an intensity change
                       // switches back to the swatch row.
                       if("color".equals(filterView.getCurrentFilter().getFilterType())) {
                           colorsLayout.setVisibility(View.VISIBLE);
                           valueSbContainer.setVisibility(View.GONE);
                       }
                    }
                });
                progressBar.setVisibility(View.GONE);
            }
        });
        compositeSubscription.add(pixelsSubscription);
    }


    /**
     * Ten names in display order. The type strings that configureSeekbar switches on come from
     * FilterItemView, not from this list.
     */
    private void createFilterList() {
        filters = new ArrayList<>();
        filters.add(getString(R.string.selfiemoji_brightness));
        filters.add(getString(R.string.selfiemoji_contrast));
        filters.add(getString(R.string.selfiemoji_texture));
        filters.add(getString(R.string.selfiemoji_warm));
        filters.add(getString(R.string.selfiemoji_saturation));
        filters.add(getString(R.string.selfiemoji_color));
        filters.add(getString(R.string.selfiemoji_fade));
        filters.add(getString(R.string.selfiemoji_highlights));
        filters.add(getString(R.string.selfiemoji_shadows));
        filters.add(getString(R.string.selfiemoji_sharpen));
    }


    /**
     * A null filter or type does nothing. Otherwise each type sets a range and a default progress:
     * brightness, warmth, saturation, highlights, shadows and the default case use -100..100, the
     * rest use 0..100. Brightness, contrast, structure, color and the default case start at 50,
     * the others at 0.
     */
    private void configureSeekbar(FilterItemView filter){
        if(filter != null && filter.getFilterType() != null) {
            loadingFilterValues = true;
            switch (filter.getFilterType()) {
                case "brightness":
                    valueSb.setMin(-100);
                    valueSb.setMax(100);
                    // For example, brightness not yet applied gets progress 50; if it was applied
                    // with seekbar position 80, manageCurrentValue returns 80 instead.
                    valueSb.setProgress(manageCurrentValue(filter,50));
                    break;
                case "contrast":
                    valueSb.setMin(0);
                    valueSb.setMax(100);
                    valueSb.setProgress(manageCurrentValue(filter,50));
                    break;
                case "structure":
                    valueSb.setMin(0);
                    valueSb.setMax(100);
                    valueSb.setProgress(manageCurrentValue(filter,50));
                    break;
                case "warmth":
                    valueSb.setMin(-100);
                    valueSb.setMax(100);
                    valueSb.setProgress(manageCurrentValue(filter,0));
                    break;
                case "saturation":
                    valueSb.setMin(-100);
                    valueSb.setMax(100);
                    valueSb.setProgress(manageCurrentValue(filter,0));
                    break;
                case "fade":
                    valueSb.setMin(0);
                    valueSb.setMax(100);
                    valueSb.setProgress(manageCurrentValue(filter,0));
                    break;
                case "highlights":
                    valueSb.setMin(-100);
                    valueSb.setMax(100);
                    valueSb.setProgress(manageCurrentValue(filter,0));

                    break;
                case "shadows":
                    valueSb.setMin(-100);
                    valueSb.setMax(100);
                    valueSb.setProgress(manageCurrentValue(filter,0));
                    break;
                case "sharpen":
                    valueSb.setMin(0);
                    valueSb.setMax(100);
                    valueSb.setProgress(manageCurrentValue(filter,0));
                    break;
                case "color":
                    valueSb.setMin(0);
                    valueSb.setMax(100);
                    valueSb.setProgress(manageCurrentValue(filter,50));
                    break;
                default:
                    valueSb.setMin(-100);
                    valueSb.setMax(100);
                    valueSb.setProgress(manageCurrentValue(filter,50));
                    break;

            }
            // The loaded value is pushed to the view right away, so the filter has a value before
            // the user drags.
            filterView.setCurrentValue(valueSb.getRealValue(),valueSb.getProgress());
            loadingFilterValues = false;
        }
    }

    /**
     * If filterView already lists this filter type (position > -1), returns the stored seekbar
     * position and sets the label to the stored value cast to int. Otherwise it returns
     * defaultValue and leaves the label alone.
     */
    private int manageCurrentValue(FilterItemView filter,int defaultValue){
        int progress = defaultValue;
        int position = filterView.getFilterAppliedPosition(filter.getFilterType());
        if(position > -1){
            progress = filterView.getFiltersToApply().get(position).getSeekbarPos();
            valueTv.setText(String.valueOf((int) filterView.getFiltersToApply().get(position).getValue()));
        }
        return progress;
    }


    private void setupFinalizeSubscriber() {
        // Subscribes only when there is no live subscription, since both onViewCreated and
        // fragmentIsVisible call this.
        if (finalizeStepSubscription == null || finalizeStepSubscription.isUnsubscribed()) {
            finalizeStepSubscription = EldeTraSingleton.getInstance().getSelfiemojiNextStep().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).subscribe(new Observer<Integer>() {
                @Override
                public void onCompleted() {
                    // Tears down after a save: it drops this subscription and the others in the
                    // composite, then recycles the original bitmap, so the original cannot be
                    // drawn afterwards.
                    finalizeStepSubscription.unsubscribe();
                    compositeSubscription.remove(finalizeStepSubscription);
                    compositeSubscription.clear();
                    filterView.getOriginalBitmap().recycle();
                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                }

                @Override
                public void onNext(Integer stepId) {
                    // Only step 2 triggers a save; every other id is ignored.
                    if (stepId == 2) {
                        String path = Utils.getTemporaryFileName();
                        // Crops from (1,1) with width-1 and height-1, which drops the first row
                        // and column. For example, a 500x600 bitmap becomes 499x599.
                        Bitmap  bitmapWithoutBorder = Bitmap.createBitmap(filterView.getFilteredBitmap(), 1, 1, filterView.getFilteredBitmap().getWidth()-1, filterView.getFilteredBitmap().getHeight()-1);
                        // On success the path is stored, 0 is sent to the fragment-change subject,
                        // and onCompleted is called directly to tear down. On failure onError only
                        // prints the stack trace.
                        if (Utils.saveBitmapToFile(new BitmapHistory(bitmapWithoutBorder,path))) {
                            EldeTraSingleton.getInstance().setSelfiemojiFilterPath(path);
                            EldeTraSingleton.getInstance().getSelfiemojiChangeFragmentSubject().onNext(0);
                            onCompleted();
                        } else {
                            onError(new Exception(getString(R.string.error_default)));
                        }
                        // The crop is recycled after the save attempt in both cases.
                        bitmapWithoutBorder.recycle();
                    }
                }
            });
            // The composite is created here if it is still null.
            if(compositeSubscription == null){
                compositeSubscription = new CompositeSubscription();
            }
            // The finalize subscription is added only to an empty composite. If the pixel
            // subscription is already there, this one is not tracked by it, but destroyFragment
            // still unsubscribes it directly.
            if(!compositeSubscription.hasSubscriptions()){
                compositeSubscription.add(finalizeStepSubscription);
            }
        }
    }


    /***************************************  COLOR LOGIC *************************************/
    private void initFilterColors() {
        // The black swatch alone gets true as its third argument and becomes currentFilterColor.
        // Every swatch passes this fragment for both tap and long-press callbacks.
        FilterColor filterColorDefault = new FilterColor(getActivity(), android.R.color.black, true, this, this);
        colorsLayout.addView(filterColorDefault);
        FilterColor filterColor = new FilterColor(getActivity(), R.color.yellow_filter, false, this, this);
        colorsLayout.addView(filterColor);
        filterColor = new FilterColor(getActivity(), R.color.orange_filter, false, this,this);
        colorsLayout.addView(filterColor);
        filterColor = new FilterColor(getActivity(), R.color.red_filter, false, this,this);
        colorsLayout.addView(filterColor);
        filterColor = new FilterColor(getActivity(), R.color.pink_filter, false, this, this);
        colorsLayout.addView(filterColor);
        filterColor = new FilterColor(getActivity(), R.color.purple_filter, false, this, this);
        colorsLayout.addView(filterColor);
        filterColor = new FilterColor(getActivity(), R.color.blue_filter, false,this,this);
        colorsLayout.addView(filterColor);
        filterColor = new FilterColor(getActivity(), R.color.fucsia_filter, false,this,this);
        colorsLayout.addView(filterColor);
        filterColor = new FilterColor(getActivity(), R.color.green_filter, false,this,this);
        colorsLayout.addView(filterColor);
        currentFilterColor = filterColorDefault;
    }


    @Override
    public void onColorFilterSelected(FilterColor colorFilter) {
        configureColorFilterSelection(colorFilter);
    }

    private void configureColorFilterSelection(FilterColor colorFilter) {
        // A tap on the color already selected, or a tap while no swatch is current, does nothing.
        // Otherwise the selection moves, and the current seekbar value and the color are pushed
        // before effects are reapplied.
        if (currentFilterColor != null && colorFilter.getColor() != currentFilterColor.getColor()) {
            currentFilterColor.setSelected(false);
            currentFilterColor = colorFilter;
            currentFilterColor.setSelected(true);
            filterView.setCurrentValue(valueSb.getRealValue(), valueSb.getProgress());
            filterView.setCurrentColor(colorFilter.getColor());
            filterView.applyAllEffects();
        }
    }

    @Override
    public void onLongPressColorFilterListener(FilterColor colorFilter) {
        // A long press selects the color and then shows the seekbar so its intensity can be set.
        // Releasing the seekbar switches back to the swatches.
        configureColorFilterSelection(colorFilter);
        colorsLayout.setVisibility(View.GONE);
        valueSbContainer.setVisibility(View.VISIBLE);
    }


    /***************************************  END COLOR LOGIC **************************************/


    @Override
    public void onFilterSelectedListener(FilterItemView filter) {
        // The view is told about the new filter before configureSeekbar pushes the restored value
        // to it.
        filterView.onFilterChange(filter);
        configureSeekbar(filter);
        if(valueSbContainer.getVisibility() == View.GONE){
            valueSbContainer.setVisibility(View.VISIBLE);
        }
        // The color filter shows the swatch row instead of the seekbar; every other filter shows
        // the seekbar.
        if(filter.getFilterType().equalsIgnoreCase("color")){
            colorsLayout.setVisibility(View.VISIBLE);
            valueSbContainer.setVisibility(View.GONE);
        }else{
            colorsLayout.setVisibility(View.GONE);
            valueSbContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * These IViewBasic callbacks do nothing, and savedInstanceState returns null.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showToast(String text, int duration) {

    }

    @Override
    public void setImage(Bitmap image) {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void restoreInstanceState(Bundle b) {

    }

    @Override
    public Bundle savedInstanceState(Bundle b) {
        return null;
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public void destroyFragment() {
        // The null checks and nulling let this run more than once without failing.
        currentFilter = null;
        currentFilterColor = null;
        if (filterView != null) {
            filterView.destroy();
            filterView = null;
        }
        if (finalizeStepSubscription != null){
            finalizeStepSubscription.unsubscribe();
            finalizeStepSubscription = null;
        }
        if(compositeSubscription != null){
            // The composite is unsubscribed, cleared and set to null, so a later
            // setupFinalizeSubscriber would create a new one.
            compositeSubscription.unsubscribe();
            compositeSubscription.clear();
            compositeSubscription = null;
        }
    }
}
