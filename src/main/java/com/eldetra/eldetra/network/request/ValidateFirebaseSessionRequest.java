/*
 * Stand-alone request that does not extend BaseRequest: it sends a phone number with the device
 * id, API version, language and device type, and so carries no user id or login token.
 */
package com.eldetra.eldetra.network.request;

import com.eldetra.eldetra.utils.Utils;

import java.util.Locale;

public class ValidateFirebaseSessionRequest {
    public String phone;
    public String device_type;
    public String device_id = Utils.DEVICE_ID();
    public int api_version = Utils.API_VERSION();
    public String device_language = Locale.getDefault().getLanguage();

    public ValidateFirebaseSessionRequest(String phone) {
        this.phone = phone;
        device_type = Utils.DEVICE_TYPE();
    }

}
