/*
 * Exercises MainActivity the way a TV remote drives it. Directional keys move focus along an
 * eight-slot button row that scrolls over buttonCount images, and focus on a slot shows that
 * slot's page. Clicks open apps or reload pages, and media keys, lifecycle calls and HDMI
 * broadcasts start and stop the player. Many checks read MainActivity fields directly, such as
 * buttonPos, buttonBitmaps and the eventButton and eventType lists. The last test counts threads
 * named Timer- to show that the room screen's timers end with it.
 */
package com.example.mbhroom5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPackageManager;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

/** Jobs 8 to 12: the button row, pages on focus, clicks, AppList, media keys and lifecycle. */
public class RemoteTest extends AppTest {
    /**
     * The package registered by installTvApp; it equals the tvAPK value RoomScreenTest reads from
     * the room settings.
     */
    private static final String TV_APP = "com.example.tvchannels";

    /**
     * Also waits for buttonBitmaps[12], the last of the 12 button images in the settings, so that
     * scrolling has every image to show.
     */
    private static MainActivity roomScreenWithImages() {
        MainActivity main = AppFlow.roomScreen(AppFlow.ROOM);
        AppFlow.await(() -> main.buttonBitmaps[12] != null);
        return main;
    }

    private static boolean focused(MainActivity main, int id) {
        return main.findViewById(id).hasFocus();
    }

    private static int visibility(MainActivity main, int id) {
        return main.findViewById(id).getVisibility();
    }

    private static void installTvApp() {
        // Robolectric needs only this component plus a launcher filter for
        // getLaunchIntentForPackage and queryIntentActivities to find the app.
        ComponentName tv = new ComponentName(TV_APP, TV_APP + ".Channels");
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packages.addActivityIfNotPresent(tv);
        packages.addIntentFilterForActivity(tv, launcher);
    }

    private static int lastEvent(MainActivity main) {
        // Reads the last recorded event button; it throws an index error if no event has been
        // recorded.
        return main.eventButton.get(main.eventButton.size() - 1);
    }

    @Test
    public void rowMovesFocusAndScrollsOverButtonCountStoppingAtBothEnds() {
        MainActivity main = roomScreenWithImages();
        // Focus starts on slot 1, and seven presses move it to slot 8 without scrolling, so
        // buttonPos, the row's scroll offset, is still 0.
        AppFlow.press(main, KeyEvent.KEYCODE_DPAD_RIGHT, 7);
        assertTrue(focused(main, R.id.imageButton8));
        assertEquals(0, main.buttonPos);
        // The eighth press scrolls instead of moving focus: buttonPos becomes 1, slot 1 now shows
        // image 2, and the left arrow appears.
        AppFlow.press(main, KeyEvent.KEYCODE_DPAD_RIGHT, 1);
        assertEquals(1, main.buttonPos);
        assertEquals("1", AppFlow.text(main, R.id.textViewButtonPos));
        assertEquals(View.VISIBLE, visibility(main, R.id.imageViewLeftArrow));
        ImageButton first = main.findViewById(R.id.imageButton1);
        assertSame(main.buttonBitmaps[2], ((BitmapDrawable) first.getDrawable()).getBitmap());
        // Four more presses would reach 5, but with 12 images and 8 slots the row stops at 12 - 8
        // = 4. The right arrow is hidden, focus stays on slot 8, and the last event names button
        // 12.
        AppFlow.press(main, KeyEvent.KEYCODE_DPAD_RIGHT, 4);
        assertEquals(12 - 8, main.buttonPos);
        assertEquals(View.INVISIBLE, visibility(main, R.id.imageViewRightArrow));
        assertTrue(focused(main, R.id.imageButton8));
        assertEquals(12, lastEvent(main));

        // Going back, seven presses walk focus to slot 1 with buttonPos still 4. Five more presses
        // scroll back one step each to 0, and the fifth finds nothing left to scroll.
        AppFlow.press(main, KeyEvent.KEYCODE_DPAD_LEFT, 7);
        assertTrue(focused(main, R.id.imageButton1));
        AppFlow.press(main, KeyEvent.KEYCODE_DPAD_LEFT, 5);
        assertEquals(0, main.buttonPos);
        assertEquals(View.INVISIBLE, visibility(main, R.id.imageViewLeftArrow));
        assertEquals(View.VISIBLE, visibility(main, R.id.imageViewRightArrow));
        assertSame(main.buttonBitmaps[1], ((BitmapDrawable) first.getDrawable()).getBitmap());
        assertTrue(focused(main, R.id.imageButton1));
    }

    @Test
    public void focusOpensThePageOfItsSlot() {
        MainActivity main = AppFlow.roomScreen(AppFlow.ROOM);
        // Expected widths are given in dp and the layout holds pixels, so each one is multiplied
        // by density.
        float density = main.getResources().getDisplayMetrics().density;
        main.findViewById(R.id.imageButton2).requestFocus();
        // Focus on slot 2 pauses the player and shows the streaming page.
        assertFalse(main.exoPlayer.getPlayWhenReady());
        assertEquals(View.VISIBLE, visibility(main, R.id.webViewStreaming));

        main.findViewById(R.id.imageButton3).requestFocus();
        assertEquals(View.INVISIBLE, visibility(main, R.id.webViewStreaming));
        // Slots 3 and 4, whose splitPanels values are -1 and 0 in RoomScreenTest, show left pages
        // 266 dp and 562 dp wide; only slot 3 also shows the right image, the banner and the back
        // button.
        assertEquals(View.VISIBLE, visibility(main, R.id.webView3left));
        assertEquals((int) (266 * density), main.findViewById(R.id.webView3left).getLayoutParams().width);
        assertEquals(View.VISIBLE, visibility(main, R.id.imageView3right));
        assertEquals(View.VISIBLE, visibility(main, R.id.textViewCenterBanner));
        assertEquals(main.centerBannerText[3], AppFlow.text(main, R.id.textViewCenterBanner));
        View banner = main.findViewById(R.id.textViewCenterBanner);
        // The banner's background is the colour from the settings, as RoomScreenTest reads it for
        // centerBannerColor[3].
        assertEquals(Color.parseColor("#1565C0"), ((ColorDrawable) banner.getBackground()).getColor());
        assertEquals(View.VISIBLE, visibility(main, R.id.imageButtonBack3));
        assertEquals(3, lastEvent(main));
        // Focus changes are reported with event type 0.
        assertEquals(0, (int) main.eventType.get(main.eventType.size() - 1));

        main.findViewById(R.id.imageButton4).requestFocus();
        assertEquals(View.INVISIBLE, visibility(main, R.id.webView3left));
        assertEquals(View.INVISIBLE, visibility(main, R.id.imageButtonBack3));
        assertEquals(View.VISIBLE, visibility(main, R.id.webView4left));
        assertEquals((int) (562 * density), main.findViewById(R.id.webView4left).getLayoutParams().width);
        assertEquals(View.INVISIBLE, visibility(main, R.id.textViewCenterBanner));

        // Focus back on slot 1 resumes playback and brings the info panel back.
        main.findViewById(R.id.imageButton1).requestFocus();
        assertTrue(main.exoPlayer.getPlayWhenReady());
        assertEquals(View.VISIBLE, visibility(main, R.id.frameLayoutInfo));

        for (int page : new int[] {11, 16, 17, 19}) {
            // The view ID is built from the page number. A page without a webView<n>left view gets
            // 0 from getIdentifier, and the lookup then fails.
            int left = main.getResources().getIdentifier("webView" + page + "left", "id", main.getPackageName());
            // buttonFocus is called directly with the page number, true to show its left page and
            // false to hide it again.
            main.buttonFocus(page, true);
            assertEquals(View.VISIBLE, visibility(main, left));
            main.buttonFocus(page, false);
            assertEquals("page " + page, View.INVISIBLE, visibility(main, left));
        }
    }

    @Test
    public void clicksStartTheTvAppOpenAppListAndReloadThePages() {
        MainActivity main = roomScreenWithImages();
        // Slot 1's click starts the TV app only once it is installed, so before installTvApp
        // nothing starts.
        main.findViewById(R.id.imageButton1).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
        installTvApp();
        main.findViewById(R.id.imageButton1).performClick();
        assertEquals(TV_APP, shadowOf(main).getNextStartedActivity().getComponent().getPackageName());

        // The info panel is hidden first, so the later check shows that it comes back after
        // AppList opens.
        main.findViewById(R.id.frameLayoutInfo).setVisibility(View.INVISIBLE);
        main.findViewById(R.id.imageButton2).performClick();
        assertEquals(AppList.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        ((ImageButton) main.findViewById(R.id.imageButton5)).setImageBitmap(null);
        // Two seconds of looper time is what the test allows for the screen to restore itself
        // after starting AppList.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, visibility(main, R.id.frameLayoutInfo));
        ImageButton fifth = main.findViewById(R.id.imageButton5);
        assertSame(main.buttonBitmaps[5], ((BitmapDrawable) fifth.getDrawable()).getBitmap());

        WebView itinerary = main.findViewById(R.id.webView4left);
        // A click on slot 3 reloads the itinerary page on webView4left, and counting reloads
        // before and after shows exactly one reload.
        int reloads = shadowOf(itinerary).getReloadInvocations();
        main.findViewById(R.id.imageButton3).performClick();
        assertEquals(reloads + 1, shadowOf(itinerary).getReloadInvocations());
        assertEquals(3, lastEvent(main));
        // Clicks are reported with event type 1, unlike focus changes.
        assertEquals(1, (int) main.eventType.get(main.eventType.size() - 1));
    }

    @Test
    public void appListShowsLaunchableAppsAndStartsTheOneChosen() {
        installTvApp();
        // Built on its own rather than from MainActivity. The list holds every launcher activity
        // the package manager knows, here at least this app and TV_APP.
        AppList appList = Robolectric.buildActivity(AppList.class).setup().get();
        ListView apps = appList.findViewById(R.id.listViewApps);
        Set<String> started = new HashSet<>();
        for (int i = 0; i < apps.getAdapter().getCount(); i++) {
            // performItemClick with a null view still reaches the listener with position i; each
            // click's started intent is collected by its package name.
            apps.performItemClick(null, i, i);
            started.add(shadowOf(appList).getNextStartedActivity().getComponent().getPackageName());
        }
        assertTrue(started.contains(TV_APP));
        // This app is listed because its own launcher activity is among the query results.
        assertTrue(started.contains(appList.getPackageName()));
    }

    private static long timerThreads() {
        // java.util.Timer names its thread Timer- followed by a number by default, so this counts
        // live timer threads in the JVM.
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().startsWith("Timer-")).count();
    }

    @Test
    public void mediaKeysBackHomeLifecycleAndHdmi() {
        // Counted before the room screen opens, so the end of the test can compare against it.
        long before = timerThreads();
        // Waits only for videos, since this test needs the player but not the settings or the
        // greeting.
        ActivityController<MainActivity> controller = AppFlow.roomScreen(AppFlow.ROOM, m -> m.videoCount > 0);
        MainActivity main = controller.get();
        long running = timerThreads();
        assertTrue(main.exoPlayer.isPlaying());
        // Each PLAY_PAUSE press toggles playback.
        AppFlow.press(main, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, 1);
        assertFalse(main.exoPlayer.isPlaying());
        AppFlow.press(main, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, 1);
        assertTrue(main.exoPlayer.isPlaying());

        // Back is swallowed, so the room screen stays open.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        AppFlow.press(main, KeyEvent.KEYCODE_HOME, 1);
        assertFalse(main.exoPlayer.isPlaying());

        // pause stops playback and sets paused, and resume clears the flag and plays again.
        controller.pause();
        assertFalse(main.exoPlayer.isPlaying());
        assertTrue(main.paused);
        controller.resume();
        assertTrue(main.exoPlayer.isPlaying());
        assertFalse(main.paused);
        // After resume, the number of timer threads must fall back to what it was while the screen
        // first ran, so a pause and resume leave no extra timers.
        AppFlow.await(() -> timerThreads() <= running);

        // An HDMI audio unplug (state 0) stops playback and a plug (state 1) resumes it; idle runs
        // the receiver on the main looper.
        Intent unplug = new Intent(AudioManager.ACTION_HDMI_AUDIO_PLUG).putExtra(AudioManager.EXTRA_AUDIO_PLUG_STATE, 0);
        main.sendBroadcast(unplug);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(main.exoPlayer.isPlaying());
        Intent plug = new Intent(AudioManager.ACTION_HDMI_AUDIO_PLUG).putExtra(AudioManager.EXTRA_AUDIO_PLUG_STATE, 1);
        main.sendBroadcast(plug);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.exoPlayer.isPlaying());

        // Focus on slot 2 already pauses the player, and PLAY_PAUSE must not start it again while
        // that page is showing.
        main.findViewById(R.id.imageButton2).requestFocus();
        AppFlow.press(main, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, 1);
        assertFalse(main.exoPlayer.isPlaying());

        // Closing here rather than only in AppTest lets the test wait for the timer threads to
        // fall back to the count from before the screen opened. The later AppTest call then finds
        // the list empty.
        AppFlow.closeRoomScreens();
        AppFlow.await(() -> timerThreads() <= before);
    }
}
