/*
 * Applies each control call to the members in insertion order: run and step reach only paused,
 * unstopped members, pause skips stopped ones, and stop reaches all. An exception thrown by a
 * member ends the loop before the later members. An empty group does nothing and reports itself as
 * both stopped and paused.
 */
package valvovel;

import java.util.Iterator;
import java.util.LinkedList;

public class ThreadControlGroup implements ThreadControlable
{
    private LinkedList m_list;
    public ThreadControlGroup()
    {
	m_list = new LinkedList();
    }

    public void add(ThreadControlable tc)
    {
	m_list.addLast(tc);
    }

    public void run() throws ThreadControlException
    {
	if( m_list.size() <= 0 ) return;

	for(Iterator i = m_list.iterator(); i.hasNext(); ) 
	{
	    ThreadControlable member = (ThreadControlable)i.next();
	    // ControledThread throws when asked to run a running or stopped thread, so this filter
	    // keeps such a member from ending the loop.
	    if( member.isPaused() && !member.isStopped() ) 
	    {
		member.run();
	    }
	}

    }

    public void step() throws ThreadControlException
    {
	if( m_list.size() <= 0 ) return;

	for(Iterator i = m_list.iterator(); i.hasNext(); ) 
	{
	    ThreadControlable member = (ThreadControlable)i.next();
	    if( member.isPaused() && !member.isStopped() ) 
	    {
		member.step();
	    }
	}

    }

    public void pause() throws ThreadControlException
    {
	if( m_list.size() <= 0 ) return;

	for(Iterator i = m_list.iterator(); i.hasNext(); ) 
	{
	    ThreadControlable member = (ThreadControlable)i.next();
	    // As in run and step, stopped members are skipped, so none of them throws and the
	    // remaining members are still paused.
	    if( !member.isStopped() )
		member.pause();
	}

    }

    public void stop() throws ThreadControlException
    {
	if( m_list.size() <= 0 ) return;

	for(Iterator i = m_list.iterator(); i.hasNext(); ) 
	{
	    ThreadControlable member = (ThreadControlable)i.next();
	    // ControledThread.stop does not check state, so calling it on an already stopped member
	    // just sets the flags again.
	    member.stop();
	}
    }

    public boolean isStopped()
    {
	if( m_list.size() <= 0 ) return true;
	// Stopped only if every member is stopped, as paused is in isPaused.
	for(Iterator i = m_list.iterator(); i.hasNext(); ) 
	{
	    if( !((ThreadControlable)i.next()).isStopped() ) return false;
	}
	return true;
    }

    public boolean isPaused()
    {
	if( m_list.size() <= 0 ) return true;
	boolean paused = true;
	for(Iterator i = m_list.iterator(); i.hasNext(); ) 
	{
	    ThreadControlable member = (ThreadControlable)i.next();
	    // Every member must be paused: with one member paused and one running, the group is not
	    // paused.
	    if( !member.isPaused() ) paused = false;
	}

	return paused;
    }
}
