/*
 * Shows a selfie and rebuilds its edited version from a list of adjustment values. Each adjustment
 * is passed to BasicFilterPresenter together with the current working bitmap. applyAllEffects
 * starts from a copy of the original and replays every non-zero adjustment one after another, with
 * the selected adjustment applied last. After each step it copies tempBitmap, which
 * setFilteredBitmapToImage sets, to serve as the next input. init leaves the list empty;
 * initAppliedFiltersArray fills it, and setOriginalBitmap and setCurrentFilter must be called
 * before applyAllEffects.
 */
package com.eldetra.eldetra.selfiemoji.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.eldetra.eldetra.R;
import com.eldetra.eldetra.selfiemoji.BasicFilterPresenter;
import com.eldetra.eldetra.selfiemoji.interfaces.IBasicFilterView;
import com.eldetra.eldetra.selfiemoji.model.FilterItem;

import java.util.ArrayList;

public class BasicFilterView extends FrameLayout implements IBasicFilterView {

    private BasicFilterPresenter mPresenter;

    private ImageView imageIv;

    private View rootView;

    /**
     * filteredBitmap is the working input for the next adjustment, originalBitmap is the unedited
     * source, and tempBitmap is the last bitmap shown through setFilteredBitmapToImage.
     */
    private Bitmap filteredBitmap, originalBitmap, tempBitmap;

    /**
     * This pixel array is passed to the presenter only for structure and sharpen, and it is
     * supplied from outside through setAllPixels.
     */
    private int[] allPixels;
    private ArrayList<FilterItem> filtersToApply;
    private FilterItemView currentFilter;


    private int width;

    private int height;

    private int currentValue;

    /**
     * It starts as a color resource id, but setColor and setCurrentColor overwrite it with
     * whatever int they receive. applyFilter reuses it for the "color" entry.
     */
    private int currentColor = android.R.color.black;


    public BasicFilterView(Context context) {
        super(context);
        init();
    }

    public BasicFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * This frees the working bitmap, rebuilds the presenter only if one exists, and refills the
     * list with zeroed defaults. originalBitmap and tempBitmap are kept, so applyAllEffects can
     * rebuild from the original.
     */
    public void resetAll() {
        if (filteredBitmap != null) {
            filteredBitmap.recycle();
            filteredBitmap = null;
        }
        imageIv.setImageBitmap(null);
        allPixels = null;
        filtersToApply.clear();
        filtersToApply = new ArrayList<>();
        currentValue = 0;
        if (mPresenter != null) {
            mPresenter.destroy();
            mPresenter = null;
            mPresenter = new BasicFilterPresenter(this, getContext());
        }

        initAppliedFiltersArray();
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = inflater.inflate(R.layout.basic_filter_view, this, true);
        imageIv = (ImageView) rootView.findViewById(R.id.image_selfie);
        filtersToApply = new ArrayList<FilterItem>();
        mPresenter = new BasicFilterPresenter(this, getContext());
    }

    @Override
    public void setImage(Bitmap image) {
    }

    @Override
    public void setImageSize(int width, int height) {
        // The image view and this layout both get the same pixel size. This view must already have
        // a parent, because otherwise getLayoutParams() returns null.
        this.width = width;
        this.height = height;
        imageIv.getLayoutParams().width = this.width;
        imageIv.getLayoutParams().height = this.height;
        getLayoutParams().width = this.width;
        getLayoutParams().height = this.height;
    }

    @Override
    public void onFilterChange(FilterItemView filter) {
        // The previous filter view is deselected before the new one is marked, so at most one
        // stays selected; filter must not be null.
        if (currentFilter != null) {
            currentFilter.unCheckFilter();
            currentFilter.setSelected(false);
        }
        currentFilter = filter;
        currentFilter.setSelected(true);
        currentFilter.hideProgressBar();
    }

    @Override
    public void onStopTouchSeekbar(SeekBar seekBar) {

    }

    /**
     * Each setter forwards its value together with the current working bitmap; structure and
     * sharpen also receive allPixels.
     */
    @Override
    public void setTemperature(float value) {
        mPresenter.setTemperature(value, filteredBitmap);
    }

    @Override
    public void setBrightness(float value) {
        mPresenter.setBrightness(value, filteredBitmap);
    }

    @Override
    public void setContrast(float value) {
        mPresenter.setContrast(value, filteredBitmap);
    }

    @Override
    public void setSaturation(float value) {
        mPresenter.setSaturation(value, filteredBitmap);
    }

    @Override
    public void setFade(float value) {
        mPresenter.setFade(value, filteredBitmap);
    }

    @Override
    public void setStructure(float value) {
        mPresenter.setStructure(value, filteredBitmap, allPixels);
    }

    @Override
    public void setHightLight(float value) {
        mPresenter.setHightLight(value, filteredBitmap);
    }

    @Override
    public void setShadows(float value) {
        mPresenter.setShadows(value, filteredBitmap);
    }

    @Override
    public void setSharpen(int value) {
        mPresenter.setSharpen(value, filteredBitmap, allPixels);
    }

    @Override
    public void setFilteredBitmapToImage(Bitmap bitmap) {
        imageIv.setImageBitmap(bitmap);
        tempBitmap = bitmap;
    }

    @Override
    public void setColor(int color, int value) {
        currentColor = color;
        mPresenter.setColor(color, filteredBitmap, value);
    }

    @Override
    public void applyFilter(FilterItem filterItem) {
        // Dispatch uses the exact, case-sensitive name, and unknown names or a null item do
        // nothing. Sharpen and color values are truncated to int, so 12.7 becomes 12.
        if (filterItem != null)
            switch (filterItem.getFilterName()) {
                case "brightness":
                    setBrightness(filterItem.getValue());
                    break;
                case "contrast":
                    setContrast(filterItem.getValue());
                    break;
                case "warmth":
                    setTemperature(filterItem.getValue());
                    break;
                case "saturation":
                    setSaturation(filterItem.getValue());
                    break;
                case "fade":
                    setFade(filterItem.getValue());
                    break;
                case "structure":
                    setStructure(filterItem.getValue());
                    break;
                case "highlights":
                    setHightLight(filterItem.getValue());
                    break;
                case "shadows":
                    setShadows(filterItem.getValue());
                    break;
                case "sharpen":
                    setSharpen((int) filterItem.getValue());
                    break;
                case "color":
                    setColor(currentColor, (int) filterItem.getValue());
                    break;
                default:
                    break;
            }
    }

    @Override
    public void applyAllEffects() {
        // The mutable copy keeps originalBitmap itself unedited, and originalBitmap must be set
        // before this runs.
        filteredBitmap = originalBitmap.copy(originalBitmap.getConfig(), true);
        FilterItem currentFilterItem = null;
        for (FilterItem filterItem : filtersToApply) {
            // The selected adjustment is held back here so it lands on top of all the others.
            // currentFilter must be set whenever the list is non-empty.
            if (currentFilter.getFilterType().equalsIgnoreCase(filterItem.getFilterName())) {
                currentFilterItem = filterItem;
                continue;
            }
            // A value of 0 means the adjustment is off and is skipped. For example, with
            // brightness 20, contrast 0 and warmth 5, and warmth selected, the steps are:
            // original, then brightness, then warmth.
            if (filterItem.getValue() != 0) {
                applyFilter(filterItem);
                filteredBitmap = tempBitmap.copy(tempBitmap.getConfig(), true);
            }

        }

        if (currentFilterItem != null && currentFilterItem.getValue() != 0) {
            applyFilter(currentFilterItem);
            filteredBitmap = tempBitmap.copy(tempBitmap.getConfig(), true);
        }
    }

    /**
     * A linear, case-insensitive search that returns the index of the first match, or -1 if there
     * is none.
     */
    public int getFilterAppliedPosition(String filterName) {
        for (int i = 0; i < filtersToApply.size(); i++) {
            if (filtersToApply.get(i).getFilterName().equalsIgnoreCase(filterName)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * This runs the same search as getFilterAppliedPosition but returns the item itself, or null.
     */
    public FilterItem getFilterByNameFromFiltersArray(String filterName) {
        for (int i = 0; i < filtersToApply.size(); i++) {
            if (filtersToApply.get(i).getFilterName().equalsIgnoreCase(filterName)) {
                return filtersToApply.get(i);
            }
        }
        return null;
    }

    private Bitmap loadBitmapFromView(View v) {
        int w = v.getWidth();
        int h = v.getHeight();
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
        v.draw(c);
        return b;
    }


    @Override
    public void destroy() {
        // This recycles all three bitmaps and drops the list and the presenter. Afterwards
        // filtersToApply is null, so methods that use it need a fresh view.
        if (filteredBitmap != null) {
            filteredBitmap.recycle();
            filteredBitmap = null;
        }
        if (originalBitmap != null) {
            originalBitmap.recycle();
            originalBitmap = null;
        }
        if(tempBitmap != null){
            tempBitmap.recycle();
            tempBitmap = null;
        }
        allPixels = null;
        filtersToApply.clear();
        filtersToApply = null;
        if (mPresenter != null) {
            mPresenter.destroy();
            mPresenter = null;
        }
        currentFilter = null;
    }

    @Override
    public void initAppliedFiltersArray(){
        filtersToApply.add(new FilterItem(0, "brightness", 0, 100));
        filtersToApply.add(new FilterItem(1, "contrast", 0, 50));
        filtersToApply.add(new FilterItem(2, "structure", 0, 0));
        filtersToApply.add(new FilterItem(3, "warmth", 0, 100));
        filtersToApply.add(new FilterItem(4, "saturation", 0, 100));
        filtersToApply.add(new FilterItem(9, "color", 0, 50));
        filtersToApply.add(new FilterItem(5, "fade", 0, 0));
        filtersToApply.add(new FilterItem(6, "highlights", 0, 100));
        filtersToApply.add(new FilterItem(7, "shadows", 0, 100));
        filtersToApply.add(new FilterItem(8, "sharpen", 0, 0));
    }

    public void setCurrentFilter(FilterItemView currentFilter) {
        this.currentFilter = currentFilter;
    }

    public Bitmap getFilteredBitmap() {
        return filteredBitmap;
    }

    /**
     * This replaces the working bitmap and shows it at once, leaving tempBitmap untouched.
     */
    public void setFilteredBitmap(Bitmap filteredBitmap) {
        this.filteredBitmap = filteredBitmap;
        imageIv.setImageBitmap(filteredBitmap);
    }

    public int getCurrentValue() {
        return currentValue;
    }

    /**
     * The value goes to the list entry whose name matches the selected filter's type; if no entry
     * matches, only currentValue changes. currentFilter must be set first.
     */
    public void setCurrentValue(int currentValue, int seekbarPos) {
        this.currentValue = currentValue;
        int appliedFilterPosition = getFilterAppliedPosition(currentFilter.getFilterType());
        if (appliedFilterPosition > -1) {
            filtersToApply.get(appliedFilterPosition).setValue(currentValue);
            filtersToApply.get(appliedFilterPosition).setSeekbarPos(seekbarPos);
        }
    }

    public Bitmap getOriginalBitmap() {
        return originalBitmap;
    }

    public void setOriginalBitmap(Bitmap originalBitmap) {
        this.originalBitmap = originalBitmap;
    }

    public ArrayList<FilterItem> getFiltersToApply() {
        return filtersToApply;
    }

    public void setAllPixels(int[] allPixels) {
        this.allPixels = allPixels;
    }

    public FilterItemView getCurrentFilter() {
        return currentFilter;
    }

    public void setCurrentColor(int currentColor) {
        this.currentColor = currentColor;
    }
}
