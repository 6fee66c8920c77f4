/*
 * Shows a logo for the stored hotel, then opens MainActivity once the device has a connected
 * network. The logo URL is built from the hotelID in "MySharedPref" and loaded by Glide without
 * caching. A 1.5-second CountDownTimer checks connectivity when it finishes and starts itself
 * again until a network is present. The reachability helpers repeat those in Login, pointed at
 * another host.
 */
package com.example.mbhroom5;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.IOException;
import java.net.InetAddress;
import java.util.concurrent.atomic.AtomicInteger;

public class SplashScreen extends AppCompatActivity {
    private static int SPLASH_TIME_OUT = 3000;
    private ImageView mySplashScreen;
    private long tsLong = System.currentTimeMillis() / 1000;
    /**
     * This counter is separate from Login.activitiesLaunched.
     */
    public static AtomicInteger activitiesLaunched = new AtomicInteger(0);
    public Uri imageURI = Uri.parse("");
    public String imagePath = "";

    @SuppressLint("WrongConstant")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen);

        ImageView myImageViewLogo = findViewById(R.id.imageViewSplashScreen);


        final SharedPreferences sharedPreferences =
                getSharedPreferences("MySharedPref", MODE_PRIVATE);
        String s1 = sharedPreferences.getString("hotelID", "");
        String s2 = sharedPreferences.getString("password", "");
        String s3 = sharedPreferences.getString("roomName", "");

        // With a stored hotel ID of "h12", the logo comes from the images folder under "h12", as
        // main_logo.png; an empty ID leaves an empty path segment.
        imagePath = "https://frontdesk.roomservice.example/"+s1+"/images/";
        imageURI = Uri.parse(imagePath+"main_logo.png");

        // Disk and memory caching are both off, so the logo is fetched from the network each time
        // this screen is created.
        Glide.with(this).load(imageURI).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(myImageViewLogo);
        new CountDownTimer(1500,1500) {

            public void onTick(long millisUntilFinished) {
                //running this section as long as CountDownTimer is running

            }

            public void onFinish() {
                //loading the next Activity - its performed only when CountDownTimer (1.5 seconds) is finished
                // Without a network the wait starts over, so the main thread stays free.
                if (!isOnline()) {
                    start();
                    return;
                }
                Intent k = new Intent(SplashScreen.this, MainActivity.class);
                // CLEAR_TOP closes any activities above an existing MainActivity in the task;
                // finish then removes the splash from the back stack.
                k.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(k);
                finish();
            }
        }.start();

    }


    /**
     * True only when there is an active network and it reports connected.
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
     * True whenever the DNS lookup succeeds, since an InetAddress never equals a String; any
     * exception gives false.
     */
    public boolean isInternetAvailable() {
        try {
            InetAddress address = InetAddress.getByName("www.roomservice.example");
            return !address.equals("");
        } catch (Exception e) {
            return false;
        }

    }

    /**
     * Blocks until a single ping process exits and treats exit status 0 as connected.
     */
    public boolean isConnected() throws InterruptedException, IOException {
        String command = "ping -c 1 roomservice.example";
        return (Runtime.getRuntime().exec(command).waitFor() == 0);
    }

}
