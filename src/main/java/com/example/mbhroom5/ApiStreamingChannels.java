/*
 * Declares a Retrofit GET to getStreamingChannels.php, keyed only by pmsID, that returns a list of
 * StreamingList entries.
 */
package com.example.mbhroom5;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiStreamingChannels {
    @GET("getStreamingChannels.php")
    Call<List<StreamingList>> getStreamingList(
            @Query("pmsID") String pmsID

            );
}
