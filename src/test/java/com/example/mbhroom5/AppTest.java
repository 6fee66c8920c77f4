/*
 * Resets Login's static launch counter before each test, since statics survive between tests in
 * one JVM, and closes AppFlow's room screens after each test.
 */
package com.example.mbhroom5;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Each test starts the app as a new process would, and takes its room screens down after. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    @Before
    public void newProcess() {
        Login.activitiesLaunched.set(0);
    }

    @After
    public void closeRoomScreens() {
        AppFlow.closeRoomScreens();
    }
}
