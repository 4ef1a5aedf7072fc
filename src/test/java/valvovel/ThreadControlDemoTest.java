/*
 * Holds helpers that other tests share: a depth-first component search and a lookup of a button by
 * its text. Its test builds a ThreadControlDemo, finds its frame among those open, and drives the
 * writers through the group panel.
 */
package valvovel;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JTextArea;

import org.junit.Test;

public class ThreadControlDemoTest
{
    /** Every component of the given type below c, depth first in the order they were added. */
    static List components(Container c, Class type)
    {
	List found = new ArrayList();
	for( Component child : c.getComponents() )
	{
	    if( type.isInstance(child) ) found.add(child);
	    // Matching containers are searched too, so nested components at any depth are found, each
	    // child before its own descendants.
	    if( child instanceof Container ) found.addAll(components((Container)child, type));
	}
	return found;
    }

    static JButton button(Container panel, String text)
    {
	for( Object b : components(panel, JButton.class) )
	    if( ((JButton)b).getText().equals(text) ) return (JButton)b;
	// Throwing makes a missing button fail the test at once instead of giving null.
	throw new AssertionError("no button " + text);
    }

    @Test
    public void groupPanelRunsPausesAndStopsTheWriters() throws Exception
    {
	new ThreadControlDemo();
	Frame frame = null;
	for( Frame f : Frame.getFrames() )
	    if( f.isDisplayable() && !components(f, JTextArea.class).isEmpty() ) frame = f;
	JTextArea first = (JTextArea)components(frame, JTextArea.class).get(0);
	// The fifth JThreadControlPanel in search order is taken as the group panel, and the first
	// text area as the first writer's output.
	Container group = (Container)components(frame, JThreadControlPanel.class).get(4);
	// Lets the writers reach wait, so the first notify is not lost.
	Thread.sleep(300);

	button(group, "Run").doClick();
	Thread.sleep(1000);
	button(group, "Pause").doClick();
	// After about a second of running, the first writer must have written its step-2 line, with
	// the marker in the third place.
	assertTrue(first.getText(), first.getText().contains("2\t0010000000\n"));
	assertTrue(button(group, "Run").isEnabled());
	assertTrue(button(group, "Step").isEnabled());
	assertFalse(button(group, "Pause").isEnabled());

	button(group, "Stop").doClick();
	// (?s) lets the dot match newlines, so the stop message only has to end the whole text.
	ControledThreadTest.await(() -> first.getText().matches("(?s).*ThreadWriter stopped: \\d+"));
	frame.dispose();
    }
}
