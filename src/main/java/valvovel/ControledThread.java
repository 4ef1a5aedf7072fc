package valvovel;

/**
 * Owns one worker thread started in the constructor; the worker calls doStep repeatedly, parks on
 * this object's monitor while paused, and calls doStop once after stop.
 */
public abstract class ControledThread implements ThreadControlable {

    private boolean  m_paused  ;
    public synchronized boolean isPaused() { return m_paused; }
    private synchronized void setPaused(boolean state)
    {
	m_paused = state;
    }

    private boolean  m_stopped ;
    public synchronized boolean isStopped() { return m_stopped; }
    private synchronized void setStopped(boolean state)
    {
	m_stopped = state;
    }

    private boolean m_step    ;

    private Thread   m_thread;

    /* Constructor */
    public ControledThread()
    {
	// Starts paused, so the worker blocks in wait before its first doStep until run or step
	// notifies it.
	this.m_paused  = true;
	this.m_stopped = false;
	m_step     = false;
	// The worker starts before subclass constructors run, but it stays in wait because the object
	// begins paused.
	m_thread   = new UnderlyingThread(this);
	m_thread.start();
    }

    public synchronized void run() throws ThreadControlException
    {
	// Legal only from paused and not stopped; a second run while running throws instead of sending
	// an extra notify.
	if( isStopped() )
	    throw new ThreadControlException("Cannot run a stopped ControledThread");
	else if( !isPaused() )
	    throw new ThreadControlException("Cannot run a running ControledThread");
	m_step = false; // a step still pending is taken by the run
	setPaused(false);
	// Wakes the worker blocked in wait; because paused is now false, it keeps stepping without
	// waiting again.
	notify();
    }
    public synchronized void pause() throws ThreadControlException
    {
	if( isStopped() )
	    throw new ThreadControlException("Cannot pause a stopped ControledThread");
	setPaused(true);
    }
    public synchronized void stop() throws ThreadControlException
    {
	// Stopped is set before the notify so that a woken worker goes straight to doStop; a doStep
	// already running finishes first.
	setStopped(true);
	if( isPaused() )
	    notify();
	setPaused(true);
    }

    protected void doStop() 
    {
	// Default ControledThread does nothing when stopped.
    }

    public abstract void doStep();

    private static class UnderlyingThread extends Thread
    {
	private final ControledThread controlled;
	private UnderlyingThread(ControledThread ct)
	{
	    controlled = ct;
	}
	public void run()
	{
	    // The loop tests flags through synchronized getters, so changes made by the control thread
	    // are seen here.
	    while(!controlled.isStopped()) 
	    {
		// The pause is checked only between steps; a doStep already running finishes before the
		// pause takes effect.
		if( controlled.isPaused() ) 
		    try
		    {
			synchronized(controlled) {
			    // Checked again under the lock, so a run, step or stop sent before the
			    // wait is not lost.
			    while( controlled.isPaused() && !controlled.m_step && !controlled.isStopped() )
				controlled.wait(); // Must be called in the
			    // controlled's lock, not the thread's own.
			    controlled.m_step = false;
			}
		    } 
		    catch(InterruptedException ie) {}
		
		if( !controlled.isStopped() )
		    controlled.doStep();
	    }
	    controlled.doStop();
	}
    }

    /**
     * Leaves paused set, so the notified worker runs one doStep and then waits again.
     */
    public synchronized void step() throws ThreadControlException
    {
	if( isStopped() )
	    throw new ThreadControlException("Cannot step a stopped ControledThread");
	else if( !isPaused() )
	    throw new ThreadControlException("Cannot step a running ControledThread");
	m_step = true;
	notify();
    }

}
