/*
 * Tests that HighResTimeStamp's deltas agree across units and argument order, that copy and offset
 * constructors carry their values over, and that toString shows the date and time followed by the
 * nanosecond part.
 */
package com.ralvadex.highrestiming;

import static org.junit.Assert.*;

import java.text.DateFormat;
import java.util.Date;

import org.junit.Test;

public class HighResTimeStampTest
{
	@Test
	public void intervalIsPositiveAlikeInBothFormsAndReversedWhenSwapped() throws Exception
	{
		HighResTimeStamp before = new HighResTimeStamp();
		Thread.sleep(5);
		HighResTimeStamp after = new HighResTimeStamp();

		double nanos = after.getNanoTimeDeltaSince(before);
		assertTrue(nanos >= 5e6);
		// Swapping the operands must negate the delta exactly, since the tolerance is zero.
		assertEquals(-nanos, before.getNanoTimeDeltaSince(after), 0);
		assertEquals(nanos, HighResTimeStamp.getNanoTimeDelta(before, after), 0);
		// Each coarser unit must equal the nanosecond delta divided by its power of ten, with zero
		// tolerance.
		assertEquals(nanos / 1e3, after.getMicroTimeDeltaSince(before), 0);
		assertEquals(nanos / 1e3, HighResTimeStamp.getMicroTimeDelta(before, after), 0);
		assertEquals(nanos / 1e6, after.getMilliTimeDeltaSince(before), 0);
		assertEquals(nanos / 1e6, HighResTimeStamp.getMilliTimeDelta(before, after), 0);
		assertEquals(nanos / 1e9, after.getSecondsTimeDeltaSince(before), 0);
		assertEquals(nanos / 1e9, HighResTimeStamp.getSecondsTimeDelta(before, after), 0);
	}

	@Test
	public void copyAndFutureStampsFromValues()
	{
		HighResTimeStamp stamp = new HighResTimeStamp(1000L, 10.0);
		HighResTimeStamp copy = new HighResTimeStamp(stamp);
		// This is offset 2.5e6 ns, which is 2.5 ms; the later check expects 1000 + 2 = 1002
		// millis, so the half millisecond is not rounded up.
		HighResTimeStamp future = new HighResTimeStamp(stamp, 2.5e6);

		assertEquals(1000L, copy.getTimeMillis());
		assertEquals(0, copy.getNanoTimeDeltaSince(stamp), 0);
		assertEquals(1002L, future.getTimeMillis());
		assertEquals(2.5e6, future.getNanoTimeDeltaSince(stamp), 0);
	}

	@Test
	public void textIsDateAndTimeOfMillisThenNanos()
	{
		long millis = 1700000000123L;
		// The expected text is built with the default locale, short date and full time, so the
		// check holds in whatever locale runs it.
		String date = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.FULL)
			.format(new Date(millis));
		assertEquals(date + " (ns: 42.5)", new HighResTimeStamp(millis, 42.5).toString());
	}
}
