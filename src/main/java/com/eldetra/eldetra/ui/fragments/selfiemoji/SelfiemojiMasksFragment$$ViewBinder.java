/*
 * ButterKnife binder that looks up five views by id in the given source and assigns them to the
 * fragment's fields, casting each to the field's type, then sets those fields back to null on
 * unbind. bind must run before the fragment touches any of these views, and after unbind every one
 * of them is null again.
 */
package com.eldetra.eldetra.ui.fragments.selfiemoji;

import android.view.View;

import butterknife.ButterKnife;

import com.eldetra.eldetra.R;

public class SelfiemojiMasksFragment$$ViewBinder<T extends SelfiemojiMasksFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field when the id is absent, so a layout
    // missing any of these ids stops binding at that point.
    view = finder.findRequiredView(source, R.id.selfiemoji_view, "field 'selfiemojiWidget'");
    target.selfiemojiWidget = finder.castView(view, R.id.selfiemoji_view, "field 'selfiemojiWidget'");
    view = finder.findRequiredView(source, R.id.selfiemoji_selector, "field 'masksSelectorView'");
    target.masksSelectorView = finder.castView(view, R.id.selfiemoji_selector, "field 'masksSelectorView'");
    view = finder.findRequiredView(source, R.id.result_iv, "field 'resultIv'");
    target.resultIv = finder.castView(view, R.id.result_iv, "field 'resultIv'");
    view = finder.findRequiredView(source, R.id.fade_v, "field 'fadeView'");
    // fadeView is declared as a plain View, so it is assigned without a cast.
    target.fadeView = view;
    view = finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progressBar, "field 'progressBar'");
  }

  @Override public void unbind(T target) {
    target.selfiemojiWidget = null;
    target.masksSelectorView = null;
    target.resultIv = null;
    target.fadeView = null;
    target.progressBar = null;
  }
}
