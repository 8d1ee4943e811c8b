/*
 * Pairs a wall-clock millisecond reading with a nanosecond reading from one shared HighResTiming
 * counter, so a moment can be shown as a date yet compared with other moments at high resolution.
 * Every delta method uses only the nanosecond field, while the millisecond field serves
 * getTimeMillis and toString. The shared counter is built when the class is initialized, which
 * loads its native library before any stamp exists.
 */
package com.ralvadex.highrestiming;

import java.text.DateFormat;
import java.util.Date;

public class HighResTimeStamp 
{
	/******************************************************************************************/
	private long milliTime = 0;     // from System.currentTimeMillis()
 	/**
 	 * Counted from the shared counter's zero point, so it is only meaningful relative to other
 	 * stamps taken from that counter.
 	 */
 	private double nanoTime = 0.0;  // from HighResTiming
	private static HighResTiming highResTiming = new HighResTiming();

	/******************************************************************************************/
	public HighResTimeStamp () //preps a time stamp 
	{
		milliTime = System.currentTimeMillis ();
         	nanoTime = highResTiming.getTimeInNanoSeconds ();
	}

	/******************************************************************************************/
	public HighResTimeStamp (HighResTimeStamp that)
	{
		this.milliTime = that.milliTime;
		this.nanoTime = that.nanoTime;
	}
	public HighResTimeStamp (long millis, double nanos)
	{
		milliTime = millis;
		nanoTime = nanos;
	}
	public HighResTimeStamp (HighResTimeStamp that, double nanosIntoFuture)
	{
		// The millisecond part is truncated toward zero: 2,500,000 ns ahead adds 2 ms here but the
		// full 2,500,000 to nanoTime.
		milliTime = that.milliTime + (long) (nanosIntoFuture / 1e6);
		nanoTime = that.nanoTime + nanosIntoFuture;
	}

	public long getTimeMillis () {return milliTime;}
	public double getNanoTimeDeltaSince (HighResTimeStamp then)
	{
		// Positive when this stamp is later than then; the unit variants divide this value, e.g.
		// 1,500 ns gives 1.5 microseconds.
		return nanoTime - then.nanoTime;
	}
	public double getMicroTimeDeltaSince (HighResTimeStamp then)
	{
		return getNanoTimeDeltaSince (then) / 1000.0;
	}
	public double getMilliTimeDeltaSince (HighResTimeStamp then)
	{
		return getNanoTimeDeltaSince (then) / 1e6;
	}
	public double getSecondsTimeDeltaSince (HighResTimeStamp then)
	{
		return getNanoTimeDeltaSince (then) / 1e9;
	}

	public static double getNanoTimeDelta (HighResTimeStamp before, HighResTimeStamp after)
	{
		return after.nanoTime - before.nanoTime;
	}
	public static double getMicroTimeDelta (HighResTimeStamp before, HighResTimeStamp after)
	{
		return getNanoTimeDelta (before, after) / 1000.0;
	}
	public static double getMilliTimeDelta (HighResTimeStamp before, HighResTimeStamp after)
	{
		return getNanoTimeDelta (before, after) / 1e6;
	}
	public static double getSecondsTimeDelta (HighResTimeStamp before, HighResTimeStamp after)
	{
		return getNanoTimeDelta (before, after) / 1e9;
	}

	public String toString ()
	{
		String retval = "";
		Date date = new Date (this.milliTime);
		// Short date style and full time style in the default locale.
		DateFormat formatter = DateFormat.getDateTimeInstance (
			DateFormat.SHORT,
			DateFormat.FULL);

		retval += formatter.format (date);
		retval += " (ns: " + nanoTime +")";

		return retval;
	}

}
