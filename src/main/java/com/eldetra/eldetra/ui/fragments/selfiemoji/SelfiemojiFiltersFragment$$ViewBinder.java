/*
 * Looks up seven views by resource id in the source view and stores each one, cast to its field's
 * type, in the matching field of the fragment. unbind later sets the same seven fields to null.
 * The fields hold nothing until bind has run.
 */
package com.eldetra.eldetra.ui.fragments.selfiemoji;

import android.view.View;

import com.eldetra.eldetra.R;

public class SelfiemojiFiltersFragment$$ViewBinder<T extends com.eldetra.eldetra.ui.fragments.selfiemoji.SelfiemojiFiltersFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is not in the layout. The quoted text names the field in
    // that error.
    view = finder.findRequiredView(source, R.id.values_sb, "field 'valueSb'");
    // castView casts to the field's declared type, so a layout whose values_sb is not a
    // CustomSeekbar fails here, at bind time.
    target.valueSb = finder.castView(view, R.id.values_sb, "field 'valueSb'");
    view = finder.findRequiredView(source, R.id.value_ll, "field 'valueSbContainer'");
    target.valueSbContainer = finder.castView(view, R.id.value_ll, "field 'valueSbContainer'");
    view = finder.findRequiredView(source, R.id.value_tv, "field 'valueTv'");
    target.valueTv = finder.castView(view, R.id.value_tv, "field 'valueTv'");
    view = finder.findRequiredView(source, R.id.filters_list, "field 'recyclerFiltersView'");
    target.recyclerFiltersView = finder.castView(view, R.id.filters_list, "field 'recyclerFiltersView'");
    view = finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progressBar, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.colors_layout, "field 'colorsLayout'");
    target.colorsLayout = finder.castView(view, R.id.colors_layout, "field 'colorsLayout'");
    view = finder.findRequiredView(source, R.id.basic_filter_surface_view, "field 'filterView'");
    target.filterView = finder.castView(view, R.id.basic_filter_surface_view, "field 'filterView'");
  }

  /**
   * Only the view references are cleared, so the fragment stops holding the inflated views;
   * nothing else is released.
   */
  @Override public void unbind(T target) {
    target.valueSb = null;
    target.valueSbContainer = null;
    target.valueTv = null;
    target.recyclerFiltersView = null;
    target.progressBar = null;
    target.colorsLayout = null;
    target.filterView = null;
  }
}
