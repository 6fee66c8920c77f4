/*
 * Drives the app to the room screen through AppFlow and prints the resource entry name and text of
 * each listed TextView that is on screen and not empty. It runs under Robolectric's JUnit runner,
 * which hosts the activities off the device.
 */
package com.example.mbhroom5;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start here: Robolectric hosts it, the hotel server stand-in answers it. It launches
 * Login, types the sample hotel's sign-in, goes through SplashScreen to MainActivity and prints
 * what the room screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    /**
     * Print order of the room screen's text views; a view left out of this array is never printed.
     */
    private static final int[] SHOWN = {
            R.id.textViewLine1, R.id.textViewLine2, R.id.textViewLine3, R.id.textViewLine4,
            R.id.textViewLine5, R.id.textViewNotice, R.id.textViewLine6, R.id.textViewLine7,
            R.id.textViewLine7a, R.id.textViewLine7b, R.id.textViewLine8, R.id.textViewLine8a,
            R.id.textViewLine8b, R.id.textViewQR1, R.id.textViewQR1a, R.id.textViewQR2,
            R.id.textViewQR2a, R.id.textViewQR3, R.id.textViewQR3a, R.id.textViewQR4,
            R.id.textViewQR4a};

    @Test
    public void run() {
        MainActivity room = AppFlow.roomScreen(AppFlow.ROOM);
        System.out.println("Room screen of " + AppFlow.ROOM + ":");
        for (int id : SHOWN) {
            TextView view = room.findViewById(id);
            // isShown also requires every ancestor to be visible, so lines inside a hidden panel
            // are skipped along with the empty ones.
            if (view.isShown() && view.length() > 0) {
                System.out.println("  " + room.getResources().getResourceEntryName(id) + ": " + view.getText());
            }
        }
    }
}
