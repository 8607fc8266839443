package com.eldetra.eldetra.model.versioncontrol;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * Interface to get the android version json
 */
public interface IVersionControlService {
    /**
     * Takes a full address per call, so one service can fetch either JSON file.
     */
    @GET
    Call<ResponseBody> downloadVersionFile(@Url String url);


}
