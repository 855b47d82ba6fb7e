package com.jm.kundli.ui.base;

import com.jm.kundli.ui.drawer.FragmentEvent;
import com.jm.sprinkle.events.EventDispatcher;

/**
 * Event bus class. This is a singleton capable of posting or receiving events
 * in the system. Listeners should register themselves using
 * {@link #register(Object)} and unregister eventually using
 * {@link #unregister(Object)}. To post a {@link FragmentEvent}, use
 * {@link #post(FragmentEvent)} or {@link #postFragmentEvent(BaseFragment, int)}
 * methods. Fragments should call convenient {@link BaseFragment} method in
 * order to post their respective events.
 */
public class EventBus
{
	/**
	 * One static dispatcher serves the whole app. Pair every register call with an unregister for
	 * the same object.
	 */
	private static final EventDispatcher	bus	= new EventDispatcher();

	/**
	 * Posts a fragment event to the event bus
	 * 
	 * @param event the event to be posted
	 */
	public static void post(FragmentEvent event)
	{
		bus.post(event);
	}

	/**
	 * Posts an event of type {@link FragmentEvent}
	 * 
	 * @param referral the fragment that initiated this event
	 * @param eventCode the event code
	 */
	public static void postFragmentEvent(BaseFragment referral, int eventCode)
	{
		// The posting fragment travels with the event, so receivers can tell which fragment sent
		// it.
		post(new FragmentEvent(referral, eventCode));
	}

	/**
	 * Registers a listener
	 * 
	 * @param subscriber the object to register
	 */
	public static void register(Object subscriber)
	{
		bus.register(subscriber);
	}

	/**
	 * Unregisters a listener
	 * 
	 * @param subscriber the object to remove from the list of listeners
	 */
	public static void unregister(Object subscriber)
	{
		bus.unregister(subscriber);
	}
}
