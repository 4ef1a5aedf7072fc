/*
 * Tests ThreadControlGroup with Fake members. Like ControledThread, run and step throw unless a
 * member is paused and not stopped, pause throws once stopped, and stop always succeeds. The
 * group's calls are checked against each member's counts and flags.
 */
package valvovel;

import static org.junit.Assert.*;

import org.junit.Test;

public class ThreadControlGroupTest
{
    /** Keeps ControledThread's rules without a worker thread, and counts the calls it takes. */
    static class Fake implements ThreadControlable
    {
	boolean m_paused = true;
	boolean m_stopped = false;
	int m_runs = 0;
	int m_steps = 0;
	public void run() throws ThreadControlException
	{
	    if( m_stopped || !m_paused ) throw new ThreadControlException("run");
	    m_paused = false;
	    m_runs++;
	}
	public void step() throws ThreadControlException
	{
	    if( m_stopped || !m_paused ) throw new ThreadControlException("step");
	    m_steps++;
	}
	public void pause() throws ThreadControlException
	{
	    if( m_stopped ) throw new ThreadControlException("pause");
	    m_paused = true;
	}
	public void stop() { m_stopped = true; m_paused = true; }
	public boolean isStopped() { return m_stopped; }
	public boolean isPaused() { return m_paused; }
    }

    @Test
    public void emptyGroupAcceptsEverythingAndIsPausedAndStopped() throws Exception
    {
	ThreadControlGroup g = new ThreadControlGroup();
	g.run();
	g.step();
	g.pause();
	g.stop();
	assertTrue(g.isPaused());
	assertTrue(g.isStopped());
    }

    @Test
    public void runAndStepSkipRunningAndStoppedMembers() throws Exception
    {
	Fake paused = new Fake();
	Fake running = new Fake();
	Fake stopped = new Fake();
	running.run();
	stopped.stop();
	ThreadControlGroup g = new ThreadControlGroup();
	g.add(paused);
	g.add(running);
	g.add(stopped);

	// Only the paused member counts a step; the running and stopped members would throw here and
	// count nothing.
	g.step();
	assertEquals(1, paused.m_steps);
	// The paused member now counts a run; running keeps the single run from its own call above.
	g.run();
	assertEquals(1, paused.m_runs);
	assertEquals(1, running.m_runs);
	assertEquals(0, stopped.m_runs + stopped.m_steps + running.m_steps);
	// One running member is enough for the group not to report itself paused.
	assertFalse(g.isPaused());
    }

    @Test
    public void pauseSkipsStoppedMembers() throws Exception
    {
	Fake stopped = new Fake();
	Fake running = new Fake();
	stopped.stop();
	running.run();
	ThreadControlGroup g = new ThreadControlGroup();
	g.add(stopped);
	g.add(running);

	// Pause must get past the stopped member, which throws on pause, and still reach the running
	// member added after it.
	g.pause();
	assertTrue(running.isPaused());
    }

    @Test
    public void groupIsStoppedOnlyWhenEveryMemberIs()
    {
	Fake first = new Fake();
	Fake second = new Fake();
	ThreadControlGroup g = new ThreadControlGroup();
	g.add(first);
	g.add(second);

	first.stop();
	assertFalse(g.isStopped());
	second.stop();
	assertTrue(g.isStopped());
    }
}
