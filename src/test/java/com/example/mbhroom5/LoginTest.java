package com.example.mbhroom5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Jobs 1 to 3: sign-in, later launches and the splash screen. */
public class LoginTest extends AppTest {
    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);
    }

    private static boolean formShown(Login login) {
        return login.findViewById(R.id.editTextHotelID).getVisibility() == View.VISIBLE
                && login.findViewById(R.id.submitButton).getVisibility() == View.VISIBLE;
    }

    @Test
    public void firstLaunchShowsTheForm() {
        Login login = AppFlow.launch();
        assertTrue(formShown(login));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void submitStoresTheValuesAndOpensSplash() {
        Login login = AppFlow.signIn(AppFlow.HOTEL, AppFlow.PASSWORD, AppFlow.ROOM);
        assertEquals(AppFlow.HOTEL, prefs().getString("hotelID", null));
        assertEquals(AppFlow.PASSWORD, prefs().getString("password", null));
        assertEquals(AppFlow.ROOM, prefs().getString("roomName", null));
        assertTrue(login.checkAnswer);
        assertFalse(formShown(login));
        assertTrue(login.isFinishing());
        AppFlow.next(login, SplashScreen.class);
    }

    @Test
    public void wrongPasswordShowsTheFormAgain() {
        Login login = AppFlow.signIn(AppFlow.HOTEL, "sunset", AppFlow.ROOM);
        assertFalse(login.checkAnswer);
        assertTrue(formShown(login));
        assertEquals("sunset", AppFlow.text(login, R.id.editTextPassword));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void laterLaunchChecksWithoutAsking() {
        prefs().edit().putString("hotelID", AppFlow.HOTEL).putString("password", AppFlow.PASSWORD)
                .putString("roomName", AppFlow.ROOM).commit();
        Login login = AppFlow.launch();
        assertFalse(formShown(login));
        AppFlow.await(() -> login.checkComplete);
        AppFlow.next(login, SplashScreen.class);
    }

    @Test
    public void dpadCentreClearsThePasswordSoTheNextLaunchAsks() {
        Login login = AppFlow.signIn(AppFlow.HOTEL, AppFlow.PASSWORD, AppFlow.ROOM);
        AppFlow.press(login, KeyEvent.KEYCODE_DPAD_CENTER, 1);
        assertEquals("", prefs().getString("password", null));
        Login.activitiesLaunched.set(0);
        Login next = AppFlow.launch();
        assertTrue(formShown(next));
        assertEquals(AppFlow.ROOM, AppFlow.text(next, R.id.editTextRoomName));
    }

    @Test
    public void secondLoginGoesStraightToSplash() {
        AppFlow.launch();
        Login second = Robolectric.buildActivity(Login.class).setup().get();
        assertTrue(second.isFinishing());
        AppFlow.next(second, SplashScreen.class);
    }

    @Test
    public void splashShowsTheLogoAndOpensTheRoomScreen() {
        Login login = AppFlow.signIn(AppFlow.HOTEL, AppFlow.PASSWORD, AppFlow.ROOM);
        SplashScreen splash = AppFlow.next(login, SplashScreen.class).get();
        ImageView logo = splash.findViewById(R.id.imageViewSplashScreen);
        AppFlow.await(() -> logo.getDrawable() != null);
        assertTrue(AppFlow.server().requests().toString().contains("GET /10000/images/main_logo.png"));
        assertNotNull(AppFlow.afterSplash(splash).get());
    }
}
