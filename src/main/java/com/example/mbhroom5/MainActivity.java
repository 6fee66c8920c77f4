package com.example.mbhroom5;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MainActivity extends AppCompatActivity {

    SimpleExoPlayerView exoPlayerView;

    SimpleExoPlayer exoPlayer;

    /**
     * Sources added here play back to back as one timeline.
     */
    ConcatenatingMediaSource mediaSource = new ConcatenatingMediaSource();

    public Drawable[] buttonArray;

    public String defaultCurrency;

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

    public int videoCount = 0;

    public int firstPass = 0;
    public int firstPass2 = 0;

    public int buttonPos = 0;

    public String guestJoyID = "";

    public Boolean itineraryData = false;

    public List<Date> eventDate = new ArrayList<>();
    public List<Integer> eventButton = new ArrayList<>();
    public List<Integer> eventType = new ArrayList<>();

    public String deviceName = "";

    public String GuestJoyURL = "https://stay.guestjoy.com/g/";

    public List<String> videoNames = new ArrayList<>();
    public List<String> videoNamesStr = new ArrayList<>();
    /**
     * This is a fixed array of 10 names. It does not grow as videoNames does.
     */
    public String[] videoListNames = new String[10];
    public Boolean videoListDone = false;

    public boolean alreadyRunning = false;

    public int currentButton = 1;

    public boolean videoPaused = false;
    public int videoPosition = 0;

    public Uri imageURI = Uri.parse("");

    public boolean paused = false;

    /**
     * These per-button arrays all have 21 slots, covering indices 0 through 20. buttonNo and
     * currentButton start at 1, and buttonCount is 20.
     */
    public Bitmap[] buttonBitmaps = new Bitmap[21];
    public String[] centerBannerText = new String[21];
    public String[] centerBannerTextColor = new String[21];
    public String[] centerBannerColor = new String[21];
    public int[] centerBannerFont = new int[21];
    /**
     * This must stay the same length as the other 21-slot arrays. Slot 0 starts at 0 and every
     * other slot starts at -1.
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


    private WebView myWebViewWeather;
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

    public int VideoI = 0;

    public int noticeText = 1;
    private TextView myTextViewNotice;

    private TextView myTextViewTimer;

    public int buttonCount = 20;

    /**
     * base_url ends with a slash, so paths are appended directly. base_url_pages and website_url
     * have no trailing slash.
     */
    final String base_url = "https://www.signage-host.example/venue/";
    final String base_url_pages = "https://www.signage-host.example/venue";
    final String website_url = base_url_pages;


    public String wordpress = "";

    public boolean powerStatus = false;

    public boolean systemStart = true;

    public String contentExtension;

    public String timezone;

    public String tvAPK;

    private VideoView myStreamingVideo;

    private TextView myTextViewVideoTitle;


    public String testStr;

    public String rootPath = "";

    public String videoPath = "";

    public String imagePath = "";
    public String imagePath1 = "";

    private ImageView myImageViewEvacRoute;

    public Uri evacImageURI = Uri.parse("");

    public String winelist_base_url = "https://www.winolist.com/Venue/";

    public int contentSiteType;

    public String exoplayerURL = "https://frontdesk.video-host.example/10000/videos/welcome.mp4";

    // Pauses playback when the HDMI sink is unplugged and restarts it when plugged back in.
    private BroadcastReceiver eventReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Views are looked up on every broadcast rather than cached, so this relies on the
            // content view already being set.
            ImageButton myImageButton = findViewById(R.id.imageButton1);
            VideoView myVideo = findViewById(R.id.videoView);

            // Only the HDMI audio plug action is handled. Any other action falls through without
            // effect.
            switch(action) {
                case AudioManager.ACTION_HDMI_AUDIO_PLUG:
                    // A plug state of 0 means the HDMI sink was unplugged. A missing extra reads
                    // as -1 and matches neither branch, so that broadcast changes nothing.
                    if(intent.getIntExtra(AudioManager.EXTRA_AUDIO_PLUG_STATE, -1) == 0){
                        myImageButton.requestFocus();
                        exoPlayer.setPlayWhenReady(false);
                        // This records that an unplug has happened since launch. The plug branch
                        // reads it to decide whether to request focus a second time.
                        systemStart = false;

                    }
                    else if(intent.getIntExtra(AudioManager.EXTRA_AUDIO_PLUG_STATE, -1) == 1){
                        // A plug state of 1 means the sink was plugged back in. Focus is requested
                        // before it is checked, so the check below sees the result of this
                        // request.
                        myImageButton.requestFocus();
                        // Playback resumes only if the first button really took focus. Otherwise
                        // the player is rewound but left paused.
                        if(myImageButton.hasFocus()) {
                            // Both paths rewind to the start, so playback never continues from
                            // where the unplug stopped it.
                            exoPlayer.seekTo(0);
                            exoPlayer.setPlayWhenReady(true);
                        }
                        else {
                            exoPlayer.seekTo(0);
                            exoPlayer.setPlayWhenReady(false);
                        }
                        // This block runs at most once, on the first plug event seen. After that,
                        // powerStatus stays true and is never reset here.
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

}
