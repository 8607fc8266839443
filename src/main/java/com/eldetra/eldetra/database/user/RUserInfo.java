/*
 * Wraps a login session, made of a user id, a login token and the user's profile, as a Realm
 * record keyed by user id. Copy fills it from a UserInfo and builds the nested RUser through
 * RUser.Copy, while toUserInfo goes the other way through RUser.toUser.
 */
package com.eldetra.eldetra.database.user;

import com.eldetra.eldetra.model.user.UserInfo;

import io.realm.RUserInfoRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RUserInfo  extends RealmObject implements RUserInfoRealmProxyInterface {

    @PrimaryKey
    public int user_id;
    public String login_token;
    public RUser user_info;

    public RUserInfo()
    {
        super();
    }

    public RUserInfo Copy(UserInfo userInfo)
    {
        this.realmSet$user_id(userInfo.user_id);
        this.realmSet$login_token(userInfo.login_token);
        // A null userInfo.user_info makes RUser.Copy throw NullPointerException.
        this.realmSet$user_info(new RUser().Copy(userInfo.user_info));
        return this;
    }

    public UserInfo toUserInfo()
    {
        UserInfo ui=new UserInfo();
        ui.user_id = this.realmGet$user_id();
        ui.login_token = this.realmGet$login_token();
        // Requires a stored profile, because a null user_info throws here.
        ui.user_info = this.realmGet$user_info().toUser();
        return ui;
    }

    @Override
    public int realmGet$user_id() {
        return user_id;
    }

    @Override
    public void realmSet$user_id(int user_id) {
        this.user_id = user_id;
    }

    @Override
    public String realmGet$login_token() {
        return login_token;
    }

    @Override
    public void realmSet$login_token(String login_token) {
        this.login_token = login_token;
    }

    @Override
    public RUser realmGet$user_info() {
        return user_info;
    }

    @Override
    public void realmSet$user_info(RUser user_info) {
        this.user_info = user_info;
    }
}
