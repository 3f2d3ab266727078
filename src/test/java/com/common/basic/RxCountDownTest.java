/*
 * Drives RxCountDown.start on a TestScheduler and reads the CountDownEvent stream it posts to
 * RxBus, checking the seconds in order and that each event keeps the type of the event it was
 * started with.
 */
package com.common.basic;

import static org.junit.Assert.assertEquals;

import com.common.basic.data.event.CountDownEvent;
import com.common.basic.rx.RxBus;
import com.common.basic.rx.RxCountDown;

import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;

/** The SMS-code button counts down once a second on RxBus, down to 0, tagged with its screen's type. */
public class RxCountDownTest {

    @After
    public void resetSchedulers() {
        RxJavaPlugins.reset();
    }

    @Test
    public void countsDownEverySecondToZero() {
        TestScheduler scheduler = new TestScheduler();
        // The test scheduler replaces computation, so time moves only when advanceTimeBy is
        // called; the @After reset keeps this replacement from reaching other tests.
        RxJavaPlugins.setComputationSchedulerHandler(s -> scheduler);
        TestObserver<CountDownEvent> events = RxBus.INSTANCE.toObservable(CountDownEvent.class).test();
        CountDownEvent start = new CountDownEvent();
        start.setType("login");

        RxCountDown.INSTANCE.start(3L, start);
        scheduler.advanceTimeBy(1, TimeUnit.SECONDS);
        // One second in, two events have arrived: 3 is posted at once and 2 after the first tick.
        assertEquals(2, events.valueCount());
        scheduler.advanceTimeBy(10, TimeUnit.SECONDS);

        // Ten more seconds is well past the end, so a count of 4 (3, 2, 1, 0) shows the countdown
        // stops at 0 rather than going below it.
        assertEquals(4, events.valueCount());
        long[] seconds = {3, 2, 1, 0};
        for (int i = 0; i < seconds.length; i++) {
            assertEquals(seconds[i], events.values().get(i).getSeconds());
            assertEquals("login", events.values().get(i).getType());
        }
    }
}
