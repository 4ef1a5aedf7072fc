/*
 * Tests ControledThread through Counter, which counts doStep and doStop calls and records the
 * worker thread. The tests never start a thread, so a new Counter is relied on to start and park
 * its own worker; parked() allows 200 ms for that. await polls a condition every 10 ms for up to
 * about 5 s, then asserts it. Together they check single steps, a step sent while busy, stop
 * without steps, and that calls after stop throw while a second stop does not.
 */
package valvovel;

import static org.junit.Assert.*;

import java.util.function.BooleanSupplier;

import org.junit.Test;

public class ControledThreadTest
{
    /** Counts its steps and stops, and keeps its worker so a test can wait until it is parked. */
    static class Counter extends ControledThread
    {
	volatile int m_steps = 0;
	volatile int m_stops = 0;
	/**
	 * Set by doStep and null until the first step, so a test can read the worker's state.
	 */
	volatile Thread m_worker;
	public void doStep() { m_worker = Thread.currentThread(); m_steps++; }
	protected void doStop() { m_stops++; }
    }

    static void await(BooleanSupplier done) throws InterruptedException
    {
	for( int i = 0; i < 500 && !done.getAsBoolean(); i++ ) Thread.sleep(10);
	assertTrue(done.getAsBoolean());
    }

    /** A new thread, given time to reach its wait. */
    static Counter parked() throws InterruptedException
    {
	Counter c = new Counter();
	Thread.sleep(200);
	return c;
    }

    @Test
    public void stepRunsExactlyOneStep() throws Exception
    {
	Counter c = parked();
	c.step();
	// Waiting for WAITING as well as the count ensures the worker is back in its wait before
	// isPaused is read.
	await(() -> c.m_steps == 1 && c.m_worker.getState() == Thread.State.WAITING);
	assertEquals(1, c.m_steps);
	assertTrue(c.isPaused());
    }

    @Test
    public void aStepSentWhileTheWorkerIsNotWaitingIsKept() throws Exception
    {
	Counter c = new Counter() {
	    public void doStep() {
		super.doStep();
		try { Thread.sleep(300); } catch(InterruptedException e) {}
	    }
	};
	c.step();
	await(() -> c.m_steps == 1);
	// Sent while the first doStep is still in its 300 ms sleep; reaching 2 shows this step was
	// kept, not dropped.
	c.step();
	await(() -> c.m_steps == 2);
    }

    @Test
    public void stopOnAPausedThreadTakesNoStep() throws Exception
    {
	Counter c = parked();
	c.stop();
	await(() -> c.m_stops == 1);
	assertEquals(0, c.m_steps);
    }

    @Test
    public void illegalCallsThrowAndStopIsAlwaysAccepted() throws Exception
    {
	Counter c = parked();
	c.stop();
	c.stop();
	await(() -> c.m_stops == 1);
	try { c.run(); fail(); } catch(ThreadControlException e) {}
	try { c.step(); fail(); } catch(ThreadControlException e) {}
	try { c.pause(); fail(); } catch(ThreadControlException e) {}

	Counter r = parked();
	r.run();
	try { r.run(); fail(); } catch(ThreadControlException e) {}
	try { r.step(); fail(); } catch(ThreadControlException e) {}
	r.stop();
	await(() -> r.m_stops == 1);
	// The pause gives any extra doStop from the second stop time to show before both counts are
	// checked.
	Thread.sleep(100);
	assertEquals(1, c.m_stops);
	assertEquals(1, r.m_stops);
    }
}
