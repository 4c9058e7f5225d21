/*
 * Checks the messages CountDownTime sends to a handler on the main looper, with looper time
 * advanced by idleFor. Each message is recorded as "what:arg1": what 0 carries the count from 60
 * down to 1, and what 1 marks the end.
 */
package com.by.yuquan.base;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CountDownTimeTest {
    private final List<String> messages = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper(), message -> {
        messages.add(message.what + ":" + message.arg1);
        return true;
    });
    private int executed;

    private void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void executesOnceThenCountsFromSixtyEachSecondThenEnds() {
        CountDownTime countDown = new CountDownTime();
        countDown.start(handler, () -> executed++);
        idle(0);
        assertEquals(Arrays.asList("0:60"), messages);
        idle(1);
        // Starting again mid-count neither reruns the action nor restarts the count. After 60
        // seconds there are exactly 60 messages, 60 down to 1.
        countDown.start(handler, () -> executed++);
        idle(58);
        assertEquals(60, messages.size());
        assertEquals("0:1", messages.get(59));
        idle(1);
        assertEquals("1:0", messages.get(60));
        // After the end message, no further messages arrive.
        idle(5);
        assertEquals(61, messages.size());
        assertEquals(1, executed);

        // Once the count has ended, a new start runs the action again and restarts at 60.
        countDown.start(handler, () -> executed++);
        idle(0);
        assertEquals(2, executed);
        assertEquals("0:60", messages.get(61));
    }

    @Test
    public void stopEndsTheMessages() {
        CountDownTime countDown = new CountDownTime();
        countDown.start(handler, () -> executed++);
        idle(3);
        // Stopping after the 57 tick means no later tick or end message arrives, even 70 seconds
        // on.
        countDown.stop();
        idle(70);
        assertEquals(Arrays.asList("0:60", "0:59", "0:58", "0:57"), messages);
    }
}
