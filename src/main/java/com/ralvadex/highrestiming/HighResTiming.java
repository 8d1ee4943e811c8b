/*
 * Wraps a native tick counter: the constructor loads the native library, reads the tick rate,
 * derives seconds per tick and records a starting tick, after which each time getter subtracts
 * that start and scales by the period.
 */
package com.ralvadex.highrestiming;

public class HighResTiming 
{
	private long ticksPerSecond = 0;
	private double tickPeriod = 0;
   private long timeZero = 0;
	
	//Platform dependant declarations to get timer information
	native long NatHRTimingGetTicksPerSecond();
	native long NatHRTimingGetTickCount();

	public long getTicksPerSecond()
	{
		return ticksPerSecond;
	}

	public double getTickPeriod()
	{
		return tickPeriod;
	}

   public void setTimeZero()
   {
      timeZero = NatHRTimingGetTickCount();
   }

   public long getTicks()
   {
      return NatHRTimingGetTickCount() - timeZero;
   }

	public double getTimeInSeconds()
	{
		return getTicks()*tickPeriod;
	}
	public double getTimeInMilliSeconds()
	{
		return getTicks()*tickPeriod*1e3;
	}
	public double getTimeInMicroSeconds()
	{
		return getTicks()*tickPeriod*1e6;
	}
	public double getTimeInNanoSeconds()
	{
		return getTicks()*tickPeriod*1e9;
	}

	public HighResTiming() 
	{
      System.loadLibrary("NatHRTiming");

      ticksPerSecond = NatHRTimingGetTicksPerSecond();
      
		//TTD: Determine a suitable error condition here for no high res timer availability.
      if (ticksPerSecond != 0)
      {
   	   // A rate of 0 skips this, leaving tickPeriod 0 so every time getter returns 0.0; e.g.
   	   // 10,000,000 ticks per second gives a 1e-7 s period.
   	   tickPeriod = 1.0/ticksPerSecond;
      }

      setTimeZero();
	}
}
