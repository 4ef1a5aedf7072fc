/*
 * Checks that JThreadControlPanel enables its buttons by its target's state, using
 * ThreadControlGroupTest.Fake as target and finding buttons by their text.
 */
package valvovel;

import static org.junit.Assert.*;
import static valvovel.ThreadControlDemoTest.button;

import org.junit.Test;

public class JThreadControlPanelTest
{
    private static void assertEnabled(JThreadControlPanel p, boolean run, boolean pause, boolean stop,
	    boolean step)
    {
	assertEquals(run, button(p, "Run").isEnabled());
	assertEquals(pause, button(p, "Pause").isEnabled());
	assertEquals(stop, button(p, "Stop").isEnabled());
	assertEquals(step, button(p, "Step").isEnabled());
    }

    @Test
    public void buttonsFollowTheTargetsState()
    {
	JThreadControlPanel p = new JThreadControlPanel(new ThreadControlGroupTest.Fake());
	button(p, "Step").doClick();
	// The Fake stays paused after a step, so Run and Step stay enabled and Pause does not; Stop
	// stays enabled in every state shown, even after stopping.
	assertEnabled(p, true, false, true, true);
	button(p, "Run").doClick();
	assertEnabled(p, false, true, true, false);
	button(p, "Stop").doClick();
	assertEnabled(p, false, false, true, false);
    }

    @Test
    public void buttonsStayEnabledWithoutUpdates()
    {
	JThreadControlPanel p = new JThreadControlPanel(new ThreadControlGroupTest.Fake());
	p.setUpdateButtons(false);
	button(p, "Run").doClick();
	assertEnabled(p, true, true, true, true);
    }
}
