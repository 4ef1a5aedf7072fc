/*
 * Checks that OTestGUI2 colours each JColorLabel from its own ObservablePoint, reading x, y and z
 * as red, green and blue.
 */
package valvovel;

import static org.junit.Assert.*;

import java.awt.Color;
import java.util.List;

import org.junit.Test;

public class OTestGUI2Test
{
    @Test
    public void labelsTakeTheirPointsColour()
    {
	ObservablePoint points[] = { new ObservablePoint(1,1,1), new ObservablePoint(1,1,1),
	    new ObservablePoint(1,1,1) };
	OTestGUI2 gui = new OTestGUI2(points);
	List labels = ThreadControlDemoTest.components(gui, JColorLabel.class);

	// Only the second point changes, so the first label must keep the white that 1, 1, 1 gives.
	points[1].setPoint(0.25, 0.5, 0.75);
	JColorLabel changed = (JColorLabel)labels.get(1);
	assertEquals(new Color(0.25f, 0.5f, 0.75f), changed.getForeground());
	assertEquals(new Color(0.25f, 0.5f, 0.75f), changed.getBackground());
	assertEquals(Color.WHITE, ((JColorLabel)labels.get(0)).getBackground());
	gui.dispose();
    }
}
