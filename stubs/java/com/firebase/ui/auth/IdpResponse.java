// Stand-in for FirebaseUI's IdpResponse (com.firebase.ui.auth), a sign-in service: what
// SignInActivity returns, the provider, the phone number typed and a secret (no verification),
// or an error code (FirebaseUI's: 10 no network, 20 unknown).
package com.firebase.ui.auth;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public class IdpResponse implements Parcelable {

    static final String EXTRA_IDP_RESPONSE = "extra_idp_response";

    private final String mProviderType;
    private final String mPhoneNumber;
    private final String mIdpSecret;
    private final int mErrorCode;

    public IdpResponse(String providerType, String phoneNumber, String idpSecret, int errorCode) {
        mProviderType = providerType;
        mPhoneNumber = phoneNumber;
        mIdpSecret = idpSecret;
        mErrorCode = errorCode;
    }

    /**
     * The response in a result Intent, null when there is none (e.g. the user went back).
     */
    public static IdpResponse fromResultIntent(Intent resultData) {
        return resultData == null ? null : (IdpResponse) resultData.getParcelableExtra(EXTRA_IDP_RESPONSE);
    }

    /**
     * A result Intent holding the response.
     */
    public static Intent getIntent(IdpResponse response) {
        return new Intent().putExtra(EXTRA_IDP_RESPONSE, response);
    }

    public String getProviderType() {
        return mProviderType;
    }

    public String getPhoneNumber() {
        return mPhoneNumber;
    }

    public String getIdpSecret() {
        return mIdpSecret;
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mProviderType);
        dest.writeString(mPhoneNumber);
        dest.writeString(mIdpSecret);
        dest.writeInt(mErrorCode);
    }

    public static final Creator<IdpResponse> CREATOR = new Creator<IdpResponse>() {
        @Override
        public IdpResponse createFromParcel(Parcel in) {
            return new IdpResponse(in.readString(), in.readString(), in.readString(), in.readInt());
        }

        @Override
        public IdpResponse[] newArray(int size) {
            return new IdpResponse[size];
        }
    };
}
