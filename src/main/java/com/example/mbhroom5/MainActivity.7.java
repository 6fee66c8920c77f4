package com.example.mbhroom5;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Room display screen that polls the server for this hotel's video playlist and for the guest
 * greeting. Both requests read hotelID, password and roomName from the "MySharedPref" preferences.
 */
public class MainActivity extends AppCompatActivity {

    // exoplayer stuff
    SimpleExoPlayerView exoPlayerView;
    SimpleExoPlayer exoPlayer;
    ConcatenatingMediaSource mediaSource;
    public int videoCount;
    /**
     * Index of the playlist window shown last. startNextVideo keeps it between 0 and videoCount -
     * 1, wrapping at both ends.
     */
    public int VideoI;
    public int firstPass;
    public int firstPass2;
    public int videoPosition;
    /**
     * True only when the most recent video list response differed from videoListNames and the
     * player was rebuilt.
     */
    public Boolean videoListDone;
    public String videoPath;
    /**
     * Holds the ten video names last applied to the player, one slot per server field.
     * getVideoList indexes slots 0 to 9, so this must be a ten-element array before the first
     * response arrives.
     */
    public String[] videoListNames;
    private WebView myItinerary;
    TextView textViewLine1;
    TextView textViewLine2;
    TextView textViewLine3;
    TextView textViewLine4;
    TextView textViewLine5;
    private TextView myTextViewNotice;
    /**
     * One-based index of the notice on screen. getGreeting advances it by one on each successful
     * response.
     */
    public int noticeText;
    public Boolean itineraryData;
    public String guestJoyID;

    /**
     * Fetches the hotel's video names. The player is rebuilt only when at least one of the ten
     * names differs from videoListNames, so an unchanged list keeps playing without a restart.
     */
    private void getVideoList()
    {
        Log.d("Video2", "getVideoList");
        TextView title = findViewById(R.id.textViewVideoServerUrl);
        final String videoPath = title.getText().toString();
        Log.d("VIDEO12345", videoPath);
        final TextView name = (TextView) findViewById(R.id.textViewName);
        SharedPreferences sh = getSharedPreferences("MySharedPref", MODE_PRIVATE);
        final String hotelID = sh.getString("hotelID", "");
        final String password = sh.getString("password", "");
        final String roomName = sh.getString("roomName", "");
        // client with extended timeout values
        OkHttpClient builder = new OkHttpClient.Builder().readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .build();
        // create retrofit object using gson converter and the base URL for the feed
        Retrofit retrofit = new Retrofit.Builder()
                .client(builder)
                .baseUrl("https://www.roomdisplay.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        ApiVideoList api = retrofit.create(ApiVideoList.class);
        Call<List<VideoList>> call = api.getVideoList(hotelID);
// enqueue the call
        call.enqueue(new Callback<List<VideoList>>() {
            @Override
            public void onResponse(Call<List<VideoList>> call, Response<List<VideoList>> response) {
                // Retrofit on Android delivers this callback on the main thread, so the views and
                // the player can be touched directly.
                try {
                    // populate the list with the response body - where all the data comes from
                    List<VideoList> videoList = response.body();
// create string arrays to hold the list members
                    String[] videoFileName = new String[10];
                    // Only element 0 of the response is read. A null body throws here, and an
                    // empty list throws at get(0) below. Both are caught at the end, before
                    // videoCount or videoListNames change.
                    String[] videoFileName1 = new String[videoList.size()];
                    String[] videoFileName2 = new String[videoList.size()];
                    String[] videoFileName3 = new String[videoList.size()];
                    String[] videoFileName4 = new String[videoList.size()];
                    String[] videoFileName5 = new String[videoList.size()];
                    String[] videoFileName6 = new String[videoList.size()];
                    String[] videoFileName7 = new String[videoList.size()];
                    String[] videoFileName8 = new String[videoList.size()];
                    String[] videoFileName9 = new String[videoList.size()];

                    videoFileName1[0] = videoList.get(0).getVideo1();
                    videoFileName2[0] = videoList.get(0).getVideo2();
                    videoFileName3[0] = videoList.get(0).getVideo3();
                    videoFileName4[0] = videoList.get(0).getVideo4();
                    videoFileName5[0] = videoList.get(0).getVideo5();
                    videoFileName6[0] = videoList.get(0).getVideo6();
                    videoFileName7[0] = videoList.get(0).getVideo7();
                    videoFileName8[0] = videoList.get(0).getVideo8();
                    videoFileName9[0] = videoList.get(0).getVideo9();
                    // The tenth name goes straight into slot 9. Slots 0 to 8 are copied from the
                    // single-use arrays on the following lines.
                    videoFileName[9] = videoList.get(0).getVideo10();
                    videoFileName[0] = videoFileName1[0];
                    videoFileName[1] = videoFileName2[0];
                    videoFileName[2] = videoFileName3[0];
                    videoFileName[3] = videoFileName4[0];
                    videoFileName[4] = videoFileName5[0];
                    videoFileName[5] = videoFileName6[0];
                    videoFileName[6] = videoFileName7[0];
                    videoFileName[7] = videoFileName8[0];
                    videoFileName[8] = videoFileName9[0];

                    Log.d("Video1", videoFileName[0]);
                    Boolean diff = false;
                    videoCount = 0;
                    // Every slot is compared, so adding, removing or renaming any one video
                    // triggers a rebuild. videoCount counts the non-null names, and startNextVideo
                    // wraps on that count.
                    for (int x = 0; x <= 9; x++) {
                        if (!TextUtils.equals(videoListNames[x], videoFileName[x])) {
                            diff = true;
                        }
                        if (videoFileName[x] != null) {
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
                        // The string passed here is the user agent sent with every video request.
                        DefaultHttpDataSourceFactory dataSourceFactory = new DefaultHttpDataSourceFactory("exoplayer_video");
                        ExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
                        Log.d("getVideoListX3","should start");
                        Log.d("getVideoList", videoListNames[1]);

                        for (int i = 0; i <= 9; i++) {
                            if (videoListNames[i] != "" && videoListNames[i] != null) {
                                mediaSource.addMediaSource(
                                        new ExtractorMediaSource(Uri.parse("https://www.roomdisplay.example/" +
                                                hotelID + "/" + "videos/" + videoListNames[i]),
                                        dataSourceFactory, extractorsFactory, null, null));
                            }
                        }
                        Log.d("getVideoListX4","should start");
                        exoPlayerView.setPlayer(exoPlayer);
                        // Sources are added before prepare. REPEAT_MODE_ALL returns to the first
                        // video after the last one, and playback starts without a user action.
                        exoPlayer.prepare(mediaSource);
                        exoPlayer.setRepeatMode(Player.REPEAT_MODE_ALL);
                        exoPlayer.setPlayWhenReady(true);
                        Log.d("getVideoListX5","should start");
                    } else {
                        videoListDone = false;
                    }
                    // firstPass2 changes from 0 to -1 only once, on the first response that
                    // rebuilds the playlist.
                    if (videoListDone && firstPass2 == 0) {
                        firstPass2 = -1;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.d("VideoReadError", "");
                }
            }
            @Override
            public void onFailure(Call<List<VideoList>> call, Throwable t) {
                //load message on failure of API call
                Toast.makeText(getApplicationContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

    }
    /**
     * dir 1 moves to the next video and dir -1 to the previous one, wrapping at either end. dir 2
     * only records the VideoView position while it is playing. Any other value does nothing.
     */
    private void startNextVideo(int dir) {
        final VideoView videoView = (VideoView) findViewById(R.id.videoView);
        exoPlayerView = findViewById(R.id.idExoPlayerVIew);
        exoPlayerView.setUseController(false);
        if (dir == 1) {
            if (VideoI == videoCount - 1) {
                VideoI = 0;
            } else {
                VideoI = VideoI + 1;
            }
        } else {
            //this is reverse scan
            if (dir == -1) {
                if (VideoI == 0) {
                    VideoI = videoCount - 1;
                } else {
                    VideoI = VideoI - 1;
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
            StringBuilder sb = new StringBuilder();
            // This logs the videoPath field, not the local of the same name read in getVideoList.
            Log.d("Video2", videoPath + "videos/" + videoListNames[VideoI]);
            exoPlayer.setPlayWhenReady(false);
            // -9223372036854775807L is ExoPlayer's C.TIME_UNSET, which seeks to the default start
            // of window VideoI. Playback is paused around the seek so it resumes in the new
            // window.
            exoPlayer.seekTo(VideoI,-9223372036854775807L);
            exoPlayer.setPlayWhenReady(true);
        }
    }

    /**
     * Fetches the greeting for this room and updates the notice, the greeting lines, the itinerary
     * timer lines, the itinerary web view and guestJoyID.
     */
    private void getGreeting()
    {
// Get the current data from the sharedPreferences GuestJoy server via internet
                SharedPreferences sh = getSharedPreferences("MySharedPref", MODE_PRIVATE);
                final String hotelID = sh.getString("hotelID", "");
                final String password = sh.getString("password", "");
                final String roomName = sh.getString("roomName", "");
                // Only whether the password is empty is logged, never its value.
                Log.d("Password","XXX"+(TextUtils.isEmpty(password) ? "" : "****")+"XXX");
                Log.d("Password","XXX"+hotelID+"XXX");
                Log.d("Password","XXX"+roomName+"XXX");
                // client with extended timeout values
                OkHttpClient builder = new OkHttpClient.Builder().readTimeout(60, TimeUnit.SECONDS)
                        .writeTimeout(60, TimeUnit.SECONDS)
                        .connectTimeout(60, TimeUnit.SECONDS)
                        .build();
                // create retrofit object using gson converter and the base URL for the feed
                Retrofit retrofit = new Retrofit.Builder()
                        .client(builder)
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
                            // order, so entrys ends between 0 and 5.
                            String[] entry = new String[6];
                            int entrys = 0;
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
                                if (notice1[0] != "" && notice1[0] != null) {
                                    entrys = entrys + 1;
                                    entry[entrys] = notice1[0];
                                }
                                if (notice2[0] != "" && notice2[0] != null) {
                                    entrys = entrys + 1;
                                    entry[entrys] = notice2[0];
                                }
                                if (notice3[0] != "" && notice3[0] != null) {
                                    entrys = entrys + 1;
                                    entry[entrys] = notice3[0];
                                }
                                if (notice4[0] != "" && notice4[0] != null) {
                                    entrys = entrys + 1;
                                    entry[entrys] = notice4[0];
                                }
                                if (notice5[0] != "" && notice5[0] != null) {
                                    entrys = entrys + 1;
                                    entry[entrys] = notice5[0];
                                }

                                // This rotates through the filled notices one per response.
                                // Example: with 3 notices, 1→2→3→1.
                                if (noticeText >= entrys) {
                                    noticeText = 1;
                                } else {
                                    noticeText = noticeText + 1;
                                }
                                TextView myTextViewNotice = (TextView) findViewById(R.id.textViewNotice);
                                myTextViewNotice.setText(entry[noticeText]);

                                TextView myTextViewLine1 = (TextView) findViewById(R.id.textViewLine1);
                                TextView myTextViewLine2 = (TextView) findViewById(R.id.textViewLine2);
                                TextView myTextViewLine3 = (TextView) findViewById(R.id.textViewLine3);
                                TextView myTextViewLine4 = (TextView) findViewById(R.id.textViewLine4);
                                TextView myTextViewLine5 = (TextView) findViewById(R.id.textViewLine5);
                                TextView myTextViewTimer = (TextView) findViewById(R.id.textViewTimer);
                                TextView myTextViewLine6 = (TextView) findViewById(R.id.textViewLine6);
                                TextView myTextViewLine7 = (TextView) findViewById(R.id.textViewLine7);
                                TextView myTextViewLine8 = (TextView) findViewById(R.id.textViewLine8);
                                TextView myTextViewLine9 = (TextView) findViewById(R.id.textViewLine9);
                                TextView myTextViewLine7a = (TextView) findViewById(R.id.textViewLine7a);
                                TextView myTextViewLine8a = (TextView) findViewById(R.id.textViewLine8a);
                                TextView myTextViewLine9a = (TextView) findViewById(R.id.textViewLine9a);
                                TextView myTextViewLine7b = (TextView) findViewById(R.id.textViewLine7b);
                                TextView myTextViewLine8b = (TextView) findViewById(R.id.textViewLine8b);
                                TextView myTextViewLine9b = (TextView) findViewById(R.id.textViewLine9b);
                                WebView myItinerary = (WebView) findViewById(R.id.webView4left);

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
                                if (!(tourList[0] == "") && !(tourList[0] == null)) {
                                    itineraryData = true;
//  Fill the Timer portion only if data is available; each activity takes four '>'-separated fields
                                    String[] counter = tourList[0].split(">");
                                    List<String> al = new ArrayList<>();
                                    al = Arrays.asList(counter);
                                    int x = al.size();
                                    if (x > 0) {
                                        myTextViewLine6.setVisibility(View.VISIBLE);
                                        myTextViewLine7.setVisibility(View.VISIBLE);
                                        myTextViewLine7a.setVisibility(View.VISIBLE);
                                        myTextViewLine7b.setVisibility(View.VISIBLE);
                                        myTextViewLine7.setText(al.get(0).toString());
                                        // "12:00AM" counts as no time and shows a blank.
                                        if (!Objects.equals(al.get(1), "12:00AM")) {
                                            myTextViewLine7a.setText(al.get(1).toString());
                                        } else {
                                            myTextViewLine7a.setText("");
                                        }

                                        // "***" in the fourth field means nothing is added in
                                        // brackets after the third field.
                                        if (!(al.get(3).toString().equals("***"))) {
                                                myTextViewLine7b.setText(al.get(2).toString()+"  "+"("+al.get(3).toString()+")");
                                        } else {
                                            myTextViewLine7b.setText(al.get(2).toString());
                                        }
                                    }
                                    int count = (int) Math.ceil(x / 4);
                                    if (x == 0) {
                                        myTextViewLine6.setText("");
                                    } else {
                                        // x counts fields, not activities, so up to four fields
                                        // make one activity.
                                        if (x <= 4) {
                                            myTextViewLine6.setText("You have one more activity scheduled (see My Itinerary).");
                                        } else {
                                            myTextViewLine6.setText("You have " + String.valueOf(count) + " more activities scheduled (see My Itinerary).");                                    }
                                    }
                                    if (x > 4) {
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
                                    if (x > 8) {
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
                                // The default colors are taken from Line1, which is never
                                // recolored, so Line4 can get them back after it has been shown in
                                // yellow.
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
                                if (!(TextUtils.isEmpty(reservationID[0]))) {
                                    // With a reservation ID, the itinerary page receives the
                                    // reservation, room and password as query parameters. Without
                                    // one, it receives only the hotel ID.
                                    myItinerary.loadUrl("https://www.roomdisplay.example/tours.php?pmsID=" + hotelID + "&ReservationID=" + reservationID[0]+ "&Room=" + roomName + "&Password=" + password);
                                    Log.d("Line9", "Not Null");
                                } else {
                                    Log.d("Line9", "null");
                                    myItinerary.loadUrl("https://www.roomdisplay.example/tours.php?pmsID="+hotelID);
                                }

                                // guestJoyID follows line5. The first pass always takes it, and
                                // later passes only when it changes. An empty line5 sets it to
                                // "none". updImage marks that the value changed on this response.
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
    Log.d("picassoImageTarget" , " picassoImageTarget");
    final ContextWrapper cw = new ContextWrapper(context);
    // getDir creates the directory if needed. The name on disk gets an "app_" prefix.
    final File directory = cw.getDir(imageDir, Context.MODE_PRIVATE); // path to /data/data/yourapp/app_imageDir
    return new Target() {
        @Override
        public void onBitmapLoaded(final Bitmap bitmap, Picasso.LoadedFrom from) {
            // Picasso calls onBitmapLoaded on the main thread, so the file write runs on its own
            // thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // An existing file of the same name is overwritten.
                    final File myImageFile = new File(directory, imageName); // Create image file
                    FileOutputStream fos = null;
                    try {
                        fos = new FileOutputStream(myImageFile);
                        // PNG is lossless, so the quality value 100 has no effect on the output.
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
                    // This runs even when the write failed, so the log alone does not prove the
                    // file exists.
                    Log.i("image", "image saved to >>>" + myImageFile.getAbsolutePath());
                }
            }).start();
        }
        @Override
        public void onBitmapFailed(Drawable errorDrawable) {
        }
        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
        }
    };
    }
}
