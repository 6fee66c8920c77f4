/*
 * Declares a Retrofit GET to getRoomScreens.php, keyed only by pmsID, that returns a list of
 * GetRoomScreenSettings.
 */
package com.example.mbhroom5;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiRoomScreens {
    @GET("getRoomScreens.php")
    Call<List<GetRoomScreenSettings>> getRoomScreens(
            @Query("pmsID") String pmsID

            );
}
