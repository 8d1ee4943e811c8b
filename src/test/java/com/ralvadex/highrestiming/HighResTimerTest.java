/*
 * Tests HighResTiming's readings, its zero reset and its tick rate, then runs the
 * HighResTimingTest program with captured output and checks its format.
 */
package com.ralvadex.highrestiming;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

import com.ralvadex.highrestiming.tests.HighResTimingTest;

public class HighResTimerTest
{
	@Test
	public void elapsedTimeGrowsAndUnitsAgree() throws Exception
	{
		HighResTiming ht = new HighResTiming();
		Thread.sleep(20);
		double period = ht.getTickPeriod();
		long before = ht.getTicks();
		// Each reading is converted to seconds and taken between two tick reads, so it must fall
		// between before and after ticks times the period.
		double[] seconds = {ht.getTimeInSeconds(), ht.getTimeInMilliSeconds() / 1e3,
			ht.getTimeInMicroSeconds() / 1e6, ht.getTimeInNanoSeconds() / 1e9};
		long after = ht.getTicks();

		assertTrue(before * period >= 0.02);
		for (double s : seconds)
		{
			// The relative slack of 1e-12 absorbs rounding from the unit conversions.
			assertTrue(s >= before * period * (1 - 1e-12));
			assertTrue(s <= after * period * (1 + 1e-12));
		}
	}

	@Test
	public void setTimeZeroRestartsTheCount() throws Exception
	{
		HighResTiming ht = new HighResTiming();
		Thread.sleep(50);
		assertTrue(ht.getTimeInMilliSeconds() >= 50);
		ht.setTimeZero();
		// After the reset, counting restarts near zero, well below the 50 ms that had passed.
		assertTrue(ht.getTimeInMilliSeconds() < 50);
	}

	@Test
	public void tickRateIsPositiveAndPeriodItsReciprocal()
	{
		HighResTiming ht = new HighResTiming();
		assertTrue(ht.getTicksPerSecond() > 0);
		assertEquals(1.0 / ht.getTicksPerSecond(), ht.getTickPeriod(), 0);
	}

	@Test
	public void programPrintsHereThenHundredReadingsThatNeverDecrease()
	{
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Output is redirected to an auto-flushing buffer and restored in finally, even if main
		// throws, so later tests print normally.
		System.setOut(new PrintStream(printed, true));
		try
		{
			HighResTimingTest.main(new String[0]);
		}
		finally
		{
			System.setOut(out);
		}

		// Splitting on \R accepts any platform line separator.
		String[] lines = printed.toString().split("\\R");
		assertEquals(101, lines.length);
		assertEquals("here", lines[0]);
		double last = 0;
		for (int i = 0; i < 100; i++)
		{
			// Each line is expected as index, two spaces, reading; last starts at 0, so the first
			// reading must not be negative.
			String[] fields = lines[i + 1].split("  ");
			assertEquals(String.valueOf(i), fields[0]);
			double reading = Double.parseDouble(fields[1]);
			assertTrue(reading >= last);
			last = reading;
		}
	}
}
