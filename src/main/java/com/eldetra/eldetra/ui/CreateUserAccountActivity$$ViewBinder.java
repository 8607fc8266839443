/*
 * Fills the four view fields of CreateUserAccountActivity from the inflated layout by resource id
 * and nulls them again on unbind. Each lookup is a required one, so a missing id stops the bind
 * with the quoted field name in the message.
 */
package com.eldetra.eldetra.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.eldetra.eldetra.R;

public class CreateUserAccountActivity$$ViewBinder<T extends CreateUserAccountActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up first and then cast to the field's type, in the same order as the
   * fields are declared in the activity.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.create_user_account_et, "field 'userNameEt'");
    target.userNameEt = (EditText) finder.castView(view, R.id.create_user_account_et, "field 'userNameEt'");
    view = finder.findRequiredView(source, R.id.username_send_btn, "field 'sendBtn'");
    target.sendBtn = (Button) finder.castView(view, R.id.username_send_btn, "field 'sendBtn'");
    view = finder.findRequiredView(source, R.id.username_already_exist_tv, "field 'alreadyExistTv'");
    target.alreadyExistTv = (TextView) finder.castView(view, R.id.username_already_exist_tv, "field 'alreadyExistTv'");
    view = finder.findRequiredView(source, R.id.username_checking_ll, "field 'checkingLl'");
    target.checkingLl = (LinearLayout) finder.castView(view, R.id.username_checking_ll, "field 'checkingLl'");
  }

  /**
   * Dropping the references lets the views be released once the target no longer needs them.
   */
  @Override public void unbind(T target) {
    target.userNameEt = null;
    target.sendBtn = null;
    target.alreadyExistTv = null;
    target.checkingLl = null;
  }
}
