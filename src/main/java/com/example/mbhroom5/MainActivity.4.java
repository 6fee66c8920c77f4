package com.example.mbhroom5;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.exoplayer2.SimpleExoPlayer;
import java.util.Date;
import java.util.List;

/**
 * A screen of up to 20 numbered pages. Each page is one or two WebViews plus an optional centre
 * banner, and buttonFocus switches between them. The per-page arrays below are indexed by page
 * number.
 */
public class MainActivity extends AppCompatActivity {

    public int currentButton;
    public float density;
    /**
     * Set false only when page 1 is opened, and true when any other page is opened with nav true.
     */
    public boolean videoPaused;
    /**
     * eventType, eventDate and eventButton are parallel lists. buttonFocus appends one entry to
     * each for every call with nav true.
     */
    public List<Integer> eventType;
    public List<Date> eventDate;
    public List<Integer> eventButton;
    /**
     * Offset added to the slot number to pick the page. For example, 8 plus slot 3 gives page 11.
     */
    public int buttonPos;
    /**
     * Banner text for the split layout of each page, read at the page number.
     */
    public String[] centerBannerText;
    /**
     * Colour strings passed to Color.parseColor, read at the page number. Each must be a form that
     * method accepts.
     */
    public String[] centerBannerTextColor;
    public String[] centerBannerColor;
    /**
     * Banner font sizes in scaled pixels, read at the page number.
     */
    public int[] centerBannerFont;
    /**
     * Per-page layout flag, read at the page number. -1 means split with a banner; any other value
     * means one full-width panel.
     */
    public int[] splitPanels;
    /**
     * Used only by pages 1 and 2. It must be non-null before either page is opened with nav true.
     */
    SimpleExoPlayer exoPlayer;


    /**
     * Shows or hides the page at index buttonPos + buttonNumber. With nav true it records a
     * navigation event, reveals that page's panels and back button, hides the panels of some other
     * pages, and pauses or starts playback. With nav false it only hides that page's own views and
     * its back button. buttonNumber picks the on-screen slot (1 to 8) whose back button is
     * toggled, while buttonPos shifts which page that slot opens. For example, buttonPos 8 with
     * buttonNumber 3 opens page 11 but toggles imageButtonBack3. A sum outside 1 to 20 changes no
     * views.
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
        // Set before the event log and the switches, so it holds buttonNumber even when the sum
        // matches no page.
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
        // Both widths are dp values scaled to pixels and truncated by the cast. At density 2.0
        // they are 532 and 1124 px. At density 1.5 they are 399 and 843 px. At density 1.33 they
        // are 353 (from 353.78) and 747 (from 747.46).
        int fullWidth = (int) (density * 562.0F);
        ConstraintLayout.LayoutParams widgetParams;

        // Logging happens before the page switch, so an event is recorded even when the sum
        // matches no page. The three lists are appended together, so index i in each describes the
        // same event, and they must stay the same length. Type 0 is the value this method uses for
        // navigation. All three lists must be non-null whenever nav is true.
        if (nav) {
            eventDate.add(new Date(System.currentTimeMillis()));
            // The logged button is the page index, not the slot number. For example, slot 2 with
            // buttonPos 12 logs 14.
            eventButton.add(buttonPos + buttonNumber);
            eventType.add(0);
        }

        // Only slots 1 to 8 have their own back button. Any other buttonNumber keeps the slot 1
        // views found above, so slot 1's back button is the one toggled.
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


        // Pages 1 to 20 are handled. Any other sum falls through with no view changes, though a
        // navigation event has already been logged above.
        switch (buttonPos + buttonNumber) {
            case 1:
                if (nav) {
                    // The info frame is made visible only by pages 1, 2, 3 and 18. Other pages
                    // leave it as it was.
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
                    // Page 1 is the only page that sets exoPlayer to play. Page 2 clears the same
                    // flag, so playback stops whenever page 2 is opened.
                    exoPlayer.setPlayWhenReady(true);
                    videoPaused = false;
                } else {
                    myButBack.setVisibility(View.INVISIBLE);
                }
                break;


            case 2:
                if (nav) {
                    myInfo.setVisibility(View.VISIBLE);
                    myButBack.setVisibility(View.VISIBLE);
                    myTextViewCenterBanner.setVisibility(View.INVISIBLE);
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
                    // Leaving page 2 hides the streaming panel. Playback stays paused, since only
                    // opening page 1 sets it playing again.
                    myWebViewStreaming.setVisibility(View.INVISIBLE);
                    myButBack.setVisibility(View.INVISIBLE);
                }
                break;
            case 3:
                if (nav) {
                    myInfo.setVisibility(View.VISIBLE);
                    myButBack.setVisibility(View.VISIBLE);
                    // splitPanels[n] equal to -1 selects the split layout. The centre banner is
                    // styled from index n of the banner arrays, the second panel is shown, and the
                    // first panel is narrowed to splitWidth. Any other value gives the first panel
                    // fullWidth and hides the banner and the second panel. The arrays are read at
                    // the page number itself, so each must hold at least 21 entries to serve pages
                    // up to 20. Index 0 is never read by this method.
                    if (splitPanels[3] == -1) {
                        myTextViewCenterBanner.setVisibility(View.VISIBLE);
                        // On page 3, the image view takes the place of the second panel. It is
                        // shown and hidden together with the banner, depending on splitPanels[3].
                        myImageViewEvacRoute.setVisibility(View.VISIBLE);
                        myTextViewCenterBanner.setText(centerBannerText[3]);
                        // Color.parseColor throws IllegalArgumentException for a string it cannot
                        // parse. A bad centerBannerColor or centerBannerTextColor entry therefore
                        // ends this call part way, after the visibility changes above have already
                        // been applied.
                        myTextViewCenterBanner.setBackgroundColor(Color.parseColor(centerBannerColor[3]));
                        myTextViewCenterBanner.setTextColor(Color.parseColor(centerBannerTextColor[3]));
                        // The font entry is applied in scaled pixels, so the rendered size follows
                        // the user's font-scale setting as well as the display density.
                        myTextViewCenterBanner.setTextSize(TypedValue.COMPLEX_UNIT_SP,centerBannerFont[3]);
                        // A fresh params object carries only the width and a MATCH_PARENT height.
                        // Constraints held by the view's previous params are not copied into it.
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
                    // From page 3 onwards, the VideoView is what gets paused. exoPlayer's
                    // play-when-ready flag is not changed in these branches.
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
                    // Page 4 hides page 3's panel and image, page 5's left panel, page 6 and page
                    // 20's left panel, along with the streaming panel and the two text views.
                    // Other pages' panels keep whatever visibility they had.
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
                    // From here on, opening a page hides only the panels of the pages next to it,
                    // mostly n-1 and n+1. Panels of pages further away keep their current
                    // visibility, so they must already be hidden, for example by an earlier call
                    // with nav false for that page.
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
                    // Page 9 is arranged the other way round from its neighbours. The right panel
                    // is the one resized, and the left panel is the one shown or hidden together
                    // with the banner.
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
                    // The banner is hidden first and shown again only by the split branch. Its
                    // final state therefore follows splitPanels[10] alone.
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
                    myTextViewCenterBanner.setVisibility(View.INVISIBLE);
                    myWebView16left.setVisibility(View.INVISIBLE);
                    myWebView16right.setVisibility(View.INVISIBLE);
                    myButBack.setVisibility(View.INVISIBLE);

                }
                break;
            case 12:
                if (nav) {
                    // As on page 10, the banner is hidden here and only the split branch below
                    // shows it again.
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
                    // The banner is shown before the check, and the full-width branch hides it
                    // again. Its final state therefore follows splitPanels[16].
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
                    myWebView20left.setVisibility(View.INVISIBLE);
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
                }
                break;
            case 18:
                if (nav) {
                    myInfo.setVisibility(View.VISIBLE);
                    myButBack.setVisibility(View.VISIBLE);
                    // On this page the split or full layout is set up before the long hide list
                    // below. That list must leave myWebView18right alone, or it would undo what
                    // the split branch showed. The list also re-shows myWebView18left.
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
                    // Page 18, like pages 1 to 3, hides the panels of every numbered page. This
                    // leaves no other page's panels on screen, whatever page was showing before.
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
}
