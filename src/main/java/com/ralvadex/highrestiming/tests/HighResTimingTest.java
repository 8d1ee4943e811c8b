/*
 * Prints 100 millisecond readings from a new counter, sleeping about 1 ms between them to show how
 * elapsed time advances; interrupted sleeps are ignored.
 */
package com.ralvadex.highrestiming.tests;

import com.ralvadex.highrestiming.HighResTiming;

public class HighResTimingTest 
{
	public HighResTimingTest() 
	{
		System.out.println("here");
		HighResTiming ht = new HighResTiming();
	
		for(int i=0;i<100;i++)
		{
			System.out.println(i+" "+" "+ht.getTimeInMilliSeconds());

			try
			{
				Thread.sleep(1) ;//milliseconds
			}
			catch (Exception e) {} 
		}
		
	}
	
   public static void main(String[] args) 
	{
      new HighResTimingTest();
   }
}
