package com.example.mbhroom5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.Map;

/** Jobs 13 and 14: the event report and the streaming channel list. */
@RunWith(RobolectricTestRunner.class)
public class EventReportTest {
    @Before
    public void newProcess() {
        Login.activitiesLaunched.set(0);
    }

    @After
    public void closeRoomScreens() {
        AppFlow.closeRoomScreens();
    }

    private static Map<String, String> awaitEvent(String button, String type) {
        AppFlow.await(() -> AppFlow.server().events().stream()
                .anyMatch(e -> button.equals(e.get("eventButton")) && type.equals(e.get("eventType"))));
        List<Map<String, String>> events = AppFlow.server().events();
        for (int i = events.size() - 1; ; i--) {
            if (button.equals(events.get(i).get("eventButton")) && type.equals(events.get(i).get("eventType"))) {
                return events.get(i);
            }
        }
    }

    @Test
    public void clicksAndFocusMovesArePostedWithTheRoomName() {
        MainActivity main = AppFlow.roomScreen(AppFlow.ROOM);
        main.findViewById(R.id.imageButton3).performClick();
        Map<String, String> click = awaitEvent("3", "1");
        assertEquals(AppFlow.ROOM, click.get("eventRoom"));
        assertTrue(click.get("eventData").matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        main.findViewById(R.id.imageButton2).requestFocus();
        assertEquals(AppFlow.ROOM, awaitEvent("2", "0").get("eventRoom"));
    }

    @Test
    public void streamingChannelsAreFetchedAndLogged() {
        AppFlow.roomScreen(AppFlow.ROOM);
        AppFlow.await(() -> ShadowLog.getLogsForTag("getStreamingListNames").stream()
                .anyMatch(log -> log.msg.equals("[News 24, Movies Now]")));
        assertTrue(AppFlow.server().requests().contains("GET /getStreamingChannels.php {pmsID=10000}"));
    }
}
