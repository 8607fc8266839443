/*
 * Looks up each view of the profile layout by id in the given source and stores it, cast to the
 * field's type, in the matching field of the profile fragment. unbind sets the same fields back to
 * null. bind must run on an inflated layout before the fragment touches any of these fields.
 */
package com.eldetra.eldetra.ui.fragments;

import android.view.View;

import butterknife.ButterKnife;

import com.eldetra.eldetra.R;

public class ProfileFragment$$ViewBinder<T extends com.eldetra.eldetra.ui.fragments.ProfileFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup, and each value is stored before the next
    // lookup overwrites it.
    View view;
    // findRequiredView throws an exception naming the quoted field when the id is absent from the
    // layout, so a missing view stops binding instead of leaving a null field. Note that the id
    // imgOwner feeds the field imgProfile.
    view = finder.findRequiredView(source, R.id.imgOwner, "field 'imgProfile'");
    target.imgProfile = finder.castView(view, R.id.imgOwner, "field 'imgProfile'");
    view = finder.findRequiredView(source, R.id.profile_name_tv, "field 'txtName'");
    target.txtName = finder.castView(view, R.id.profile_name_tv, "field 'txtName'");
    view = finder.findRequiredView(source, R.id.profile_location_birthday_tv, "field 'locationBirthdayTv'");
    target.locationBirthdayTv = finder.castView(view, R.id.profile_location_birthday_tv, "field 'locationBirthdayTv'");
    view = finder.findRequiredView(source, R.id.profile_languages_tv, "field 'languagesTv'");
    target.languagesTv = finder.castView(view, R.id.profile_languages_tv, "field 'languagesTv'");
    view = finder.findRequiredView(source, R.id.profile_web_tv, "field 'txtWebsite'");
    target.txtWebsite = finder.castView(view, R.id.profile_web_tv, "field 'txtWebsite'");
    view = finder.findRequiredView(source, R.id.profile_bio_tv, "field 'biographyTv'");
    target.biographyTv = finder.castView(view, R.id.profile_bio_tv, "field 'biographyTv'");
    // fadeView is declared as a plain View, so it is stored without a castView step.
    view = finder.findRequiredView(source, R.id.timeli_fade_v, "field 'fadeView'");
    target.fadeView = view;
    view = finder.findRequiredView(source, R.id.timeline_progressbar, "field 'progressBar'");
    // castView throws with the quoted description when the found view is not of the field's
    // declared type.
    target.progressBar = finder.castView(view, R.id.timeline_progressbar, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.profile_followers_tv, "field 'followersTv'");
    target.followersTv = finder.castView(view, R.id.profile_followers_tv, "field 'followersTv'");
    view = finder.findRequiredView(source, R.id.profile_following_tv, "field 'followingTv'");
    target.followingTv = finder.castView(view, R.id.profile_following_tv, "field 'followingTv'");
    view = finder.findRequiredView(source, R.id.profile_publications_tv, "field 'publicationsTv'");
    target.publicationsTv = finder.castView(view, R.id.profile_publications_tv, "field 'publicationsTv'");
    view = finder.findRequiredView(source, R.id.profile_follow_btn, "field 'followBtn'");
    target.followBtn = finder.castView(view, R.id.profile_follow_btn, "field 'followBtn'");
    view = finder.findRequiredView(source, R.id.profile_location_birthday_ll, "field 'locationBirthdayLl'");
    target.locationBirthdayLl = finder.castView(view, R.id.profile_location_birthday_ll, "field 'locationBirthdayLl'");
    view = finder.findRequiredView(source, R.id.profile_selfiemoji_vp, "field 'selfiemojisVp'");
    target.selfiemojisVp = finder.castView(view, R.id.profile_selfiemoji_vp, "field 'selfiemojisVp'");
    view = finder.findRequiredView(source, R.id.profile_selfiemoji_gv, "field 'selfiemojiRv'");
    target.selfiemojiRv = finder.castView(view, R.id.profile_selfiemoji_gv, "field 'selfiemojiRv'");
    view = finder.findRequiredView(source, R.id.profile_viewpager_container_ll, "field 'selfiemojisVpContainer'");
    target.selfiemojisVpContainer = finder.castView(view, R.id.profile_viewpager_container_ll, "field 'selfiemojisVpContainer'");
    view = finder.findRequiredView(source, R.id.selfiemojis_tab_owner, "field 'tabOwnerIv'");
    target.tabOwnerIv = finder.castView(view, R.id.selfiemojis_tab_owner, "field 'tabOwnerIv'");
    view = finder.findRequiredView(source, R.id.selfiemojis_tab_downloads, "field 'tabDownloadsIv'");
    target.tabDownloadsIv = finder.castView(view, R.id.selfiemojis_tab_downloads, "field 'tabDownloadsIv'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every field bound above drops the fragment's references to the view tree, so the
    // views can be collected once the fragment's view is gone. Any of these fields read after this
    // returns null.
    target.imgProfile = null;
    target.txtName = null;
    target.locationBirthdayTv = null;
    target.languagesTv = null;
    target.txtWebsite = null;
    target.biographyTv = null;
    target.fadeView = null;
    target.progressBar = null;
    target.followersTv = null;
    target.followingTv = null;
    target.publicationsTv = null;
    target.followBtn = null;
    target.locationBirthdayLl = null;
    target.selfiemojisVp = null;
    target.selfiemojiRv = null;
    target.selfiemojisVpContainer = null;
    target.tabOwnerIv = null;
    target.tabDownloadsIv = null;
  }
}
