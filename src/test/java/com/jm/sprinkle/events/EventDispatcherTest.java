/*
 * Registers a subscriber with an EventDispatcher, posts events of two types before and after
 * unregistering, and checks what arrived. Exactly one event arrives: the StringBuilder posted
 * while registered. The String finds no onEvent taking its type, and nothing is delivered after
 * unregister.
 */
package com.jm.sprinkle.events;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * ui.base.EventBus posts through one EventDispatcher; BaseDrawerActivity receives in onEvent.
 */
@RunWith(RobolectricTestRunner.class)
public class EventDispatcherTest {

    public static class Subscriber {
        final List<Object> received = new ArrayList<Object>();

        public void onEvent(StringBuilder event) {
            received.add(event);
        }
    }

    @Test
    public void aPostedEventReachesOnEventOfRegisteredSubscribersOnly() {
        EventDispatcher bus = new EventDispatcher();
        Subscriber subscriber = new Subscriber();
        bus.register(subscriber);
        StringBuilder event = new StringBuilder("title");
        bus.post(event);
        bus.post("another type");
        bus.unregister(subscriber);
        bus.post(new StringBuilder());
        assertEquals(1, subscriber.received.size());
        assertEquals(event, subscriber.received.get(0));
    }
}
