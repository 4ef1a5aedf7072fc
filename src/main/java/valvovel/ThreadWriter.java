package valvovel;

import javax.swing.JTextArea;

public class ThreadWriter extends ControledThread
{
    private JTextArea m_output;
    private StringBuffer m_display;
    private long m_count = 0;
    private long m_delay;

    public ThreadWriter(JTextArea textarea, long delay)
    {
	super();
	m_delay = delay;
	m_output = textarea;
	m_display = new StringBuffer();
	// Ten digit positions followed by a newline; index m_count%10 marks the current position.
	for( int i = 0; i < 10; i++ ) m_display.append('0');
	m_display.append('\n');
    }

    /**
     * Moves the single '1' one place to the right, wrapping at 10; for m_count 9 going to 10,
     * index 9 is cleared and index 0 is set.
     */
    public void doStep()
    {
	// shift our internals
	m_display.setCharAt((int)(m_count%10), '0');

	// move forward
	m_count++;

	// adjust our internals
	m_display.setCharAt((int)(m_count%10), '1');

	// Use our internals to say something
	m_output.insert(Long.toString(m_count)+"\t"+
		m_display.toString(),0);

	// wait for a while
	try {
	    // The delay sets the pace; it is slept on the worker thread while the monitor is not held.
	    Thread.sleep(m_delay);
	} catch(InterruptedException ie) {}

    }

    protected void doStop() 
    {
	super.doStop();
	m_output.append("ThreadWriter stopped: "+m_count);
    }


}
