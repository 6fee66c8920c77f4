/*
 * Declares a Retrofit GET to videoList.php, keyed only by pmsID, that returns a list of VideoList
 * entries.
 */
package com.example.mbhroom5;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiVideoList {
    @GET("videoList.php")
    Call<List<VideoList>> getVideoList(
            @Query("pmsID") String pmsID

            );
}
