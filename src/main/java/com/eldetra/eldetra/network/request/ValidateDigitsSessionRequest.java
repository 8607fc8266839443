/*
 * Adds an auth provider name, a verification authorization string and the Utils country code. The
 * common fields are still filled, because the implicit BaseRequest constructor calls prepare().
 */
package com.eldetra.eldetra.network.request;

import com.eldetra.eldetra.utils.Utils;

public class ValidateDigitsSessionRequest extends BaseRequest {
    public String verify_credentials_authorization;
    public String auth_service_provider;
    public String country_code;

    public ValidateDigitsSessionRequest(String auth_service_provider, String verify_credentials_authorization) {
        this.auth_service_provider = auth_service_provider;
        this.verify_credentials_authorization = verify_credentials_authorization;
        country_code = Utils.COUNTRY_CODE();
    }
}
