/*
 * Holds the fields sent with every request class that extends it. prepare() copies the user id and
 * login token from SessionService.userInfo when that is set, and leaves them at 0 and null
 * otherwise. It then fills the device id, API version, device type, default-locale language code
 * and device token from Utils and Locale.
 */
package com.eldetra.eldetra.network.request;

import com.eldetra.eldetra.service.SessionService;
import com.eldetra.eldetra.utils.Utils;

import java.util.Locale;

public class BaseRequest {
    public int user_id;
    public String login_token;
    public String device_id;
    public int api_version;
    public String device_type;
    public String device_language;
    public String device_token;

    public BaseRequest() {
        prepare();
    }

    protected void prepare() {
        if (SessionService.userInfo != null) {
            user_id = SessionService.userInfo.user_id;
            login_token = SessionService.userInfo.login_token;
        }

        device_id = Utils.DEVICE_ID();
        api_version = Utils.API_VERSION();
        device_type = Utils.DEVICE_TYPE();
        device_language = Locale.getDefault().getLanguage();
        device_token = Utils.DEVICE_TOKEN();
    }
}
