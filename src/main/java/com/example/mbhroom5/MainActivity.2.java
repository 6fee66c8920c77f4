package com.example.mbhroom5;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The room screen: it loads per-hotel logo, QR codes, evacuation map and button images, shows
 * weather and streaming web views and a clock, and refreshes on timers.
 */
public class MainActivity extends AppCompatActivity {

    public String deviceName;
    // for test table
    public String testStr;

    public int buttonCount;
    public int buttonPos;
    public String wordpress;
    public Uri imageURI;
    public Uri evacImageURI;
    public boolean paused;
    public String exoplayerURL;
    ConcatenatingMediaSource mediaSource;
    public int currentButton;
    public String imagePath;
    public String imagePath1;
    public String rootPath;
    public float density;
    /**
     * Indexed from 1 to match the button numbers, with slot 0 left unused. An entry stays null
     * until its image finishes loading.
     */
    public Bitmap[] buttonBitmaps;

    private WebView myWebViewWeather;
    private WebView myWebViewStreaming;

    SimpleExoPlayer exoPlayer;
    SimpleExoPlayerView exoPlayerView;
    private WebView myWebView3left;
    private ImageView imageViewQR1;
    private ImageView imageViewQR2;
    private ImageView imageViewQR3;
    private ImageView imageViewQR4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keeps the display awake for as long as this activity's window is showing.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

        setContentView(R.layout.activity_main);
        SharedPreferences mPrefs = getSharedPreferences("MySharedPref", MODE_PRIVATE);

        String hotelID  = mPrefs.getString("hotelID","");

        mPrefs.getString("password","");
        mPrefs.getString("roomName","");

        // Only imagePath is used in this method. It uses the www host, while imagePath1 and
        // rootPath use the bare host. All three end with "/".
        imagePath = "https://www.frontdesk.hotelscreens.example/" + hotelID + "/images/";
        imagePath1 = "https://frontdesk.hotelscreens.example/" + hotelID + "/images/";
        rootPath = "https://frontdesk.hotelscreens.example/" + hotelID + "/";

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int screenWidth = displayMetrics.widthPixels;
        int screenHeight = displayMetrics.heightPixels;
        density  = displayMetrics.density;

        // Converts dp to pixels, truncating toward zero. At density 2.0 this gives 532 and 1124
        // px; at 1.5 it gives 399 and 843 px.
        int imageHeightA = (int) (266 * density);
        int imageHeightB = (int) (562 * density);

        // check to see if there is a cache
        File dir = new File(this.getCacheDir(), "html_cache");
        if (!dir.exists()) {
            dir.mkdir();
        }

        File mydir = getCacheDir();
            if (!mydir.exists()) {
            mydir.mkdirs();
        }

        // paused is still false here because fields start false, so the fetch runs on every
        // creation. Each fetch has its own try block, so a failure in one is only printed and does
        // not stop the rest of setup.
        try{
            if (!paused) {
                getRoomScreens();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try{
            if (!paused) {
                getVideoList();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // times and calls
        TextView myTextViewTimer = (TextView)findViewById(R.id.textViewTimer);

        ImageButton myImageButton1 = (ImageButton)findViewById(R.id.imageButton1);
        ImageButton myImageButton2 = (ImageButton)findViewById(R.id.imageButton2);
        ImageButton myImageButton3 = (ImageButton)findViewById(R.id.imageButton3);
        ImageButton myImageButton4 = (ImageButton)findViewById(R.id.imageButton4);
        ImageButton myImageButton5 = (ImageButton)findViewById(R.id.imageButton5);
        ImageButton myImageButton6 = (ImageButton)findViewById(R.id.imageButton6);
        ImageButton myImageButton7 = (ImageButton)findViewById(R.id.imageButton7);
        ImageButton myImageButton8 = (ImageButton)findViewById(R.id.imageButton8);

        ImageButton imageButtonBack1 = (ImageButton)findViewById(R.id.imageButtonBack1);
        ImageButton imageButtonBack2 = (ImageButton)findViewById(R.id.imageButtonBack2);
        ImageButton imageButtonBack3 = (ImageButton)findViewById(R.id.imageButtonBack3);
        ImageButton imageButtonBack4 = (ImageButton)findViewById(R.id.imageButtonBack4);
        ImageButton imageButtonBack5 = (ImageButton)findViewById(R.id.imageButtonBack5);
        ImageButton imageButtonBack6 = (ImageButton)findViewById(R.id.imageButtonBack6);
        ImageButton imageButtonBack7 = (ImageButton)findViewById(R.id.imageButtonBack7);
        ImageButton imageButtonBack8 = (ImageButton)findViewById(R.id.imageButtonBack8);

        FrameLayout myFrameLayoutInfo = (FrameLayout)findViewById(R.id.frameLayoutInfo);
        View view2 = (View)findViewById(R.id.view2);
        View view3 = (View)findViewById(R.id.view3);

        ImageView myImageViewRightArrow = (ImageView)findViewById(R.id.imageViewRightArrow);
        ImageView myImageViewLeftArrow  = (ImageView)findViewById(R.id.imageViewLeftArrow);

        TextView myTextViewTourNote = (TextView)findViewById(R.id.textViewTourNote);
        TextView myTextViewName = (TextView)findViewById(R.id.textViewName);
        TextView myTextViewDetails = (TextView)findViewById(R.id.textViewDetails);

        TextView myTextViewVideoTitle = (TextView)findViewById(R.id.textViewVideoTitle);
        TextView textViewButtonPos = (TextView)findViewById(R.id.textViewButtonPos);
        TextView textViewNotice = (TextView)findViewById(R.id.textViewNotice);

        TextView myTextViewConcierge = (TextView)findViewById(R.id.textViewConcierge);

        TextView myTextViewQR1 = (TextView)findViewById(R.id.textViewQR1);
        TextView myTextViewQR2 = (TextView)findViewById(R.id.textViewQR2);
        TextView myTextViewQR3 = (TextView)findViewById(R.id.textViewQR3);
        TextView myTextViewQR4 = (TextView)findViewById(R.id.textViewQR4);

        ImageView myImageViewEvacRoute = (ImageView)findViewById(R.id.imageView3right);
        ImageView myImageViewLogo = (ImageView)findViewById(R.id.imageView2);

        ImageView myImageViewQR1 = (ImageView)findViewById(R.id.imageViewQR1);
        ImageView myImageViewQR2 = (ImageView)findViewById(R.id.imageViewQR2);
        ImageView myImageViewQR3 = (ImageView)findViewById(R.id.imageViewQR3);
        ImageView myImageViewQR4 = (ImageView)findViewById(R.id.imageViewQR4);

        ImageView imageViewTest = (ImageView)findViewById(R.id.imageViewTest);
        ImageView imageViewTest3 = (ImageView)findViewById(R.id.imageViewTest3);

        int [] portArray = new int[1];
        portArray[0] = 0;

        deviceName = "";

        String str3 = mPrefs.getString("roomName", "");
        deviceName = str3;

        // test rooms use the test tables
        if ("Test".equals(deviceName) || "test".equals(deviceName) || "TEST".equals(deviceName)) {
            // The match is exact against three spellings only. "Test", "test" and "TEST" get the
            // suffix, but "tEsT" or "Test 1" do not.
            testStr = "-test";
        } else {
            testStr = "";
        }

        // setup video
        exoPlayerView = (SimpleExoPlayerView) findViewById(R.id.idExoPlayerVIew); //Exo player view

        try {
            BandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();

            TrackSelector trackSelector = new DefaultTrackSelector(new AdaptiveTrackSelection.Factory(bandwidthMeter));

            // The player is prepared with playWhenReady false and the on-screen controller hidden.
            // Nothing plays until playback is started from elsewhere in the class.
            exoPlayer = ExoPlayerFactory.newSimpleInstance(this, trackSelector);

            Uri.parse(exoplayerURL);
            DefaultHttpDataSourceFactory dataSourceFactory = new DefaultHttpDataSourceFactory("exoplayer_video");
            ExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();

            MediaSource mediaSource = new ExtractorMediaSource(null, dataSourceFactory, extractorsFactory, null, null);
            exoPlayerView.setPlayer(exoPlayer);

            exoPlayerView.setUseController(false);
            exoPlayer.prepare(mediaSource);
            exoPlayer.setPlayWhenReady(false);
        }catch (Exception e){
            Log.e("TAG", "Error : "+e.toString());
        }

        // evacuation map file name from the room name
        String __deviceName = deviceName.toLowerCase();
        // The room name becomes the evacuation map file name: lowercased, spaces turned into
        // underscores, and ñ turned into n. For example, "Suite Peña 2" becomes "suite_pena_2". No
        // other accented letters are changed, so the server file name has to keep them.
        String _deviceName1 = __deviceName.replaceAll(" ", "_");
        String _deviceName2 = _deviceName1.replaceAll("ñ", "n");

        // ===== logo
        getResources();
        imageURI = Uri.parse(imagePath+ "main_logo.png");
        Glide.with(this).load(imageURI).diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true).into(myImageViewLogo);
        // === qrcodes
        imageURI = Uri.parse(imagePath+ "qrcodes/qrcode1.png");
        Glide.with(this).load(imageURI).diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true).into(myImageViewQR1);
        imageURI = Uri.parse(imagePath+ "qrcodes/qrcode2.png");
        Glide.with(this).load(imageURI).diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true).into(myImageViewQR2);
        imageURI = Uri.parse(imagePath+ "qrcodes/qrcode3.png");
        Glide.with(this).load(imageURI).diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true).into(myImageViewQR3);
        imageURI = Uri.parse(imagePath+ "qrcodes/qrcode4.png");
        Glide.with(this).load(imageURI).diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true).into(myImageViewQR4);

        // === Evac map
        evacImageURI = Uri.parse(imagePath+ "/evacuation_maps/" + _deviceName2 + ".png");
        Glide.with(this).load(evacImageURI).diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true).into(myImageViewEvacRoute);
        // === buttons
        final String[] buttonURLs = {
                imagePath +"buttons/button_1.png",
                imagePath +"buttons/button_2.png",
                imagePath +"buttons/button_3.png",
                imagePath +"buttons/button_4.png",
                imagePath +"buttons/button_5.png",
                imagePath +"buttons/button_6.png",
                imagePath +"buttons/button_7.png",
                imagePath +"buttons/button_8.png",
                imagePath +"buttons/button_9.png",
                imagePath +"buttons/button_10.png",
                imagePath +"buttons/button_11.png",
                imagePath +"buttons/button_12.png",
                imagePath +"buttons/button_13.png",
                imagePath +"buttons/button_14.png",
                imagePath +"buttons/button_15.png",
                imagePath +"buttons/button_16.png",
                imagePath +"buttons/button_17.png",
                imagePath +"buttons/button_18.png",
                imagePath +"buttons/button_19.png",
                imagePath +"buttons/button_20.png",
        };

        // buttonCount must not exceed the 20 entries of buttonURLs. buttonBitmaps must have at
        // least buttonCount + 1 slots, because writes go to index i + 1.
        for (int i=0; i < buttonCount; i++) {
            // The anonymous target can only capture effectively final locals, so the loop index is
            // copied here. f and j always hold the same value.
            final int f = i;
            final int j = i;
            // Both disk and memory caching are off, so each launch fetches the current button
            // images from the server. Replaced images show after the next restart rather than
            // staying cached.
            Glide.with(this).asBitmap().load(buttonURLs[i]).diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            //called when the resource load is completed
                            buttonBitmaps[f + 1] = resource;
                            // Bitmaps are stored one slot above the loop index, so button n uses
                            // buttonBitmaps[n] and slot 0 is never written. The switch wires only
                            // slots 1 to 8 to image buttons; results for 9 and above are stored
                            // but shown nowhere.
                            switch(j+1){
                                case 1: myImageButton1.setImageBitmap(buttonBitmaps[1]);
                                    break;
                                case 2: myImageButton2.setImageBitmap(buttonBitmaps[2]);
                                    break;
                                case 3: myImageButton3.setImageBitmap(buttonBitmaps[3]);
                                    break;
                                case 4: myImageButton4.setImageBitmap(buttonBitmaps[4]);
                                    break;
                                case 5: myImageButton5.setImageBitmap(buttonBitmaps[5]);
                                    break;
                                case 6: myImageButton6.setImageBitmap(buttonBitmaps[6]);
                                    break;
                                case 7: myImageButton7.setImageBitmap(buttonBitmaps[7]);
                                    break;
                                case 8: myImageButton8.setImageBitmap(buttonBitmaps[8]);
                                    break;
                            }

                        }
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }
                    });
        }

        // greetings
        try{
            if (!paused) {
                getGreeting();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // concierge
        myTextViewConcierge.setVisibility(View.INVISIBLE);

        // web view
        myWebViewWeather = (WebView) findViewById(R.id.webViewWeather);
        WebSettings webSettingsWeather = myWebViewWeather.getSettings();
        webSettingsWeather.setJavaScriptEnabled(true);
        // The weather page is always fetched fresh. The streaming view below uses cache first and
        // only falls back to the network.
        webSettingsWeather.setCacheMode(webSettingsWeather.LOAD_NO_CACHE);
        webSettingsWeather.setDomStorageEnabled(true);

        // catch no network
        myWebViewWeather.setWebViewClient(new WebViewClient(){
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // load "page cannot be loaded" html page
                String page = "myerrorpage.html";
                myWebViewWeather.loadUrl("file:///android_asset/" + page);
            }
        });

        // this next line keep from leaving the main activity
        myWebViewWeather.setWebViewClient(new WebViewClient());
        myWebViewWeather.loadUrl("https://www.frontdesk.hotelscreens.example/weather.php?pmsID=" + hotelID);
        myWebViewWeather.getSettings().setBuiltInZoomControls(true);
        // The page starts at 120 percent; the streaming view uses 100.
        myWebViewWeather.setInitialScale(120);
        myWebViewWeather.setPadding(0, 0, 0, 0);

        // web view streaming
        myWebViewStreaming = (WebView) findViewById(R.id.webViewStreaming);

        WebSettings webSettings = myWebViewStreaming.getSettings();
        // A cached copy is used when present, even if it is stale; the network is used only when
        // no copy is cached.
        webSettings.setCacheMode(webSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setDomStorageEnabled(true);


        // catch no network
        myWebViewStreaming.setWebViewClient(new WebViewClient(){
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // load "page cannot be loaded" html page
                String page = "myerrorpage.html";
                myWebViewStreaming.loadUrl("file:///android_asset/" + page);
            }
        });

        // this next line keep from leaving the main activity
        myWebViewStreaming.setWebViewClient(new WebViewClient());
        myWebViewStreaming.loadUrl("file:///android_asset/streaming.html");
        myWebViewStreaming.getSettings().setBuiltInZoomControls(true);
        myWebViewStreaming.setInitialScale(100);
        myWebViewStreaming.setPadding(0, 0, 0, 0);
        myWebViewStreaming.setVisibility(View.INVISIBLE);

        myWebView3left = (WebView) findViewById(R.id.webView3left);

        final ProgressDialog pd = new ProgressDialog(this);

        pd.setMessage("Loading Data...");
        pd.setCancelable(false);
        // Hardware layers are used from API 19 upward; older versions fall back to a software
        // layer.
        if (Build.VERSION.SDK_INT >= 19) {
            // chromium, enable hardware acceleration
            myWebView3left.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            //Android Version is less then KITKAT, use a different value for layerType
            myWebView3left.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        // set original button focus
        myImageButton1.requestFocus();

        // button press
        myImageButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The numbers passed to onButtonClick are 1-based and match the image button ids.
                MainActivity.this.onButtonClick(1);
            }
        });

        myImageButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.this.onButtonClick(2);
            }
        });

        myImageButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.this.onButtonClick(3);
            }
        });

        myImageButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.this.onButtonClick(4);
            }
        });

        myImageButton5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.this.onButtonClick(5);
            }
        });

        myImageButton6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.this.onButtonClick(6);
            }
        });

        myImageButton7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.this.onButtonClick(7);
            }
        });
        myImageButton8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.this.onButtonClick(8);
            }
        });

        // buttons focus
        myImageButton1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            // The focus state is passed on with the same 1-based button number that the click
            // listeners use.
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus==true){
                    MainActivity.this.buttonFocus(1, true);
                }else {
                    MainActivity.this.buttonFocus(1, false);
                }
                // debug
                ImageView imageViewTest3 = (ImageView)findViewById(R.id.imageViewTest3);
                // Until this button's image has loaded, the entry is null, and
                // setImageBitmap(null) leaves the preview empty.
                imageViewTest3.setImageBitmap(buttonBitmaps[1]);
            }
        });

        myImageButton2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus==true){
                    MainActivity.this.buttonFocus(2, true);
                }else {
                    MainActivity.this.buttonFocus(2, false);
                }
                ImageView imageViewTest3 = (ImageView)findViewById(R.id.imageViewTest3);
                imageViewTest3.setImageBitmap(buttonBitmaps[2]);
            }
        });

        myImageButton3.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus==true){
                    MainActivity.this.buttonFocus(3, true);
                }else {
                    MainActivity.this.buttonFocus(3, false);
                }
                ImageView imageViewTest3 = (ImageView)findViewById(R.id.imageViewTest3);
                imageViewTest3.setImageBitmap(buttonBitmaps[3]);
            }
        });

        myImageButton4.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus==true){
                    MainActivity.this.buttonFocus(4, true);
                }else {
                    MainActivity.this.buttonFocus(4, false);
                }
                ImageView imageViewTest3 = (ImageView)findViewById(R.id.imageViewTest3);
                imageViewTest3.setImageBitmap(buttonBitmaps[4]);
            }
        });

        myImageButton5.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus==true){
                    MainActivity.this.buttonFocus(5, true);
                }else {
                    MainActivity.this.buttonFocus(5, false);
                }
            }
        });

        myImageButton6.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus==true){
                    MainActivity.this.buttonFocus(6, true);
                }else {
                    MainActivity.this.buttonFocus(6, false);
                }
            }
        });

        myImageButton7.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus==true){
                    MainActivity.this.buttonFocus(7, true);
                }else {
                    MainActivity.this.buttonFocus(7, false);
                }
            }
        });

        myImageButton8.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus==true){
                    MainActivity.this.buttonFocus(8, true);
                }else {
                    MainActivity.this.buttonFocus(8, false);
                }
            }
        });

        // setting timezone
        TimeZone.setDefault(TimeZone.getTimeZone("America/Belize"));

        // update the clock
        Timer myTimer = new Timer();
        // The default time zone set just above applies to the whole process, so every Calendar and
        // SimpleDateFormat below, including the 3 AM restart check, uses that zone. Ticks run
        // every 1000 ms on the Timer's own thread, starting at once. Views are only touched inside
        // runOnUiThread.
        myTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                MainActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        TextView  myTextViewTime3 = (TextView)findViewById(R.id.textViewTime3);
                        TextView  myTextViewTime2 = (TextView)findViewById(R.id.textViewTime2);

                        Calendar currentCalDate = Calendar.getInstance();
                        currentCalDate.getTime();
                        // This shows the full weekday, full month name and the day without a
                        // leading zero. The pattern below gives 12-hour time without a leading
                        // zero, such as "9:05 PM".
                        SimpleDateFormat sdf = new SimpleDateFormat("EEEE MMMM d", Locale.getDefault());
                        String currentDateandTime = sdf.format(new Date());

                        SimpleDateFormat stf = new SimpleDateFormat("h:mm a", Locale.getDefault());
                        String currentTime = stf.format(new Date());

                        myTextViewTime2.setText(currentTime);
                        myTextViewTime3.setText(currentDateandTime);

                        // for rebooting
                        Calendar c = Calendar.getInstance();
                        int hour = c.get(Calendar.HOUR_OF_DAY);
                        int mins = c.get(Calendar.MINUTE);
                        int secs = c.get(Calendar.SECOND);

                        // restart the app at 3 AM
                        if (hour == 3 && mins == 0 && secs == 0) {
                            Intent mStartActivity = getPackageManager().getLaunchIntentForPackage("com.example.mbhroom5");
                            if (mStartActivity != null) {
                                startActivity(mStartActivity);
                            }
                            // killProcess ends the process; System.exit follows in case execution
                            // continues.
                            android.os.Process.killProcess(android.os.Process.myPid());
                            System.exit(0);
                        }
                    }
                });
            }
        }, 0, 1000);

        // The first run has zero delay, so the greeting is requested here as well as once during
        // setup. After that it repeats every 30000 ms, which is 30 seconds.
        Timer myTimer2 = new Timer(); // Set up a timer that will perform the check every 30 seconds

        myTimer2.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                MainActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try{
                            if (!paused) {
                                getGreeting();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        int reshNumber = currentButton;
                        int reshPos = buttonPos;
                    }
                });

            }
        }, 0, 30000);

        // 600000 ms is 10 minutes. The first reload runs immediately.
        Timer myTimerTours = new Timer(); // Set up a timer that reloads the tours page every ten minutes
        myTimerTours.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                MainActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // This gives the date in milliseconds
                        long date2 = System.currentTimeMillis();
                        Date date1 = new Date(date2);

                        WebView myTours = (WebView) findViewById(R.id.webView5left);
                        // Adding the current time as a query value makes each request URL
                        // different, so an earlier cached copy of the page is not reused.
                        myTours.loadUrl(wordpress + "/5-left" + "?time=" + date1.toString());
                    }
                });
            }
        }, 0, 600000);
    }

}
