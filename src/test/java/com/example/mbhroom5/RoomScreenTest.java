/*
 * Checks what the room screen builds from the server's replies: images, pages and the clock at
 * start, the room settings, the video playlist, and the guest greeting. Most checks go through
 * requested, which searches the server's request log, or url, which reads the last URL a WebView
 * loaded. Tests that edit the server's hotel record, to force bad settings, a changed or missing
 * video list, put it back in a finally block. Some rooms, such as Test and Room 999, get different
 * replies, so their tests assert different pages and greetings.
 */
package com.example.mbhroom5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Jobs 4 to 7: the room screen's start, its settings, the video playlist and the greeting. */
public class RoomScreenTest extends AppTest {
    /**
     * The base every left page loads from, with paths such as /6-left.
     */
    private static final String PAGES = "https://www.frontdesk.hotelscreens.example/10000/pages";
    private static final String VIDEOS = "https://www.roomdisplay.example/10000/videos/";

    private static String url(MainActivity main, int id) {
        // Only the most recent load is returned, so a page that was reloaded shows its latest URL.
        return shadowOf((WebView) main.findViewById(id)).getLastLoadedUrl();
    }

    private static boolean requested(String path) {
        // The log reads like "GET /path {params}". The trailing space ends the path, so a shorter
        // path does not match a longer one it begins.
        return AppFlow.server().requests().toString().contains("GET " + path + " ");
    }

    /** Lets replies still on their way land, for checks that nothing changed. */
    private static void settle() {
        long end = System.currentTimeMillis() + 700;
        // A condition that only waits for time still idles the looper on every pass, which is what
        // lets late replies be handled.
        AppFlow.await(() -> System.currentTimeMillis() > end);
    }

    private static List<String> playlist(MainActivity main) {
        List<String> uris = new ArrayList<>();
        for (int i = 0; i < main.mediaSource.getSize(); i++) {
            // Every entry is cast to ExtractorMediaSource, so any other kind of source in the
            // playlist throws here.
            uris.add(((ExtractorMediaSource) main.mediaSource.getMediaSource(i)).getUri().toString());
        }
        return uris;
    }

    @Test
    public void everyViewTheRoomScreenLooksUpIsInItsLayout() throws Exception {
        MainActivity main = AppFlow.roomScreen(AppFlow.ROOM);
        // The path is relative, so the test must run with the module directory as its working
        // directory. Every R.id name in the source, including any in comments, must resolve to a
        // view in the inflated layout.
        String source = new String(Files.readAllBytes(Paths.get("src/main/java/com/example/mbhroom5/MainActivity.java")), "UTF-8");
        Matcher ids = Pattern.compile("R\\.id\\.(\\w+)").matcher(source);
        while (ids.find()) {
            // An unknown name gets 0, which finds no view, so the assertion fails and reports the
            // name.
            int id = main.getResources().getIdentifier(ids.group(1), "id", main.getPackageName());
            assertNotNull(ids.group(1), main.findViewById(id));
        }
        // The player shown on screen must be the same instance the activity drives.
        assertSame(main.exoPlayer, main.exoPlayerView.getPlayer());
    }

    @Test
    public void startLoadsImagesPagesAndClock() {
        MainActivity main = AppFlow.roomScreen(AppFlow.ROOM);
        String images = "/10000/images/";
        assertTrue(requested(images + "main_logo.png"));
        // The four QR code images are requested at start along with the logo.
        for (int q = 1; q <= 4; q++) {
            assertTrue(requested(images + "qrcodes/qrcode" + q + ".png"));
        }
        // The map's file name comes from the room name in lower case, with spaces turned into
        // underscores and the accent dropped, as in suite_pena_2.png; the Test room asks for
        // test.png.
        AppFlow.await(() -> requested(images + "evacuation_maps/suite_pena_2.png")
                && ((ImageView) main.findViewById(R.id.imageView2)).getDrawable() != null
                && ((ImageView) main.findViewById(R.id.imageViewQR4)).getDrawable() != null
                && main.buttonBitmaps[8] != null);
        // Only the eight images for the visible slots are checked, and buttonBitmaps[8] being set
        // is the sign they have arrived.
        for (int b = 1; b <= 8; b++) {
            assertTrue(requested(images + "buttons/button_" + b + ".png"));
        }
        ImageView button1 = main.findViewById(R.id.imageButton1);
        assertSame(main.buttonBitmaps[1], ((BitmapDrawable) button1.getDrawable()).getBitmap());
        assertEquals("https://www.frontdesk.hotelscreens.example/weather.php?pmsID=10000", url(main, R.id.webViewWeather));
        assertEquals("file:///android_asset/streaming.html", url(main, R.id.webViewStreaming));
        // The time line must read like 9:05 AM, with no leading zero on the hour, while the third
        // line only has to be non-empty.
        AppFlow.await(() -> AppFlow.text(main, R.id.textViewTime2).matches("\\d{1,2}:\\d\\d [AP]M")
                && !AppFlow.text(main, R.id.textViewTime3).isEmpty());
        // The page URL carries a time parameter, so only its prefix is compared.
        assertTrue(url(main, R.id.webView6left).startsWith(PAGES + "/6-left?time="));
    }

    @Test
    public void settingsReachTheScreenAndThePanels() {
        MainActivity main = AppFlow.roomScreen(AppFlow.ROOM);
        View background = main.findViewById(R.id.screenBackground);
        assertEquals(Color.parseColor("#0D2B45"), ((ColorDrawable) background.getBackground()).getColor());
        assertEquals(PAGES, AppFlow.text(main, R.id.textViewWordpressUrl));
        assertEquals("https://www.roomdisplay.example/10000/", AppFlow.text(main, R.id.textViewVideoServerUrl));
        assertEquals("com.example.tvchannels", main.tvAPK);
        assertEquals(12, main.buttonCount);
        assertEquals(-1, main.splitPanels[3]);
        assertEquals(0, main.splitPanels[4]);
        // The banner text arrives one letter per line, and every letter is followed by a newline,
        // including the last.
        assertEquals("E\nV\nA\nC\nU\nA\nT\nI\nO\nN\n", main.centerBannerText[3]);
        assertEquals("#1565C0", main.centerBannerColor[3]);
        assertEquals("#FFFFFF", main.centerBannerTextColor[3]);
        assertEquals(18, main.centerBannerFont[3]);
        assertEquals(14, main.centerBannerFont[7]);
        assertEquals(12, main.centerBannerFont[9]);
        assertEquals("Wi-Fi", AppFlow.text(main, R.id.textViewQR1));
        assertEquals("Tell us", AppFlow.text(main, R.id.textViewQR4a));
        assertTrue(url(main, R.id.webView3left).startsWith(PAGES + "/3-left?time="));
        assertTrue(url(main, R.id.webView9left).startsWith(PAGES + "/9-left?time="));
        // Page 20 loads its plain URL with no time parameter, unlike pages 3, 6 and 9.
        assertEquals(PAGES + "/20-left", url(main, R.id.webView20left));
    }

    @Test
    public void badColourStopsTheSetup() {
        JsonObject settings = AppFlow.server().hotel(AppFlow.HOTEL).getAsJsonObject("roomScreens");
        // A colour that cannot be parsed makes the settings step stop before the later fields are
        // applied.
        settings.addProperty("backgroundColorStart", "not a colour");
        try {
            // The ready check leaves out buttonCount, because it never changes in this test.
            MainActivity main = AppFlow.roomScreen(AppFlow.ROOM, m -> m.videoCount > 0
                    && AppFlow.text(m, R.id.textViewLine1).length() > 0).get();
            settle();
            // Everything applied after the colour keeps its starting value: buttonCount stays 20,
            // the text views stay empty, and tvAPK stays null.
            assertEquals(20, main.buttonCount);
            assertEquals("", AppFlow.text(main, R.id.textViewWordpressUrl));
            assertEquals("", AppFlow.text(main, R.id.textViewQR1));
            assertNull(main.tvAPK);
        } finally {
            settings.addProperty("backgroundColorStart", "#0D2B45");
        }
    }

    @Test
    public void playlistPlaysOnRepeatAndStepsWithWrapAround() {
        MainActivity main = AppFlow.roomScreen(AppFlow.ROOM);
        List<String> expected = new ArrayList<>();
        for (String name : new String[] {"welcome.mp4", "pool.mp4", "spa.mp4"}) {
            expected.add(VIDEOS + name);
        }
        assertEquals(expected, playlist(main));
        // REPEAT_MODE_ALL makes the playlist wrap, which the key steps below rely on.
        assertEquals(Player.REPEAT_MODE_ALL, main.exoPlayer.getRepeatMode());
        assertTrue(main.exoPlayer.isPlaying());
        // With three videos, FAST_FORWARD goes from 0 to 1, two REWINDs go 1 to 0 and then wrap to
        // 2, and FAST_FORWARD from 2 wraps to 0.
        AppFlow.press(main, KeyEvent.KEYCODE_MEDIA_FAST_FORWARD, 1);
        assertEquals(1, main.exoPlayer.getCurrentWindowIndex());
        AppFlow.press(main, KeyEvent.KEYCODE_MEDIA_REWIND, 1);
        AppFlow.press(main, KeyEvent.KEYCODE_MEDIA_REWIND, 1);
        assertEquals(2, main.exoPlayer.getCurrentWindowIndex());
        AppFlow.press(main, KeyEvent.KEYCODE_MEDIA_FAST_FORWARD, 1);
        assertEquals(0, main.exoPlayer.getCurrentWindowIndex());
    }

    @Test
    public void pollKeepsAnUnchangedListAndRebuildsAChangedOne() {
        ActivityController<MainActivity> controller = AppFlow.roomScreen(AppFlow.ROOM, m -> m.videoCount > 0);
        MainActivity main = controller.get();
        // settle first, so the start's own list reply is in before the request count is taken.
        settle();
        // Moving to video 1 lets the test show that a poll returning the same list keeps the
        // position.
        AppFlow.press(main, KeyEvent.KEYCODE_MEDIA_FAST_FORWARD, 1);
        int polls = AppFlow.server().requests().size();
        // A pause and resume make the screen poll again; the test waits until the server has seen
        // at least one more request.
        controller.pause().resume();
        AppFlow.await(() -> AppFlow.server().requests().size() > polls);
        settle();
        assertEquals(1, main.exoPlayer.getCurrentWindowIndex());
        assertEquals(3, main.mediaSource.getSize());

        JsonObject videos = AppFlow.server().hotel(AppFlow.HOTEL).getAsJsonObject("videoList");
        // video4 gets a name and video5 an empty one, and the rebuilt playlist has four entries,
        // so an empty name is skipped.
        videos.addProperty("video4", "bar.mp4");
        videos.addProperty("video5", "");
        try {
            controller.pause().resume();
            AppFlow.await(() -> main.videoCount == 4);
            assertEquals(4, main.mediaSource.getSize());
            assertEquals(VIDEOS + "bar.mp4", playlist(main).get(3));
            // A rebuilt list starts again from the first video and keeps playing.
            assertEquals(0, main.exoPlayer.getCurrentWindowIndex());
            assertTrue(main.exoPlayer.isPlaying());
        } finally {
            videos.remove("video4");
            videos.remove("video5");
        }
    }

    @Test
    public void welcomeVideoPlaysBeforeAnyList() {
        JsonObject hotel = AppFlow.server().hotel(AppFlow.HOTEL);
        JsonElement videos = hotel.remove("videoList");
        try {
            // With no video list on the server, the ready check waits only for the settings.
            MainActivity main = AppFlow.roomScreen(AppFlow.ROOM, m -> m.buttonCount != 20).get();
            settle();
            assertEquals(0, main.mediaSource.getSize());
            // The player plays even though mediaSource is empty, so the welcome video is set up
            // apart from the playlist.
            assertTrue(main.exoPlayer.isPlaying());
        } finally {
            hotel.add("videoList", videos);
        }
    }

    @Test
    public void greetingFillsLinesNoticeAndItinerary() {
        MainActivity main = AppFlow.roomScreen(AppFlow.ROOM);
        assertEquals("Ms. Ana Castillo", AppFlow.text(main, R.id.textViewLine1));
        assertEquals("Welcome to the Sample Bay Hotel", AppFlow.text(main, R.id.textViewLine2));
        assertEquals("The pool is open until 10 PM", AppFlow.text(main, R.id.textViewLine5));
        TextView line4 = main.findViewById(R.id.textViewLine4);
        assertFalse(line4.getCurrentTextColor() == main.getResources().getColor(R.color.yellow));
        // Either of two notices is accepted, because the one shown is not fixed.
        assertTrue(AppFlow.text(main, R.id.textViewNotice).matches("Breakfast is served from 7 to 10 AM|The spa has openings today"));
        assertEquals("You have 2 more activities scheduled (see My Itinerary).", AppFlow.text(main, R.id.textViewLine6));
        assertEquals("Snorkel Tour", AppFlow.text(main, R.id.textViewLine7));
        assertEquals("9:00AM", AppFlow.text(main, R.id.textViewLine7a));
        // The location and the note are joined by two spaces, with the note in parentheses.
        assertEquals("Pier 2  (Bring a towel)", AppFlow.text(main, R.id.textViewLine7b));
        assertEquals("", AppFlow.text(main, R.id.textViewLine8a));
        assertEquals("Lobby", AppFlow.text(main, R.id.textViewLine8b));
        assertEquals(View.INVISIBLE, main.findViewById(R.id.textViewLine9).getVisibility());
        // For this room the tours URL adds the reservation, room and password; the Test room gets
        // only the hotel ID.
        assertEquals("https://www.roomdisplay.example/tours.php?pmsID=10000&ReservationID=R-20261216&Room="
                + AppFlow.ROOM + "&Password=" + AppFlow.PASSWORD, url(main, R.id.webView4left));
        assertEquals("gj-4711", main.guestJoyID);
    }

    @Test
    public void testRoomUsesTestPagesAndItsGreeting() {
        MainActivity main = AppFlow.roomScreen("Test");
        // The Test room loads the -test variant of each page.
        assertTrue(url(main, R.id.webView6left).startsWith(PAGES + "/6-left-test?time="));
        AppFlow.await(() -> requested("/10000/images/evacuation_maps/test.png"));
        TextView line4 = main.findViewById(R.id.textViewLine4);
        assertEquals(main.getResources().getColor(R.color.yellow), line4.getCurrentTextColor());
        assertEquals("Test notice", AppFlow.text(main, R.id.textViewNotice));
        assertEquals(View.INVISIBLE, main.findViewById(R.id.textViewLine6).getVisibility());
        assertEquals("https://www.roomdisplay.example/tours.php?pmsID=10000", url(main, R.id.webView4left));
        assertEquals("none", main.guestJoyID);
    }

    @Test
    public void emptyGreetingReplyChangesNothing() {
        MainActivity main = AppFlow.roomScreen("Room 999", m -> m.buttonCount != 20 && m.videoCount > 0).get();
        settle();
        // The greeting was requested, so the empty fields below come from its empty reply and not
        // from a request that was never sent.
        assertTrue(AppFlow.server().requests().toString().contains("/greeting.php"));
        assertEquals("", AppFlow.text(main, R.id.textViewLine1));
        assertEquals("", AppFlow.text(main, R.id.textViewNotice));
        assertEquals("", main.guestJoyID);
        // With an empty reply, itineraryData stays false and guestJoyID stays empty.
        assertFalse(main.itineraryData);
    }
}
