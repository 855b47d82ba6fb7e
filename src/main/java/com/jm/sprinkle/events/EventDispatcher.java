package com.jm.sprinkle.events;

import de.greenrobot.event.EventBus;

/**
 * greenrobot's EventBus: post(event) calls every registered subscriber's public
 * onEvent(&lt;event type&gt;) method.
 */
public class EventDispatcher extends EventBus {
}
