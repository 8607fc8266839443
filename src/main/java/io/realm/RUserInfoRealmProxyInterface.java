package io.realm;

import com.eldetra.eldetra.database.user.RUser;

/**
 * Realm accessor pairs for the login record: the user id, the token and the linked user.
 */
public interface RUserInfoRealmProxyInterface {
    public int realmGet$user_id();
    public void realmSet$user_id(int value);
    public String realmGet$login_token();
    public void realmSet$login_token(String value);
    public RUser realmGet$user_info();
    public void realmSet$user_info(RUser value);
}
