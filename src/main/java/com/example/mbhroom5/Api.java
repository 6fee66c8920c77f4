/*
 * Declares a Retrofit GET to greeting.php that sends pmsID, Room and Password as query parameters
 * and returns a Greeting list.
 */
package com.example.mbhroom5;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface Api {
    @GET("greeting.php")
    Call<List<Greeting>> getGreeting(

            @Query("pmsID") String pmsID,
            @Query("Room") String Room,
            @Query("Password") String PW
    );
}
