/*
 * Presses and focuses the room screen's buttons and reads back what the server recorded.
 * awaitEvent polls the server's event log until a matching entry exists and returns the last
 * match, so an earlier identical event cannot satisfy a later check. The second test waits for the
 * log tag the app writes the channel names to, then checks that the server saw the channel request
 * carrying the hotel ID.
 */
package com.example.mbhroom5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.util.Map;
import java.util.function.Predicate;

/** Jobs 13 and 14: the event report and the streaming channel list. */
public class EventReportTest extends AppTest {
    private static Map<String, String> awaitEvent(String button, String type) {
        // Both fields compare as strings. As the tests use them, eventButton is the button number,
        // and eventType is "1" after a click and "0" after a focus change.
        Predicate<Map<String, String>> wanted = e -> button.equals(e.get("eventButton")) && type.equals(e.get("eventType"));
        AppFlow.await(() -> AppFlow.server().events().stream().anyMatch(wanted));
        // A reduce that keeps its second argument ends with the last match in the log.
        return AppFlow.server().events().stream().filter(wanted).reduce((first, last) -> last).get();
    }

    @Test
    public void clicksAndFocusMovesArePostedWithTheRoomName() {
        MainActivity main = AppFlow.roomScreen(AppFlow.ROOM);
        main.findViewById(R.id.imageButton3).performClick();
        Map<String, String> click = awaitEvent("3", "1");
        assertEquals(AppFlow.ROOM, click.get("eventRoom"));
        // eventData must be a date and time in digits: four-digit year first, seconds last, with a
        // space between date and time.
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
