/*
 * Covers the sign-in screen from first launch to the splash screen. Login stores the form values
 * in the MySharedPref preferences; each test either starts with none or writes them itself to act
 * as an earlier sign-in. Server data that a test edits to force a failure is put back in a finally
 * block, because the same server serves every later test. Login.activitiesLaunched, which AppTest
 * zeroes, is what lets a second Login in the same process skip straight to SplashScreen.
 */
package com.example.mbhroom5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Jobs 1 to 3: sign-in, later launches and the splash screen. */
public class LoginTest extends AppTest {
    /**
     * The same file and mode that Login's stored values are asserted in, so reads here see the
     * saved sign-in.
     */
    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);
    }

    /**
     * Only the hotel ID field and the submit button are checked; the form counts as hidden if
     * either one is gone.
     */
    private static boolean formShown(Login login) {
        return login.findViewById(R.id.editTextHotelID).getVisibility() == View.VISIBLE
                && login.findViewById(R.id.submitButton).getVisibility() == View.VISIBLE;
    }

    @Test
    public void firstLaunchShowsTheForm() {
        Login login = AppFlow.launch();
        assertTrue(formShown(login));
        // With nothing stored, Login must not start anything on its own.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void submitStoresTheValuesAndOpensSplash() {
        Login login = AppFlow.signIn(AppFlow.HOTEL, AppFlow.PASSWORD, AppFlow.ROOM);
        assertEquals(AppFlow.HOTEL, prefs().getString("hotelID", null));
        assertEquals(AppFlow.PASSWORD, prefs().getString("password", null));
        assertEquals(AppFlow.ROOM, prefs().getString("roomName", null));
        // checkAnswer holds the server's verdict, true for an accepted sign-in.
        assertTrue(login.checkAnswer);
        assertFalse(formShown(login));
        // next takes the SplashScreen intent off the queue and fails if it is absent; by then
        // Login is finishing, so Back cannot return to it.
        AppFlow.next(login, SplashScreen.class);
        assertTrue(login.isFinishing());
    }

    @Test
    public void wrongPasswordShowsTheFormAgain() {
        Login login = AppFlow.signIn(AppFlow.HOTEL, "sunset", AppFlow.ROOM);
        assertFalse(login.checkAnswer);
        assertTrue(formShown(login));
        // The refused password stays in its field instead of being cleared.
        assertEquals("sunset", AppFlow.text(login, R.id.editTextPassword));
        assertNull(shadowOf(login).getNextStartedActivity());

        // A second Login in the same process still ends on the form with nothing started, so a
        // refused sign-in does not let the next Login skip ahead.
        Login again = Robolectric.buildActivity(Login.class).setup().get();
        AppFlow.await(() -> again.checkComplete);
        assertTrue(formShown(again));
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void laterLaunchChecksWithoutAsking() {
        // commit writes synchronously, so the values are in place before Login reads them during
        // setup.
        prefs().edit().putString("hotelID", AppFlow.HOTEL).putString("password", AppFlow.PASSWORD)
                .putString("roomName", AppFlow.ROOM).commit();
        Login login = AppFlow.launch();
        // The form is already hidden when setup returns, before the server has answered.
        assertFalse(formShown(login));
        AppFlow.await(() -> login.checkComplete);
        AppFlow.next(login, SplashScreen.class);
    }

    @Test
    public void networkFailureAtTheLaterLaunchShowsAToastAndTheForm() {
        prefs().edit().putString("hotelID", AppFlow.HOTEL).putString("password", AppFlow.PASSWORD)
                .putString("roomName", AppFlow.ROOM).commit();
        JsonObject hotel = AppFlow.server().hotel(AppFlow.HOTEL);
        // Removing the password from the server's hotel record makes the stored sign-in check
        // fail. The expected result is a toast plus the form, with checkComplete left false.
        JsonElement password = hotel.remove("password");
        try {
            Login login = AppFlow.launch();
            AppFlow.await(() -> ShadowToast.getLatestToast() != null);
            assertTrue(formShown(login));
            assertFalse(login.checkComplete);
        } finally {
            hotel.add("password", password);
        }
    }

    @Test
    public void dpadCentreClearsThePasswordSoTheNextLaunchAsks() {
        Login login = AppFlow.signIn(AppFlow.HOTEL, AppFlow.PASSWORD, AppFlow.ROOM);
        // DPAD_CENTER on Login blanks the stored password to an empty string rather than removing
        // the key, while the hotel and room are kept.
        AppFlow.press(login, KeyEvent.KEYCODE_DPAD_CENTER, 1);
        assertEquals("", prefs().getString("password", null));
        // Zeroed by hand, as AppTest does for a new process, so the next launch counts as a first
        // one instead of going straight on.
        Login.activitiesLaunched.set(0);
        Login next = AppFlow.launch();
        assertTrue(formShown(next));
        // The room name is refilled from preferences, so only the password needs typing again.
        assertEquals(AppFlow.ROOM, AppFlow.text(next, R.id.editTextRoomName));
    }

    @Test
    public void secondLoginGoesStraightToSplash() {
        AppFlow.signIn(AppFlow.HOTEL, AppFlow.PASSWORD, AppFlow.ROOM);
        // Built without the launcher intent. Because a Login has already run in this process, this
        // one finishes during setup and starts SplashScreen directly.
        Login second = Robolectric.buildActivity(Login.class).setup().get();
        assertTrue(second.isFinishing());
        AppFlow.next(second, SplashScreen.class);
    }

    @Test
    public void splashShowsTheLogoAndOpensTheRoomScreen() {
        Login login = AppFlow.signIn(AppFlow.HOTEL, AppFlow.PASSWORD, AppFlow.ROOM);
        SplashScreen splash = AppFlow.next(login, SplashScreen.class).get();
        ImageView logo = splash.findViewById(R.id.imageViewSplashScreen);
        // The logo arrives asynchronously from the server, so the test waits for the drawable
        // before reading the request log.
        AppFlow.await(() -> logo.getDrawable() != null);
        assertTrue(AppFlow.server().requests().toString().contains("GET /10000/images/main_logo.png"));
        assertNotNull(AppFlow.afterSplash(splash).get());
    }

    @Test
    public void splashWaitsForANetworkWithoutFreezing() throws Exception {
        Login login = AppFlow.signIn(AppFlow.HOTEL, AppFlow.PASSWORD, AppFlow.ROOM);
        SplashScreen splash = AppFlow.next(login, SplashScreen.class).get();
        ConnectivityManager cm = splash.getSystemService(ConnectivityManager.class);
        NetworkInfo connected = cm.getActiveNetworkInfo();
        // With no active network, the splash must hold back instead of opening the room screen.
        shadowOf(cm).setActiveNetworkInfo(null);
        // A splash that spun on the main thread would only go on once this puts the network back.
        Thread reconnect = new Thread(() -> {
            try {
                Thread.sleep(3000);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            shadowOf(cm).setActiveNetworkInfo(connected);
        });
        reconnect.start();
        // Moves the looper clock 3 s, past the splash's 1.5 s wait. Nothing may start while the
        // network is still missing, and idleFor returning at all shows the main looper was not
        // blocked waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertNull(shadowOf(splash).getNextStartedActivity());
        // join makes sure the network is back before afterSplash runs its own 2.5 s of looper
        // time.
        reconnect.join();
        assertNotNull(AppFlow.afterSplash(splash).get());
    }
}
