/*
 * Steps a ThreadWriter on a new JTextArea ten times and checks each line it writes: the step
 * count, a tab and a ten-place marker with a 1 at count mod 10.
 */
package valvovel;

import static org.junit.Assert.*;

import javax.swing.JTextArea;

import org.junit.Test;

public class ThreadWriterTest
{
    private volatile Thread m_worker;

    @Test
    public void markerMovesOnePlaceAStepAndWraps() throws Exception
    {
	JTextArea area = new JTextArea();
	ThreadWriter tw = new ThreadWriter(area, 0) {
	    public void doStep() { m_worker = Thread.currentThread(); super.doStep(); }
	};
	Thread.sleep(200);
	for( int i = 1; i <= 10; i++ )
	{
	    tw.step();
	    final int n = i;
	    // n lines ending in newlines make n + 1 lines, the last empty; waiting for WAITING keeps
	    // the next step from reaching a busy worker.
	    ControledThreadTest.await(() -> area.getLineCount() == n + 1
		    && m_worker.getState() == Thread.State.WAITING);
	}
	// Lines are inserted at the top, so line k holds step 10 - k.
	for( int k = 0; k < 10; k++ )
	{
	    int count = 10 - k;
	    // For count 10, count % 10 is 0, so the marker wraps back to 1000000000.
	    String marker = "0000000000".substring(0, count % 10) + "1"
		+ "0000000000".substring(count % 10 + 1);
	    assertEquals(count + "\t" + marker + "\n",
		    area.getText(area.getLineStartOffset(k), area.getLineEndOffset(k) - area.getLineStartOffset(k)));
	}
    }
}
