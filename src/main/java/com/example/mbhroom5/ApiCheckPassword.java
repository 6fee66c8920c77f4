/*
 * Declares a Retrofit GET to checkPassword.php that sends Password and pmsID as query parameters
 * and expects a PasswordCheck list.
 */
package com.example.mbhroom5;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiCheckPassword {
    @GET("checkPassword.php")
    Call<List<PasswordCheck>> checkPassword(
            @Query("Password") String PW,
            @Query("pmsID") String pmsID
    );
}
