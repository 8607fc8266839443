/*
 * Binds four views of a TimelineFragment by resource id and releases them again. bind looks up
 * each id with findRequiredView, which fails with the quoted field name when the view is missing.
 * It then casts each view to its field's type, except fadeView, which stays a plain View. unbind
 * nulls the same four fields so the fragment holds no views after unbinding.
 */
package com.eldetra.eldetra.timeline.ui;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.eldetra.eldetra.R;

public class TimelineFragment$$ViewBinder<T extends com.eldetra.eldetra.timeline.ui.TimelineFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The field-name string only feeds the error message; it does not affect which view is found.
    view = (View) finder.findRequiredView(source, R.id.timeline_rv, "field 'listRv'");
    target.listRv = (RecyclerView) finder.castView(view, R.id.timeline_rv, "field 'listRv'");
    view = (View) finder.findRequiredView(source, R.id.timeli_fade_v, "field 'fadeView'");
    target.fadeView = view;
    view = (View) finder.findRequiredView(source, R.id.timeline_progressbar, "field 'progressBar'");
    target.progressBar = (ProgressBar) finder.castView(view, R.id.timeline_progressbar, "field 'progressBar'");
    view = (View) finder.findRequiredView(source, R.id.swipe_refresh, "field 'refreshLayout'");
    target.refreshLayout = (SwipeRefreshLayout) finder.castView(view, R.id.swipe_refresh, "field 'refreshLayout'");
  }

  @Override public void unbind(T target) {
    target.listRv = null;
    target.fadeView = null;
    target.progressBar = null;
    target.refreshLayout = null;
  }
}
