/*
 * Checks a hotel ID, device password and room name against a front-desk web service before handing
 * on to SplashScreen. The three values live in the "MySharedPref" preferences: the submit button
 * writes them, checkPassword reads them back, and SplashScreen later reads hotelID. On creation
 * the form is filled from preferences, and when all three are stored the check starts at once;
 * otherwise the form is shown. The check runs asynchronously through Retrofit. An "ok" answer
 * hides the form, raises the shared counter and opens SplashScreen a second later; any other
 * answer or a network failure shows the form again.
 */
package com.example.mbhroom5;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.net.InetAddress;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Login extends AppCompatActivity {
    /**
     * Shared by every Login instance in the process: it counts the Logins that handed on to
     * SplashScreen, and MainActivity's onDestroy takes one off.
     */
    public static AtomicInteger activitiesLaunched = new AtomicInteger(0);
    /**
     * Unix time in whole seconds, taken when this instance is constructed.
     */
    private long tsLong = System.currentTimeMillis() / 1000;
    /**
     * checkAnswer is set by each server answer, true only for "ok"; checkComplete is false while a
     * check is pending and true once an answer arrives; passOk receives whatever checkPassword
     * returned.
     */
    public boolean checkAnswer, checkComplete, passOk;

    public Uri imageURI = Uri.parse("");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Once a Login has passed the check, any later creation goes straight to SplashScreen.
        // finish() only schedules the close, so onCreate returns here.
        if (Login.activitiesLaunched.get() > 0) {
            // This forwarded creation is counted as well, so the counter stays above zero.
            Login.activitiesLaunched.incrementAndGet();
            Intent i = new Intent(Login.this, SplashScreen.class);
            // With CLEAR_TOP, if SplashScreen is already in the task, the activities above it are
            // closed rather than a new copy being stacked on top.
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
            finish();
            return;
        }
        setContentView(R.layout.login_screen);

        TextView hotelID = findViewById(R.id.editTextHotelID);
        TextView devicePassword = findViewById(R.id.editTextPassword);
        TextView roomName = findViewById(R.id.editTextRoomName);
        TextView hotelIDLabel = findViewById(R.id.textView3);
        TextView devicePasswordLabel = findViewById(R.id.textView6);
        TextView roomNameLabel = findViewById(R.id.textView7);
        Button submitButton = findViewById(R.id.submitButton);

        final SharedPreferences sh =
                getSharedPreferences("MySharedPref", MODE_PRIVATE);

        // store the entered credentials and verify them when submit is pressed
        // The three values are committed before checkPassword runs, because checkPassword reads
        // them back from preferences, not from the fields.
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences.Editor editor = sh.edit();
                editor.putString("hotelID", hotelID.getText().toString());
                editor.commit();
                editor.putString("password", devicePassword.getText().toString());
                editor.commit();
                editor.putString("roomName", roomName.getText().toString());
                editor.commit();
                passOk = Login.this.checkPassword();
            }
        });

        // Missing keys read as "", so on a first run the fields start empty.
        String s1 = sh.getString("hotelID", "");
        String s2 = sh.getString("password", "");
        String s3 = sh.getString("roomName", "");
        hotelID.setText(s1);
        devicePassword.setText(s2);
        roomName.setText(s3);

        // The automatic check needs all three values. For example, if the hotel ID and room name
        // are stored but the password was cleared with the D-pad centre key, the form is shown
        // instead.
        if (!TextUtils.isEmpty(s1) && !TextUtils.isEmpty(s2) && !TextUtils.isEmpty(s3)) {
            passOk = checkPassword();

        } else {
            // First entry, or an incomplete set of stored values: the entry form and its labels
            // are made visible.
            hotelID.setVisibility(View.VISIBLE);
            devicePassword.setVisibility(View.VISIBLE);
            roomName.setVisibility(View.VISIBLE);
            hotelIDLabel.setVisibility(View.VISIBLE);
            devicePasswordLabel.setVisibility(View.VISIBLE);
            roomNameLabel.setVisibility(View.VISIBLE);
            submitButton.setVisibility(View.VISIBLE);
        }


    }

    private boolean checkPassword() {
        final SharedPreferences sharedPreferences =
                getSharedPreferences("MySharedPref", MODE_PRIVATE);
        // These values are the ones the submit handler committed, or the ones left from an earlier
        // run.
        String s1 = sharedPreferences.getString("hotelID", "");
        String s2 = sharedPreferences.getString("password", "");
        String s3 = sharedPreferences.getString("roomName", "");
        // A one-element array, because the anonymous callback can only capture effectively final
        // locals but still needs to set the result.
        String[] result = {""};

        TextView hotelID = findViewById(R.id.editTextHotelID);
        TextView devicePassword = findViewById(R.id.editTextPassword);
        TextView roomName = findViewById(R.id.editTextRoomName);

        TextView CompanyName = findViewById(R.id.textViewCompany);
        TextView CompanyEmail = findViewById(R.id.textViewEmail);

        TextView hotelIDLabel = findViewById(R.id.textView3);
        TextView devicePasswordLabel = findViewById(R.id.textView6);
        TextView roomNameLabel = findViewById(R.id.textView7);
        Button submitButton = findViewById(R.id.submitButton);



        // Brings the entry form back after a rejection or a network failure.
        final Runnable showForm = new Runnable() {
            @Override
            public void run() {
                hotelID.setVisibility(View.VISIBLE);
                roomName.setVisibility(View.VISIBLE);
                devicePassword.setVisibility(View.VISIBLE);
                submitButton.setVisibility(View.VISIBLE);
                hotelIDLabel.setVisibility(View.VISIBLE);
                roomNameLabel.setVisibility(View.VISIBLE);
                devicePasswordLabel.setVisibility(View.VISIBLE);
            }
        };

        this.checkComplete = false;
        // A new client and Retrofit instance are built on every check, each with 60-second
        // connect, read and write timeouts.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .build();

        Retrofit retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                        .baseUrl("https://www.frontdesk.roomservice.example/")
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();

        ApiCheckPassword api = retrofit.create(ApiCheckPassword.class);

        // The password is passed first and the hotel ID second; the room name is not sent.
        Call<List<PasswordCheck>> call = api.checkPassword(s2, s1);
        // enqueue returns at once and Retrofit delivers the callbacks on the main thread, which
        // lets them change views. Because of this, the value returned below is checkAnswer as it
        // stood before this answer arrives (false on the first check).
        call.enqueue(new Callback<List<PasswordCheck>>() {

            @Override
            public void onResponse(Call<List<PasswordCheck>> call, Response<List<PasswordCheck>> response) {
                List<PasswordCheck> passwordCheckList = response.body();
                // Only the first entry is read; a null body or an empty list leaves the result "".
                if (passwordCheckList != null && !passwordCheckList.isEmpty()) {
                    result[0] = passwordCheckList.get(0).getResult();
                }

                // The comparison is exact and case-sensitive, and it also works when result[0] is
                // null.
                if ("ok".equals(result[0])) {
                    Login.this.checkAnswer = true;
                    Login.this.checkComplete = true;
                    hotelID.setVisibility(View.INVISIBLE);
                    roomName.setVisibility(View.INVISIBLE);
                    devicePassword.setVisibility(View.INVISIBLE);
                    // The button is GONE so it takes no layout space; the other views are
                    // INVISIBLE and keep theirs.
                    submitButton.setVisibility(View.GONE);
                    hotelIDLabel.setVisibility(View.INVISIBLE);
                    roomNameLabel.setVisibility(View.INVISIBLE);
                    devicePasswordLabel.setVisibility(View.INVISIBLE);
                    CompanyName.setVisibility(View.INVISIBLE);
                    CompanyEmail.setVisibility(View.INVISIBLE);

                    // The counter is raised before the delayed switch, so a Login created during
                    // that second already forwards to SplashScreen.
                    Login.activitiesLaunched.incrementAndGet();
                    // Switches screens 1000 ms later, so the hidden views are drawn first.
                    hotelID.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent i = new Intent(Login.this, SplashScreen.class);
                            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(i);
                            // Finishing removes Login from the back stack, so Back from the next
                            // screen does not return to the form.
                            finish();
                        }
                    }, 1000); //for 1 second

                } else {
                    // This branch covers every answer other than "ok", including "" from an empty
                    // list or from a null body (Retrofit gives a null body for non-2xx responses).
                    Login.this.checkAnswer = false;
                    Login.this.checkComplete = true;
                    showForm.run();
                }
            }

            @Override
            public void onFailure(Call<List<PasswordCheck>> call, Throwable t) {
                // On network failure a toast is shown and the form comes back, so the values can
                // be submitted again; checkAnswer is unchanged and checkComplete stays false.
                Toast.makeText(getApplicationContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
                showForm.run();
            }

        });

        return this.checkAnswer;

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * True only when the system reports an active network and that network is connected;
     * getActiveNetworkInfo gives null when there is no default network.
     */
    protected boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnected()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Resolves a host name through DNS. The result is true whenever the lookup succeeds, because
     * an InetAddress never equals a String; any exception gives false.
     */
    public boolean isInternetAvailable() {
        try {
            InetAddress address = InetAddress.getByName("www.google.com");
            return !address.equals("");
        } catch (Exception e) {
            return false;
        }

    }

    /**
     * Runs one ping as a separate process and blocks until it exits; an exit status of 0 counts as
     * connected.
     */
    public boolean isConnected() throws InterruptedException, IOException {
        String command = "ping -c 1 google.com";
        return (Runtime.getRuntime().exec(command).waitFor() == 0);
    }

    @Override
    public boolean onKeyDown(int keycode, KeyEvent e) {
        // handled is never set, so every key, Back included, also goes through the default
        // handling in super.
        boolean handled = false;

        final SharedPreferences sh =
                getSharedPreferences("MySharedPref", MODE_PRIVATE);

        switch (keycode) {
            case KeyEvent.KEYCODE_BACK:
                break;
            case KeyEvent.KEYCODE_DPAD_CENTER:
                // Clearing only the password makes the stored set incomplete, so the next creation
                // shows the form instead of checking automatically.
                SharedPreferences.Editor editor = sh.edit();
                editor.putString("password", "");
                editor.commit();
                break;
        }
        return handled || super.onKeyDown(keycode, e);


    }
}
