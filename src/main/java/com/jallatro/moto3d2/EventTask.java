/*
 * Carries a key, a value and an event id as the Runnable that PaySdk.setEvent posts to its
 * handler.
 */
package com.jallatro.moto3d2;

final class EventTask implements Runnable 
{

	final  String key;
	final  String value;
	final  int eventId;
	EventTask(String key,String value,int eventId )
	{
		this.key=key;
		this.value=value;
		this.eventId=eventId;
		
	}
	public final void run()
	{
		// 事件不做上报
	}
}
