package com.example.mbhroom5;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Activity that refreshes a set of WebViews and one ImageView, posts device events with Retrofit,
 * and fetches a streaming channel list. Network calls are asynchronous and their results never
 * reach the views.
 */
public class MainActivity extends AppCompatActivity {


    /**
     * Prefix of every page URL built in reloadAll. The path, such as "/3-left", is appended to it
     * directly, so it should not end with a slash.
     */
    public String wordpress;
    /**
     * Text inserted between the page path and the "?time=" query. A null value is concatenated as
     * the literal text "null".
     */
    public String testStr;
    public String deviceName;
    public Uri evacImageURI;



    /**
     * Looks up every view by id on each call, so it must run after the layout containing all these
     * ids has been set.
     */
    private void reloadAll() {
        WebView myWebView4left = findViewById(R.id.webView4left);
        WebView myWebView5right = findViewById(R.id.webView5right);
        WebView myWebView20right = findViewById(R.id.webView20right);
        WebView myWebView5left = findViewById(R.id.webView5left);
        WebView myWebView6left = findViewById(R.id.webView6left);
        WebView myWebView20left = findViewById(R.id.webView20left);
        WebView myWebView6right = findViewById(R.id.webView6right);
        WebView myWebView4right = findViewById(R.id.webView4right);
        WebView myWebView3left = findViewById(R.id.webView3left);
        WebView myWebViewWeather = findViewById(R.id.webViewWeather);
        WebView myWebViewStreaming = findViewById(R.id.webViewStreaming);
        WebView myWebView13left = findViewById(R.id.webView13left);
        WebView myWebView13right = findViewById(R.id.webView13right);
        WebView myWebView8right = findViewById(R.id.webView8right);
        WebView myWebView8left = findViewById(R.id.webView8left);
        WebView myWebView14right = findViewById(R.id.webView14right);
        WebView myWebView14left = findViewById(R.id.webView14left);
        WebView myWebView15left = findViewById(R.id.webView15left);
        WebView myWebView15right = findViewById(R.id.webView15right);
        WebView myWebView12left = findViewById(R.id.webView12left);
        WebView myWebView12right = findViewById(R.id.webView12right);
        WebView myWebView16left = findViewById(R.id.webView16left);
        WebView myWebView16right = findViewById(R.id.webView16right);
        WebView myWebView11left = findViewById(R.id.webView11left);
        WebView myWebView11right = findViewById(R.id.webView11right);
        WebView myWebView19left = findViewById(R.id.webView19left);
        WebView myWebView19right = findViewById(R.id.webView19right);
        WebView myWebView9left = findViewById(R.id.webView9left);
        WebView myWebView9right = findViewById(R.id.webView9right);
        WebView myWebView10left = findViewById(R.id.webView10left);
        WebView myWebView10right = findViewById(R.id.webView10right);
        WebView myWebView18left = findViewById(R.id.webView18left);
        WebView myWebView18right = findViewById(R.id.webView18right);
        WebView myWebView17left = findViewById(R.id.webView17left);
        WebView myWebView17right = findViewById(R.id.webView17right);
        WebView myWebView7right = findViewById(R.id.webView7right);
        WebView myWebView7left = findViewById(R.id.webView7left);
        ImageView myImageViewEvacRoute = findViewById(R.id.imageView3right);

        // One timestamp is shared by all URLs in this pass. It changes every second, so each
        // reload requests a URL that differs from the previous one.
        Date currentTime = new Date(System.currentTimeMillis());

        //-- load evacuation route image
        Glide.with(this)
                .load(evacImageURI)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(myImageViewEvacRoute);


        //-- clear webView10left cache and reload webView4left
        myWebView10left.clearCache(true);
        // WebView's cache belongs to the whole application. Clearing it through 10left therefore
        // also affects every other WebView, and it is cleared before any page below is requested.
        myWebView4left.reload();

        //-- reload webview
        myWebView5left.loadUrl("about:blank");
        // Every view is blanked before its new URL is loaded, so the previous page is not left
        // showing while the new one is fetched. The "?time=" value is not URL-encoded here.
        myWebView5right.loadUrl("about:blank");
        myWebView6left.loadUrl("about:blank");
        myWebView20left.loadUrl("about:blank");
        myWebView6right.loadUrl("about:blank");
        myWebView4right.loadUrl("about:blank");
        myWebView3left.loadUrl("about:blank");
        myWebView13left.loadUrl("about:blank");
        myWebView13right.loadUrl("about:blank");
        myWebView8right.loadUrl("about:blank");
        myWebView8left.loadUrl("about:blank");
        myWebView14right.loadUrl("about:blank");
        myWebView14left.loadUrl("about:blank");
        myWebView15left.loadUrl("about:blank");
        myWebView15right.loadUrl("about:blank");
        myWebView12left.loadUrl("about:blank");
        myWebView12right.loadUrl("about:blank");
        myWebView16left.loadUrl("about:blank");
        myWebView16right.loadUrl("about:blank");

        myWebView9left.loadUrl("about:blank");
        myWebView9right.loadUrl("about:blank");
        myWebView10left.loadUrl("about:blank");
        myWebView10right.loadUrl("about:blank");
        myWebView7left.loadUrl("about:blank");
        myWebView7right.loadUrl("about:blank");


        myWebView5right.loadUrl("about:blank");

        myWebView20right.loadUrl("about:blank");
        // Base URL, path, testStr and time are joined as plain strings. No separator is added
        // between the path and testStr.
        myWebView3left.loadUrl(wordpress + "/3-left" + testStr + "?time=" + currentTime.toString() );
        myWebView6left.loadUrl(wordpress + "/6-left" + testStr + "?time=" + currentTime.toString() );
        // Only this view's URL carries no "?time=" part, so it is the same on every reload.
        myWebView20left.loadUrl(wordpress + "/20-left" + testStr );
        myWebView5left.loadUrl(wordpress + "/5-left" + testStr + "?time=" + currentTime.toString() );
        myWebView5right.loadUrl(wordpress + "/5-right" + testStr + "?time=" + currentTime.toString() );
        myWebView6right.loadUrl(wordpress + "/6-right" + testStr + "?time=" + currentTime.toString() );

        myWebView14left.loadUrl(wordpress + "/14-left" + testStr + "?time=" + currentTime.toString() );
        myWebView14right.loadUrl(wordpress + "/14-right" + testStr + "?time=" + currentTime.toString() );
        myWebView8right.loadUrl(wordpress + "/8-right" + testStr + "?time=" + currentTime.toString() );
        myWebView8left.loadUrl(wordpress + "/8-left" + testStr + "?time=" + currentTime.toString() );
        myWebView9right.loadUrl(wordpress + "/9-left" + testStr + "?time=" + currentTime.toString() );
        myWebView9left.loadUrl(wordpress + "/9-right" + testStr + "?time=" + currentTime.toString() );
        myWebView16left.loadUrl(wordpress + "/16-left" + testStr + "?time=" + currentTime.toString() );
        myWebView16right.loadUrl(wordpress + "/16-right" + testStr + "?time=" + currentTime.toString() );
        myWebView12left.loadUrl(wordpress + "/12-left" + testStr + "?time=" + currentTime.toString() );
        myWebView12right.loadUrl(wordpress + "/12-right" + testStr + "?time=" + currentTime.toString() );
        myWebView15right.loadUrl(wordpress + "/15-right" + testStr + "?time=" + currentTime.toString() );
        myWebView15left.loadUrl(wordpress + "/15-left" + testStr + "?time=" + currentTime.toString() );
        myWebView13left.loadUrl(wordpress + "/13-left" + testStr + "?time=" + currentTime.toString() );
        myWebView13right.loadUrl(wordpress + "/13-right" + testStr + "?time=" + currentTime.toString() );
        myWebView11left.loadUrl(wordpress + "/11-left" + testStr + "?time=" + currentTime.toString() );
        myWebView11right.loadUrl(wordpress + "/11-right" + testStr + "?time=" + currentTime.toString() );
        myWebView19right.loadUrl(wordpress + "/19-right" + testStr + "?time=" + currentTime.toString() );
        myWebView19left.loadUrl(wordpress + "/19-left" + testStr + "?time=" + currentTime.toString() );
        myWebView18right.loadUrl(wordpress + "/18-right" + testStr + "?time=" + currentTime.toString() );
        myWebView18left.loadUrl(wordpress + "/18-left" + testStr + "?time=" + currentTime.toString() );
        myWebView17right.loadUrl(wordpress + "/17-right" + testStr + "?time=" + currentTime.toString() );
        myWebView17left.loadUrl(wordpress + "/17-left" + testStr + "?time=" + currentTime.toString() );
        myWebView10right.loadUrl(wordpress + "/10-right" + testStr + "?time=" + currentTime.toString() );
        myWebView10left.loadUrl(wordpress + "/10-left" + testStr + "?time=" + currentTime.toString() );
        myWebView7right.loadUrl(wordpress + "/7-right" + testStr + "?time=" + currentTime.toString() );
        myWebView7left.loadUrl(wordpress + "/7-left" + testStr + "?time=" + currentTime.toString() );


        myWebView20right.loadUrl(wordpress + "/20-right" + testStr + "?time=" + currentTime.toString() );

        // Reloads the weather view's current page rather than building a new URL.
        myWebViewWeather.reload();


    }


    //------ post activities report
    private void sendReport(int button, int eventType){

        SimpleDateFormat timeStamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date currentTime = new Date(System.currentTimeMillis());

    }


    //------- post event logs to backend server
    private void postEvent(int button, int eventType, String eventData){
        //-- Define retrofit class
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://event-log.example/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        // This method is fire-and-forget. A new Retrofit instance is built on every call, and
        // neither the response nor a failure is acted on.
        Date currentTime = new Date(System.currentTimeMillis());


        TimeZone tz = TimeZone.getTimeZone("America/Belize");
        //-- send current time to backend server
        Long currentTimeMilli = System.currentTimeMillis();
        PostEventsApi postEventsApi = retrofit.create(PostEventsApi.class);
        Call<List<PostData>> call = postEventsApi.postEvent(currentTimeMilli
                ,deviceName
                ,button
                ,eventType
                ,eventData);
        // On Android, Retrofit runs these callbacks on the main thread after the request finishes
        // off it.
        call.enqueue(new Callback<List<PostData>>() {
            @Override
            public void onResponse(Call<List<PostData>> call, Response<List<PostData>> response) {
                //-- call success

            }
            @Override
            public void onFailure(Call<List<PostData>> call, Throwable t) {
                //-- call fail
            }
        });
    }


    //-- streaming channel list
    private void getStreamingList(){
        Log.d("getStreamingList","getStreamingList module");
        // A key that is missing yields an empty string, and the request is still sent with that
        // value.
        SharedPreferences sh = getSharedPreferences("MySharedPref", MODE_PRIVATE);
        String hotelID = sh.getString("hotelID", "");
        String password = sh.getString("password", "");
        String roomNumber = sh.getString("roomName", "");
        String url = "https://www.streaming-api.example/";




        //-- client with 60 second timeouts
        final OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        // Connect, write and read each get their own 60-second limit, so a slow call can wait
        // longer than 60 seconds in total.
        httpClient.connectTimeout(60, TimeUnit.SECONDS);
        httpClient.writeTimeout(60, TimeUnit.SECONDS);
        httpClient.readTimeout(60, TimeUnit.SECONDS);
        final OkHttpClient client = httpClient.build();

        // Building a Retrofit Object to assign URL, and the Client.
        Retrofit retrofit = new Retrofit.Builder()
                .client(client)
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        ApiStreamingChannels api2 = retrofit.create(ApiStreamingChannels.class);

        // The request carries only hotelID.
        Call<List<StreamingList>> call = api2.getStreamingList(hotelID);
        Log.d("getStreamingList","getStreamingList module 2");

        call.enqueue(new Callback<List<StreamingList>>() {
            @Override
            public void onResponse(Call<List<StreamingList>> call, Response<List<StreamingList>> response) {
                // The try block catches a null body from a non-2xx response and an empty list.
                // Both throw here and are only printed.
                try {
                    List<StreamingList> streamingChannels = response.body();
                    // Only the first element of the response list is read. Each getter returns a
                    // parallel array, so index i of each array describes the same channel.
                    String[] channelName = streamingChannels.get(0).getChannelName();
                    String[] channelPackage = streamingChannels.get(0).getChannelPackage();
                    String[] channelDescription = streamingChannels.get(0).getChannelDescription();
                    String[] channelType = streamingChannels.get(0).getChannelType();
                    String[] channelDetail = streamingChannels.get(0).getChannelDetail();

                    // Arrays.toString prints "null" for a null array instead of throwing.
                    Log.d("getStreamingListNames",Arrays.toString(channelName));
                    Log.d("getStreamingListTypes",Arrays.toString(channelType));
                    Log.d("getStreamingListDetails",Arrays.toString(channelDetail));

                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(Call<List<StreamingList>> call, Throwable t) {
                //-- call fail
            }
        });

    }






}
