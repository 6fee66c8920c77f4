package com.example.mbhroom5;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import com.google.android.exoplayer2.SimpleExoPlayer;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Main screen: a row of eight image buttons that scrolls through buttonBitmaps, video playback
 * through exoPlayer, and a log of button clicks. The left edge of the visible window is buttonPos,
 * which runs from 0 to buttonCount - 8.
 */
public class MainActivity extends AppCompatActivity {

    public String wordpress;
    public int videoCount = 0;
    public int firstPass2 = 0;
    public int VideoI ;

    private ImageButton myImageButton1, myImageButton2, myImageButton3, myImageButton4, myImageButton5, myImageButton6, myImageButton7, myImageButton8;
    public int currentButton;
    public boolean paused;
    public Bitmap[] buttonBitmaps;
    public Boolean videoListDone;
    public int buttonPos, buttonCount;
    public String tvAPK;

    public List<Date> eventDate;
    public List<Integer> eventButton;
    public List<Integer> eventType;

    private BroadcastReceiver eventReceiver;
    public boolean alreadyRunning;
    SimpleExoPlayer exoPlayer;

    /**
     * Back is swallowed, so this screen cannot be left with the Back key.
     */
    @Override
    public void onBackPressed() {
        // Disable the Back Button
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d("onPause", "Pause");
        // Playback stops whenever the activity leaves the foreground. The paused flag then stops
        // the polling timer from starting new getVideoList calls.
        exoPlayer.setPlayWhenReady(false);
        paused = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // getAndDecrement is atomic, so the shared launch counter stays consistent even if other
        // threads change it.
        Login.activitiesLaunched.getAndDecrement();
        Log.d("onDestroy", "activitiesLaunched" + Login.activitiesLaunched);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared before the timer and the getVideoList checks below, otherwise the first poll
        // after a resume would be skipped.
        paused = false;
        TextView myTextView = (TextView) findViewById(R.id.textViewVideoTitle);
        WebView myWebView3left = (WebView) findViewById(R.id.webView3left);
        TextView myText = (TextView) findViewById(R.id.textViewName);
        ImageButton myImageButton1 = (ImageButton) findViewById(R.id.imageButton1);
        TextView myTextViewName = (TextView) findViewById(R.id.textViewName);
        // The player is always rewound on resume. It only starts playing when the first button
        // holds focus, otherwise it waits paused at the start.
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
        myWebView3left.reload();
        // Start the timer that polls the video list
        Timer myTimerx = new Timer();
        // The first run is after 2 s, then every 10 s. TimerTask runs on the Timer's own thread,
        // so the work is posted to the UI thread because it touches the player and views.
        myTimerx.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        Random generator = new Random();
                        // Runs once per loaded list: videoListDone is reset to false below, so the
                        // next pass waits for a new list.
                        if (videoListDone && firstPass2 == 0) {
                            // nextInt(n) returns 0..n-1, so VideoI falls in 0..videoCount-2. For
                            // example, videoCount 5 gives 0..3. videoCount must be at least 2
                            // here, because nextInt throws for a bound of zero or less.
                            VideoI = generator.nextInt(videoCount - 1);
                            // Auto-start only happens when the row is scrolled fully left and the
                            // current button is 1.
                            if (buttonPos == 0 && currentButton == 1)
                                startNextVideo(1);
                            alreadyRunning = true;
                            videoListDone = false;
                        }
                        // A failing getVideoList is only printed, so the timer keeps polling on
                        // later ticks.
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

        VideoView videoView = (VideoView) findViewById(R.id.videoView);
        myText.setText(String.valueOf(buttonPos));


        // If videos were already running and the row is at its start, resume goes straight to the
        // next video. Otherwise a list is requested only if none has been loaded yet.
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
        // Delivers HDMI audio plug and unplug broadcasts to eventReceiver.
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.media.action.HDMI_AUDIO_PLUG");
        this.registerReceiver(eventReceiver, filter);
    }

    /**
     * Relaunches the app. It schedules the launch intent 100 ms ahead with AlarmManager, then
     * kills the process. A null context, package manager or launch intent, or any exception, makes
     * this a silent no-op.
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
                        // FLAG_CANCEL_CURRENT replaces any earlier pending intent with the same
                        // request code, so repeated restarts leave one alarm.
                        PendingIntent mPendingIntent = PendingIntent.getActivity(c, mPendingIntentId, mStartActivity, PendingIntent.FLAG_CANCEL_CURRENT);
                        AlarmManager mgr = (AlarmManager) c.getSystemService(Context.ALARM_SERVICE);
                        mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
                        // The alarm must be set before exiting, since nothing in this process runs
                        // after System.exit.
                        System.exit(0);
                    }
                }
            } catch (Exception ex) {
            }
        }
    }

    /**
     * DPAD left and right move focus along the eight buttons. Past either end, the window scrolls
     * by one item and all eight images are redrawn. Slot k shows buttonBitmaps[k + buttonPos], so
     * the array needs at least buttonCount + 1 entries. For example, buttonCount 20 and buttonPos
     * 12 reach index 20.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        boolean eventConsumed = false;

        ImageButton myImageButton1 = (ImageButton) findViewById(R.id.imageButton1);
        ImageButton myImageButton2 = (ImageButton) findViewById(R.id.imageButton2);
        ImageButton myImageButton3 = (ImageButton) findViewById(R.id.imageButton3);
        ImageButton myImageButton4 = (ImageButton) findViewById(R.id.imageButton4);
        ImageButton myImageButton5 = (ImageButton) findViewById(R.id.imageButton5);
        ImageButton myImageButton6 = (ImageButton) findViewById(R.id.imageButton6);
        ImageButton myImageButton7 = (ImageButton) findViewById(R.id.imageButton7);
        ImageButton myImageButton8 = (ImageButton) findViewById(R.id.imageButton8);

        final TextView myText2 = (TextView) findViewById(R.id.textViewLine2);
        Button myDummyButton = (Button) findViewById(R.id.buttonDummy);

        VideoView videoView = (VideoView) findViewById(R.id.videoView);
        MediaController mediaController = new MediaController(this);
        mediaController.setAnchorView(videoView);

        ImageView myRightArrow = (ImageView) findViewById(R.id.imageViewRightArrow);
        ImageView myLeftArrow = (ImageView) findViewById(R.id.imageViewLeftArrow);

        TextView myButtonPos = (TextView) findViewById(R.id.textViewButtonPos);

        // Returning true marks the error as handled. The default error dialog is not shown and the
        // completion listener is not called.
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
            case KeyEvent.KEYCODE_HOME:
                Log.d("HomeButton", "Home Button Pressed");
                exoPlayer.setPlayWhenReady(false);
                break;
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:

                // Play and pause only act while the first button is focused at the start of the
                // row.
                if (myImageButton1.hasFocus() && buttonPos == 0) {
                    if (exoPlayer.isPlaying())
                        exoPlayer.setPlayWhenReady(false);
                    else
                        exoPlayer.setPlayWhenReady(true);
                }
                break;
            case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
                // Fast forward and rewind step one video forward or back. They act while something
                // is playing, or while the first button is focused at the start of the row.
                if ((exoPlayer.isPlaying() || (buttonPos == 0 && myImageButton1.hasFocus())))
                    startNextVideo(1);
                break;
            case KeyEvent.KEYCODE_MEDIA_REWIND:
                if ((exoPlayer.isPlaying() || (buttonPos == 0 && myImageButton1.hasFocus())))
                    startNextVideo(-1);

                break;
            // Consumed so the A button gets no default handling.
            case KeyEvent.KEYCODE_BUTTON_A:
                eventConsumed = true;
                break;
            case KeyEvent.KEYCODE_DPAD_LEFT:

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
                                            // Scrolls left only when there is room (buttonPos >=
                                            // 1). The left arrow hides once the row is back at 0.
                                            if (myImageButton1.hasFocus() && buttonPos >= 1) {
                                                buttonPos = buttonPos - 1;
                                                if (buttonPos == 0)
                                                    myLeftArrow.setVisibility(View.INVISIBLE);
                                                if (buttonPos < 12)
                                                    myRightArrow.setVisibility(View.VISIBLE);
                                                myImageButton1.setImageBitmap(buttonBitmaps[1 + buttonPos]);
                                                myImageButton2.setImageBitmap(buttonBitmaps[2 + buttonPos]);
                                                myImageButton3.setImageBitmap(buttonBitmaps[3 + buttonPos]);
                                                myImageButton4.setImageBitmap(buttonBitmaps[4 + buttonPos]);
                                                myImageButton5.setImageBitmap(buttonBitmaps[5 + buttonPos]);
                                                myImageButton6.setImageBitmap(buttonBitmaps[6 + buttonPos]);
                                                myImageButton7.setImageBitmap(buttonBitmaps[7 + buttonPos]);
                                                myImageButton8.setImageBitmap(buttonBitmaps[8 + buttonPos]);
                                                // Moving focus away through the dummy button and
                                                // back gives the button a full loss and gain of
                                                // focus. A plain requestFocus on an already focused
                                                // view would not do that.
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
                                            // Scrolls right only while the window has not reached
                                            // its last position. The right arrow hides at
                                            // buttonPos == buttonCount - 8; for example,
                                            // buttonCount 20 stops at 12, showing items 13..20.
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
        myButtonPos.setText(String.valueOf(buttonPos));
        // Consumed keys stop here. All others go to the default handling.
        return eventConsumed || super.onKeyDown(keyCode, event);
    }

    /**
     * buttonNo is the on-screen slot 1..8, and the item chosen is buttonPos + buttonNo.
     */
    public void onButtonClick(int buttonNo) {

        FrameLayout myFrameLayout = (FrameLayout) findViewById(R.id.frameLayoutInfo);
        WebView myWebView4left = (WebView) findViewById(R.id.webView4left);
        WebView myWebView5left = (WebView) findViewById(R.id.webView5left);
        WebView myWebView6left = (WebView) findViewById(R.id.webView6left);
        WebView myWebView20left = (WebView) findViewById(R.id.webView20left);
        WebView myWebView6right = (WebView) findViewById(R.id.webView6right);
        WebView myWebView4right = (WebView) findViewById(R.id.webView4right);
        WebView myWebView3left = (WebView) findViewById(R.id.webView3left);
        WebView myWebViewWeather = (WebView) findViewById(R.id.webViewWeather);
        WebView myWebViewStreaming = (WebView) findViewById(R.id.webViewStreaming);
        WebView myWebView11left = (WebView) findViewById(R.id.webView11left);
        WebView myWebView11right = (WebView) findViewById(R.id.webView11right);
        WebView myWebView17left = (WebView) findViewById(R.id.webView17left);
        WebView myWebView17right = (WebView) findViewById(R.id.webView17right);
        VideoView videoView = (VideoView) findViewById(R.id.videoView);
        ImageButton myImageButtonBack1 = (ImageButton) findViewById(R.id.imageButtonBack1);
        ImageButton myImageButton1 = (ImageButton) findViewById(R.id.imageButton1);
        ImageView myImageView3right = (ImageView) findViewById(R.id.imageView3right);
        TextView textViewConcierge = (TextView) findViewById(R.id.textViewConcierge);
        TextView textViewTourNote = (TextView) findViewById(R.id.textViewTourNote);


        // Every click is logged, including unmatched items. The three lists are parallel and are
        // appended together so their indices stay aligned.
        eventDate.add(new Date(System.currentTimeMillis()));
        eventButton.add(buttonPos + buttonNo);
        eventType.add(1);

        switch (buttonPos + buttonNo) {

            case 1:
                // getLaunchIntentForPackage returns null when tvAPK is not installed, and then the
                // click does nothing.
                Intent launchIntent = this.getPackageManager().getLaunchIntentForPackage(tvAPK);
                if (launchIntent != null) {
                    startActivity(launchIntent);//null pointer check in case package name was not found
                }
                break;
            case 2:
                Intent i = new Intent(this, AppList.class);
                startActivity(i);
                // Two seconds after opening AppList, the info frame is shown again and the eight
                // button images are redrawn for the current window. onTick is unused; only
                // onFinish matters.
                CountDownTimer myCountDownTimer = new CountDownTimer(2000, 1000) {
                    public void onTick(long millisUntilFinished) {
                    }

                    public void onFinish() {

                        ImageButton myImageButton1 = (ImageButton) findViewById(R.id.imageButton1);
                        ImageButton myImageButton2 = (ImageButton) findViewById(R.id.imageButton2);
                        ImageButton myImageButton3 = (ImageButton) findViewById(R.id.imageButton3);
                        ImageButton myImageButton4 = (ImageButton) findViewById(R.id.imageButton4);
                        ImageButton myImageButton5 = (ImageButton) findViewById(R.id.imageButton5);
                        ImageButton myImageButton6 = (ImageButton) findViewById(R.id.imageButton6);
                        ImageButton myImageButton7 = (ImageButton) findViewById(R.id.imageButton7);
                        ImageButton myImageButton8 = (ImageButton) findViewById(R.id.imageButton8);
                        ImageView myImageViewLeftArrow = (ImageView) findViewById(R.id.imageViewLeftArrow);

                        ImageButton myImageButton11 = (ImageButton) findViewById(R.id.imageButton1);
                        FrameLayout myFrameLayout = (FrameLayout) findViewById(R.id.frameLayoutInfo);
                        myFrameLayout.setVisibility(View.VISIBLE);


                        myImageButton1.setImageBitmap(buttonBitmaps[1 + buttonPos]);
                        myImageButton2.setImageBitmap(buttonBitmaps[2 + buttonPos]);
                        myImageButton3.setImageBitmap(buttonBitmaps[3 + buttonPos]);
                        myImageButton4.setImageBitmap(buttonBitmaps[4 + buttonPos]);
                        myImageButton5.setImageBitmap(buttonBitmaps[5 + buttonPos]);
                        myImageButton6.setImageBitmap(buttonBitmaps[6 + buttonPos]);
                        myImageButton7.setImageBitmap(buttonBitmaps[7 + buttonPos]);
                        myImageButton8.setImageBitmap(buttonBitmaps[8 + buttonPos]);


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
                String urlAttrDate = wordpress + "/5-left";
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
                // Item 20 also reloads its own view after the shared reload.
                myWebView20left.reload();
                break;
            // Items outside 1..20 only leave their log entry.
            default:
                // no default action
                break;
        }
    }
}
