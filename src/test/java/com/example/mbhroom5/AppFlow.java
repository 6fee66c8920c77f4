/*
 * Walks the app the way a user would: it launches Login from the launcher intent, fills in and
 * submits the sign-in form, then follows each started activity on to SplashScreen and
 * MainActivity. Calls must come in that order, because next only builds an activity that another
 * one has already started. Waiting is done by pumping the main looper in await while the server's
 * replies arrive on other threads. Room screens built here are kept in a static list, so that
 * AppTest can take them all down through closeRoomScreens after each test.
 */
package com.example.mbhroom5;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import hotelserver.HotelServer;

/** Runs the app from its launcher activity against the hotel server stand-in. */
final class AppFlow {
    /**
     * The sign-in the server accepts; LoginTest gets a refused sign-in by passing another password
     * with the same hotel and room.
     */
    static final String HOTEL = "10000";
    static final String PASSWORD = "sunrise";
    static final String ROOM = "Suite Peña 2";

    /**
     * Every room screen afterSplash has built since the last closeRoomScreens. It is static, so it
     * outlives a single test until closeRoomScreens clears it.
     */
    private static final List<ActivityController<MainActivity>> roomScreens = new ArrayList<>();

    private AppFlow() {}

    static HotelServer server() {
        try {
            // Called on every use. The tests rely on each call giving back the same running
            // server, because they edit its hotel data and read its request log across separate
            // calls.
            return HotelServer.start();
        } catch (Exception e) {
            // Wraps the checked exception from start in an unchecked one, so callers need no
            // throws clause.
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until the condition holds, while replies arrive from the server. */
    static void await(BooleanSupplier condition) {
        // The deadline is 15 seconds from the first call. The condition is checked after each
        // idle, so one that already holds returns after a single pass.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            // Idling runs every task already posted to the main looper, so the app's handling of
            // any reply posted there happens before the condition is read.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            try {
                // Sleeping off the main looper gives replies on other threads time to arrive
                // before the next idle.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Starts the launcher activity as Android would. */
    static Login launch() {
        // Called only for its effect: the server must be running before Login is set up, because
        // Login checks stored sign-in values against it straight away.
        server();
        // Login is built with the intent Android would use to open the app, so it sees the same
        // action and category as a real launch.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.example.mbhroom5");
        return (Login) Robolectric.buildActivity(Login.class, launcher).setup().get();
    }

    /** Launches Login, types the sign-in into its form and submits it. */
    static Login signIn(String hotel, String password, String room) {
        Login login = launch();
        ((TextView) login.findViewById(R.id.editTextHotelID)).setText(hotel);
        ((TextView) login.findViewById(R.id.editTextPassword)).setText(password);
        ((TextView) login.findViewById(R.id.editTextRoomName)).setText(room);
        // The click runs synchronously, but the server's answer arrives later, so the method waits
        // for checkComplete rather than returning at once.
        login.findViewById(R.id.submitButton).performClick();
        await(() -> login.checkComplete);
        return login;
    }

    /** Builds the activity that the given one started last, a second on (Login's hand-on delay). */
    static <T extends Activity> ActivityController<T> next(Activity from, Class<T> type) {
        // Moves the main looper's clock on one second so that a delayed start posted by the source
        // activity fires. afterSplash runs 1.5 s first, so the splash gets 2.5 s in all.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent started = shadowOf(from).getNextStartedActivity();
        // The next started intent is taken off the shadow's queue. A missing intent, or one aimed
        // at another class, fails the test instead of building the wrong activity.
        if (started == null || !type.getName().equals(started.getComponent().getClassName())) {
            throw new AssertionError(from.getClass().getSimpleName() + " did not start " + type.getSimpleName());
        }
        // setup runs create, start, post-create, resume and visible, so the activity comes up like
        // one the system opened.
        return Robolectric.buildActivity(type, started).setup();
    }

    /** Splash waits 1.5 s and opens the room screen. */
    static ActivityController<MainActivity> afterSplash(SplashScreen splash) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        ActivityController<MainActivity> roomScreen = next(splash, MainActivity.class);
        // Recorded before returning, so the after-test cleanup can take the screen down even if a
        // later assertion fails.
        roomScreens.add(roomScreen);
        return roomScreen;
    }

    /**
     * Takes the room screens down after a test, which cancels their timers: a window left up
     * would lay itself out on the next test's main looper before that test has set up.
     */
    static void closeRoomScreens() {
        for (ActivityController<MainActivity> roomScreen : roomScreens) {
            // Steps follow Android's order of pause, stop, then destroy; destroy is what ends the
            // screen.
            roomScreen.pause().stop().destroy();
        }
        // Cleared so that a later call does not destroy the same controllers a second time.
        roomScreens.clear();
    }

    /** Signs in the room and goes on to the room screen, waiting until it is ready. */
    static ActivityController<MainActivity> roomScreen(String room, Predicate<MainActivity> ready) {
        // The hotel and password are always the fixed sign-in; only the room varies.
        Login login = signIn(HOTEL, PASSWORD, room);
        // Login leads to SplashScreen, which leads to MainActivity; each is built from the intent
        // its predecessor started.
        ActivityController<MainActivity> controller = afterSplash(next(login, SplashScreen.class).get());
        MainActivity main = controller.get();
        // The predicate is checked after each looper idle, so the caller chooses which replies
        // must be in before the test goes on.
        await(() -> ready.test(main));
        return controller;
    }

    /** The room screen with its settings, video list and greeting in. */
    static MainActivity roomScreen(String room) {
        // Ready means three things: the settings have applied, so buttonCount has left 20 (the
        // value it keeps when setup stops, as badColourStopsTheSetup shows); at least one video is
        // listed; and the greeting's first line has text. A room with an empty greeting never
        // meets this, so tests for such rooms pass their own predicate.
        return roomScreen(room, main -> main.buttonCount != 20 && main.videoCount > 0
                && text(main, R.id.textViewLine1).length() > 0).get();
    }

    /** Presses a key on the remote, times over. */
    static void press(Activity activity, int keyCode, int times) {
        for (int i = 0; i < times; i++) {
            // onKeyDown is called directly instead of dispatching through the view tree, so only
            // the activity's own key handling runs, and no ACTION_UP is ever sent.
            activity.onKeyDown(keyCode, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        }
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
