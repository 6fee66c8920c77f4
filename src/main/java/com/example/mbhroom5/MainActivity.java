/*
 * Runs the in-room television screen as one activity. onCreate loads the images, queues three
 * asynchronous requests and starts the timers. Retrofit delivers each response on the main thread,
 * where getRoomScreens fills the per-page arrays and WebViews, getVideoList rebuilds the player's
 * playlist, and getGreeting fills the guest text, itinerary lines and rotating notice. Remote keys
 * reach onKeyDown, which moves focus along the eight buttons and shifts buttonPos at either edge.
 * Every focus change calls buttonFocus, which shows or hides page buttonPos + slot; a click goes
 * to onButtonClick. The paused flag, set in onPause and cleared in onResume, is checked before any
 * settings, greeting, streaming or video-list fetch starts.
 */
package com.example.mbhroom5;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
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
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The room screen: it loads per-hotel logo, QR codes, evacuation map and button images, shows
 * weather and streaming web views and a clock, and refreshes on timers. It polls the server for
 * the guest greeting and this hotel's video playlist, played through exoPlayer, reading hotelID,
 * password and roomName from the "MySharedPref" preferences.
 *
 * A row of eight image buttons scrolls through buttonBitmaps. The left edge of the visible window
 * is buttonPos, which runs from 0 to buttonCount - 8. The buttons open up to 20 numbered pages:
 * each is one or two WebViews (3 to 20, a left and a right side, loading pages under the
 * configured site URL) plus an optional centre banner, set up from the hotel's screen settings,
 * and buttonFocus switches between them. The per-page arrays below are indexed by page number.
 * Clicks and page changes are logged and posted to the server.
 */
public class MainActivity extends AppCompatActivity {

    // exoplayer stuff
    SimpleExoPlayerView exoPlayerView;

    /**
     * The single player, used first for the welcome clip and later for the hotel playlist.
     * onCreate builds it inside a try block. onPause, onResume, onDestroy, the HDMI receiver, the
     * media keys, buttonFocus, getVideoList and startNextVideo all call it directly, without a
     * null check, so they rely on that setup having completed. It is released in onDestroy and
     * must not be touched after that.
     */
    SimpleExoPlayer exoPlayer;

    /**
     * The playlist that getVideoList empties and refills, then hands to exoPlayer. It gets one
     * child per non-empty video name, in slot order. A child's window index is therefore its
     * position among the non-empty names, not its slot: names in slots 0, 2 and 5 become windows
     * 0, 1 and 2. startNextVideo seeks by that window index.
     */
    ConcatenatingMediaSource mediaSource = new ConcatenatingMediaSource();

    /**
     * The clock, greeting and tours timers, cancelled in onDestroy, and the video list poll,
     * started in onResume and cancelled in onPause.
     */
    Timer myTimerClock, myTimerGreeting, myTimerTours, myTimerVideoList;

    public Drawable[] buttonArray;

    public String defaultCurrency;

    /**
     * Display density scale, where 1.0 means 160 dpi. onCreate and buttonFocus both refresh it
     * from the display metrics. buttonFocus multiplies it by 266 and 562 to turn those dp sizes
     * into the pixel widths of the split and full panels.
     */
    public float density;

    public int gstExcluded;

    ImageView imageViewBistro;

    private FrameLayout myFrameLayout;
    private FrameLayout myFrameLayoutInfo;

    public int buttonNo = 1;

    private ImageButton myImageButton1;
    private ImageButton myImageButton2;
    private ImageButton myImageButton3;
    private ImageButton myImageButton4;
    private ImageButton myImageButton5;
    private ImageButton myImageButton6;
    private ImageButton myImageButton7;
    private ImageButton myImageButton8;

    public int videoStop = 0;

    /**
     * Count of non-empty names in the latest video-list response. It is recounted on every
     * successful response, whether or not the list changed. startNextVideo wraps videoIndex inside
     * 0 to videoCount - 1, and the resume timer uses it as the bound for a random start index.
     */
    public int videoCount = 0;

    /**
     * getGreeting compares firstPass with 0 to tell the first guest-code reading from later ones.
     * getVideoList sets firstPass2 to -1 once the first changed list has been applied, and nothing
     * in this class sets it back. The resume timer only picks a random starting video while
     * firstPass2 is still 0.
     */
    public int firstPass = 0;
    public int firstPass2 = 0;

    /**
     * Adding the on-screen slot (1 to 8) to this value gives the page number that buttonFocus,
     * onButtonClick and the event reports work with. For example, with buttonPos 3, slot 2 shows
     * page 5 and slot 8 shows page 11.
     */
    public int buttonPos = 0;

    /**
     * The last guest code read from the fifth greeting line. After a response whose fifth line is
     * empty it holds "none", so a code arriving later counts as a change.
     */
    public String guestJoyID = "";

    /**
     * Set on each greeting response that has at least one element: true when its tour list is
     * non-empty, false otherwise.
     */
    public Boolean itineraryData = false;

    /**
     * A local log of user events, kept as three parallel lists. Each event adds one entry to every
     * list, so index i of all three describes the same event: its time, its page number, and its
     * type. Type 0 is a focus gain, recorded in buttonFocus; type 1 is a click, recorded in
     * onButtonClick. The same page and type are also posted through sendReport.
     */
    public List<Date> eventDate = new ArrayList<>();
    public List<Integer> eventButton = new ArrayList<>();
    public List<Integer> eventType = new ArrayList<>();

    /**
     * The room name from preferences, read in onCreate. It selects the test pages through testStr,
     * gives the evacuation map its file name, and is sent with every posted event in postEvent.
     */
    public String deviceName = "";

    public String GuestJoyURL = "https://stay.guestjoy.com/g/";

    public List<String> videoNames = new ArrayList<>();
    public List<String> videoNamesStr = new ArrayList<>();
    /**
     * Holds the ten video names last applied to the player, one slot per server field.
     * getVideoList indexes slots 0 to 9.
     */
    public String[] videoListNames = new String[10];
    /**
     * True right after a response whose names differed from videoListNames and were applied; false
     * after a response with no change. onResume fetches the list again only while it is false. The
     * resume timer's random start needs it true, and clears it after picking.
     */
    public Boolean videoListDone = false;

    /**
     * Set by the resume timer after it picks a random starting video. Once it is true, onResume
     * restarts playback with startNextVideo(1) when slot 1 is focused at buttonPos 0.
     */
    public boolean alreadyRunning = false;

    /**
     * The slot (1 to 8) from the latest buttonFocus call, whether focus was gained or lost.
     * Because the losing slot is reported before the gaining one, it ends up holding the newly
     * focused slot. The resume timer starts a video only while it is 1 and buttonPos is 0.
     */
    public int currentButton = 1;

    /**
     * videoPaused records whether the last page to gain focus wanted the video stopped: false for
     * page 1, true for pages 2 to 20.
     */
    public boolean videoPaused = false;
    /**
     * The VideoView playback position saved by startNextVideo(2), in milliseconds as VideoView
     * reports it.
     */
    public int videoPosition = 0;

    /**
     * A scratch URI reused for the logo and QR-code loads in onCreate. Each new value is handed to
     * Glide before the next assignment overwrites it.
     */
    public Uri imageURI = Uri.parse("");

    /**
     * True between onPause and onResume. Every call site of getRoomScreens, getVideoList,
     * getStreamingList and getGreeting checks it first. That way, timer ticks already posted to
     * the main thread when the activity pauses do not start new requests.
     */
    public boolean paused = false;

    /**
     * These per-button arrays all have 21 slots, indexed from 1 to match the button numbers 1 to
     * buttonCount (20), with slot 0 left unused. An entry stays null until its image finishes
     * loading.
     */
    public Bitmap[] buttonBitmaps = new Bitmap[21];
    /**
     * Banner text for the split layout of each page, read at the page number. The banner arrays
     * are 1-based: slots 1 to 20 are filled from the settings, and slot 0 is never written in
     * getRoomScreens.
     */
    public String[] centerBannerText = new String[21];
    public String[] centerBannerTextColor = new String[21];
    public String[] centerBannerColor = new String[21];
    /**
     * Banner text size in sp for each page, set together with centerBannerText from the length of
     * the raw banner text. More than 18 characters gives 12, 14 to 18 characters gives 14, and 13
     * or fewer gives 18. A 16-character text, for example, gets size 14.
     */
    public int[] centerBannerFont = new int[21];
    /**
     * Per-page layout flag, read at the page number. -1 means split with a banner; any other value
     * means one full-width panel. Holds split1 to split20 as ints at slots 1 to 20, the same 21
     * slots as the banner arrays. Slot 0 starts at 0 and every other slot starts at -1.
     */
    public int[] splitPanels = new int[]{0, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1};

    private WebView myWebView5left;
    private WebView myWebView5right;

    private WebView myWebView6left;
    private WebView myWebView6right;

    private WebView myWebView7left;
    private WebView myWebView7right;

    private WebView myWebView8left;
    private WebView myWebView8right;

    private WebView myWebView9left;
    private WebView myWebView9right;

    private WebView myWebView10left;
    private WebView myWebView10right;

    private WebView myWebView11left;
    private WebView myWebView11right;

    private WebView myWebView12left;
    private WebView myWebView12right;

    private WebView myWebView13left;
    private WebView myWebView13right;

    private WebView myWebView14left;
    private WebView myWebView14right;

    private WebView myWebView15left;
    private WebView myWebView15right;

    private WebView myWebView16left;
    private WebView myWebView16right;

    private WebView myWebView17left;
    private WebView myWebView17right;

    private WebView myWebView18left;
    private WebView myWebView18right;

    private WebView myWebView19left;
    private WebView myWebView19right;


    private WebView myWebView20left;
    private WebView myWebView20right;


    /**
     * The weather panel. onCreate loads it once with the hotelID as a query parameter, and
     * reloadAll reloads the same page.
     */
    private WebView myWebViewWeather;
    /**
     * The streaming panel. It loads a bundled asset page, starts hidden, and is shown only while
     * page 2 has focus.
     */
    private WebView myWebViewStreaming;

    private WebView myWebViewYouTube;

    private WebView myWebView3left;

    private WebView myWebView4left;
    private WebView myWebView4right;

    private WebView myItinerary;

    private TextView myTextViewCenterBanner;

    private TextView myTextViewConcierge;
    private TextView myTextViewDetails;
    private TextView myTextViewPos;
    private TextView myTextViewSplits;
    private TextView myTextViewTourNote;
    private TextView mytextViewName;

    private TextView myTextViewQR1;
    private TextView myTextViewQR2;
    private TextView myTextViewQR3;
    private TextView myTextViewQR4;

    TextView textViewLine1;
    TextView textViewLine2;
    TextView textViewLine3;
    TextView textViewLine4;
    TextView textViewLine5;

    private ImageView myRightArrow;

    private ImageView myLeftArrow;

    private ImageView imageViewQR1;

    private ImageView imageViewQR2;

    private ImageView imageViewQR3;

    private ImageView imageViewQR4;

    /**
     * Window index of the current playlist video, kept between 0 and videoCount - 1.
     * startNextVideo steps it with wraparound, and the resume timer can set it to a random value
     * before the first step.
     */
    public int videoIndex = 0;

    /**
     * The 1-based position of the notice now on screen. getGreeting advances it on every response
     * that has at least one element, and wraps it back to 1 once it reaches the number of
     * non-empty notices.
     */
    public int noticeIndex = 1;
    private TextView myTextViewNotice;

    private TextView myTextViewTimer;

    /**
     * The number of pages that have buttons. It starts at 20, which sizes the image-loading loop
     * in onCreate, and getRoomScreens replaces it with the server value. Scrolling runs buttonPos
     * from 0 to buttonCount - 8 and reads buttonBitmaps up to slot buttonCount, so values from 8
     * to 20 keep the indexes inside the 21-slot array. For example, 12 allows buttonPos from 0 to
     * 4.
     */
    public int buttonCount = 20;

    final String base_url = "https://www.signage-host.example/venue/";
    final String base_url_pages = "https://www.signage-host.example/venue";
    final String website_url = base_url_pages;


    /**
     * The content site's base URL from the screen settings. It stays empty until getRoomScreens'
     * response arrives. Panel URLs are this value followed by a page path such as "/7-left", so
     * any load made while it is still empty uses a bare path with no site part.
     */
    public String wordpress = "";

    /**
     * Becomes true on the first HDMI plug-in event the receiver sees. It is never set back to
     * false in this class.
     */
    public boolean powerStatus = false;

    /**
     * Starts true and turns false on the first HDMI unplug event. The plug-in branch checks it to
     * decide whether to ask for focus on button 1 again.
     */
    public boolean systemStart = true;

    /**
     * Chosen in getRoomScreens from contentSiteType: ".html" when the type is 1, "/" for any other
     * number.
     */
    public String contentExtension;

    public String timezone;

    /**
     * A package name taken from the screen settings. Clicking page 1 starts that package's launch
     * activity, and nothing happens if the package has none.
     */
    public String tvAPK;

    private VideoView myStreamingVideo;

    private TextView myTextViewVideoTitle;


    /**
     * for test table
     * Appended as is to most panel URLs, between the page path and the "?time=" query. If it is
     * null, Java string concatenation adds the text "null" to the path.
     */
    public String testStr;

    public String rootPath = "";

    /**
     * The video server URL from the screen settings. getRoomScreens also writes it into
     * textViewVideoServerUrl, and getVideoList reads that view back, using the value only for
     * logging.
     */
    public String videoPath = "";

    /**
     * Base folders for this hotel's images, built in onCreate from the stored hotelID. The logo,
     * QR codes, evacuation map and button images are all loaded from subfolders of imagePath.
     */
    public String imagePath = "";
    public String imagePath1 = "";

    private ImageView myImageViewEvacRoute;

    /**
     * The evacuation map URI, built once in onCreate from the room name. reloadAll fetches it
     * again with caching turned off, so a map replaced on the server shows after the next page
     * click.
     */
    public Uri evacImageURI = Uri.parse("");

    public String winelist_base_url = "https://www.winolist.com/Venue/";

    public int contentSiteType;

    /**
     * The clip the player is prepared with at startup, before any playlist arrives. It is loaded
     * but left paused. The first changed video list replaces it.
     */
    public String exoplayerURL = "https://frontdesk.video-host.example/10000/videos/welcome.mp4";

    // Pauses playback when the HDMI sink is unplugged and restarts it when plugged back in.
    private BroadcastReceiver eventReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            ImageButton myImageButton = findViewById(R.id.imageButton1);
            VideoView myVideo = findViewById(R.id.videoView);

            // The filter registered in onResume holds only the HDMI audio plug action, so that is
            // the only case this switch can match.
            switch(action) {
                case AudioManager.ACTION_HDMI_AUDIO_PLUG:
                    // The plug state extra is 0 for unplugged and 1 for plugged in. The -1
                    // default, used when the extra is absent, matches neither branch, so such an
                    // intent changes nothing.
                    if(intent.getIntExtra(AudioManager.EXTRA_AUDIO_PLUG_STATE, -1) == 0){
                        myImageButton.requestFocus();
                        exoPlayer.setPlayWhenReady(false);
                        systemStart = false;

                    }
                    else if(intent.getIntExtra(AudioManager.EXTRA_AUDIO_PLUG_STATE, -1) == 1){
                        myImageButton.requestFocus();
                        // hasFocus tells whether the request just made actually moved focus to
                        // button 1. Only then does playback restart from the beginning; otherwise
                        // the video is rewound and stays paused.
                        if(myImageButton.hasFocus()) {
                            exoPlayer.seekTo(0);
                            exoPlayer.setPlayWhenReady(true);
                        }
                        else {
                            exoPlayer.seekTo(0);
                            exoPlayer.setPlayWhenReady(false);
                        }
                        // Only the first plug-in event after start sets powerStatus. On that
                        // event, focus on button 1 is requested again only if an unplug event came
                        // earlier.
                        if(powerStatus == false) {
                            powerStatus = true;
                            if(systemStart == false) {
                                myImageButton.requestFocus();
                            }
                        }

                    }
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keeps the display awake while this window is visible and turns on hardware acceleration
        // for the whole window, which all the WebViews and the player draw into.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

        setContentView(R.layout.activity_main);
        // All settings come from the private "MySharedPref" file. A missing hotelID reads as an
        // empty string, which leaves the hotel segment of every image and page URL empty.
        SharedPreferences mPrefs = getSharedPreferences("MySharedPref", MODE_PRIVATE);

        String hotelID  = mPrefs.getString("hotelID","");

        // Three base URLs built from the hotelID. The image loads further down all use imagePath.
        imagePath = "https://www.frontdesk.hotelscreens.example/" + hotelID + "/images/";
        imagePath1 = "https://frontdesk.hotelscreens.example/" + hotelID + "/images/";
        rootPath = "https://frontdesk.hotelscreens.example/" + hotelID + "/";

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int screenWidth = displayMetrics.widthPixels;
        int screenHeight = displayMetrics.heightPixels;
        density  = displayMetrics.density;

        // 266 dp and 562 dp converted to pixels. buttonFocus works out the same two values again
        // as the split and full panel widths.
        int imageHeightA = (int) (266 * density);
        int imageHeightB = (int) (562 * density);

        // check to see if there is a cache
        File dir = new File(this.getCacheDir(), "html_cache");
        // Creates the html_cache folder under the cache folder when it is absent. mkdir makes only
        // this last level, and its result is not checked.
        if (!dir.exists()) {
            dir.mkdir();
        }

        File mydir = getCacheDir();
            if (!mydir.exists()) {
            mydir.mkdirs();
        }

        // The three fetches below only queue requests and return at once. Retrofit runs each
        // callback on the main thread, and that thread is busy until onCreate returns. So no
        // response is handled before testStr, the player, the timers and the focus listeners
        // further down have been set up.
        try{
            if (!paused) {
                getRoomScreens();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try{
            if (!paused) {
                // At this point the video server text view still holds its layout text, so that
                // text is what gets logged. The request itself needs only the stored hotelID.
                getVideoList();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try{
            if (!paused) {
                // The streaming channel response is only logged and is not kept in any field.
                getStreamingList();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // times and calls
        TextView myTextViewTimer = findViewById(R.id.textViewTimer);

        // These locals hide the fields with the same names. The image targets and listeners below
        // capture the locals, which Java allows because they are never reassigned.
        ImageButton myImageButton1 = findViewById(R.id.imageButton1);
        ImageButton myImageButton2 = findViewById(R.id.imageButton2);
        ImageButton myImageButton3 = findViewById(R.id.imageButton3);
        ImageButton myImageButton4 = findViewById(R.id.imageButton4);
        ImageButton myImageButton5 = findViewById(R.id.imageButton5);
        ImageButton myImageButton6 = findViewById(R.id.imageButton6);
        ImageButton myImageButton7 = findViewById(R.id.imageButton7);
        ImageButton myImageButton8 = findViewById(R.id.imageButton8);

        ImageButton imageButtonBack1 = findViewById(R.id.imageButtonBack1);
        ImageButton imageButtonBack2 = findViewById(R.id.imageButtonBack2);
        ImageButton imageButtonBack3 = findViewById(R.id.imageButtonBack3);
        ImageButton imageButtonBack4 = findViewById(R.id.imageButtonBack4);
        ImageButton imageButtonBack5 = findViewById(R.id.imageButtonBack5);
        ImageButton imageButtonBack6 = findViewById(R.id.imageButtonBack6);
        ImageButton imageButtonBack7 = findViewById(R.id.imageButtonBack7);
        ImageButton imageButtonBack8 = findViewById(R.id.imageButtonBack8);

        FrameLayout myFrameLayoutInfo = findViewById(R.id.frameLayoutInfo);
        View view2 = findViewById(R.id.view2);
        View view3 = findViewById(R.id.view3);

        ImageView myImageViewRightArrow = findViewById(R.id.imageViewRightArrow);
        ImageView myImageViewLeftArrow  = findViewById(R.id.imageViewLeftArrow);

        TextView myTextViewTourNote = findViewById(R.id.textViewTourNote);
        TextView myTextViewName = findViewById(R.id.textViewName);
        TextView myTextViewDetails = findViewById(R.id.textViewDetails);

        TextView myTextViewVideoTitle = findViewById(R.id.textViewVideoTitle);
        TextView textViewButtonPos = findViewById(R.id.textViewButtonPos);
        TextView textViewNotice = findViewById(R.id.textViewNotice);

        TextView myTextViewConcierge = findViewById(R.id.textViewConcierge);

        TextView myTextViewQR1 = findViewById(R.id.textViewQR1);
        TextView myTextViewQR2 = findViewById(R.id.textViewQR2);
        TextView myTextViewQR3 = findViewById(R.id.textViewQR3);
        TextView myTextViewQR4 = findViewById(R.id.textViewQR4);

        ImageView myImageViewEvacRoute = findViewById(R.id.imageView3right);
        ImageView myImageViewLogo = findViewById(R.id.imageView2);

        ImageView myImageViewQR1 = findViewById(R.id.imageViewQR1);
        ImageView myImageViewQR2 = findViewById(R.id.imageViewQR2);
        ImageView myImageViewQR3 = findViewById(R.id.imageViewQR3);
        ImageView myImageViewQR4 = findViewById(R.id.imageViewQR4);

        ImageView imageViewTest = findViewById(R.id.imageViewTest);
        ImageView imageViewTest3 = findViewById(R.id.imageViewTest3);

        // The room name is reused as the device name in event reports and as the evacuation map
        // file name built below.
        deviceName = mPrefs.getString("roomName", "");

        // test rooms use the test tables
        if ("Test".equals(deviceName) || "test".equals(deviceName) || "TEST".equals(deviceName)) {
            // testStr is inserted after the page path, so "/6-left" becomes "/6-left-test". Only
            // the three spellings listed count as a test room; any other casing, such as "tEst",
            // gets the normal pages.
            testStr = "-test";
        } else {
            testStr = "";
        }

        // setup video
        exoPlayerView = findViewById(R.id.idExoPlayerVIew); //Exo player view

        try {
            // The bandwidth meter feeds the adaptive track selector, which the player consults
            // when a source offers more than one track.
            BandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();

            TrackSelector trackSelector = new DefaultTrackSelector(new AdaptiveTrackSelection.Factory(bandwidthMeter));

            exoPlayer = ExoPlayerFactory.newSimpleInstance(this, trackSelector);

            Uri welcomeUri = Uri.parse(exoplayerURL);
            DefaultHttpDataSourceFactory dataSourceFactory = new DefaultHttpDataSourceFactory("exoplayer_video");
            ExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();

            // This local hides the mediaSource field, so the welcome clip is a separate source.
            // When getVideoList applies a changed list it prepares the player with the field's
            // playlist, and that replaces this clip.
            MediaSource mediaSource = new ExtractorMediaSource(welcomeUri, dataSourceFactory, extractorsFactory, null, null);
            exoPlayerView.setPlayer(exoPlayer);

            // No on-screen transport controls. Playback is driven by the media keys in onKeyDown,
            // the HDMI receiver, the lifecycle methods, buttonFocus and startNextVideo.
            exoPlayerView.setUseController(false);
            exoPlayer.prepare(mediaSource);
            exoPlayer.setPlayWhenReady(false);
        }catch (Exception e){
            Log.e("TAG", "Error : "+e.toString());
        }

        // evacuation map file name from the room name
        // The room name becomes the evacuation map file name: lowercased, spaces turned into
        // underscores, and ñ turned into n. For example, "Suite Peña 2" becomes "suite_pena_2". No
        // other accented letters are changed, so the server file name has to keep them.
        String evacMapName = deviceName.toLowerCase().replaceAll(" ", "_").replaceAll("ñ", "n");

        // ===== logo
        imageURI = Uri.parse(imagePath+ "main_logo.png");
        // With DiskCacheStrategy.NONE and skipMemoryCache(true), every image here is fetched from
        // the network on each load, so a file replaced on the server appears the next time it
        // loads. Each into() call on a view takes the place of any earlier Glide request for that
        // view.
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
        evacImageURI = Uri.parse(imagePath+ "evacuation_maps/" + evacMapName + ".png");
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

        // buttonCount still holds its initial 20 here, because no settings response can be handled
        // before onCreate returns. The loop therefore walks exactly the 20 URLs. Loads finish in
        // any order, and each result is delivered on the main thread.
        for (int i=0; i < buttonCount; i++) {
            // The anonymous target can only capture effectively final locals, so the loop index is
            // copied here.
            final int f = i;
            Glide.with(this).asBitmap().load(buttonURLs[i]).diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            //called when the resource load is completed
                            buttonBitmaps[f + 1] = resource;
                            // Only pages 1 to 8 are drawn straight away, into the slots that show
                            // them while buttonPos is 0. Images for later pages wait in the array
                            // for onKeyDown to draw them.
                            switch(f+1){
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
                // Fetches the greeting once now. The greeting timer below also fires immediately,
                // so two requests go out at startup, and after that one every 30 seconds.
                getGreeting();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // concierge
        myTextViewConcierge.setVisibility(View.INVISIBLE);

        // web view
        myWebViewWeather = findViewById(R.id.webViewWeather);
        WebSettings webSettingsWeather = myWebViewWeather.getSettings();
        // JavaScript and DOM storage are on, and LOAD_NO_CACHE sends every load of the weather
        // page to the network instead of using the cache.
        webSettingsWeather.setJavaScriptEnabled(true);
        webSettingsWeather.setCacheMode(WebSettings.LOAD_NO_CACHE);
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
        // The weather page is chosen by passing the stored hotelID as a query parameter. An
        // initial scale of 120 shows the page at 120 percent.
        myWebViewWeather.loadUrl("https://www.frontdesk.hotelscreens.example/weather.php?pmsID=" + hotelID);
        myWebViewWeather.getSettings().setBuiltInZoomControls(true);
        myWebViewWeather.setInitialScale(120);
        myWebViewWeather.setPadding(0, 0, 0, 0);

        // web view streaming
        myWebViewStreaming = findViewById(R.id.webViewStreaming);

        WebSettings webSettings = myWebViewStreaming.getSettings();
        // LOAD_CACHE_ELSE_NETWORK uses cached copies of resources when they exist, even expired
        // ones, and goes to the network only when none is cached.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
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
        // Hidden at start. buttonFocus shows it while page 2 has focus and hides it again when
        // page 2 loses focus.
        myWebViewStreaming.setVisibility(View.INVISIBLE);

        myWebView3left = findViewById(R.id.webView3left);

        final ProgressDialog pd = new ProgressDialog(this);

        pd.setMessage("Loading Data...");
        pd.setCancelable(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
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
                // Each click listener passes its fixed slot number. onButtonClick adds buttonPos
                // to it to find the page.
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
            // Every focus change reaches buttonFocus with the slot and a flag saying whether focus
            // was gained. Moving from slot 1 to slot 2 calls buttonFocus(1, false) first and
            // buttonFocus(2, true) after it.
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus==true){
                    MainActivity.this.buttonFocus(1, true);
                }else {
                    MainActivity.this.buttonFocus(1, false);
                }
                // debug
                ImageView imageViewTest3 = findViewById(R.id.imageViewTest3);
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
                ImageView imageViewTest3 = findViewById(R.id.imageViewTest3);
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
                ImageView imageViewTest3 = findViewById(R.id.imageViewTest3);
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
                ImageView imageViewTest3 = findViewById(R.id.imageViewTest3);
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
        myTimerClock = new Timer();
        // The first tick runs immediately and then one every second, on the timer's own thread.
        // The work is posted to the UI thread because Android allows view changes only there.
        myTimerClock.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                MainActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        TextView  myTextViewTime3 = findViewById(R.id.textViewTime3);
                        TextView  myTextViewTime2 = findViewById(R.id.textViewTime2);

                        Calendar currentCalDate = Calendar.getInstance();
                        currentCalDate.getTime();
                        // One format gives the full day name, full month name and day of month;
                        // the other gives the hour on a 12-hour clock, the minutes and AM or PM,
                        // both in the default locale.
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
                            android.os.Process.killProcess(android.os.Process.myPid());
                            System.exit(0);
                        }
                    }
                });
            }
        }, 0, 1000);

        myTimerGreeting = new Timer(); // Set up a timer that will perform the check every 30 seconds

        // A delay of 0 means the first tick comes right after the fetch above. Each tick runs on
        // the UI thread and skips the fetch while paused is set.
        myTimerGreeting.scheduleAtFixedRate(new TimerTask() {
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
                    }
                });

            }
        }, 0, 30000);

        myTimerTours = new Timer(); // Set up a timer that reloads the tours page every ten minutes
        myTimerTours.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                MainActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // This gives the date in milliseconds
                        long date2 = System.currentTimeMillis();
                        Date date1 = new Date(date2);

                        // The first tick fires at once, while wordpress is still empty, so that
                        // load has no site part; later ticks use the loaded site. Unlike
                        // reloadAll, this path adds no testStr, so test rooms get the normal
                        // 5-left page here.
                        WebView myTours = findViewById(R.id.webView5left);
                        myTours.loadUrl(wordpress + "/5-left" + "?time=" + date1.toString());
                    }
                });
            }
        }, 0, 600000);
    }
    /**
     * Back does nothing here: super is not called, so the activity is not finished by the Back
     * key.
     */
    @Override
    public void onBackPressed() {
        // Disable the Back Button
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d("onPause", "Pause");
        // Playback stops whenever the activity leaves the foreground. The polling timer is
        // cancelled (onResume starts a new one), and the paused flag stops any tick already
        // posted from starting a getVideoList call.
        exoPlayer.setPlayWhenReady(false);
        paused = true;
        myTimerVideoList.cancel();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The clock, greeting and tours timers run for the life of the activity and are cancelled
        // only here. The video-list timer was already cancelled in onPause, which runs before
        // onDestroy.
        myTimerClock.cancel();
        myTimerGreeting.cancel();
        myTimerTours.cancel();
        // Frees the player's resources. Nothing may call exoPlayer after this point.
        exoPlayer.release();
        // Decrements the counter held on Login and logs its new value.
        Login.activitiesLaunched.getAndDecrement();
        Log.d("onDestroy", "activitiesLaunched" + Login.activitiesLaunched);
    }

    @Override
    public void onResume() {
        super.onResume();
        // paused is cleared first, so the fetch below and the ticks of the new timer are allowed
        // to run.
        paused = false;
        TextView myTextView = findViewById(R.id.textViewVideoTitle);
        WebView myWebView3left = findViewById(R.id.webView3left);
        TextView myText = findViewById(R.id.textViewName);
        ImageButton myImageButton1 = findViewById(R.id.imageButton1);
        TextView myTextViewName = findViewById(R.id.textViewName);
        // The video is rewound on every resume, but it plays only while button 1 holds focus;
        // otherwise it is left paused at the start.
        if (myImageButton1.hasFocus()) {
            Log.d("onResume", "imageButton 1 has focus");
            exoPlayer.seekTo(0);
            exoPlayer.setPlayWhenReady(true);
        } else {
            Log.d("onResume", "imageButton 1 no focus");
            exoPlayer.seekTo(0);
            exoPlayer.setPlayWhenReady(false);
        }

        Log.d("MainActivity", "Resume");
        // Reloads whatever page 3-left currently holds. That panel was set up with its URL in
        // getRoomScreens.
        myWebView3left.reload();
        // Start the timer that polls the video list
        myTimerVideoList = new Timer();
        // First tick after 2 seconds, then one every 10 seconds. Each tick may first pick a random
        // starting video, then polls the video list unless the activity is paused.
        myTimerVideoList.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        Random generator = new Random();
                        // The random start needs a changed list that was just applied and
                        // firstPass2 still at 0. It then sets alreadyRunning and clears
                        // videoListDone, so it cannot run twice for the same change.
                        if (videoListDone && firstPass2 == 0) {
                            // nextInt(n) returns 0..n-1, so videoIndex falls in 0..videoCount-1. For
                            // example, videoCount 5 gives 0..4. videoCount must be at least 1
                            // here, because nextInt throws for a bound of zero or less.
                            videoIndex = generator.nextInt(videoCount);
                            if (buttonPos == 0 && currentButton == 1)
                                startNextVideo(1);
                            alreadyRunning = true;
                            videoListDone = false;
                        }
                        try {
                            // don't start a new videoList task if onPause has been executed
                            if(!paused) {
                                getVideoList();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }, 2000L, 10000L);

        VideoView videoView = findViewById(R.id.videoView);
        myText.setText(String.valueOf(buttonPos));


        // If a random start was already picked and slot 1 is focused at buttonPos 0, playback
        // moves on to the next video. Otherwise the list is fetched again, but only while no
        // changed list is waiting to be applied.
        if (alreadyRunning && buttonPos == 0 && currentButton == 1) {
            startNextVideo(1);
        } else if (!videoListDone) {
            try {
                // don't start a new videoList task if onPause has been executed
                if (!paused)
                    getVideoList();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(AudioManager.ACTION_HDMI_AUDIO_PLUG);
        // The receiver is registered on every resume to follow HDMI plug events.
        this.registerReceiver(eventReceiver, filter);
    }

    /**
     * Relaunches the app. It schedules the launch intent through AlarmManager to fire 100 ms from
     * now, then ends the process with System.exit, so the alarm starts the app in a fresh process.
     * Request code 223344 with FLAG_CANCEL_CURRENT replaces any restart scheduled earlier with the
     * same code. A null context, a missing package manager or a missing launch intent leaves the
     * process running, and any exception is swallowed.
     */
    public static void doRestart(Context c) {
        if (c != null) {
            try {
                PackageManager pm = c.getPackageManager();
                if (pm != null) {
                    Intent mStartActivity = pm.getLaunchIntentForPackage(c.getPackageName());
                    if (mStartActivity != null) {
                        mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        int mPendingIntentId = 223344;
                        PendingIntent mPendingIntent = PendingIntent.getActivity(c, mPendingIntentId, mStartActivity, PendingIntent.FLAG_CANCEL_CURRENT);
                        AlarmManager mgr = (AlarmManager) c.getSystemService(Context.ALARM_SERVICE);
                        mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
                        System.exit(0);
                    }
                }
            } catch (Exception ex) {
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Stays false for keys the framework should also see. Home, play/pause, fast-forward and
        // rewind run their actions here and are still passed on to super.onKeyDown.
        boolean eventConsumed = false;

        ImageButton myImageButton1 = findViewById(R.id.imageButton1);
        ImageButton myImageButton2 = findViewById(R.id.imageButton2);
        ImageButton myImageButton3 = findViewById(R.id.imageButton3);
        ImageButton myImageButton4 = findViewById(R.id.imageButton4);
        ImageButton myImageButton5 = findViewById(R.id.imageButton5);
        ImageButton myImageButton6 = findViewById(R.id.imageButton6);
        ImageButton myImageButton7 = findViewById(R.id.imageButton7);
        ImageButton myImageButton8 = findViewById(R.id.imageButton8);

        final TextView myText2 = findViewById(R.id.textViewLine2);
        Button myDummyButton = findViewById(R.id.buttonDummy);

        VideoView videoView = findViewById(R.id.videoView);
        MediaController mediaController = new MediaController(this);
        mediaController.setAnchorView(videoView);

        ImageView myRightArrow = findViewById(R.id.imageViewRightArrow);
        ImageView myLeftArrow = findViewById(R.id.imageViewLeftArrow);

        TextView myButtonPos = findViewById(R.id.textViewButtonPos);

        // Returning true marks VideoView errors as handled, so the framework shows no error dialog
        // for them.
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what,
                                   int extra) {
                // Treat playback errors as handled
                Log.d("video", "setOnErrorListener " );
                return true;
            }
        });
        switch (keyCode) {
            // Home pauses the player. The key is still passed on afterwards.
            case KeyEvent.KEYCODE_HOME:
                Log.d("HomeButton", "Home Button Pressed");
                exoPlayer.setPlayWhenReady(false);
                break;
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:

                // Play/pause toggles only when the video page is on screen, that is, slot 1
                // focused at buttonPos 0. Anywhere else the key changes nothing here.
                if (myImageButton1.hasFocus() && buttonPos == 0) {
                    if (exoPlayer.isPlaying())
                        exoPlayer.setPlayWhenReady(false);
                    else
                        exoPlayer.setPlayWhenReady(true);
                }
                break;
            case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
                // Fast-forward and rewind step through the playlist while it is playing, or while
                // slot 1 at buttonPos 0 has focus. startNextVideo wraps at both ends.
                if ((exoPlayer.isPlaying() || (buttonPos == 0 && myImageButton1.hasFocus())))
                    startNextVideo(1);
                break;
            case KeyEvent.KEYCODE_MEDIA_REWIND:
                if ((exoPlayer.isPlaying() || (buttonPos == 0 && myImageButton1.hasFocus())))
                    startNextVideo(-1);

                break;
            case KeyEvent.KEYCODE_BUTTON_A:
                // The game-pad A button is consumed and does nothing.
                eventConsumed = true;
                break;
            case KeyEvent.KEYCODE_DPAD_LEFT:

                // Left moves focus one slot along the row by hand. Only when slot 1 already has
                // focus and buttonPos is above 0 does the row scroll, lowering buttonPos by one.
                if (myImageButton8.hasFocus()) {
                    myImageButton7.requestFocus();
                } else {
                    if (myImageButton7.hasFocus()) {
                        myImageButton6.requestFocus();
                    } else {
                        if (myImageButton6.hasFocus()) {
                            myImageButton5.requestFocus();
                        } else {
                            if (myImageButton5.hasFocus()) {
                                myImageButton4.requestFocus();
                            } else {
                                if (myImageButton4.hasFocus()) {
                                    myImageButton3.requestFocus();
                                } else {
                                    if (myImageButton3.hasFocus()) {
                                        myImageButton2.requestFocus();
                                    } else {
                                        if (myImageButton2.hasFocus()) {
                                            myImageButton1.requestFocus();
                                        } else {
                                            // Example: at buttonPos 1 with slot 1 focused,
                                            // buttonPos becomes 0, the left arrow hides, and the
                                            // slots show pages 1 to 8 again.
                                            if (myImageButton1.hasFocus() && buttonPos >= 1) {
                                                buttonPos = buttonPos - 1;
                                                if (buttonPos == 0)
                                                    myLeftArrow.setVisibility(View.INVISIBLE);
                                                // 12 is the last position when buttonCount is 20 (20
                                                // - 8). Any left step from there or below brings the
                                                // right arrow back.
                                                if (buttonPos < 12)
                                                    myRightArrow.setVisibility(View.VISIBLE);
                                                // Redraws all eight slots from the shifted window. A
                                                // page image that has not finished loading is null,
                                                // and setting null clears that slot.
                                                myImageButton1.setImageBitmap(buttonBitmaps[1 + buttonPos]);
                                                myImageButton2.setImageBitmap(buttonBitmaps[2 + buttonPos]);
                                                myImageButton3.setImageBitmap(buttonBitmaps[3 + buttonPos]);
                                                myImageButton4.setImageBitmap(buttonBitmaps[4 + buttonPos]);
                                                myImageButton5.setImageBitmap(buttonBitmaps[5 + buttonPos]);
                                                myImageButton6.setImageBitmap(buttonBitmaps[6 + buttonPos]);
                                                myImageButton7.setImageBitmap(buttonBitmaps[7 + buttonPos]);
                                                myImageButton8.setImageBitmap(buttonBitmaps[8 + buttonPos]);
                                                // A focus listener fires only when focus actually
                                                // changes, so focus is moved off slot 1 to the dummy
                                                // button and back. That makes buttonFocus run again
                                                // for the page now under slot 1. buttonPos is
                                                // already updated, so the lose-focus call here also
                                                // uses the new page number.
                                                myImageButton1.clearFocus();
                                                myDummyButton.requestFocus();
                                                myImageButton1.requestFocus();
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Left and right are always consumed, so the framework's own focus search never
                // moves focus. At an edge with nothing left to scroll, the key simply does
                // nothing.
                eventConsumed = true;
                break;
            case KeyEvent.KEYCODE_DPAD_RIGHT:

                if (myImageButton1.hasFocus()) {
                    myImageButton2.requestFocus();
                } else {
                    if (myImageButton2.hasFocus()) {
                        myImageButton3.requestFocus();
                    } else {
                        if (myImageButton3.hasFocus()) {
                            myImageButton4.requestFocus();
                        } else {
                            if (myImageButton4.hasFocus()) {
                                myImageButton5.requestFocus();
                            } else {
                                if (myImageButton5.hasFocus()) {
                                    myImageButton6.requestFocus();
                                } else {
                                    if (myImageButton6.hasFocus()) {
                                        myImageButton7.requestFocus();
                                    } else {
                                        if (myImageButton7.hasFocus()) {
                                            myImageButton8.requestFocus();
                                        } else {
                                            // Right scrolls while buttonPos is below buttonCount -
                                            // 8. With 20 buttons it stops at 12; with a server
                                            // count of 10 it stops at 2. The right arrow hides on
                                            // reaching the limit and shows at every other step.
                                            if (myImageButton8.hasFocus() && (buttonPos < buttonCount - 8)) {
                                                buttonPos = buttonPos + 1;
                                                if ((buttonPos) == (buttonCount - 8))
                                                    myRightArrow.setVisibility(View.INVISIBLE);
                                                else
                                                    myRightArrow.setVisibility(View.VISIBLE);
                                                if (buttonPos > 0)
                                                    myLeftArrow.setVisibility(View.VISIBLE);
                                                myImageButton1.setImageBitmap(buttonBitmaps[1 + buttonPos]);
                                                myImageButton2.setImageBitmap(buttonBitmaps[2 + buttonPos]);
                                                myImageButton3.setImageBitmap(buttonBitmaps[3 + buttonPos]);
                                                myImageButton4.setImageBitmap(buttonBitmaps[4 + buttonPos]);
                                                myImageButton5.setImageBitmap(buttonBitmaps[5 + buttonPos]);
                                                myImageButton6.setImageBitmap(buttonBitmaps[6 + buttonPos]);
                                                myImageButton7.setImageBitmap(buttonBitmaps[7 + buttonPos]);
                                                myImageButton8.setImageBitmap(buttonBitmaps[8 + buttonPos]);
                                                // The same focus bounce as the left scroll, here on
                                                // slot 8, so buttonFocus runs for the page that just
                                                // moved under it.
                                                myImageButton8.clearFocus();
                                                myDummyButton.requestFocus();
                                                myImageButton8.requestFocus();
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                eventConsumed = true;
                break;
        }
        // Shows buttonPos in a text view after every key, whether the key was handled or not.
        myButtonPos.setText(String.valueOf(buttonPos));
        // Keys not consumed above, such as volume keys, still go to the default handling in
        // super.onKeyDown.
        return eventConsumed || super.onKeyDown(keyCode, event);
    }

    /**
     * Handles a click on slot buttonNo (1 to 8); the page is buttonPos + buttonNo. The click is
     * added to the event lists and posted as type 1 before any action. Page 1 starts the
     * configured TV package. Page 2 opens AppList and redraws the row two seconds later. Pages 3
     * to 20 reload every panel through reloadAll, and page 20 also reloads its left panel once
     * more. Any other number only produces the report.
     */
    public void onButtonClick(int buttonNo) {

        FrameLayout myFrameLayout = findViewById(R.id.frameLayoutInfo);
        WebView myWebView4left = findViewById(R.id.webView4left);
        WebView myWebView5left = findViewById(R.id.webView5left);
        WebView myWebView6left = findViewById(R.id.webView6left);
        WebView myWebView20left = findViewById(R.id.webView20left);
        WebView myWebView6right = findViewById(R.id.webView6right);
        WebView myWebView4right = findViewById(R.id.webView4right);
        WebView myWebView3left = findViewById(R.id.webView3left);
        WebView myWebViewWeather = findViewById(R.id.webViewWeather);
        WebView myWebViewStreaming = findViewById(R.id.webViewStreaming);
        WebView myWebView11left = findViewById(R.id.webView11left);
        WebView myWebView11right = findViewById(R.id.webView11right);
        WebView myWebView17left = findViewById(R.id.webView17left);
        WebView myWebView17right = findViewById(R.id.webView17right);
        VideoView videoView = findViewById(R.id.videoView);
        ImageButton myImageButtonBack1 = findViewById(R.id.imageButtonBack1);
        ImageButton myImageButton1 = findViewById(R.id.imageButton1);
        ImageView myImageView3right = findViewById(R.id.imageView3right);
        TextView textViewConcierge = findViewById(R.id.textViewConcierge);
        TextView textViewTourNote = findViewById(R.id.textViewTourNote);


        eventDate.add(new Date(System.currentTimeMillis()));
        eventButton.add(buttonPos + buttonNo);
        eventType.add(1);
        sendReport(buttonPos + buttonNo, 1);

        switch (buttonPos + buttonNo) {

            case 1:
                // getLaunchIntentForPackage returns null when no launch activity is found for the
                // package, and in that case nothing is started.
                Intent launchIntent = this.getPackageManager().getLaunchIntentForPackage(tvAPK);
                if (launchIntent != null) {
                    startActivity(launchIntent);//null pointer check in case package name was not found
                }
                break;
            case 2:
                Intent i = new Intent(this, AppList.class);
                startActivity(i);
                // Two seconds after AppList starts, onFinish runs on the main thread: it shows the
                // info frame again and redraws the eight slots from the current buttonPos. The
                // one-second ticks do nothing.
                CountDownTimer myCountDownTimer = new CountDownTimer(2000, 1000) {
                    public void onTick(long millisUntilFinished) {
                    }

                    public void onFinish() {

                        ImageButton myImageButton1 = findViewById(R.id.imageButton1);
                        ImageButton myImageButton2 = findViewById(R.id.imageButton2);
                        ImageButton myImageButton3 = findViewById(R.id.imageButton3);
                        ImageButton myImageButton4 = findViewById(R.id.imageButton4);
                        ImageButton myImageButton5 = findViewById(R.id.imageButton5);
                        ImageButton myImageButton6 = findViewById(R.id.imageButton6);
                        ImageButton myImageButton7 = findViewById(R.id.imageButton7);
                        ImageButton myImageButton8 = findViewById(R.id.imageButton8);
                        ImageView myImageViewLeftArrow = findViewById(R.id.imageViewLeftArrow);

                        FrameLayout myFrameLayout = findViewById(R.id.frameLayoutInfo);
                        myFrameLayout.setVisibility(View.VISIBLE);


                        myImageButton1.setImageBitmap(buttonBitmaps[1 + buttonPos]);
                        myImageButton2.setImageBitmap(buttonBitmaps[2 + buttonPos]);
                        myImageButton3.setImageBitmap(buttonBitmaps[3 + buttonPos]);
                        myImageButton4.setImageBitmap(buttonBitmaps[4 + buttonPos]);
                        myImageButton5.setImageBitmap(buttonBitmaps[5 + buttonPos]);
                        myImageButton6.setImageBitmap(buttonBitmaps[6 + buttonPos]);
                        myImageButton7.setImageBitmap(buttonBitmaps[7 + buttonPos]);
                        myImageButton8.setImageBitmap(buttonBitmaps[8 + buttonPos]);


                        // Only the left arrow is refreshed here, hidden at buttonPos 0. The right
                        // arrow keeps its last state.
                        if (buttonPos == 0)
                            myImageViewLeftArrow.setVisibility(View.INVISIBLE);

                    }
                };
                myCountDownTimer.start();
                break;
            case 3:
                reloadAll();
                break;
            case 4:
                reloadAll();
                break;
            case 5:
                reloadAll();
                break;
            case 6:
                reloadAll();
                break;
            case 7:
                reloadAll();
                break;
            case 8:
                reloadAll();
                break;
            case 9:
                reloadAll();
                break;
            case 10:
                reloadAll();
                break;
            case 11:
                reloadAll();
                break;
            case 12:
                reloadAll();
                break;
            case 13:
                reloadAll();
                break;
            case 14:
                reloadAll();
                break;
            case 15:
                reloadAll();
                break;
            case 16:
                reloadAll();
                break;
            case 17:
                reloadAll();
                break;
            case 18:
                reloadAll();
                break;
            case 19:
                reloadAll();
                break;
            case 20:
                reloadAll();
                // reloadAll has already queued its own load of 20-left; this reload is issued
                // straight after it.
                myWebView20left.reload();
                break;
            default:
                // no default action
                break;
        }
    }
    /**
     * Shows or hides the page under a slot. buttonNumber is the slot (1 to 8) and nav is true when
     * that slot gained focus; the page is buttonPos + buttonNumber. On a gain the event is
     * recorded and posted as type 0, the slot's back image and the page's panels are shown, and
     * the video is started or stopped. On a loss the slot's back image and that page's own panels
     * are hidden. Which other pages' panels a gain hides varies from case to case.
     */
    public void buttonFocus(int buttonNumber, boolean nav) {
        VideoView myVideoView = this.findViewById(R.id.videoView);
        FrameLayout myInfo = this.findViewById(R.id.frameLayoutInfo);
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
        WebView myWebView9left = findViewById(R.id.webView9left);
        WebView myWebView9right = findViewById(R.id.webView9right);
        WebView myWebView10left = findViewById(R.id.webView10left);
        WebView myWebView10right = findViewById(R.id.webView10right);
        WebView myWebView11left = findViewById(R.id.webView11left);
        WebView myWebView11right = findViewById(R.id.webView11right);
        WebView myWebView19left = findViewById(R.id.webView19left);
        WebView myWebView19right = findViewById(R.id.webView19right);
        WebView myWebView18left = findViewById(R.id.webView18left);
        WebView myWebView18right = findViewById(R.id.webView18right);
        WebView myWebView17left = findViewById(R.id.webView17left);
        WebView myWebView17right = findViewById(R.id.webView17right);
        WebView myWebView7right = findViewById(R.id.webView7right);
        WebView myWebView7left = findViewById(R.id.webView7left);
        TextView myTextViewCenterBanner = findViewById(R.id.textViewCenterBanner);
        ImageButton myButBack = findViewById(R.id.imageButtonBack1);
        ImageButton myButton1 = findViewById(R.id.imageButton1);
        ImageView myImageViewEvacRoute = findViewById(R.id.imageView3right);
        TextView myTextViewConcierge = findViewById(R.id.textViewConcierge);
        TextView myTextViewTourNote = findViewById(R.id.textViewTourNote);
        TextView myTextViewName = findViewById(R.id.textViewName);
        TextView myTextViewLine3 = findViewById(R.id.textViewLine3);
        VideoView videoView = findViewById(R.id.videoView);
        MediaController mediaController = new MediaController(this);
        mediaController.setAnchorView(videoView);
        // Set for gains and losses alike. Since the losing slot is reported first, after a move
        // this holds the slot that now has focus.
        currentButton = buttonNumber;
        TextView myTextViewButtonPos = findViewById(R.id.textViewButtonPos);
        DisplayMetrics displaymetrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int height = displaymetrics.heightPixels;
        int width = displaymetrics.widthPixels;
        float density = displaymetrics.density;
        this.density = density;
        // panel widths: half frame for split layouts, full frame otherwise
        int splitWidth = (int) (density * 266.0F);
        // Example: at density 2.0, splitWidth is 532 px and fullWidth is 1124 px. The int cast
        // drops any fraction, so density 1.33 gives 353 and 747.
        int fullWidth = (int) (density * 562.0F);
        ConstraintLayout.LayoutParams widgetParams;

        if (nav) {
            eventDate.add(new Date(System.currentTimeMillis()));
            eventButton.add(buttonPos + buttonNumber);
            eventType.add(0);
            sendReport(buttonPos + buttonNumber, 0);
        }

        // Picks the back image behind the slot, not behind the page. Slot 3 always uses
        // imageButtonBack3, whatever buttonPos is. A slot outside 1 to 8 keeps the defaults set
        // above.
        switch (buttonNumber) {
            case 1:
                myButBack = findViewById(R.id.imageButtonBack1);
                myButton1 = findViewById(R.id.imageButton1);
                break;
            case 2:
                myButBack = findViewById(R.id.imageButtonBack2);
                myButton1 = findViewById(R.id.imageButton2);
                break;
            case 3:
                myButBack = findViewById(R.id.imageButtonBack3);
                myButton1 = findViewById(R.id.imageButton3);
                break;
            case 4:
                myButBack = findViewById(R.id.imageButtonBack4);
                myButton1 = findViewById(R.id.imageButton4);
                break;
            case 5:
                myButBack = findViewById(R.id.imageButtonBack5);
                myButton1 = findViewById(R.id.imageButton5);
                break;
            case 6:
                myButBack = findViewById(R.id.imageButtonBack6);
                myButton1 = findViewById(R.id.imageButton6);
                break;
            case 7:
                myButBack = findViewById(R.id.imageButtonBack7);
                myButton1 = findViewById(R.id.imageButton7);
                break;
            case 8:
                myButBack = findViewById(R.id.imageButtonBack8);
                myButton1 = findViewById(R.id.imageButton8);
                break;
        }


        // Pages 3 to 20 read splitPanels for the page to choose between a narrow left panel with
        // the banner and a second panel, or one full-width panel.
        switch (buttonPos + buttonNumber) {
            case 1:
                if (nav) {
                    // Page 1 is the video page: the info frame shows, every page panel and the
                    // banner are hidden, and the player resumes.
                    myInfo.setVisibility(View.VISIBLE);
                    myButBack.setVisibility(View.VISIBLE);
                    myTextViewCenterBanner.setVisibility(View.INVISIBLE);
                    myWebViewStreaming.setVisibility(View.INVISIBLE);
                    myWebView3left.setVisibility(View.INVISIBLE);
                    myImageViewEvacRoute.setVisibility(View.INVISIBLE);
                    myWebView4left.setVisibility(View.INVISIBLE);
                    myWebView4right.setVisibility(View.INVISIBLE);
                    myWebView5left.setVisibility(View.INVISIBLE);
                    myWebView5right.setVisibility(View.INVISIBLE);
                    myWebView6left.setVisibility(View.INVISIBLE);
                    myWebView6right.setVisibility(View.INVISIBLE);
                    myWebView7right.setVisibility(View.INVISIBLE);
                    myWebView7left.setVisibility(View.INVISIBLE);
                    myWebView8left.setVisibility(View.INVISIBLE);
                    myWebView8right.setVisibility(View.INVISIBLE);
                    myWebView9right.setVisibility(View.INVISIBLE);
                    myWebView9left.setVisibility(View.INVISIBLE);
                    myWebView10left.setVisibility(View.INVISIBLE);
                    myWebView10right.setVisibility(View.INVISIBLE);
                    myWebView11left.setVisibility(View.INVISIBLE);
                    myWebView11right.setVisibility(View.INVISIBLE);
                    myWebView12left.setVisibility(View.INVISIBLE);
                    myWebView12right.setVisibility(View.INVISIBLE);
                    myWebView13left.setVisibility(View.INVISIBLE);
                    myWebView13right.setVisibility(View.INVISIBLE);
                    myWebView14left.setVisibility(View.INVISIBLE);
                    myWebView14right.setVisibility(View.INVISIBLE);
                    myWebView15right.setVisibility(View.INVISIBLE);
                    myWebView15left.setVisibility(View.INVISIBLE);
                    myWebView16left.setVisibility(View.INVISIBLE);
                    myWebView16right.setVisibility(View.INVISIBLE);
                    myWebView17right.setVisibility(View.INVISIBLE);
                    myWebView17left.setVisibility(View.INVISIBLE);
                    myWebView18right.setVisibility(View.INVISIBLE);
                    myWebView18left.setVisibility(View.INVISIBLE);
                    myWebView19right.setVisibility(View.INVISIBLE);
                    myWebView19left.setVisibility(View.INVISIBLE);
                    myWebView20left.setVisibility(View.INVISIBLE);
                    myWebView20right.setVisibility(View.INVISIBLE);
                    exoPlayer.setPlayWhenReady(true);
                    videoPaused = false;
                } else {
                    // On loss, page 1 only hides its back image. The video keeps playing until a
                    // later page stops it.
                    myButBack.setVisibility(View.INVISIBLE);
                }
                break;


            case 2:
                if (nav) {
                    myInfo.setVisibility(View.VISIBLE);
                    myButBack.setVisibility(View.VISIBLE);
                    myTextViewCenterBanner.setVisibility(View.INVISIBLE);
                    // Page 2 shows the streaming panel over the others and pauses the player. Its
                    // loss branch hides the streaming panel again.
                    myWebViewStreaming.setVisibility(View.VISIBLE);
                    myWebView3left.setVisibility(View.INVISIBLE);
                    myImageViewEvacRoute.setVisibility(View.INVISIBLE);
                    myWebView4left.setVisibility(View.INVISIBLE);
                    myWebView4right.setVisibility(View.INVISIBLE);
                    myWebView5left.setVisibility(View.INVISIBLE);
                    myWebView6left.setVisibility(View.INVISIBLE);
                    myWebView6right.setVisibility(View.INVISIBLE);
                    myWebView7right.setVisibility(View.INVISIBLE);
                    myWebView7left.setVisibility(View.INVISIBLE);
                    myWebView8left.setVisibility(View.INVISIBLE);
                    myWebView8right.setVisibility(View.INVISIBLE);
                    myWebView9right.setVisibility(View.INVISIBLE);
                    myWebView9left.setVisibility(View.INVISIBLE);
                    myWebView10left.setVisibility(View.INVISIBLE);
                    myWebView10right.setVisibility(View.INVISIBLE);
                    myWebView11left.setVisibility(View.INVISIBLE);
                    myWebView11right.setVisibility(View.INVISIBLE);
                    myWebView12left.setVisibility(View.INVISIBLE);
                    myWebView12right.setVisibility(View.INVISIBLE);
                    myWebView13left.setVisibility(View.INVISIBLE);
                    myWebView13right.setVisibility(View.INVISIBLE);
                    myWebView14left.setVisibility(View.INVISIBLE);
                    myWebView14right.setVisibility(View.INVISIBLE);
                    myWebView15right.setVisibility(View.INVISIBLE);
                    myWebView15left.setVisibility(View.INVISIBLE);
                    myWebView16left.setVisibility(View.INVISIBLE);
                    myWebView16right.setVisibility(View.INVISIBLE);
                    myWebView17right.setVisibility(View.INVISIBLE);
                    myWebView17left.setVisibility(View.INVISIBLE);
                    myWebView18right.setVisibility(View.INVISIBLE);
                    myWebView18left.setVisibility(View.INVISIBLE);
                    myWebView19right.setVisibility(View.INVISIBLE);
                    myWebView19left.setVisibility(View.INVISIBLE);
                    myWebView20left.setVisibility(View.INVISIBLE);
                    exoPlayer.setPlayWhenReady(false);
                    videoPaused = true;
                } else {
                    myWebViewStreaming.setVisibility(View.INVISIBLE);
                    myButBack.setVisibility(View.INVISIBLE);
                }
                break;
            case 3:
                if (nav) {
                    myInfo.setVisibility(View.VISIBLE);
                    myButBack.setVisibility(View.VISIBLE);
                    // The split branch passes the page's banner colour strings to
                    // Color.parseColor. That call accepts forms such as "#336699" or a colour name
                    // and throws IllegalArgumentException on anything else, so the settings must
                    // supply valid colours for every split page.
                    if (splitPanels[3] == -1) {
                        myTextViewCenterBanner.setVisibility(View.VISIBLE);
                        // Page 3 uses the evacuation map image as its second half instead of a
                        // right-hand WebView.
                        myImageViewEvacRoute.setVisibility(View.VISIBLE);
                        myTextViewCenterBanner.setText(centerBannerText[3]);
                        myTextViewCenterBanner.setBackgroundColor(Color.parseColor(centerBannerColor[3]));
                        myTextViewCenterBanner.setTextColor(Color.parseColor(centerBannerTextColor[3]));
                        myTextViewCenterBanner.setTextSize(TypedValue.COMPLEX_UNIT_SP,centerBannerFont[3]);
                        widgetParams = new ConstraintLayout.LayoutParams(splitWidth, ConstraintLayout.LayoutParams.MATCH_PARENT);
                        myWebView3left.setLayoutParams(widgetParams);
                    } else {
                        myTextViewCenterBanner.setVisibility(View.INVISIBLE);
                        myImageViewEvacRoute.setVisibility(View.INVISIBLE);
                        widgetParams = new ConstraintLayout.LayoutParams(fullWidth, ConstraintLayout.LayoutParams.MATCH_PARENT);
                        myWebView3left.setLayoutParams(widgetParams);
                    }
                    myWebViewStreaming.setVisibility(View.INVISIBLE);
                    myWebView3left.setVisibility(View.VISIBLE);
                    myWebView4left.setVisibility(View.INVISIBLE);
                    myWebView4right.setVisibility(View.INVISIBLE);
                    myWebView5left.setVisibility(View.INVISIBLE);
                    myWebView6left.setVisibility(View.INVISIBLE);
                    myWebView6right.setVisibility(View.INVISIBLE);
                    myWebView7right.setVisibility(View.INVISIBLE);
                    myWebView7left.setVisibility(View.INVISIBLE);
                    myWebView8left.setVisibility(View.INVISIBLE);
                    myWebView8right.setVisibility(View.INVISIBLE);
                    myWebView9right.setVisibility(View.INVISIBLE);
                    myWebView9left.setVisibility(View.INVISIBLE);
                    myWebView10left.setVisibility(View.INVISIBLE);
                    myWebView10right.setVisibility(View.INVISIBLE);
                    myWebView11left.setVisibility(View.INVISIBLE);
                    myWebView11right.setVisibility(View.INVISIBLE);
                    myWebView12left.setVisibility(View.INVISIBLE);
                    myWebView12right.setVisibility(View.INVISIBLE);
                    myWebView13left.setVisibility(View.INVISIBLE);
                    myWebView13right.setVisibility(View.INVISIBLE);
                    myWebView14left.setVisibility(View.INVISIBLE);
                    myWebView14right.setVisibility(View.INVISIBLE);
                    myWebView15right.setVisibility(View.INVISIBLE);
                    myWebView15left.setVisibility(View.INVISIBLE);
                    myWebView16left.setVisibility(View.INVISIBLE);
                    myWebView16right.setVisibility(View.INVISIBLE);
                    myWebView17right.setVisibility(View.INVISIBLE);
                    myWebView17left.setVisibility(View.INVISIBLE);
                    myWebView18right.setVisibility(View.INVISIBLE);
                    myWebView18left.setVisibility(View.INVISIBLE);
                    myWebView19right.setVisibility(View.INVISIBLE);
                    myWebView19left.setVisibility(View.INVISIBLE);
                    myWebView20left.setVisibility(View.INVISIBLE);
                    // Pages 3 to 20 pause the VideoView and set videoPaused. Only pages 1 and 2
                    // call exoPlayer directly in this method.
                    myVideoView.pause();
                    videoPaused = true;
                } else {
                    myWebView3left.setVisibility(View.INVISIBLE);
                    myImageViewEvacRoute.setVisibility(View.INVISIBLE);
                    myButBack.setVisibility(View.INVISIBLE);
                }
                break;
            case 4:
                if (nav) {
                    // Page 4 shows the tour panel that getGreeting loads into 4-left. It hides
                    // pages 2, 3, 5 and 6, the concierge and tour-note texts, and 20-left.
                    myWebViewStreaming.setVisibility(View.INVISIBLE);
                    myWebView5left.setVisibility(View.INVISIBLE);
                    myTextViewConcierge.setVisibility(View.INVISIBLE);
                    myWebView3left.setVisibility(View.INVISIBLE);
                    myImageViewEvacRoute.setVisibility(View.INVISIBLE);
                    myWebView4left.setVisibility(View.VISIBLE);
                    myTextViewTourNote.setVisibility(View.INVISIBLE);
                    myWebView6left.setVisibility(View.INVISIBLE);
                    myWebView6right.setVisibility(View.INVISIBLE);
                    myWebView20left.setVisibility(View.INVISIBLE);
                    myButBack.setVisibility(View.VISIBLE);
                    myButBack.setVisibility(View.VISIBLE);
                    if (splitPanels[4] == -1) {
                        myTextViewCenterBanner.setVisibility(View.VISIBLE);
                        myWebView4right.setVisibility(View.VISIBLE);
                        myTextViewCenterBanner.setBackgroundColor(Color.parseColor(centerBannerColor[4]));
                        myTextViewCenterBanner.setTextColor(Color.parseColor(centerBannerTextColor[4]));
                        myTextViewCenterBanner.setTextSize(TypedValue.COMPLEX_UNIT_SP,centerBannerFont[4]);
                        myTextViewCenterBanner.setText(centerBannerText[4]);
                        widgetParams = new ConstraintLayout.LayoutParams(splitWidth, ConstraintLayout.LayoutParams.MATCH_PARENT);
                        myWebView4left.setLayoutParams(widgetParams);
                    } else {
                        myTextViewCenterBanner.setVisibility(View.INVISIBLE);
                        myWebView4right.setVisibility(View.INVISIBLE);
                        widgetParams = new ConstraintLayout.LayoutParams(fullWidth, ConstraintLayout.LayoutParams.MATCH_PARENT);
                        myWebView4left.setLayoutParams(widgetParams);
                    }
                    myVideoView.pause();
                    videoPaused = true;

                } else {
                    myButBack.setVisibility(View.INVISIBLE);
                    myWebView4left.setVisibility(View.INVISIBLE);
                    myWebView4right.setVisibility(View.INVISIBLE);
                    myTextViewTourNote.setVisibility(View.INVISIBLE);

                }
                break;
            case 5:
                if (nav) {
                    // Page 5 shows 5-left, which reloadAll and the tours timer load. It hides the
                    // same neighbours and texts as page 4, and the back image is set visible
                    // twice.
                    myWebView5left.setVisibility(View.VISIBLE);
                    myTextViewConcierge.setVisibility(View.INVISIBLE);
                    myWebViewStreaming.setVisibility(View.INVISIBLE);
                    myWebView3left.setVisibility(View.INVISIBLE);
                    myImageViewEvacRoute.setVisibility(View.INVISIBLE);
                    myWebView4left.setVisibility(View.INVISIBLE);
                    myWebView4right.setVisibility(View.INVISIBLE);
                    myTextViewTourNote.setVisibility(View.INVISIBLE);
                    myWebView6left.setVisibility(View.INVISIBLE);
                    myWebView6right.setVisibility(View.INVISIBLE);
                    myWebView20left.setVisibility(View.INVISIBLE);
                    myButBack.setVisibility(View.VISIBLE);
                    if (splitPanels[5] == -1) {
                        myTextViewCenterBanner.setVisibility(View.VISIBLE);
                        myWebView5right.setVisibility(View.VISIBLE);
                        myTextViewCenterBanner.setBackgroundColor(Color.parseColor(centerBannerColor[5]));
                        myTextViewCenterBanner.setTextColor(Color.parseColor(centerBannerTextColor[5]));
                        myTextViewCenterBanner.setTextSize(TypedValue.COMPLEX_UNIT_SP,centerBannerFont[5]);
                        myTextViewCenterBanner.setText(centerBannerText[5]);
                        widgetParams = new ConstraintLayout.LayoutParams(splitWidth, ConstraintLayout.LayoutParams.MATCH_PARENT);
                        myWebView5left.setLayoutParams(widgetParams);
                    } else {
                        myTextViewCenterBanner.setVisibility(View.INVISIBLE);
                        myWebView5right.setVisibility(View.INVISIBLE);
                        widgetParams = new ConstraintLayout.LayoutParams(fullWidth, ConstraintLayout.LayoutParams.MATCH_PARENT);
                        myWebView5left.setLayoutParams(widgetParams);
                    }
                    myButBack.setVisibility(View.VISIBLE);
                    myVideoView.pause();
                    videoPaused = true;

                } else {
                    myButBack.setVisibility(View.INVISIBLE);
                    myWebView5left.setVisibility(View.INVISIBLE);
                    myWebView5right.setVisibility(View.INVISIBLE);
                }
                break;
            case 6:
                if (nav) {
                    // Page 6 also hides page 7, so that moving left from slot 7 onto page 6 leaves
                    // only one set of panels showing.
                    myWebViewStreaming.setVisibility(View.INVISIBLE);
                    myWebView5left.setVisibility(View.INVISIBLE);
                    myTextViewConcierge.setVisibility(View.INVISIBLE);
                    myWebView3left.setVisibility(View.INVISIBLE);
                    myImageViewEvacRoute.setVisibility(View.INVISIBLE);
                    myWebView4left.setVisibility(View.INVISIBLE);
                    myWebView4right.setVisibility(View.INVISIBLE);
                    myTextViewTourNote.setVisibility(View.INVISIBLE);
                    myWebView6left.setVisibility(View.VISIBLE);
                    myWebView6right.setVisibility(View.VISIBLE);
                    myWebView20left.setVisibility(View.INVISIBLE);
                    myButBack.setVisibility(View.VISIBLE);
                    myWebView7left.setVisibility(View.INVISIBLE);
                    myWebView7right.setVisibility(View.INVISIBLE);
                    if (splitPanels[6] == -1) {
                        myTextViewCenterBanner.setVisibility(View.VISIBLE);
                        myWebView6right.setVisibility(View.VISIBLE);
                        myTextViewCenterBanner.setBackgroundColor(Color.parseColor(centerBannerColor[6]));
                        myTextViewCenterBanner.setTextColor(Color.parseColor(centerBannerTextColor[6]));
                        myTextViewCenterBanner.setTextSize(TypedValue.COMPLEX_UNIT_SP,centerBannerFont[6]);
                        myTextViewCenterBanner.setText(centerBannerText[6]);
                        widgetParams = new ConstraintLayout.LayoutParams(splitWidth, ConstraintLayout.LayoutParams.MATCH_PARENT);
                        myWebView6left.setLayoutParams(widgetParams);
                    } else {
                        myTextViewCenterBanner.setVisibility(View.INVISIBLE);
                        myWebView6right.setVisibility(View.INVISIBLE);
                        widgetParams = new ConstraintLayout.LayoutParams(fullWidth, ConstraintLayout.LayoutParams.MATCH_PARENT);
                        myWebView6left.setLayoutParams(widgetParams);
                    }
                    myVideoView.pause();
                    videoPaused = true;
                } else {
                    myButBack.setVisibility(View.INVISIBLE);
                    myWebView6right.setVisibility(View.INVISIBLE);
                    myWebView6left.setVisibility(View.INVISIBLE);
                }
                break;
            case 7:
                if (nav) {
                    // Pages 7 to 17 hide mostly the panels of the neighbouring pages on a gain.
                    // Panels of pages further away are not hidden here.
                    myWebView8left.setVisibility(View.INVISIBLE);
                    myWebView8right.setVisibility(View.INVISIBLE);
                    myWebView7left.setVisibility(View.VISIBLE);
                    myWebView7right.setVisibility(View.VISIBLE);
                    myWebView6left.setVisibility(View.INVISIBLE);
                    myWebView6right.setVisibility(View.INVISIBLE);
                    myButBack.setVisibility(View.VISIBLE);
                    if (splitPanels[7] == -1) {
                        myTextViewCenterBanner.setVisibility(View.VISIBLE);
                        myWebView7right.setVisibility(View.VISIBLE);
                        myTextViewCenterBanner.setBackgroundColor(Color.parseColor(centerBannerColor[7]));
                        myTextViewCenterBanner.setTextColor(Color.parseColor(centerBannerTextColor[7]));
                        myTextViewCenterBanner.setTextSize(TypedValue.COMPLEX_UNIT_SP,centerBannerFont[7]);
                        myTextViewCenterBanner.setText(centerBannerText[7]);
                        widgetParams = new ConstraintLayout.LayoutParams(splitWidth, ConstraintLayout.LayoutParams.MATCH_PARENT);
                        myWebView7left.setLayoutParams(widgetParams);
                    } else {
                        myTextViewCenterBanner.setVisibility(View.INVISIBLE);
                        myWebView7right.setVisibility(View.INVISIBLE);
                        widgetParams = new ConstraintLayout.LayoutParams(fullWidth, ConstraintLayout.LayoutParams.MATCH_PARENT);
                        myWebView7left.setLayoutParams(widgetParams);
                    }

                    myVideoView.pause();
                    videoPaused = true;
                } else {
                    myWebView7left.setVisibility(View.INVISIBLE);
                    myWebView7right.setVisibility(View.INVISIBLE);
                    myButBack.setVisibility(View.INVISIBLE);
                }
                break;
            case 8:
                if (nav) {
                    myWebView7left.setVisibility(View.INVISIBLE);
                    myWebView7right.setVisibility(View.INVISIBLE);
                    myWebView9left.setVisibility(View.INVISIBLE);
                    myWebView9right.setVisibility(View.INVISIBLE);
                    myWebView8left.setVisibility(View.VISIBLE);
                    myWebView8right.setVisibility(View.VISIBLE);
                    myButBack.setVisibility(View.VISIBLE);
                    if (splitPanels[8] == -1) {
                        myTextViewCenterBanner.setVisibility(View.VISIBLE);
                        myWebView8right.setVisibility(View.VISIBLE);
                        myTextViewCenterBanner.setBackgroundColor(Color.parseColor(centerBannerColor[8]));
                        myTextViewCenterBanner.setTextColor(Color.parseColor(centerBannerTextColor[8]));
                        myTextViewCenterBanner.setTextSize(TypedValue.COMPLEX_UNIT_SP,centerBannerFont[8]);
                        myTextViewCenterBanner.setText(centerBannerText[8]);
                        widgetParams = new ConstraintLayout.LayoutParams(splitWidth, ConstraintLayout.LayoutParams.MATCH_PARENT);
                        myWebView8left.setLayoutParams(widgetParams);
                    } else {
                        myTextViewCenterBanner.setVisibility(View.INVISIBLE);
                        myWebView8right.setVisibility(View.INVISIBLE);
                        widgetParams = new ConstraintLayout.LayoutParams(fullWidth, ConstraintLayout.LayoutParams.MATCH_PARENT);
                        myWebView8left.setLayoutParams(widgetParams);
                    }
                    myVideoView.pause();
                    videoPaused = true;
                } else {
                    myWebView8left.setVisibility(View.INVISIBLE);
                    myWebView8right.setVisibility(View.INVISIBLE);
                    myButBack.setVisibility(View.INVISIBLE);
                }
                break;
            case 9:
                if (nav) {
                    myWebView10left.setVisibility(View.INVISIBLE);
                    myWebView10right.setVisibility(View.INVISIBLE);
                    myWebView8left.setVisibility(View.INVISIBLE);
                    myWebView8right.setVisibility(View.INVISIBLE);
                    myWebView9left.setVisibility(View.VISIBLE);
                    myWebView9right.setVisibility(View.VISIBLE);
                    myButBack.setVisibility(View.VISIBLE);
                    // Page 9 is laid out the other way round: the right panel takes the set width,
                    // and the left panel is the optional second half next to the banner.
                    if (splitPanels[9] == -1) {
                        myTextViewCenterBanner.setVisibility(View.VISIBLE);
                        myWebView9left.setVisibility(View.VISIBLE);
                        myTextViewCenterBanner.setBackgroundColor(Color.parseColor(centerBannerColor[9]));
                        myTextViewCenterBanner.setTextColor(Color.parseColor(centerBannerTextColor[9]));
                        myTextViewCenterBanner.setText(centerBannerText[9]);
                        myTextViewCenterBanner.setTextSize(TypedValue.COMPLEX_UNIT_SP,centerBannerFont[9]);
                        widgetParams = new ConstraintLayout.LayoutParams(splitWidth, ConstraintLayout.LayoutParams.MATCH_PARENT);
                        myWebView9right.setLayoutParams(widgetParams);
                    } else {
                        myTextViewCenterBanner.setVisibility(View.INVISIBLE);
                        myWebView9left.setVisibility(View.INVISIBLE);
                        widgetParams = new ConstraintLayout.LayoutParams(fullWidth, ConstraintLayout.LayoutParams.MATCH_PARENT);
                        myWebView9right.setLayoutParams(widgetParams);
                    }
                    myVideoView.pause();
                    videoPaused = true;
                } else {
                    myWebView9left.setVisibility(View.INVISIBLE);
                    myWebView9right.setVisibility(View.INVISIBLE);
                    myButBack.setVisibility(View.INVISIBLE);
                }
                break;
            case 10:
                if (nav) {
                    myButBack.setVisibility(View.VISIBLE);
                    myWebView11left.setVisibility(View.INVISIBLE);
                    myWebView11right.setVisibility(View.INVISIBLE);
                    myWebView9left.setVisibility(View.INVISIBLE);
                    myWebView9right.setVisibility(View.INVISIBLE);
                    myWebView10left.setVisibility(View.VISIBLE);
                    myWebView10right.setVisibility(View.VISIBLE);
                    // The banner is hidden first, then shown again or kept hidden by the split
                    // check below.
                    myTextViewCenterBanner.setVisibility(View.INVISIBLE);
                    if (splitPanels[10] == -1) {
                        myTextViewCenterBanner.setVisibility(View.VISIBLE);
                        myWebView10right.setVisibility(View.VISIBLE);
                        myTextViewCenterBanner.setBackgroundColor(Color.parseColor(centerBannerColor[10]));
                        myTextViewCenterBanner.setTextColor(Color.parseColor(centerBannerTextColor[10]));
                        myTextViewCenterBanner.setTextSize(TypedValue.COMPLEX_UNIT_SP,centerBannerFont[10]);
                        myTextViewCenterBanner.setText(centerBannerText[10]);
                        widgetParams = new ConstraintLayout.LayoutParams(splitWidth, ConstraintLayout.LayoutParams.MATCH_PARENT);
                        myWebView10left.setLayoutParams(widgetParams);
                    } else {
                        myTextViewCenterBanner.setVisibility(View.INVISIBLE);
                        myWebView10right.setVisibility(View.INVISIBLE);
                        widgetParams = new ConstraintLayout.LayoutParams(fullWidth, ConstraintLayout.LayoutParams.MATCH_PARENT);
                        myWebView10left.setLayoutParams(widgetParams);
                    }
                    myVideoView.pause();
                    videoPaused = true;
                } else {
                    myWebView10left.setVisibility(View.INVISIBLE);
                    myWebView10right.setVisibility(View.INVISIBLE);
                    myButBack.setVisibility(View.INVISIBLE);
                }
                break;
            case 11:
                if (nav) {
                    myButBack.setVisibility(View.VISIBLE);
                    myWebView12left.setVisibility(View.INVISIBLE);
                    myWebView12right.setVisibility(View.INVISIBLE);
                    myWebView10left.setVisibility(View.INVISIBLE);
                    myWebView10right.setVisibility(View.INVISIBLE);
                    myWebView11left.setVisibility(View.VISIBLE);
                    myWebView11right.setVisibility(View.VISIBLE);
                    if (splitPanels[11] == -1) {
                        myTextViewCenterBanner.setVisibility(View.VISIBLE);
                        myWebView11right.setVisibility(View.VISIBLE);
                        myTextViewCenterBanner.setBackgroundColor(Color.parseColor(centerBannerColor[11]));
                        myTextViewCenterBanner.setTextColor(Color.parseColor(centerBannerTextColor[11]));
                        myTextViewCenterBanner.setTextSize(TypedValue.COMPLEX_UNIT_SP,centerBannerFont[11]);
                        myTextViewCenterBanner.setText(centerBannerText[11]);
                        widgetParams = new ConstraintLayout.LayoutParams(splitWidth, ConstraintLayout.LayoutParams.MATCH_PARENT);
                        myWebView11left.setLayoutParams(widgetParams);
                    } else {
                        myTextViewCenterBanner.setVisibility(View.INVISIBLE);
                        myWebView11right.setVisibility(View.INVISIBLE);
                        widgetParams = new ConstraintLayout.LayoutParams(fullWidth, ConstraintLayout.LayoutParams.MATCH_PARENT);
                        myWebView11left.setLayoutParams(widgetParams);
                    }
                    myVideoView.pause();
                    videoPaused = true;
                } else {
                    // Page 11 also hides the banner on loss. Most other pages leave the banner to
                    // the next gain's split check.
                    myTextViewCenterBanner.setVisibility(View.INVISIBLE);
                    myWebView11left.setVisibility(View.INVISIBLE);
                    myWebView11right.setVisibility(View.INVISIBLE);
                    myButBack.setVisibility(View.INVISIBLE);

                }
                break;
            case 12:
                if (nav) {
                    myTextViewCenterBanner.setVisibility(View.INVISIBLE);
                    myWebView13left.setVisibility(View.INVISIBLE);
                    myWebView13right.setVisibility(View.INVISIBLE);
                    myWebView11left.setVisibility(View.INVISIBLE);
                    myWebView11right.setVisibility(View.INVISIBLE);
                    myWebView12left.setVisibility(View.VISIBLE);
                    myWebView12right.setVisibility(View.VISIBLE);
                    myButBack.setVisibility(View.VISIBLE);
                    if (splitPanels[12] == -1) {
                        myTextViewCenterBanner.setVisibility(View.VISIBLE);
                        myWebView12right.setVisibility(View.VISIBLE);
                        myTextViewCenterBanner.setBackgroundColor(Color.parseColor(centerBannerColor[12]));
                        myTextViewCenterBanner.setTextColor(Color.parseColor(centerBannerTextColor[12]));
                        myTextViewCenterBanner.setTextSize(TypedValue.COMPLEX_UNIT_SP,centerBannerFont[12]);
                        myTextViewCenterBanner.setText(centerBannerText[12]);
                        widgetParams = new ConstraintLayout.LayoutParams(splitWidth, ConstraintLayout.LayoutParams.MATCH_PARENT);
                        myWebView12left.setLayoutParams(widgetParams);
                    } else {
                        myTextViewCenterBanner.setVisibility(View.INVISIBLE);
                        myWebView12right.setVisibility(View.INVISIBLE);
                        widgetParams = new ConstraintLayout.LayoutParams(fullWidth, ConstraintLayout.LayoutParams.MATCH_PARENT);
                        myWebView12left.setLayoutParams(widgetParams);
                    }
                    myVideoView.pause();
                    videoPaused = true;
                } else {
                    myWebView12left.setVisibility(View.INVISIBLE);
                    myWebView12right.setVisibility(View.INVISIBLE);
                    myButBack.setVisibility(View.INVISIBLE);
                }
                break;
            case 13:
                if (nav) {
                    myWebView14left.setVisibility(View.INVISIBLE);
                    myWebView14right.setVisibility(View.INVISIBLE);
                    myWebView12left.setVisibility(View.INVISIBLE);
                    myWebView12right.setVisibility(View.INVISIBLE);
                    myWebView13left.setVisibility(View.VISIBLE);
                    myWebView13right.setVisibility(View.VISIBLE);
                    myButBack.setVisibility(View.VISIBLE);
                    if (splitPanels[13] == -1) {
                        myTextViewCenterBanner.setVisibility(View.VISIBLE);
                        myWebView13right.setVisibility(View.VISIBLE);
                        myTextViewCenterBanner.setBackgroundColor(Color.parseColor(centerBannerColor[13]));
                        myTextViewCenterBanner.setTextColor(Color.parseColor(centerBannerTextColor[13]));
                        myTextViewCenterBanner.setTextSize(TypedValue.COMPLEX_UNIT_SP,centerBannerFont[13]);
                        myTextViewCenterBanner.setText(centerBannerText[13]);
                        widgetParams = new ConstraintLayout.LayoutParams(splitWidth, ConstraintLayout.LayoutParams.MATCH_PARENT);
                        myWebView13left.setLayoutParams(widgetParams);
                    } else {
                        myTextViewCenterBanner.setVisibility(View.INVISIBLE);
                        myWebView13right.setVisibility(View.INVISIBLE);
                        widgetParams = new ConstraintLayout.LayoutParams(fullWidth, ConstraintLayout.LayoutParams.MATCH_PARENT);
                        myWebView13left.setLayoutParams(widgetParams);
                    }
                    myVideoView.pause();
                    videoPaused = true;
                } else {
                    myWebView13left.setVisibility(View.INVISIBLE);
                    myWebView13right.setVisibility(View.INVISIBLE);
                    myButBack.setVisibility(View.INVISIBLE);
                }
                break;
            case 14:
                if (nav) {
                    myWebView15left.setVisibility(View.INVISIBLE);
                    myWebView15right.setVisibility(View.INVISIBLE);
                    myWebView13left.setVisibility(View.INVISIBLE);
                    myWebView13right.setVisibility(View.INVISIBLE);
                    myWebView14left.setVisibility(View.VISIBLE);
                    myWebView14right.setVisibility(View.VISIBLE);
                    myButBack.setVisibility(View.VISIBLE);
                    if (splitPanels[14] == -1) {
                        myTextViewCenterBanner.setVisibility(View.VISIBLE);
                        myWebView14right.setVisibility(View.VISIBLE);
                        myTextViewCenterBanner.setBackgroundColor(Color.parseColor(centerBannerColor[14]));
                        myTextViewCenterBanner.setTextColor(Color.parseColor(centerBannerTextColor[14]));
                        myTextViewCenterBanner.setText(centerBannerText[14]);
                        myTextViewCenterBanner.setTextSize(TypedValue.COMPLEX_UNIT_SP,centerBannerFont[14]);
                        widgetParams = new ConstraintLayout.LayoutParams(splitWidth, ConstraintLayout.LayoutParams.MATCH_PARENT);
                        myWebView14left.setLayoutParams(widgetParams);
                    } else {
                        myTextViewCenterBanner.setVisibility(View.INVISIBLE);
                        myWebView14right.setVisibility(View.INVISIBLE);
                        widgetParams = new ConstraintLayout.LayoutParams(fullWidth, ConstraintLayout.LayoutParams.MATCH_PARENT);
                        myWebView14left.setLayoutParams(widgetParams);
                    }
                    myVideoView.pause();
                    videoPaused = true;
                } else {
                    myWebView14left.setVisibility(View.INVISIBLE);
                    myWebView14right.setVisibility(View.INVISIBLE);
                    myButBack.setVisibility(View.INVISIBLE);
                }
                break;
            case 15:
                if (nav) {
                    myWebView14left.setVisibility(View.INVISIBLE);
                    myWebView14right.setVisibility(View.INVISIBLE);
                    myWebView16left.setVisibility(View.INVISIBLE);
                    myWebView16right.setVisibility(View.INVISIBLE);
                    myWebView15left.setVisibility(View.VISIBLE);
                    myWebView15right.setVisibility(View.VISIBLE);
                    myButBack.setVisibility(View.VISIBLE);
                    if (splitPanels[15] == -1) {
                        myTextViewCenterBanner.setVisibility(View.VISIBLE);
                        myWebView15right.setVisibility(View.VISIBLE);
                        myTextViewCenterBanner.setBackgroundColor(Color.parseColor(centerBannerColor[15]));
                        myTextViewCenterBanner.setTextColor(Color.parseColor(centerBannerTextColor[15]));
                        myTextViewCenterBanner.setTextSize(TypedValue.COMPLEX_UNIT_SP,centerBannerFont[15]);
                        myTextViewCenterBanner.setText(centerBannerText[15]);
                        widgetParams = new ConstraintLayout.LayoutParams(splitWidth, ConstraintLayout.LayoutParams.MATCH_PARENT);
                        myWebView15left.setLayoutParams(widgetParams);
                    } else {
                        myTextViewCenterBanner.setVisibility(View.INVISIBLE);
                        myWebView15right.setVisibility(View.INVISIBLE);
                        widgetParams = new ConstraintLayout.LayoutParams(fullWidth, ConstraintLayout.LayoutParams.MATCH_PARENT);
                        myWebView15left.setLayoutParams(widgetParams);
                    }
                    myVideoView.pause();
                    videoPaused = true;
                } else {
                    myWebView15left.setVisibility(View.INVISIBLE);
                    myWebView15right.setVisibility(View.INVISIBLE);
                    myButBack.setVisibility(View.INVISIBLE);
                }
                break;
            case 16:
                if (nav) {
                    myWebView15left.setVisibility(View.INVISIBLE);
                    myWebView15right.setVisibility(View.INVISIBLE);
                    myWebView16left.setVisibility(View.VISIBLE);
                    myWebView16right.setVisibility(View.VISIBLE);
                    // The banner is shown here and then shown or hidden again by the split check
                    // below.
                    myTextViewCenterBanner.setVisibility(View.VISIBLE);
                    myWebView17left.setVisibility(View.INVISIBLE);
                    myWebView17right.setVisibility(View.INVISIBLE);
                    myButBack.setVisibility(View.VISIBLE);
                    if (splitPanels[16] == -1) {
                        myTextViewCenterBanner.setVisibility(View.VISIBLE);
                        myWebView16right.setVisibility(View.VISIBLE);
                        myTextViewCenterBanner.setBackgroundColor(Color.parseColor(centerBannerColor[16]));
                        myTextViewCenterBanner.setTextColor(Color.parseColor(centerBannerTextColor[16]));
                        myTextViewCenterBanner.setTextSize(TypedValue.COMPLEX_UNIT_SP,centerBannerFont[16]);
                        myTextViewCenterBanner.setText(centerBannerText[16]);
                        widgetParams = new ConstraintLayout.LayoutParams(splitWidth, ConstraintLayout.LayoutParams.MATCH_PARENT);
                        myWebView16left.setLayoutParams(widgetParams);
                    } else {
                        myTextViewCenterBanner.setVisibility(View.INVISIBLE);
                        myWebView16right.setVisibility(View.INVISIBLE);
                        widgetParams = new ConstraintLayout.LayoutParams(fullWidth, ConstraintLayout.LayoutParams.MATCH_PARENT);
                        myWebView16left.setLayoutParams(widgetParams);
                    }
                    myVideoView.pause();
                    videoPaused = true;
                } else {
                    myButBack.setVisibility(View.INVISIBLE);
                    // Losing focus on pages 16, 17, 19 and 20 also hides 20-left.
                    myWebView20left.setVisibility(View.INVISIBLE);
                    myWebView16left.setVisibility(View.INVISIBLE);
                    myWebView16right.setVisibility(View.INVISIBLE);
                    myTextViewCenterBanner.setVisibility(View.INVISIBLE);
                }
                break;
            case 17:
                if (nav) {
                    myWebView16left.setVisibility(View.INVISIBLE);
                    myWebView16right.setVisibility(View.INVISIBLE);
                    myWebView17left.setVisibility(View.VISIBLE);
                    myWebView17right.setVisibility(View.VISIBLE);
                    myWebView18left.setVisibility(View.INVISIBLE);
                    myWebView18right.setVisibility(View.INVISIBLE);
                    myWebView20left.setVisibility(View.INVISIBLE);
                    myButBack.setVisibility(View.VISIBLE);
                    if (splitPanels[17] == -1) {
                        myTextViewCenterBanner.setVisibility(View.VISIBLE);
                        myWebView17right.setVisibility(View.VISIBLE);
                        myTextViewCenterBanner.setBackgroundColor(Color.parseColor(centerBannerColor[17]));
                        myTextViewCenterBanner.setTextColor(Color.parseColor(centerBannerTextColor[17]));
                        myTextViewCenterBanner.setTextSize(TypedValue.COMPLEX_UNIT_SP,centerBannerFont[17]);
                        myTextViewCenterBanner.setText(centerBannerText[17]);
                        widgetParams = new ConstraintLayout.LayoutParams(splitWidth, ConstraintLayout.LayoutParams.MATCH_PARENT);
                        myWebView17left.setLayoutParams(widgetParams);
                    } else {
                        myTextViewCenterBanner.setVisibility(View.INVISIBLE);
                        myWebView17right.setVisibility(View.INVISIBLE);
                        widgetParams = new ConstraintLayout.LayoutParams(fullWidth, ConstraintLayout.LayoutParams.MATCH_PARENT);
                        myWebView17left.setLayoutParams(widgetParams);
                    }
                    myVideoView.pause();
                    videoPaused = true;

                } else {
                    myButBack.setVisibility(View.INVISIBLE);
                    myWebView20left.setVisibility(View.INVISIBLE);
                    myWebView17left.setVisibility(View.INVISIBLE);
                    myWebView17right.setVisibility(View.INVISIBLE);
                }
                break;
            case 18:
                if (nav) {
                    // Page 18 sets its own layout first, then hides every other page panel down to
                    // 20-left and shows 18-left. 18-right is not touched in that pass.
                    myInfo.setVisibility(View.VISIBLE);
                    myButBack.setVisibility(View.VISIBLE);
                    if (splitPanels[18] == -1) {
                        myTextViewCenterBanner.setVisibility(View.VISIBLE);
                        myWebView18right.setVisibility(View.VISIBLE);
                        myTextViewCenterBanner.setText(centerBannerText[18]);
                        myTextViewCenterBanner.setBackgroundColor(Color.parseColor(centerBannerColor[18]));
                        myTextViewCenterBanner.setTextColor(Color.parseColor(centerBannerTextColor[18]));
                        myTextViewCenterBanner.setTextSize(TypedValue.COMPLEX_UNIT_SP,centerBannerFont[18]);
                        widgetParams = new ConstraintLayout.LayoutParams(splitWidth, ConstraintLayout.LayoutParams.MATCH_PARENT);
                        myWebView18left.setLayoutParams(widgetParams);
                    } else {
                        myTextViewCenterBanner.setVisibility(View.INVISIBLE);
                        myWebView18right.setVisibility(View.INVISIBLE);
                        widgetParams = new ConstraintLayout.LayoutParams(fullWidth, ConstraintLayout.LayoutParams.MATCH_PARENT);
                        myWebView18left.setLayoutParams(widgetParams);
                    }
                    myVideoView.pause();
                    videoPaused = true;
                    myWebViewStreaming.setVisibility(View.INVISIBLE);
                    myWebView3left.setVisibility(View.INVISIBLE);
                    myImageViewEvacRoute.setVisibility(View.INVISIBLE);
                    myWebView4left.setVisibility(View.INVISIBLE);
                    myWebView4right.setVisibility(View.INVISIBLE);
                    myWebView5left.setVisibility(View.INVISIBLE);
                    myWebView6left.setVisibility(View.INVISIBLE);
                    myWebView6right.setVisibility(View.INVISIBLE);
                    myWebView7right.setVisibility(View.INVISIBLE);
                    myWebView7left.setVisibility(View.INVISIBLE);
                    myWebView8left.setVisibility(View.INVISIBLE);
                    myWebView8right.setVisibility(View.INVISIBLE);
                    myWebView9right.setVisibility(View.INVISIBLE);
                    myWebView9left.setVisibility(View.INVISIBLE);
                    myWebView10left.setVisibility(View.INVISIBLE);
                    myWebView10right.setVisibility(View.INVISIBLE);
                    myWebView11left.setVisibility(View.INVISIBLE);
                    myWebView11right.setVisibility(View.INVISIBLE);
                    myWebView12left.setVisibility(View.INVISIBLE);
                    myWebView12right.setVisibility(View.INVISIBLE);
                    myWebView13left.setVisibility(View.INVISIBLE);
                    myWebView13right.setVisibility(View.INVISIBLE);
                    myWebView14left.setVisibility(View.INVISIBLE);
                    myWebView14right.setVisibility(View.INVISIBLE);
                    myWebView15right.setVisibility(View.INVISIBLE);
                    myWebView15left.setVisibility(View.INVISIBLE);
                    myWebView16left.setVisibility(View.INVISIBLE);
                    myWebView16right.setVisibility(View.INVISIBLE);
                    myWebView17right.setVisibility(View.INVISIBLE);
                    myWebView17left.setVisibility(View.INVISIBLE);
                    myWebView18left.setVisibility(View.VISIBLE);
                    myWebView19right.setVisibility(View.INVISIBLE);
                    myWebView19left.setVisibility(View.INVISIBLE);
                    myWebView20left.setVisibility(View.INVISIBLE);

                } else {
                    myButBack.setVisibility(View.INVISIBLE);
                    myWebView20left.setVisibility(View.INVISIBLE);
                    myWebView18right.setVisibility(View.INVISIBLE);
                    myWebView18left.setVisibility(View.INVISIBLE);
                }
                break;
            case 19:
                if (nav) {

                    myWebView18left.setVisibility(View.INVISIBLE);
                    myWebView18right.setVisibility(View.INVISIBLE);
                    myWebView19left.setVisibility(View.VISIBLE);
                    // Page 19 hides 18 and 20-left but not 20-right.
                    myWebView20left.setVisibility(View.INVISIBLE);
                    myButBack.setVisibility(View.VISIBLE);
                    if (splitPanels[19] == -1) {
                        myTextViewCenterBanner.setVisibility(View.VISIBLE);
                        myWebView19right.setVisibility(View.VISIBLE);
                        myTextViewCenterBanner.setBackgroundColor(Color.parseColor(centerBannerColor[19]));
                        myTextViewCenterBanner.setTextColor(Color.parseColor(centerBannerTextColor[19]));
                        myTextViewCenterBanner.setTextSize(TypedValue.COMPLEX_UNIT_SP,centerBannerFont[19]);
                        myTextViewCenterBanner.setText(centerBannerText[19]);
                        widgetParams = new ConstraintLayout.LayoutParams(splitWidth, ConstraintLayout.LayoutParams.MATCH_PARENT);
                        myWebView19left.setLayoutParams(widgetParams);
                    } else {
                        myTextViewCenterBanner.setVisibility(View.INVISIBLE);
                        myWebView19right.setVisibility(View.INVISIBLE);
                        widgetParams = new ConstraintLayout.LayoutParams(fullWidth, ConstraintLayout.LayoutParams.MATCH_PARENT);
                        myWebView19left.setLayoutParams(widgetParams);
                    }
                    myVideoView.pause();
                    videoPaused = true;
                } else {
                    myButBack.setVisibility(View.INVISIBLE);
                    myWebView20left.setVisibility(View.INVISIBLE);
                    myWebView19left.setVisibility(View.INVISIBLE);
                    myWebView19right.setVisibility(View.INVISIBLE);
                }
                break;
            case 20:
                if (nav) {
                    myWebView19left.setVisibility(View.INVISIBLE);
                    myWebView19right.setVisibility(View.INVISIBLE);
                    myWebView20left.setVisibility(View.VISIBLE);
                    myButBack.setVisibility(View.VISIBLE);
                    if (splitPanels[20] == -1) {
                        myTextViewCenterBanner.setVisibility(View.VISIBLE);
                        myWebView20right.setVisibility(View.VISIBLE);
                        myTextViewCenterBanner.setBackgroundColor(Color.parseColor(centerBannerColor[20]));
                        myTextViewCenterBanner.setTextColor(Color.parseColor(centerBannerTextColor[20]));
                        myTextViewCenterBanner.setTextSize(TypedValue.COMPLEX_UNIT_SP,centerBannerFont[20]);
                        myTextViewCenterBanner.setText(centerBannerText[20]);
                        widgetParams = new ConstraintLayout.LayoutParams(splitWidth, ConstraintLayout.LayoutParams.MATCH_PARENT);
                        myWebView20left.setLayoutParams(widgetParams);
                    } else {
                        myTextViewCenterBanner.setVisibility(View.INVISIBLE);
                        myWebView20right.setVisibility(View.INVISIBLE);
                        widgetParams = new ConstraintLayout.LayoutParams(fullWidth, ConstraintLayout.LayoutParams.MATCH_PARENT);
                        myWebView20left.setLayoutParams(widgetParams);
                    }
                    myVideoView.pause();
                    videoPaused = true;

                } else {
                    myButBack.setVisibility(View.INVISIBLE);
                    myWebView20left.setVisibility(View.INVISIBLE);
                    myWebView20right.setVisibility(View.INVISIBLE);
                }
                break;
        }
    }
    /**
     * Reloads the evacuation map, every page panel and the weather panel. The map is fetched again
     * with caching off. Most panels are first pointed at about:blank and then given their page URL
     * plus testStr and a "?time=" query holding the current Date text, so every call asks for a
     * URL not asked for before. 20-left gets no time query. 4-left is only reloaded, so it keeps
     * the tour page getGreeting put there.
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

        // One Date for the whole pass, so every panel loaded in a call carries the same time
        // value.
        Date currentTime = new Date(System.currentTimeMillis());

        //-- load evacuation route image
        Glide.with(this)
                .load(evacImageURI)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(myImageViewEvacRoute);


        //-- clear webView10left cache and reload webView4left
        myWebView10left.clearCache(true);
        myWebView4left.reload();

        //-- reload webview
        myWebView5left.loadUrl("about:blank");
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
        // Example: with site S, testStr "-test" and time T, 3-left loads S/3-left-test?time=T.
        // With an empty testStr it loads S/3-left?time=T.
        myWebView3left.loadUrl(wordpress + "/3-left" + testStr + "?time=" + currentTime.toString() );
        myWebView6left.loadUrl(wordpress + "/6-left" + testStr + "?time=" + currentTime.toString() );
        myWebView20left.loadUrl(wordpress + "/20-left" + testStr );
        myWebView5left.loadUrl(wordpress + "/5-left" + testStr + "?time=" + currentTime.toString() );
        myWebView5right.loadUrl(wordpress + "/5-right" + testStr + "?time=" + currentTime.toString() );
        myWebView6right.loadUrl(wordpress + "/6-right" + testStr + "?time=" + currentTime.toString() );

        myWebView14left.loadUrl(wordpress + "/14-left" + testStr + "?time=" + currentTime.toString() );
        myWebView14right.loadUrl(wordpress + "/14-right" + testStr + "?time=" + currentTime.toString() );
        myWebView8right.loadUrl(wordpress + "/8-right" + testStr + "?time=" + currentTime.toString() );
        myWebView8left.loadUrl(wordpress + "/8-left" + testStr + "?time=" + currentTime.toString() );
        myWebView9right.loadUrl(wordpress + "/9-right" + testStr + "?time=" + currentTime.toString() );
        myWebView9left.loadUrl(wordpress + "/9-left" + testStr + "?time=" + currentTime.toString() );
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


        // 20-right gets the 20-right page here, while its first load in getRoomScreens used the
        // 5-right page.
        myWebView20right.loadUrl(wordpress + "/20-right" + testStr + "?time=" + currentTime.toString() );

        // The weather panel reloads its current page as is, with no new query.
        myWebViewWeather.reload();


    }


    //------ post activities report
    private void sendReport(int button, int eventType){

        // Formats year-month-day and 24-hour time in the default zone set in onCreate. eventType
        // is 0 for a focus gain and 1 for a click, as passed by buttonFocus and onButtonClick.
        SimpleDateFormat timeStamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date currentTime = new Date(System.currentTimeMillis());
        postEvent(button, eventType, timeStamp.format(currentTime));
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
        //-- send current time to backend server
        Long currentTimeMilli = System.currentTimeMillis();
        // Sends the epoch-millisecond time, the room name, the page number, the event type and the
        // formatted timestamp, in the parameter order of PostEventsApi.postEvent.
        PostEventsApi postEventsApi = retrofit.create(PostEventsApi.class);
        Call<List<PostData>> call = postEventsApi.postEvent(currentTimeMilli
                ,deviceName
                ,button
                ,eventType
                ,eventData);
        // enqueue runs the request off the main thread and returns at once, so neither a click nor
        // a focus change waits for the server.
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
        SharedPreferences sh = getSharedPreferences("MySharedPref", MODE_PRIVATE);
        String hotelID = sh.getString("hotelID", "");
        String password = sh.getString("password", "");
        String roomNumber = sh.getString("roomName", "");
        String url = "https://www.streaming-api.example/";




        //-- client with 60 second timeouts
        final OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        // 60-second connect, write and read timeouts for this one request.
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
        ApiStreamingChannels api = retrofit.create(ApiStreamingChannels.class);

        Call<List<StreamingList>> call = api.getStreamingList(hotelID);
        Log.d("getStreamingList","getStreamingList module 2");

        call.enqueue(new Callback<List<StreamingList>>() {
            @Override
            public void onResponse(Call<List<StreamingList>> call, Response<List<StreamingList>> response) {
                // A null body or an empty list throws at get(0), and the exception is only
                // printed. Otherwise the channel arrays of element 0 are logged and not stored.
                try {
                    List<StreamingList> streamingChannels = response.body();
                    String[] channelName = streamingChannels.get(0).getChannelName();
                    String[] channelPackage = streamingChannels.get(0).getChannelPackage();
                    String[] channelDescription = streamingChannels.get(0).getChannelDescription();
                    String[] channelType = streamingChannels.get(0).getChannelType();
                    String[] channelDetail = streamingChannels.get(0).getChannelDetail();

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
    /**
     * Fetches this hotel's screen settings and applies them: QR captions, banner colours, texts
     * and sizes, per-page layout flags, background colour, site and video server URLs, TV package,
     * currency, GST flag, content type and button count. It then sets up and loads the page
     * WebViews and ends with reloadAll. Only the first list element is read. A failed request
     * shows its message in a toast; a response that cannot be applied stops at the failing line.
     */
    private void getRoomScreens() {
        TextView t = findViewById(R.id.textViewName);
        // Read the stored hotel settings
        SharedPreferences sh
                = getSharedPreferences("MySharedPref",
                MODE_PRIVATE);
        String hotelID = sh.getString("hotelID", "");
        String password = sh.getString("password", "");
        String roomName = sh.getString("roomName", "");

        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .build();

        Retrofit retrofit = new Retrofit.Builder()
                .client(client)
                .baseUrl("https://api.hotel-screens.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        ApiRoomScreens api = retrofit.create(ApiRoomScreens.class);
        Call<List<GetRoomScreenSettings>> call = api.getRoomScreens(hotelID);

        call.enqueue(new Callback<List<GetRoomScreenSettings>>() {
            @Override
            public void onResponse(Call<List<GetRoomScreenSettings>> call, Response<List<GetRoomScreenSettings>> response) {
                // Any exception from here to reloadAll is caught below and only printed. A failure
                // part-way leaves every panel after the failing line unconfigured and skips
                // reloadAll. A null body, which Retrofit gives for a non-2xx response, and an
                // empty list both fail at the first get(0).
                try {
                    List<GetRoomScreenSettings> roomScreens = response.body();
                    ConstraintLayout myScreenBackground = findViewById(R.id.screenBackground);

                    // qrCodeText uses 8 of its 10 slots, two captions per QR code. dividerText is
                    // 0-based, so its slot i becomes the banner of page i + 1; slot 20 is never
                    // filled and stays null.
                    String qrCodeText[]=new String[10];
                    String[] dividerText = new String[21];

                    qrCodeText[0] = roomScreens.get(0).getqr11();
                    qrCodeText[1] = roomScreens.get(0).getqr12();
                    qrCodeText[2] = roomScreens.get(0).getqr21();
                    qrCodeText[3] = roomScreens.get(0).getqr22();
                    qrCodeText[4] = roomScreens.get(0).getqr31();
                    qrCodeText[5] = roomScreens.get(0).getqr32();
                    qrCodeText[6] = roomScreens.get(0).getqr41();
                    qrCodeText[7] = roomScreens.get(0).getqr42();

                    dividerText[0] = roomScreens.get(0).getdividerText1();
                    dividerText[1] = roomScreens.get(0).getdividerText2();
                    dividerText[2] = roomScreens.get(0).getdividerText3();
                    dividerText[3] = roomScreens.get(0).getdividerText4();
                    dividerText[4] = roomScreens.get(0).getdividerText5();
                    dividerText[5] = roomScreens.get(0).getdividerText6();
                    dividerText[6] = roomScreens.get(0).getdividerText7();
                    dividerText[7] = roomScreens.get(0).getdividerText8();
                    dividerText[8] = roomScreens.get(0).getdividerText9();
                    dividerText[9] = roomScreens.get(0).getdividerText10();
                    dividerText[10] = roomScreens.get(0).getdividerText11();
                    dividerText[11] = roomScreens.get(0).getdividerText12();
                    dividerText[12] = roomScreens.get(0).getdividerText13();
                    dividerText[13] = roomScreens.get(0).getdividerText14();
                    dividerText[14] = roomScreens.get(0).getdividerText15();
                    dividerText[15] = roomScreens.get(0).getdividerText16();
                    dividerText[16] = roomScreens.get(0).getdividerText17();
                    dividerText[17] = roomScreens.get(0).getdividerText18();
                    dividerText[18] = roomScreens.get(0).getdividerText19();
                    dividerText[19] = roomScreens.get(0).getdividerText20();

                    centerBannerTextColor[1] = roomScreens.get(0).getdividerTextColor1();
                    centerBannerTextColor[2] = roomScreens.get(0).getdividerTextColor2();
                    centerBannerTextColor[3] = roomScreens.get(0).getdividerTextColor3();
                    centerBannerTextColor[4] = roomScreens.get(0).getdividerTextColor4();
                    centerBannerTextColor[5] = roomScreens.get(0).getdividerTextColor5();
                    centerBannerTextColor[6] = roomScreens.get(0).getdividerTextColor6();
                    centerBannerTextColor[7] = roomScreens.get(0).getdividerTextColor7();
                    centerBannerTextColor[8] = roomScreens.get(0).getdividerTextColor8();
                    centerBannerTextColor[9] = roomScreens.get(0).getdividerTextColor9();
                    centerBannerTextColor[10] = roomScreens.get(0).getdividerTextColor10();
                    centerBannerTextColor[11] = roomScreens.get(0).getdividerTextColor11();
                    centerBannerTextColor[12] = roomScreens.get(0).getdividerTextColor12();
                    centerBannerTextColor[13] = roomScreens.get(0).getdividerTextColor13();
                    centerBannerTextColor[14] = roomScreens.get(0).getdividerTextColor14();
                    centerBannerTextColor[15] = roomScreens.get(0).getdividerTextColor15();
                    centerBannerTextColor[16] = roomScreens.get(0).getdividerTextColor16();
                    centerBannerTextColor[17] = roomScreens.get(0).getdividerTextColor17();
                    centerBannerTextColor[18] = roomScreens.get(0).getdividerTextColor18();
                    centerBannerTextColor[19] = roomScreens.get(0).getdividerTextColor19();
                    centerBannerTextColor[20] = roomScreens.get(0).getdividerTextColor20();

                    centerBannerColor[1] = roomScreens.get(0).getdividerColor1();
                    centerBannerColor[2] = roomScreens.get(0).getdividerColor2();
                    centerBannerColor[3] = roomScreens.get(0).getdividerColor3();
                    centerBannerColor[4] = roomScreens.get(0).getdividerColor4();
                    centerBannerColor[5] = roomScreens.get(0).getdividerColor5();
                    centerBannerColor[6] = roomScreens.get(0).getdividerColor6();
                    centerBannerColor[7] = roomScreens.get(0).getdividerColor7();
                    centerBannerColor[8] = roomScreens.get(0).getdividerColor8();
                    centerBannerColor[9] = roomScreens.get(0).getdividerColor9();
                    centerBannerColor[10] = roomScreens.get(0).getdividerColor10();
                    centerBannerColor[11] = roomScreens.get(0).getdividerColor11();
                    centerBannerColor[12] = roomScreens.get(0).getdividerColor12();
                    centerBannerColor[13] = roomScreens.get(0).getdividerColor13();
                    centerBannerColor[14] = roomScreens.get(0).getdividerColor14();
                    centerBannerColor[15] = roomScreens.get(0).getdividerColor15();
                    centerBannerColor[16] = roomScreens.get(0).getdividerColor16();
                    centerBannerColor[17] = roomScreens.get(0).getdividerColor17();
                    centerBannerColor[18] = roomScreens.get(0).getdividerColor18();
                    centerBannerColor[19] = roomScreens.get(0).getdividerColor19();
                    centerBannerColor[20] = roomScreens.get(0).getdividerColor20();
                    // Only the start colour is applied, as a flat background. Color.parseColor
                    // throws on a malformed value, and the exception ends this whole update there.
                    String myBackgroundStart=roomScreens.get(0).getbackgroundColorStart();
                    String myBackgroundEnd=roomScreens.get(0).getbackgroundColorEnd();
                    myScreenBackground.setBackgroundColor(Color.parseColor(myBackgroundStart));

                    // From here on wordpress and videoPath hold the server's values. Later panel
                    // loads and the tours timer build their URLs from them.
                    wordpress=roomScreens.get(0).getWordpressUrl();
                    videoPath=roomScreens.get(0).getVideoServerUrl();
                    Log.d("VideoPathRead",videoPath);
                    tvAPK=roomScreens.get(0).gettvAPK();
                    defaultCurrency=roomScreens.get(0).getdefaultCurrency();
                    // Integer.parseInt throws NumberFormatException on an empty, null or
                    // non-numeric value, and the update stops at that field. The same holds for
                    // each split flag and the button count below.
                    gstExcluded=Integer.parseInt(roomScreens.get(0).getgstExcluded());
                    contentSiteType=Integer.parseInt(roomScreens.get(0).getcontentSiteType());
                    if (contentSiteType ==1) {contentExtension = ".html";
                    }
                    else{contentExtension ="/";}

                    splitPanels[1]=Integer.parseInt(roomScreens.get(0).getsplit1());
                    splitPanels[2]=Integer.parseInt(roomScreens.get(0).getsplit2());
                    splitPanels[3]=Integer.parseInt(roomScreens.get(0).getsplit3());
                    splitPanels[4]=Integer.parseInt(roomScreens.get(0).getsplit4());
                    splitPanels[5]=Integer.parseInt(roomScreens.get(0).getsplit5());
                    splitPanels[6]=Integer.parseInt(roomScreens.get(0).getsplit6());
                    splitPanels[7]=Integer.parseInt(roomScreens.get(0).getsplit7());
                    splitPanels[8]=Integer.parseInt(roomScreens.get(0).getsplit8());
                    splitPanels[9]=Integer.parseInt(roomScreens.get(0).getsplit9());
                    splitPanels[10]=Integer.parseInt(roomScreens.get(0).getsplit10());
                    splitPanels[11]=Integer.parseInt(roomScreens.get(0).getsplit11());
                    splitPanels[12]=Integer.parseInt(roomScreens.get(0).getsplit12());
                    splitPanels[13]=Integer.parseInt(roomScreens.get(0).getsplit13());
                    splitPanels[14]=Integer.parseInt(roomScreens.get(0).getsplit14());
                    splitPanels[15]=Integer.parseInt(roomScreens.get(0).getsplit15());
                    splitPanels[16]=Integer.parseInt(roomScreens.get(0).getsplit16());
                    splitPanels[17]=Integer.parseInt(roomScreens.get(0).getsplit17());
                    splitPanels[18]=Integer.parseInt(roomScreens.get(0).getsplit18());
                    splitPanels[19]=Integer.parseInt(roomScreens.get(0).getsplit19());
                    splitPanels[20]=Integer.parseInt(roomScreens.get(0).getsplit20());

                    // The new count changes only the scroll limit in onKeyDown. The button images
                    // loaded in onCreate are not fetched again.
                    buttonCount=Integer.parseInt(roomScreens.get(0).getbuttonCount());
                    // The site and video server URLs are also written into text views, and
                    // getVideoList reads the video URL back from its view.
                    TextView textView = findViewById(R.id.textViewWordpressUrl);textView.setText(wordpress);
                    textView = findViewById(R.id.textViewVideoServerUrl);textView.setText(videoPath);
                    textView = findViewById(R.id.textViewQR1);
                    textView.setText(qrCodeText[0]);
                    textView = findViewById(R.id.textViewQR1a);
                    textView.setText(qrCodeText[1]);
                    textView = findViewById(R.id.textViewQR2);
                    textView.setText(qrCodeText[2]);
                    textView = findViewById(R.id.textViewQR2a);
                    textView.setText(qrCodeText[3]);
                    textView = findViewById(R.id.textViewQR3);
                    textView.setText(qrCodeText[4]);
                    textView = findViewById(R.id.textViewQR3a);
                    textView.setText(qrCodeText[5]);
                    textView = findViewById(R.id.textViewQR4);
                    textView.setText(qrCodeText[6]);
                    textView = findViewById(R.id.textViewQR4a);
                    textView.setText(qrCodeText[7]);

                    // Put a line break after every character so the banner text runs vertically
                    char symbol='\n';
                    int lineBreak =1;
                    // Only non-null texts are changed, so a page whose text is null keeps its
                    // earlier banner text and size. Example: "SPA" becomes "S\nP\nA\n", and with 3
                    // characters it gets size 18.
                    for (int i=0;i<dividerText.length; i=i+1) {
                            if ((lineBreak >0) &&(dividerText[i] !=null)) {
                                String originalString = dividerText[i];
                                System.out.println("Without Line Feeds: " + originalString + " Length: " + originalString.length());
                                StringBuilder myOriginalText = new StringBuilder(originalString);
                                for (int j=0; j< originalString.length(); j=j+1) {
                                    // Each insert adds one character, so after j inserts the j-th
                                    // original character sits at 2j, and the break goes right
                                    // after it at (j + 1) * 1 + j = 2j + 1.
                                    myOriginalText.insert((j+1)*lineBreak + j, symbol);
                                    System.out.println("With Line Feeds: " + j + " " + myOriginalText.toString());
                                }
                                String myLineFeedText = myOriginalText.toString();
                                try {
                                    System.out.println("Line No: " + (i+1) + " " + myOriginalText);
                                } catch (NumberFormatException nfe) {
                                    System.out.println("Could not parse " + nfe);
                                }
                                centerBannerText[i+1]=myLineFeedText;

                                if (originalString.length()>18){centerBannerFont[i+1]=12;}else{
                                    if (originalString.length()>13){centerBannerFont[i+1]=14;}else{centerBannerFont[i+1]=18;}
                                }

                            }
                        }

                    // Declared final so the anonymous error clients below can refer to their own
                    // WebView. The locals declared further down, such as myWebView7left, are never
                    // reassigned, so they qualify without the keyword.
                    final WebView finalMyWebView4left;
                    final WebView finalMyWebView5left;
                    final WebView finalMyWebView20right;

                    final WebView finalMyWebView5right;
                    final WebView finalMyWebView6left;
                    final WebView finalMyWebView20left;
                    final WebView finalMyWebView6right;
                    final WebView finalMyWebView4right;

                    final WebView finalMyWebView3left;

                    WebView myWebViewWeather;
                    WebView myWebViewStreaming;

                    // First lookup of the panels; only 3-left is set up from here, the others are looked up again below
                    WebView panel4left = findViewById(R.id.webView4left);
                    WebView panel5right = findViewById(R.id.webView5right);
                    WebView panel20right = findViewById(R.id.webView20right);

                    WebView panel5left = findViewById(R.id.webView5left);
                    WebView panel6left = findViewById(R.id.webView6left);
                    WebView panel20left = findViewById(R.id.webView20left);
                    WebView panel6right = findViewById(R.id.webView6right);
                    WebView panel4right = findViewById(R.id.webView4right);

                    finalMyWebView3left = findViewById(R.id.webView3left);

                    myWebViewWeather = findViewById(R.id.webViewWeather);
                    myWebViewStreaming = findViewById(R.id.webViewStreaming);

                    WebView panel13left = findViewById(R.id.webView13left);
                    WebView panel13right =  findViewById(R.id.webView13right);
                    WebView panel8right =   findViewById(R.id.webView8right);
                    WebView panel8left =   findViewById(R.id.webView8left);
                    WebView panel14right =   findViewById(R.id.webView14right);
                    WebView panel14left =   findViewById(R.id.webView14left);
                    WebView panel15left =   findViewById(R.id.webView15left);
                    WebView panel15right   = findViewById(R.id.webView15right);
                    WebView panel12left = findViewById(R.id.webView12left);
                    WebView panel12right   =  findViewById(R.id.webView12right);
                    WebView panel16left   =  findViewById(R.id.webView16left);
                    WebView panel16right   =   findViewById(R.id.webView16right);
                    WebView panel11left   =   findViewById(R.id.webView11left);
                    WebView panel11right = 	   findViewById(R.id.webView11right);
                    WebView panel19left = 	  findViewById(R.id.webView19left);
                    WebView panel19right =      findViewById(R.id.webView19right);
                    WebView panel9left = 	  findViewById(R.id.webView9left);
                    WebView panel9right =     findViewById(R.id.webView9right);

                    WebView panel10left = 	  findViewById(R.id.webView10left);
                    WebView panel10right =     findViewById(R.id.webView10right);

                    WebView panel18left = findViewById(R.id.webView18left);
                    WebView panel18right = 	  findViewById(R.id.webView18right);

                    WebView panel17left = findViewById(R.id.webView17left);
                    WebView panel17right =       findViewById(R.id.webView17right);

                    WebView panel7right = findViewById(R.id.webView7right);
                    WebView panel7left =     findViewById(R.id.webView7left);

                    WebSettings webSettings;

                    WebSettings myWebSettings;
                    WebSettings myWebSettings4left;
                    WebSettings myWebSettings8left;
                    WebSettings myWebSettings8right;
                    WebSettings myWebSettings14left;
                    WebSettings myWebSettings15left;

                    WebSettings myWebSettings16left;
                    WebSettings myWebSettings15right;
                    WebSettings myWebSettings14right;
                    WebSettings myWebSettings13left;
                    WebSettings myWebSettings13right;

                    WebSettings myWebSettings12left;
                    WebSettings myWebSettings12right;
                    WebSettings myWebSettings11left;
                    WebSettings myWebSettings16right;
                    WebSettings myWebSettings20right;

                    WebSettings myWebSettings5right;
                    WebSettings myWebSettings5left;
                    WebSettings myWebSettings6left;
                    WebSettings myWebSettings6right;

                    WebSettings myWebSettings20left;
                    WebSettings myWebSettings7left;
                    WebSettings myWebSettings7right;

                    WebSettings myWebSettings10left;
                    WebSettings myWebSettings10right;
                    WebSettings myWebSettings17left;
                    WebSettings myWebSettings17right;
                    WebSettings myWebSettings19left;
                    WebSettings myWebSettings19right;
                    WebSettings myWebSettings18left;
                    WebSettings myWebSettings18right;
                    WebSettings myWebSettings11right;

                    WebSettings myWebSettings9left;
                    WebSettings myWebSettings9right;


                    webSettings = finalMyWebView3left.getSettings();
                    webSettings.setJavaScriptEnabled(true);
                    // The second cache-mode call wins, so 3-left reads from the cache when it can.
                    // Its first load has no testStr; the reloadAll at the end loads the test page
                    // when testStr is set.
                    webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);finalMyWebView3left.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                    finalMyWebView3left.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                    finalMyWebView3left.getSettings().setDomStorageEnabled(true);

                    // A WebView holds a single client, so the last setWebViewClient call decides.
                    // 3-left and 6-right keep the client that loads the bundled error page; most
                    // other panels are given a plain client right after, and 5-left, 5-right and
                    // 20-right only ever get the plain one.
                    finalMyWebView3left.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                            finalMyWebView3left.loadUrl("file:///android_asset/myerrorpage.html");
                        }
                    });
                    finalMyWebView3left.getSettings().setBuiltInZoomControls(true);
                    finalMyWebView3left.setInitialScale(100);
                    finalMyWebView3left.setPadding(0,0,0,0);
                    finalMyWebView3left.loadUrl(wordpress+"/3-left");

                    finalMyWebView4left =  findViewById(R.id.webView4left);
                    myWebSettings4left = finalMyWebView4left.getSettings();
                    myWebSettings4left.setJavaScriptEnabled(true);
                    // 4-left bypasses the cache and gets no URL here. getGreeting loads the tour
                    // page into it, and reloadAll only reloads that.
                    myWebSettings4left.setCacheMode(WebSettings.LOAD_NO_CACHE);
                    myWebSettings4left.setDomStorageEnabled(true);

                    finalMyWebView4left.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                            finalMyWebView4left.loadUrl("file:///android_asset/myerrorpage.html");
                        }
                    });
                    finalMyWebView4left.setWebViewClient(new WebViewClient());
                    finalMyWebView4left.getSettings().setBuiltInZoomControls(true);
                    finalMyWebView4left.setInitialScale(100);
                    finalMyWebView4left.setPadding(0,0,0,0);//4left

                    // 4-right is configured here but given no page URL; reloadAll only blanks it.
                    finalMyWebView4right = findViewById(R.id.webView4right);
                    myWebSettings = finalMyWebView4right.getSettings();
                    myWebSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                    myWebSettings.setDomStorageEnabled(true);

                    finalMyWebView4right.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                            finalMyWebView4right.loadUrl("file:///android_asset/myerrorpage.html");
                        }
                    });
                    finalMyWebView4right.setWebViewClient(new WebViewClient());
                    finalMyWebView4right.getSettings().setBuiltInZoomControls(true);
                    finalMyWebView4right.setInitialScale(100);
                    finalMyWebView4right.setPadding(0,0,0,0);//4right

                    finalMyWebView6left = findViewById(R.id.webView6left);
                    myWebSettings6left = finalMyWebView6left.getSettings();
                    myWebSettings6left.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                    myWebSettings6left.setDomStorageEnabled(true);

                    finalMyWebView6left.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                            finalMyWebView6left.loadUrl("file:///android_asset/myerrorpage.html");
                        }
                    });

                    finalMyWebView6left.setWebViewClient(new WebViewClient());
                    finalMyWebView6left.loadUrl(wordpress+"/6-left"+testStr);
                    finalMyWebView6left.getSettings().setBuiltInZoomControls(true);
                    finalMyWebView6left.setInitialScale(100);
                    finalMyWebView6left.setPadding(0,0,0,0);//6left

                    finalMyWebView6right = findViewById(R.id.webView6right);
                    // 6-right starts hidden. buttonFocus shows it for page 6 and hides it for
                    // pages 1 to 5.
                    finalMyWebView6right.setVisibility(View.INVISIBLE);
                    myWebSettings6right = finalMyWebView6right.getSettings();
                    myWebSettings6right.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                    myWebSettings6right.setDomStorageEnabled(true);

                    finalMyWebView6right.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                            finalMyWebView6right.loadUrl("file:///android_asset/myerrorpage.html");
                        }
                    });

                    finalMyWebView6right.loadUrl(wordpress+"/6-right"+testStr);
                    finalMyWebView6right.getSettings().setBuiltInZoomControls(true);
                    finalMyWebView6right.setInitialScale(100);
                    finalMyWebView6right.setPadding(0,0,0,0);
                    WebView myWebView7left = findViewById(R.id.webView7left);
                    myWebView7left.setVisibility(View.INVISIBLE);myWebSettings7left = myWebView7left.getSettings();
                    myWebSettings7left.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                    myWebSettings7left.setDomStorageEnabled(true);

                    myWebView7left.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                            myWebView7left.loadUrl("file:///android_asset/myerrorpage.html");
                        }
                    });

                    myWebView7left.setWebViewClient(new WebViewClient());
                    myWebView7left.loadUrl(wordpress+"/7-left"+testStr);
                    myWebView7left.getSettings().setBuiltInZoomControls(true);
                    myWebView7left.setInitialScale(100);
                    myWebView7left.setPadding(0,0,0,0);//7left

                    WebView myWebView7right = findViewById(R.id.webView7right);
                    myWebSettings7right = myWebView7right.getSettings();
                    // 7-right is one of the few panels with JavaScript on; the other page panels
                    // set up here from 8 onward leave it at the WebView default.
                    myWebSettings7right.setJavaScriptEnabled(true);
                    myWebSettings7right.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                    myWebSettings7right.setDomStorageEnabled(true);

                    myWebView7right.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                            myWebView7right.loadUrl("file:///android_asset/myerrorpage.html");
                        }
                    });

                    myWebView7right.setWebViewClient(new WebViewClient());
                    myWebView7right.loadUrl(wordpress+"/7-right"+testStr);
                    myWebView7right.getSettings().setBuiltInZoomControls(true);
                    myWebView7right.setInitialScale(100);
                    myWebView7right.setPadding(0,0,0,0);//7right

                    WebView myWebView8left = findViewById(R.id.webView8left);
                    myWebSettings8left = myWebView8left.getSettings();
                    myWebSettings8left.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                    myWebSettings8left.setDomStorageEnabled(true);

                    myWebView8left.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                            myWebView8left.loadUrl("file:///android_asset/myerrorpage.html");
                        }
                    });
                    myWebView8left.setWebViewClient(new WebViewClient());
                    myWebView8left.loadUrl(wordpress+"/8-left"+testStr);
                    myWebView8left.getSettings().setBuiltInZoomControls(true);
                    myWebView8left.setInitialScale(100);
                    myWebView8left.setPadding(0,0,0,0);//8left
                    // 8-left, 8-right and the later panels are hidden after their load is queued.
                    // The page still loads in the background, ready for buttonFocus to show.
                    myWebView8left.setVisibility(View.INVISIBLE);

                    WebView myWebView8right = findViewById(R.id.webView8right);
                    myWebSettings8right = myWebView8right.getSettings();
                    myWebSettings8right.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                    myWebSettings8right.setDomStorageEnabled(true);

                    myWebView8right.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                            myWebView8right.loadUrl("file:///android_asset/myerrorpage.html");
                        }
                    });
                    myWebView8right.setWebViewClient(new WebViewClient());
                    myWebView8right.loadUrl(wordpress+"/8-right"+testStr);
                    myWebView8right.getSettings().setBuiltInZoomControls(true);
                    myWebView8right.setInitialScale(100);
                    myWebView8right.setPadding(0,0,0,0);//8right

                    myWebView8right.setVisibility(View.INVISIBLE);
                    WebView myWebView10left = findViewById(R.id.webView10left);
                    myWebSettings10left = myWebView10left.getSettings();
                    myWebSettings10left.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                    myWebSettings10left.setDomStorageEnabled(true);

                    myWebView10left.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                            myWebView10left.loadUrl("file:///android_asset/myerrorpage.html");
                        }
                    });
                    myWebView10left.setWebViewClient(new WebViewClient());
                    myWebView10left.loadUrl(wordpress + "/10-left" + testStr);
                    myWebView10left.getSettings().setBuiltInZoomControls(true);
                    myWebView10left.setInitialScale(100);
                    myWebView10left.setPadding(0, 0, 0, 0);//10left
                    myWebView10left.setVisibility(View.INVISIBLE);

                    WebView myWebView10right = findViewById(R.id.webView10right);
                    myWebSettings10right = myWebView10right.getSettings();
                    myWebSettings10right.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                    myWebSettings10right.setDomStorageEnabled(true);

                    myWebView10right.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                            myWebView10right.loadUrl("file:///android_asset/myerrorpage.html");
                        }
                    });
                    myWebView10right.setWebViewClient(new WebViewClient());
                    myWebView10right.loadUrl(wordpress + "/10-right" + testStr);
                    myWebView10right.getSettings().setBuiltInZoomControls(true);
                    myWebView10right.setInitialScale(100);
                    myWebView10right.setPadding(0, 0, 0, 0);//10right
                    myWebView10right.setVisibility(View.INVISIBLE);

                    WebView myWebView17left = findViewById(R.id.webView17left);
                    myWebSettings17left = myWebView17left.getSettings();
                    myWebSettings17left.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                    myWebSettings17left.setDomStorageEnabled(true);

                    myWebView17left.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                            myWebView17left.loadUrl("file:///android_asset/myerrorpage.html");
                        }
                    });
                    myWebView17left.setWebViewClient(new WebViewClient());
                    myWebView17left.loadUrl(wordpress + "/17-left" + testStr);
                    myWebView17left.getSettings().setBuiltInZoomControls(true);
                    myWebView17left.setInitialScale(100);
                    myWebView17left.setPadding(0, 0, 0, 0);//17left

                    WebView myWebView17right = findViewById(R.id.webView17right);
                    myWebSettings17right = myWebView17right.getSettings();
                    myWebSettings17right.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                    myWebSettings17right.setDomStorageEnabled(true);

                    myWebView17right.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                            myWebView17right.loadUrl("file:///android_asset/myerrorpage.html");
                        }
                    });

                    myWebView17right.setWebViewClient(new WebViewClient());
                    myWebView17right.loadUrl(wordpress + "/17-right" + testStr);
                    myWebView17right.getSettings().setBuiltInZoomControls(true);
                    myWebView17right.setInitialScale(100);
                    myWebView17right.setPadding(0, 0, 0, 0);//17right

                    WebView myWebView19left = findViewById(R.id.webView19left);
                    myWebSettings19left = myWebView19left.getSettings();
                    myWebSettings19left.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                    myWebSettings19left.setDomStorageEnabled(true);

                    myWebView19left.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                            myWebView19left.loadUrl("file:///android_asset/myerrorpage.html");
                        }
                    });

                    myWebView19left.setWebViewClient(new WebViewClient());
                    myWebView19left.loadUrl(wordpress + "/19-left" + testStr);
                    myWebView19left.getSettings().setBuiltInZoomControls(true);
                    myWebView19left.setInitialScale(100);
                    myWebView19left.setPadding(0, 0, 0, 0);//19left

                    WebView myWebView19right = findViewById(R.id.webView19right);
                    myWebSettings19right = myWebView19right.getSettings();
                    myWebSettings19right.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                    myWebSettings19right.setDomStorageEnabled(true);

                    myWebView19right.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                            myWebView19right.loadUrl("file:///android_asset/myerrorpage.html");
                        }
                    });

                    myWebView19right.setWebViewClient(new WebViewClient());
                    myWebView19right.loadUrl(wordpress + "/19-right" + testStr);
                    myWebView19right.getSettings().setBuiltInZoomControls(true);
                    myWebView19right.setInitialScale(100);
                    myWebView19right.setPadding(0, 0, 0, 0);//19right

                    WebView myWebView18right = findViewById(R.id.webView18right);
                    myWebSettings18right = myWebView18right.getSettings();
                    myWebSettings18right.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                    myWebSettings18right.setDomStorageEnabled(true);

                    myWebView18right.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                            myWebView18right.loadUrl("file:///android_asset/myerrorpage.html");
                        }
                    });

                    myWebView18right.setWebViewClient(new WebViewClient());
                    myWebView18right.loadUrl(wordpress + "/18-right" + testStr);
                    myWebView18right.getSettings().setBuiltInZoomControls(true);
                    myWebView18right.setInitialScale(100);
                    myWebView18right.setPadding(0, 0, 0, 0);//18right

                    WebView myWebView18left = findViewById(R.id.webView18left);
                    myWebSettings18left = myWebView18left.getSettings();
                    myWebSettings18left.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                    myWebSettings18left.setDomStorageEnabled(true);

                    myWebView18left.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                            myWebView18left.loadUrl("file:///android_asset/myerrorpage.html");
                        }
                    });

                    myWebView18left.setWebViewClient(new WebViewClient());
                    myWebView18left.loadUrl(wordpress + "/18-left" + testStr);
                    myWebView18left.getSettings().setBuiltInZoomControls(true);
                    myWebView18left.setInitialScale(100);
                    myWebView18left.setPadding(0, 0, 0, 0);//18left

                    WebView myWebView11right = findViewById(R.id.webView11right);
                    myWebSettings11right = myWebView11right.getSettings();
                    myWebSettings11right.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                    myWebSettings11right.setDomStorageEnabled(true);

                    myWebView11right.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                            myWebView11right.loadUrl("file:///android_asset/myerrorpage.html");
                        }
                    });
                    myWebView11right.setWebViewClient(new WebViewClient());
                    myWebView11right.loadUrl(wordpress + "/11-right" + testStr);
                    myWebView11right.getSettings().setBuiltInZoomControls(true);
                    myWebView11right.setInitialScale(100);
                    myWebView11right.setPadding(0, 0, 0, 0);//11right

                    WebView myWebView11left = findViewById(R.id.webView11left);
                    myWebSettings11left = myWebView11left.getSettings();
                    myWebSettings11left.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                    myWebSettings11left.setDomStorageEnabled(true);

                    myWebView11left.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                            myWebView11left.loadUrl("file:///android_asset/myerrorpage.html");
                        }
                    });
                    myWebView11left.setWebViewClient(new WebViewClient());
                    myWebView11left.loadUrl(wordpress + "/11-left" + testStr);
                    myWebView11left.getSettings().setBuiltInZoomControls(true);
                    myWebView11left.setInitialScale(100);
                    myWebView11left.setPadding(0, 0, 0, 0);//11left

                    // 5-left and 5-right get no URL here. reloadAll at the end of this method
                    // loads them, and the tours timer reloads 5-left every ten minutes.
                    finalMyWebView5left = findViewById(R.id.webView5left);
                    finalMyWebView5left.setVisibility(View.INVISIBLE);
                    myWebSettings5left = finalMyWebView5left.getSettings();
                    myWebSettings5left.setJavaScriptEnabled(true);
                    myWebSettings5left.setCacheMode(WebSettings.LOAD_NO_CACHE);
                    myWebSettings5left.setDomStorageEnabled(true);
                    finalMyWebView5left.setWebViewClient(new WebViewClient());
                    finalMyWebView5left.getSettings().setBuiltInZoomControls(true);
                    finalMyWebView5left.setInitialScale(100);
                    finalMyWebView5left.setPadding(0, 0, 0, 0);//5left

                    finalMyWebView5right = findViewById(R.id.webView5right);
                    finalMyWebView5right.setVisibility(View.INVISIBLE);
                    myWebSettings5right = finalMyWebView5right.getSettings();
                    myWebSettings5right.setJavaScriptEnabled(true);
                    myWebSettings5right.setCacheMode(WebSettings.LOAD_NO_CACHE);
                    myWebSettings5right.setDomStorageEnabled(true);
                    finalMyWebView5right.setWebViewClient(new WebViewClient());
                    finalMyWebView5right.getSettings().setBuiltInZoomControls(true);
                    finalMyWebView5right.setInitialScale(100);
                    finalMyWebView5right.setPadding(0, 0, 0, 0);///5right

                    // 20-left, like 4-left, 5-left, 5-right and 20-right, uses LOAD_NO_CACHE, so
                    // every load of it goes to the network.
                    finalMyWebView20left = findViewById(R.id.webView20left);
                    myWebSettings20left = finalMyWebView20left.getSettings();
                    myWebSettings20left.setJavaScriptEnabled(true);
                    myWebSettings20left.setCacheMode(WebSettings.LOAD_NO_CACHE);
                    myWebSettings20left.setDomStorageEnabled(true);
                    finalMyWebView20left.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                            finalMyWebView20left.loadUrl("file:///android_asset/myerrorpage.html");
                        }
                    });

                    finalMyWebView20left.setWebViewClient(new WebViewClient());
                    finalMyWebView20left.loadUrl(wordpress+"/20-left"+testStr);
                    finalMyWebView20left.getSettings().setBuiltInZoomControls(true);
                    finalMyWebView20left.setInitialScale(100);
                    finalMyWebView20left.setPadding(0, 0, 0, 0);//20left

                    finalMyWebView20right = findViewById(R.id.webView20right);
                    finalMyWebView20right.setVisibility(View.INVISIBLE);
                    myWebSettings20right = finalMyWebView20right.getSettings();
                    myWebSettings20right.setJavaScriptEnabled(true);
                    myWebSettings20right.setCacheMode(WebSettings.LOAD_NO_CACHE);
                    myWebSettings20right.setDomStorageEnabled(true);
                    finalMyWebView20right.setWebViewClient(new WebViewClient());
                    finalMyWebView20right.loadUrl(wordpress+"/5-right"+testStr);
                    finalMyWebView20right.getSettings().setBuiltInZoomControls(true);
                    finalMyWebView20right.setInitialScale(100);
                    finalMyWebView20right.setPadding(0, 0, 0, 0);// 20right shows the 5-right page
                    // setZ(0) puts 20-right at elevation zero, so siblings with a higher Z draw
                    // above it.
                    finalMyWebView20right.setZ(0.0f);////20right

                    WebView myWebView14left = findViewById(R.id.webView14left);
                    myWebSettings14left = myWebView14left.getSettings();
                    myWebSettings14left.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                    myWebSettings14left.setDomStorageEnabled(true);

                    myWebView14left.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                            myWebView14left.loadUrl("file:///android_asset/myerrorpage.html");
                        }
                    });

                    myWebView14left.setWebViewClient(new WebViewClient());
                    myWebView14left.loadUrl(wordpress+"/14-left"+testStr);
                    myWebView14left.getSettings().setBuiltInZoomControls(true);
                    myWebView14left.setInitialScale(100);
                    myWebView14left.setPadding(0, 0, 0, 0);//14left

                    WebView myWebView14right = findViewById(R.id.webView14right);
                    myWebSettings14right = myWebView14right.getSettings();
                    myWebSettings14right.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                    myWebSettings14right.setDomStorageEnabled(true);

                    myWebView14right.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                            myWebView14right.loadUrl("file:///android_asset/myerrorpage.html");
                        }
                    });
                    myWebView14right.setWebViewClient(new WebViewClient());
                    myWebView14right.loadUrl(wordpress+"/14-right"+testStr);
                    myWebView14right.getSettings().setBuiltInZoomControls(true);
                    myWebView14right.setInitialScale(100);
                    myWebView14right.setPadding(0, 0, 0, 0);//14right

                    WebView myWebView9right = findViewById(R.id.webView9right);
                    myWebSettings9right = myWebView9right.getSettings();
                    myWebSettings9right.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                    myWebSettings9right.setDomStorageEnabled(true);

                    myWebView9right.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                            myWebView9right.loadUrl("file:///android_asset/myerrorpage.html");
                        }
                    });
                    myWebView9right.setWebViewClient(new WebViewClient());
                    myWebView9right.loadUrl(wordpress + "/9-right" + testStr);
                    myWebView9right.getSettings().setBuiltInZoomControls(true);
                    myWebView9right.setInitialScale(100);
                    myWebView9right.setPadding(0, 0, 0, 0);//9right

                    myWebView9right.setVisibility(View.INVISIBLE);
                    WebView myWebView9left = findViewById(R.id.webView9left);
                    myWebSettings9left = myWebView9left.getSettings();
                    myWebSettings9left.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                    myWebSettings9left.setDomStorageEnabled(true);

                    myWebView9left.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                            myWebView9left.loadUrl("file:///android_asset/myerrorpage.html");
                        }
                    });
                    myWebView9left.setWebViewClient(new WebViewClient());
                    myWebView9left.loadUrl(wordpress + "/9-left" + testStr);
                    myWebView9left.getSettings().setBuiltInZoomControls(true);
                    myWebView9left.setInitialScale(100);
                    myWebView9left.setPadding(0, 0, 0, 0);//9left
                    myWebView9left.setVisibility(View.INVISIBLE);

                    WebView myWebView16left = findViewById(R.id.webView16left);
                    myWebSettings16left = myWebView16left.getSettings();
                    myWebSettings16left.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                    myWebSettings16left.setDomStorageEnabled(true);

                    myWebView16left.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                            myWebView16left.loadUrl("file:///android_asset/myerrorpage.html");
                        }
                    });
                    myWebView16left.setWebViewClient(new WebViewClient());
                    myWebView16left.loadUrl(wordpress+"/16-left"+testStr);
                    myWebView16left.getSettings().setBuiltInZoomControls(true);
                    myWebView16left.setInitialScale(100);
                    myWebView16left.setPadding(0, 0, 0, 0);//16left
                    myWebView16left.setVisibility(View.INVISIBLE);

                    WebView myWebView16right = findViewById(R.id.webView16right);
                    myWebSettings16right = myWebView16right.getSettings();
                    myWebSettings16right.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                    myWebSettings16right.setDomStorageEnabled(true);

                    myWebView16right.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                            myWebView16right.loadUrl("file:///android_asset/myerrorpage.html");
                        }
                    });
                    myWebView16right.setWebViewClient(new WebViewClient());
                    myWebView16right.loadUrl(wordpress+"/16-right"+testStr);
                    myWebView16right.getSettings().setBuiltInZoomControls(true);
                    myWebView16right.setInitialScale(100);
                    myWebView16right.setPadding(0, 0, 0, 0);//16right
                    myWebView16right.setVisibility(View.INVISIBLE);

                    WebView myWebView12left = findViewById(R.id.webView12left);
                    myWebSettings12left = myWebView12left.getSettings();
                    myWebSettings12left.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                    myWebSettings12left.setDomStorageEnabled(true);

                    myWebView12left.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                            myWebView12left.loadUrl("file:///android_asset/myerrorpage.html");
                        }
                    });
                    myWebView12left.setWebViewClient(new WebViewClient());
                    myWebView12left.loadUrl(wordpress+"/12-left"+testStr);
                    myWebView12left.getSettings().setBuiltInZoomControls(true);
                    myWebView12left.setInitialScale(100);
                    myWebView12left.setPadding(0, 0, 0, 0);
                    myWebView12left.setVisibility(View.INVISIBLE);/// 12left

                    WebView myWebView12right = findViewById(R.id.webView12right);
                    myWebSettings12right = myWebView12right.getSettings();
                    myWebSettings12right.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                    myWebSettings12right.setDomStorageEnabled(true);

                    myWebView12right.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                            myWebView12right.loadUrl("file:///android_asset/myerrorpage.html");
                        }
                    });
                    myWebView12right.setWebViewClient(new WebViewClient());
                    myWebView12right.loadUrl(wordpress + "/12-right" + testStr);
                    myWebView12right.getSettings().setBuiltInZoomControls(true);
                    myWebView12right.setInitialScale(100);
                    myWebView12right.setPadding(0, 0, 0, 0);
                    myWebView12right.setVisibility(View.INVISIBLE);//12right

                    WebView myWebView15right = findViewById(R.id.webView15right);
                    myWebSettings15right = myWebView15right.getSettings();
                    myWebSettings15right.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                    myWebSettings15right.setDomStorageEnabled(true);

                    myWebView15right.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                            myWebView15right.loadUrl("file:///android_asset/myerrorpage.html");
                        }
                    });
                    myWebView15right.setWebViewClient(new WebViewClient());
                    myWebView15right.loadUrl(wordpress + "/15-right" + testStr);
                    myWebView15right.getSettings().setBuiltInZoomControls(true);
                    myWebView15right.setInitialScale(100);
                    myWebView15right.setPadding(0, 0, 0, 0);//15right

                    myWebView15right.setVisibility(View.INVISIBLE);
                    WebView myWebView15left = findViewById(R.id.webView15left);
                    myWebSettings15left = myWebView15left.getSettings();
                    myWebSettings15left.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                    myWebSettings15left.setDomStorageEnabled(true);

                    myWebView15left.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                            myWebView15left.loadUrl("file:///android_asset/myerrorpage.html");
                        }
                    });
                    myWebView15left.setWebViewClient(new WebViewClient());
                    myWebView15left.loadUrl(wordpress + "/15-left" + testStr);
                    myWebView15left.getSettings().setBuiltInZoomControls(true);
                    myWebView15left.setInitialScale(100);
                    myWebView15left.setPadding(0, 0, 0, 0);//15left
                    myWebView15left.setVisibility(View.INVISIBLE);

                    WebView myWebView13left = findViewById(R.id.webView13left);
                    myWebSettings13left = myWebView13left.getSettings();
                    myWebSettings13left.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                    myWebSettings13left.setDomStorageEnabled(true);

                    myWebView13left.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                            myWebView13left.loadUrl("file:///android_asset/myerrorpage.html");
                        }
                    });
                    myWebView13left.setWebViewClient(new WebViewClient());
                    myWebView13left.loadUrl(wordpress + "/13-left" + testStr);
                    myWebView13left.getSettings().setBuiltInZoomControls(true);
                    myWebView13left.setInitialScale(100);
                    myWebView13left.setPadding(0, 0, 0, 0);//13left
                    myWebView13left.setVisibility(View.INVISIBLE);

                    WebView myWebView13right = findViewById(R.id.webView13right);
                    myWebSettings13right = myWebView13right.getSettings();
                    myWebSettings13right.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                    myWebSettings13right.setDomStorageEnabled(true);

                    myWebView13right.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                            myWebView13right.loadUrl("file:///android_asset/myerrorpage.html");
                        }
                    });
                    myWebView13right.setWebViewClient(new WebViewClient());
                    myWebView13right.loadUrl(wordpress + "/13-right" + testStr);
                    myWebView13right.getSettings().setBuiltInZoomControls(true);
                    myWebView13right.setInitialScale(100);
                    myWebView13right.setPadding(0, 0, 0, 0);//13right
                    myWebView13right.setVisibility(View.INVISIBLE);
                    // Runs only when every step above succeeded. It loads each panel again with
                    // the time query, taking over from the loads just queued.
                    reloadAll();
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<List<GetRoomScreenSettings>> call, Throwable t) {
                Toast.makeText(getApplicationContext(), t.getMessage(),
                        Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * Polls the hotel's video list and rebuilds the playlist when any of the ten names has
     * changed. It is called from onCreate, from onResume and from the resume timer every 10
     * seconds. On a change it stores the names, empties mediaSource, adds one source per non-empty
     * name, prepares the player with repeat-all, and starts playback.
     */
    private void getVideoList()
    {
        Log.d("Video2", "getVideoList");
        TextView title = findViewById(R.id.textViewVideoServerUrl);
        // Reads the text view that getRoomScreens fills with the video server URL; before that
        // response it holds the layout's text. The value is only logged.
        final String videoPath = title.getText().toString();
        Log.d("VIDEO12345", videoPath);
        final TextView name = findViewById(R.id.textViewName);
        SharedPreferences sh = getSharedPreferences("MySharedPref", MODE_PRIVATE);
        final String hotelID = sh.getString("hotelID", "");
        final String password = sh.getString("password", "");
        final String roomName = sh.getString("roomName", "");
        // client with extended timeout values
        OkHttpClient client = new OkHttpClient.Builder().readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .build();
        // create retrofit object using gson converter and the base URL for the feed
        Retrofit retrofit = new Retrofit.Builder()
                .client(client)
                .baseUrl("https://www.roomdisplay.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        ApiVideoList api = retrofit.create(ApiVideoList.class);
        Call<List<VideoList>> call = api.getVideoList(hotelID);
// enqueue the call
        call.enqueue(new Callback<List<VideoList>>() {
            @Override
            public void onResponse(Call<List<VideoList>> call, Response<List<VideoList>> response) {
                try {
                    // populate the list with the response body - where all the data comes from
                    List<VideoList> videoList = response.body();
// create string arrays to hold the list members
                    String[] videoFileName = new String[10];
                    // Only element 0 of the response is read. A null body or an empty list throws
                    // at get(0) and is caught at the end, before videoCount or videoListNames
                    // change.
                    videoFileName[0] = videoList.get(0).getVideo1();
                    videoFileName[1] = videoList.get(0).getVideo2();
                    videoFileName[2] = videoList.get(0).getVideo3();
                    videoFileName[3] = videoList.get(0).getVideo4();
                    videoFileName[4] = videoList.get(0).getVideo5();
                    videoFileName[5] = videoList.get(0).getVideo6();
                    videoFileName[6] = videoList.get(0).getVideo7();
                    videoFileName[7] = videoList.get(0).getVideo8();
                    videoFileName[8] = videoList.get(0).getVideo9();
                    videoFileName[9] = videoList.get(0).getVideo10();

                    // Log.d throws NullPointerException for a null message, so a null first name
                    // ends this response here. The catch below prints it, and videoCount and
                    // videoListNames stay as they were.
                    Log.d("Video1", videoFileName[0]);
                    Boolean diff = false;
                    videoCount = 0;
                    // Every slot is compared, so adding, removing or renaming any one video
                    // triggers a rebuild. videoCount counts the non-empty names, and startNextVideo
                    // wraps on that count.
                    for (int x = 0; x <= 9; x++) {
                        if (!TextUtils.equals(videoListNames[x], videoFileName[x])) {
                            diff = true;
                        }
                        if (!TextUtils.isEmpty(videoFileName[x])) {
                            videoCount = videoCount + 1;
                        }
                    }
                    Log.d("getVideoListX","should start");
                    if (diff) {
                        Log.d("getVideoListX1","should start");
                        videoListNames[0] = videoFileName[0];
                        videoListNames[1] = videoFileName[1];
                        videoListNames[2] = videoFileName[2];
                        videoListNames[3] = videoFileName[3];
                        videoListNames[4] = videoFileName[4];
                        videoListNames[5] = videoFileName[5];
                        videoListNames[6] = videoFileName[6];
                        videoListNames[7] = videoFileName[7];
                        videoListNames[8] = videoFileName[8];
                        videoListNames[9] = videoFileName[9];
                        videoListDone = true;
                        // clear all existing sources before adding the new list
                        for (int i = 0; i <= 9; i++) {
                            try {
                                mediaSource.removeMediaSource(0);
                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.d("No Media Item", "");
                            }
                        }
                        exoPlayerView = findViewById(R.id.idExoPlayerVIew);
                        exoPlayerView.setUseController(false);
                        Log.d("getVideoListX2","should start");
                        // A plain HTTP source factory with the user agent "exoplayer_video" and
                        // the default extractors, the same kind used for the welcome clip.
                        DefaultHttpDataSourceFactory dataSourceFactory = new DefaultHttpDataSourceFactory("exoplayer_video");
                        ExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
                        Log.d("getVideoListX3","should start");
                        Log.d("getVideoList", String.valueOf(videoListNames[1]));

                        for (int i = 0; i <= 9; i++) {
                            if (!TextUtils.isEmpty(videoListNames[i])) {
                                // File URLs use the hotelID read when this request was made, plus
                                // the stored name. They do not use the video server setting.
                                mediaSource.addMediaSource(
                                        new ExtractorMediaSource(Uri.parse("https://www.roomdisplay.example/" +
                                                hotelID + "/" + "videos/" + videoListNames[i]),
                                        dataSourceFactory, extractorsFactory, null, null));
                            }
                        }
                        Log.d("getVideoListX4","should start");
                        exoPlayerView.setPlayer(exoPlayer);
                        // prepare swaps in mediaSource in place of the welcome clip or the earlier
                        // playlist. REPEAT_MODE_ALL loops from the last video back to the first.
                        exoPlayer.prepare(mediaSource);
                        exoPlayer.setRepeatMode(Player.REPEAT_MODE_ALL);
                        exoPlayer.setPlayWhenReady(true);
                        Log.d("getVideoListX5","should start");
                    } else {
                        // No change: videoListDone goes false. That lets onResume fetch again and
                        // keeps the timer's random start from running.
                        videoListDone = false;
                    }
                    // firstPass2 is set to -1 the first time a changed list is applied, and
                    // nothing in this class sets it back.
                    if (videoListDone && firstPass2 == 0) {
                        firstPass2 = -1;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.d("VideoReadError", "");
                }
            }
            // A failed request shows its message in a toast and leaves the current playlist
            // playing.
            @Override
            public void onFailure(Call<List<VideoList>> call, Throwable t) {
                //load message on failure of API call
                Toast.makeText(getApplicationContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

    }
    /**
     * Moves videoIndex one step and seeks the player there. dir 1 goes forward and -1 goes back,
     * each wrapping within 0 to videoCount - 1: with 5 videos, forward from 4 gives 0 and back
     * from 0 gives 4. dir 2 only saves the VideoView position into videoPosition and does not
     * seek. Any other value does nothing.
     */
    private void startNextVideo(int dir) {
        final VideoView videoView = findViewById(R.id.videoView);
        exoPlayerView = findViewById(R.id.idExoPlayerVIew);
        exoPlayerView.setUseController(false);
        if (dir == 1) {
            if (videoIndex == videoCount - 1) {
                videoIndex = 0;
            } else {
                videoIndex = videoIndex + 1;
            }
        } else {
            //this is reverse scan
            if (dir == -1) {
                if (videoIndex == 0) {
                    videoIndex = videoCount - 1;
                } else {
                    videoIndex = videoIndex - 1;
                }
            } else {
                if (dir == 2){
// this is to save the current time position while the video is playing
                    if (videoView.isPlaying()) {
                        if (videoView.getCurrentPosition() != videoPosition) {
                            videoPosition = videoView.getCurrentPosition();
                        }
                    }
                }
            }
        }
        if (dir == 1 || dir == -1) {
// change the video
            // This logs the videoPath field, not the local of the same name read in getVideoList.
            Log.d("Video2", videoPath + "videos/" + videoListNames[videoIndex]);
            exoPlayer.setPlayWhenReady(false);
            // C.TIME_UNSET seeks to the default start of window videoIndex. Playback is paused
            // around the seek so it resumes in the new window.
            exoPlayer.seekTo(videoIndex, C.TIME_UNSET);
            exoPlayer.setPlayWhenReady(true);
        }
    }

    /**
     * Polls the greeting for this room and fills the greeting text, the rotating notice, the
     * itinerary lines and the tour panel. It sends the hotelID, room name and password from
     * preferences and shows only the first list element. It is called from onCreate and by the
     * 30-second greeting timer. An empty list leaves every view unchanged; a null body throws and
     * is printed.
     */
    private void getGreeting()
    {
// Get the current data from the sharedPreferences GuestJoy server via internet
                SharedPreferences sh = getSharedPreferences("MySharedPref", MODE_PRIVATE);
                final String hotelID = sh.getString("hotelID", "");
                final String password = sh.getString("password", "");
                final String roomName = sh.getString("roomName", "");
                // The password appears in this log only as four asterisks, and only when it is
                // set; the hotelID and room name are logged as they are.
                Log.d("Password","XXX"+(TextUtils.isEmpty(password) ? "" : "****")+"XXX");
                Log.d("Password","XXX"+hotelID+"XXX");
                Log.d("Password","XXX"+roomName+"XXX");
                // client with extended timeout values
                OkHttpClient client = new OkHttpClient.Builder().readTimeout(60, TimeUnit.SECONDS)
                        .writeTimeout(60, TimeUnit.SECONDS)
                        .connectTimeout(60, TimeUnit.SECONDS)
                        .build();
                // create retrofit object using gson converter and the base URL for the feed
                Retrofit retrofit = new Retrofit.Builder()
                        .client(client)
                        .baseUrl("https://www.roomdisplay.example/")
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();
                Api api = retrofit.create(Api.class);
                Call<List<Greeting>> call = api.getGreeting(hotelID, roomName, password);
// enqueue the call
                call.enqueue(new Callback<List<Greeting>>() {
                    @Override
                    public void onResponse(Call<List<Greeting>> call, Response<List<Greeting>> response) {

                        try {
                            // populate the list with the response body - where all the data comes from
                            List<Greeting> greeting = response.body();
// create string arrays to hold the list members
                            String[] name = new String[greeting.size()];
                            String[] line1 = new String[greeting.size()];
                            String[] line2 = new String[greeting.size()];
                            String[] line3 = new String[greeting.size()];
                            String[] line4 = new String[greeting.size()];
                            String[] line5 = new String[greeting.size()];
                            String[] lateCheckout = new String[greeting.size()];
                            String[] tourList = new String[greeting.size()];
                            String[] reservationID = new String[greeting.size()];
                            String[] notice1 = new String[greeting.size()];
                            String[] notice2 = new String[greeting.size()];
                            String[] notice3 = new String[greeting.size()];
                            String[] notice4 = new String[greeting.size()];
                            String[] notice5 = new String[greeting.size()];

                            // Slot 0 stays unused. Non-empty notices fill slots 1 to 5 in notice
                            // order, so entryCount ends between 0 and 5.
                            String[] entry = new String[6];
                            int entryCount = 0;
                            Boolean updImage = false;
                            // Loop through list arrays and convert to string arrays
                            if (greeting.size() > 0) {
                                for (int i = 0; i < greeting.size(); i++)
                                {
                                    name[i] = greeting.get(i).getName();
                                    line1[i] = greeting.get(i).getLine1();
                                    line2[i] = greeting.get(i).getLine2();
                                    line3[i] = greeting.get(i).getLine3();
                                    line4[i] = greeting.get(i).getLine4();
                                    line5[i] = greeting.get(i).getLine5();
                                    lateCheckout[i] = greeting.get(i).getLateCheckout();
                                    tourList[i] = greeting.get(i).getTourList();
                                    reservationID[i] = greeting.get(i).getReservationID();
                                    notice1[i] = greeting.get(i).getNotice1();
                                    notice2[i] = greeting.get(i).getNotice2();
                                    notice3[i] = greeting.get(i).getNotice3();
                                    notice4[i] = greeting.get(i).getNotice4();
                                    notice5[i] = greeting.get(i).getNotice5();
                                }
                                // Non-empty notices are packed in order. If notices 1, 3 and 4 are
                                // set, they fill entry[1] to entry[3] and entryCount is 3.
                                if (!TextUtils.isEmpty(notice1[0])) {
                                    entryCount = entryCount + 1;
                                    entry[entryCount] = notice1[0];
                                }
                                if (!TextUtils.isEmpty(notice2[0])) {
                                    entryCount = entryCount + 1;
                                    entry[entryCount] = notice2[0];
                                }
                                if (!TextUtils.isEmpty(notice3[0])) {
                                    entryCount = entryCount + 1;
                                    entry[entryCount] = notice3[0];
                                }
                                if (!TextUtils.isEmpty(notice4[0])) {
                                    entryCount = entryCount + 1;
                                    entry[entryCount] = notice4[0];
                                }
                                if (!TextUtils.isEmpty(notice5[0])) {
                                    entryCount = entryCount + 1;
                                    entry[entryCount] = notice5[0];
                                }

                                // Advances to the next notice and wraps to 1 at the end: with 3
                                // notices, noticeIndex runs 2, 3, 1, 2. If the count drops, say to
                                // 2 while noticeIndex is 4, it resets to 1. With no notices,
                                // entry[1] is null and the notice text is set to null.
                                if (noticeIndex >= entryCount) {
                                    noticeIndex = 1;
                                } else {
                                    noticeIndex = noticeIndex + 1;
                                }
                                TextView myTextViewNotice = findViewById(R.id.textViewNotice);
                                myTextViewNotice.setText(entry[noticeIndex]);

                                TextView myTextViewLine1 = findViewById(R.id.textViewLine1);
                                TextView myTextViewLine2 = findViewById(R.id.textViewLine2);
                                TextView myTextViewLine3 = findViewById(R.id.textViewLine3);
                                TextView myTextViewLine4 = findViewById(R.id.textViewLine4);
                                TextView myTextViewLine5 = findViewById(R.id.textViewLine5);
                                TextView myTextViewTimer = findViewById(R.id.textViewTimer);
                                TextView myTextViewLine6 = findViewById(R.id.textViewLine6);
                                TextView myTextViewLine7 = findViewById(R.id.textViewLine7);
                                TextView myTextViewLine8 = findViewById(R.id.textViewLine8);
                                TextView myTextViewLine9 = findViewById(R.id.textViewLine9);
                                TextView myTextViewLine7a = findViewById(R.id.textViewLine7a);
                                TextView myTextViewLine8a = findViewById(R.id.textViewLine8a);
                                TextView myTextViewLine9a = findViewById(R.id.textViewLine9a);
                                TextView myTextViewLine7b = findViewById(R.id.textViewLine7b);
                                TextView myTextViewLine8b = findViewById(R.id.textViewLine8b);
                                TextView myTextViewLine9b = findViewById(R.id.textViewLine9b);
                                WebView myItinerary = findViewById(R.id.webView4left);

//  Hide all of the itinerary text views
                                myTextViewLine6.setVisibility(View.INVISIBLE);
                                myTextViewLine7.setVisibility(View.INVISIBLE);
                                myTextViewLine8.setVisibility(View.INVISIBLE);
                                myTextViewLine9.setVisibility(View.INVISIBLE);
                                myTextViewLine7a.setVisibility(View.INVISIBLE);
                                myTextViewLine8a.setVisibility(View.INVISIBLE);
                                myTextViewLine9a.setVisibility(View.INVISIBLE);
                                myTextViewLine7b.setVisibility(View.INVISIBLE);
                                myTextViewLine8b.setVisibility(View.INVISIBLE);
                                myTextViewLine9b.setVisibility(View.INVISIBLE);
                                if (!TextUtils.isEmpty(tourList[0])) {
                                    itineraryData = true;
//  Fill the Timer portion only if data is available; each activity takes four '>'-separated fields
//  and is shown only when all four are there
                                    String[] counter = tourList[0].split(">");
                                    List<String> al = Arrays.asList(counter);
                                    int x = al.size();
                                    // x above 3, 7 and 11 requires four complete fields for the
                                    // first, second and third activity. A fourth or later activity
                                    // is only counted, never listed.
                                    if (x > 3) {
                                        myTextViewLine6.setVisibility(View.VISIBLE);
                                        myTextViewLine7.setVisibility(View.VISIBLE);
                                        myTextViewLine7a.setVisibility(View.VISIBLE);
                                        myTextViewLine7b.setVisibility(View.VISIBLE);
                                        myTextViewLine7.setText(al.get(0).toString());
                                        if (!Objects.equals(al.get(1), "12:00AM")) {
                                            myTextViewLine7a.setText(al.get(1).toString());
                                        } else {
                                            myTextViewLine7a.setText("");
                                        }

                                        if (!(al.get(3).toString().equals("***"))) {
                                                myTextViewLine7b.setText(al.get(2).toString()+"  "+"("+al.get(3).toString()+")");
                                        } else {
                                            myTextViewLine7b.setText(al.get(2).toString());
                                        }
                                    }
                                    // count is ceil(x / 4), so 9 fields give 3 activities. Any x
                                    // from 1 to 4 reads as one activity, even a partial group; x
                                    // of 0 clears the line.
                                    int count = (int) Math.ceil(x / 4.0);
                                    if (x == 0) {
                                        myTextViewLine6.setText("");
                                    } else {
                                        if (x <= 4) {
                                            myTextViewLine6.setText("You have one more activity scheduled (see My Itinerary).");
                                        } else {
                                            myTextViewLine6.setText("You have " + String.valueOf(count) + " more activities scheduled (see My Itinerary).");                                    }
                                    }
                                    if (x > 7) {
                                        myTextViewLine8.setVisibility(View.VISIBLE);
                                        myTextViewLine8a.setVisibility(View.VISIBLE);
                                        myTextViewLine8b.setVisibility(View.VISIBLE);
                                        myTextViewLine8.setText(al.get(4).toString());
                                        if (!Objects.equals(al.get(5), "12:00AM")) {
                                            myTextViewLine8a.setText(al.get(5).toString());
                                        } else {
                                            myTextViewLine8a.setText("");
                                        }
                                        if (!(al.get(7).toString().equals("***"))) {
                                            myTextViewLine8b.setText(al.get(6).toString()+"  "+"("+al.get(7).toString()+")");
                                        } else {
                                            myTextViewLine8b.setText(al.get(6).toString());
                                        }
                                    }
                                    if (x > 11) {
                                        myTextViewLine9.setVisibility(View.VISIBLE);
                                        myTextViewLine9a.setVisibility(View.VISIBLE);
                                        myTextViewLine9b.setVisibility(View.VISIBLE);
                                        myTextViewLine9.setText(al.get(8).toString());
                                        if (!Objects.equals(al.get(9), "12:00AM")) {
                                            myTextViewLine9a.setText(al.get(9).toString());
                                        } else {
                                            myTextViewLine9a.setText("");
                                        }
                                        if (!(al.get(11).toString().equals("***"))) {
                                            myTextViewLine9b.setText(al.get(10).toString()+"  "+"("+al.get(11).toString()+")");
                                        } else {
                                            myTextViewLine9b.setText(al.get(10).toString());
                                        }
                                    }
                                } else {
                                    itineraryData = false;
                                }
                                ColorStateList textViewLine4TextColor = myTextViewLine1.getTextColors();
                                myTextViewLine1.setText(name[0]);
                                myTextViewLine2.setText(line1[0]);
                                myTextViewLine3.setText(line2[0]);
                                myTextViewLine4.setText(line3[0]);
                                myTextViewLine5.setText(line4[0]);
                                // when the last greeting line is empty, the fourth line is shown in yellow
                                if (TextUtils.isEmpty(line4[0])) {
                                    myTextViewLine4.setTextColor(getResources().getColor(R.color.yellow));
                                } else {
                                    myTextViewLine4.setTextColor(textViewLine4TextColor);
                                }
                                // With a reservation ID, 4-left loads the tour page for that
                                // reservation, adding the room and password as query parameters.
                                // Without one, it loads the hotel's general tour page.
                                if (!(TextUtils.isEmpty(reservationID[0]))) {
                                    myItinerary.loadUrl("https://www.roomdisplay.example/tours.php?pmsID=" + hotelID + "&ReservationID=" + reservationID[0]+ "&Room=" + roomName + "&Password=" + password);
                                    Log.d("Line9", "Not Null");
                                } else {
                                    Log.d("Line9", "null");
                                    myItinerary.loadUrl("https://www.roomdisplay.example/tours.php?pmsID="+hotelID);
                                }

                                // A non-empty fifth line replaces guestJoyID on the first pass, or
                                // later whenever it differs. An empty one sets "none" once.
                                // updImage records whether the code changed.
                                if  (!(line5[0] == null || line5[0] == "")) {
                                    if (firstPass == 0) {
                                        guestJoyID = line5[0];
                                        updImage = true;
                                    } else {
                                        if (!(guestJoyID.equals(line5[0]))) {
                                            guestJoyID = line5[0];
                                            updImage = true;
                                        }
                                    }
                                } else {
                                    if (guestJoyID != "none") {
                                        guestJoyID = "none";
                                        updImage = true;
                                    }
                                }
                                if (firstPass != 0) {
                                    if (updImage) {
                                    }
                                }
                            }
                        } catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                    }
                    @Override
                    public void onFailure(Call<List<Greeting>> call, Throwable t)
                    {
                        //load message on failure of API call
                        Toast.makeText(getApplicationContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
}
// -------------------------------------------

private Target picassoImageTarget(Context context, final String imageDir, final String imageName) {
    // Builds a Picasso Target that saves the loaded bitmap as a PNG named imageName in the
    // app-private folder imageDir. getDir creates that folder if it does not exist yet.
    Log.d("picassoImageTarget" , " picassoImageTarget");
    final ContextWrapper cw = new ContextWrapper(context);
    final File directory = cw.getDir(imageDir, Context.MODE_PRIVATE); // path to /data/data/yourapp/app_imageDir
    // Picasso keeps only a weak reference to a Target, so a caller has to hold on to the returned
    // object until the load ends, or it may be collected first.
    return new Target() {
        @Override
        public void onBitmapLoaded(final Bitmap bitmap, Picasso.LoadedFrom from) {
            // Compression and the file write run on a new thread, so the load callback, which
            // Picasso runs on the main thread, does not wait for disk I/O. PNG is lossless, so the
            // quality value of 100 has no effect.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // A file with the same name is overwritten. A write error is printed, the
                    // stream is still closed in the finally block, and the "saved" line is logged
                    // either way.
                    final File myImageFile = new File(directory, imageName); // Create image file
                    FileOutputStream fos = null;
                    try {
                        fos = new FileOutputStream(myImageFile);
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        try {
                            if (fos != null) {
                                fos.close();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    Log.i("image", "image saved to >>>" + myImageFile.getAbsolutePath());
                }
            }).start();
        }
        // The failure and preparation callbacks do nothing, so a failed load writes no file and
        // reports nothing.
        @Override
        public void onBitmapFailed(Drawable errorDrawable) {
        }
        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
        }
    };
    }
}
