/*
 * Binds the pager view of a create-selfiemoji fragment and releases it: bind looks up the required
 * view by its id and casts it into the target's viewPager field, and unbind sets that field back
 * to null.
 */
package com.eldetra.eldetra.ui.fragments.selfiemoji;

import android.view.View;

import butterknife.ButterKnife;

import com.eldetra.eldetra.R;
import com.eldetra.eldetra.widget.NonSwipeableViewPager;

public class CreateSelfiemojiFragment$$ViewBinder<T extends CreateSelfiemojiFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.selfiemoji_pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.selfiemoji_pager, "field 'viewPager'");
  }

  @Override
  public void unbind(T target) {
    target.viewPager = null;
  }
}
