/*
 * Connects each view field of SelfiemojiEditionFragment to the view with the matching layout id,
 * then clears those fields again. bind looks up every id under source through the Finder and casts
 * the result to the field's declared type. The quoted field name is passed along so a lookup or
 * cast failure can say which field it was for. unbind nulls the same twenty-one fields, so the
 * fragment keeps no view references once its views are gone. bind has to run after the layout is
 * inflated; the fragment calls ButterKnife.bind(this, rootView) right after inflating in
 * onCreateView.
 */
package com.eldetra.eldetra.ui.fragments.selfiemoji;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.eldetra.eldetra.R;
import com.eldetra.eldetra.selfiemoji.views.CustomSeekbar;

/**
 * The type bound T is the fragment or a subclass, so the fields assigned below must be visible at
 * package level in SelfiemojiEditionFragment, which is why they are not private there.
 */
public class SelfiemojiEditionFragment$$ViewBinder<T extends SelfiemojiEditionFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two steps: findRequiredView resolves the id under source (the inflated root
   * view), and castView converts the result to the field's type. Being "required", a missing id
   * fails the bind instead of leaving a null field behind.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.image_container, "field 'imageContainer'");
    target.imageContainer = (LinearLayout) finder.castView(view, R.id.image_container, "field 'imageContainer'");
    // The ids and field names do not always match: tolerance_layout fills cutOptionsLl and
    // brush_layout fills brushOptionsLl, so search by id and not by field name when changing the
    // layout.
    view = (View) finder.findRequiredView(source, R.id.tolerance_layout, "field 'cutOptionsLl'");
    target.cutOptionsLl = (LinearLayout) finder.castView(view, R.id.tolerance_layout, "field 'cutOptionsLl'");
    view = (View) finder.findRequiredView(source, R.id.brush_layout, "field 'brushOptionsLl'");
    target.brushOptionsLl = (LinearLayout) finder.castView(view, R.id.brush_layout, "field 'brushOptionsLl'");
    view = (View) finder.findRequiredView(source, R.id.tolerance_tv, "field 'toleranceIndicatorTv'");
    target.toleranceIndicatorTv = (TextView) finder.castView(view, R.id.tolerance_tv, "field 'toleranceIndicatorTv'");
    view = (View) finder.findRequiredView(source, R.id.tolerance_bar, "field 'toleranceSb'");
    target.toleranceSb = (CustomSeekbar) finder.castView(view, R.id.tolerance_bar, "field 'toleranceSb'");
    view = (View) finder.findRequiredView(source, R.id.brush_width_bar, "field 'widthSb'");
    target.widthSb = (CustomSeekbar) finder.castView(view, R.id.brush_width_bar, "field 'widthSb'");
    view = (View) finder.findRequiredView(source, R.id.brush_distance_bar, "field 'distanceSb'");
    target.distanceSb = (CustomSeekbar) finder.castView(view, R.id.brush_distance_bar, "field 'distanceSb'");
    view = (View) finder.findRequiredView(source, R.id.cut_ll, "field 'cutLl'");
    target.cutLl = (LinearLayout) finder.castView(view, R.id.cut_ll, "field 'cutLl'");
    view = (View) finder.findRequiredView(source, R.id.erase_ll, "field 'eraseLl'");
    target.eraseLl = (LinearLayout) finder.castView(view, R.id.erase_ll, "field 'eraseLl'");
    view = (View) finder.findRequiredView(source, R.id.recover_ll, "field 'recoverLl'");
    target.recoverLl = (LinearLayout) finder.castView(view, R.id.recover_ll, "field 'recoverLl'");
    view = (View) finder.findRequiredView(source, R.id.undo_ll, "field 'undoLl'");
    target.undoLl = (LinearLayout) finder.castView(view, R.id.undo_ll, "field 'undoLl'");
    view = (View) finder.findRequiredView(source, R.id.cut_iv, "field 'cutBtn'");
    target.cutBtn = (ImageView) finder.castView(view, R.id.cut_iv, "field 'cutBtn'");
    view = (View) finder.findRequiredView(source, R.id.erase_iv, "field 'eraseBtn'");
    target.eraseBtn = (ImageView) finder.castView(view, R.id.erase_iv, "field 'eraseBtn'");
    view = (View) finder.findRequiredView(source, R.id.recover_iv, "field 'recoverBtn'");
    target.recoverBtn = (ImageView) finder.castView(view, R.id.recover_iv, "field 'recoverBtn'");
    view = (View) finder.findRequiredView(source, R.id.undo_iv, "field 'undoBtn'");
    target.undoBtn = (ImageView) finder.castView(view, R.id.undo_iv, "field 'undoBtn'");
    view = (View) finder.findRequiredView(source, R.id.cut_tv, "field 'cutTv'");
    target.cutTv = (TextView) finder.castView(view, R.id.cut_tv, "field 'cutTv'");
    view = (View) finder.findRequiredView(source, R.id.erase_tv, "field 'eraseTv'");
    target.eraseTv = (TextView) finder.castView(view, R.id.erase_tv, "field 'eraseTv'");
    view = (View) finder.findRequiredView(source, R.id.recover_tv, "field 'recoverTv'");
    target.recoverTv = (TextView) finder.castView(view, R.id.recover_tv, "field 'recoverTv'");
    view = (View) finder.findRequiredView(source, R.id.undo_tv, "field 'undoTv'");
    target.undoTv = (TextView) finder.castView(view, R.id.undo_tv, "field 'undoTv'");
    // fadeView is declared as a plain View, so the found view is assigned directly with no
    // castView step.
    view = (View) finder.findRequiredView(source, R.id.fade_v, "field 'fadeView'");
    target.fadeView = view;
    view = (View) finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    target.progressBar = (ProgressBar) finder.castView(view, R.id.progressBar, "field 'progressBar'");
  }

  /**
   * Nulls exactly the fields that bind set, in the same order; a field added to bind must also be
   * added here or its view would stay referenced.
   */
  @Override public void unbind(T target) {
    target.imageContainer = null;
    target.cutOptionsLl = null;
    target.brushOptionsLl = null;
    target.toleranceIndicatorTv = null;
    target.toleranceSb = null;
    target.widthSb = null;
    target.distanceSb = null;
    target.cutLl = null;
    target.eraseLl = null;
    target.recoverLl = null;
    target.undoLl = null;
    target.cutBtn = null;
    target.eraseBtn = null;
    target.recoverBtn = null;
    target.undoBtn = null;
    target.cutTv = null;
    target.eraseTv = null;
    target.recoverTv = null;
    target.undoTv = null;
    target.fadeView = null;
    target.progressBar = null;
  }
}
