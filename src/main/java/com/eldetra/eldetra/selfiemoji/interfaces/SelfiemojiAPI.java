/*
 * Retrofit service interface for the selfiemoji backend. It lists filters and timeline entries,
 * uploads images as multipart parts for filtering or GIF creation, and updates, deletes, likes and
 * unlikes entries. It also sets a username and counts downloads. Each method returns an unexecuted
 * Retrofit Call, and the caller chooses whether to execute or enqueue it. Paths that start with a
 * slash replace any path in the base URL, while relative paths such as v5/selfimojis are resolved
 * against it.
 */
package com.eldetra.eldetra.selfiemoji.interfaces;

import com.eldetra.eldetra.network.request.BaseRequest;
import com.eldetra.eldetra.network.request.CreateUserNameAccountRequest;
import com.eldetra.eldetra.network.request.SelfiemojiLikeUnlikeRequest;
import com.eldetra.eldetra.network.request.SelfiemojiSendFinalRequest;
import com.eldetra.eldetra.network.response.BasicResponse;
import com.eldetra.eldetra.network.response.CreateUserNameAccountResponse;
import com.eldetra.eldetra.network.response.FiltersResponse;
import com.eldetra.eldetra.network.response.GetSelfiemojiUserResponse;
import com.eldetra.eldetra.network.response.ImageFilterResponse;
import com.eldetra.eldetra.network.response.SelfiemojiLikeUnlikeResponse;
import com.eldetra.eldetra.network.response.SendTimelineResponse;

import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface SelfiemojiAPI {

    @GET("/v5/filters")
    Call<FiltersResponse> getAvailableFilters();

    @GET("/v5/selfimojis")
    Call<SendTimelineResponse> getTimeline(@Query("device_type") String device_type,
                                           @Query("device_id") String device_id,
                                           @Query("api_version") int api_version,
                                           @Query("user_id") int user_id,
                                           @Query("login_token") String login_token);

    @GET
    Call<GetSelfiemojiUserResponse> getSelfiemojisUser(@Url String url, @QueryMap Map<String,String> headers);

    /**
     * Sends nine multipart parts in order, and Retrofit omits any null part from the request body.
     */
    @Multipart
    @POST("/v5/processed-image")
    Call<ImageFilterResponse> sendMessageImageToFilter(
            @Part MultipartBody.Part file,
            @Part MultipartBody.Part file0,
            @Part MultipartBody.Part file1,
            @Part MultipartBody.Part file2,
            @Part MultipartBody.Part file3,
            @Part MultipartBody.Part file4,
            @Part MultipartBody.Part file5,
            @Part MultipartBody.Part file6,
            @Part MultipartBody.Part file7);

    /**
     * Uses a relative path resolved against the base URL and takes eight parts instead of nine.
     */
    @Multipart
    @POST("v5/selfimojis")
    @Headers("Accept: application/json")
    Call<ImageFilterResponse> sendGifWitoutMasks(
            @Part MultipartBody.Part file,
            @Part MultipartBody.Part file1,
            @Part MultipartBody.Part file2,
            @Part MultipartBody.Part file3,
            @Part MultipartBody.Part file4,
            @Part MultipartBody.Part file5,
            @Part MultipartBody.Part file6,
            @Part MultipartBody.Part file7 );

    @POST("/v5/android-selfimojis")
    @Multipart
    @Headers("Accept: application/json")
    Call<ImageFilterResponse> sendGifGenerationRequest(
            @Part MultipartBody.Part file,
            @Part MultipartBody.Part file0,
            @Part MultipartBody.Part file1,
            @Part MultipartBody.Part file2,
            @Part MultipartBody.Part file3,
            @Part MultipartBody.Part file4,
            @Part MultipartBody.Part file5,
            @Part MultipartBody.Part file6,
            @Part MultipartBody.Part file7 );

    /**
     * The caller passes the complete target URL, and the request object is sent as the body.
     */
    @PUT
    @Headers("Accept: application/json")
    Call<ImageFilterResponse> updateSelfiemoji(@Url String url, @Body SelfiemojiSendFinalRequest request);

    @HTTP(method = "DELETE", path = "v5/selfimojis/{id}", hasBody = true)
    @Headers("Accept: application/json")
    Call<ImageFilterResponse> deleteSelfiemoji(@Path("id") int id , @Body SelfiemojiSendFinalRequest request);

    /**
     * The caller passes the full URL, and the Retrofit converter serializes the like request into
     * the body.
     */
    @POST
    @Headers("Accept: application/json")
    Call<SelfiemojiLikeUnlikeResponse> sendLikeSelfiemoji(@Url String url, @Body SelfiemojiLikeUnlikeRequest request);

    /**
     * Uses the same DELETE-with-body arrangement as deleteSelfiemoji and also returns
     * ImageFilterResponse.
     */
    @HTTP(method = "DELETE", path = "v5/selfimojis/{id}/like", hasBody = true)
    @Headers("Accept: application/json")
    Call<ImageFilterResponse> sendUnlikeSelfiemoji(@Path("id") int id, @Body SelfiemojiLikeUnlikeRequest request);

    @PUT
    @Headers("Accept: application/json")
    Call<CreateUserNameAccountResponse> sendUsername(@Url String url, @Body CreateUserNameAccountRequest request);

    @HTTP(method = "POST", path = "v5/selfimojis/{id}/download", hasBody = true)
    @Headers("Accept: application/json")
    Call<BasicResponse> increaseDonwloadsCount(@Path("id") int id, @Body BaseRequest request);
}
