/*
 * Stress demo that shows 16384 observable points as a 128-column grid of colour labels and then
 * recolours one random point every 10 ms. Each point starts at (1,1,1), so the grid opens white.
 * Updates are queued on the event thread, where the observing label repaints.
 */
package valvovel;

import java.awt.GridLayout;
import java.util.Random;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

public class OTestGUI2 extends JFrame
{
    public static void main(String argv[])
    {
	int object_count = 128*128;
	ObservablePoint oa[] = new ObservablePoint[object_count];

	for( int i = 0; i < object_count; i++ )
	{
	    oa[i] = new ObservablePoint(1,1,1);
	}

	try {
	    UIManager.setLookAndFeel(UIManager.getCrossPlatformLookAndFeelClassName());
	} catch (Exception e) {
	    e.printStackTrace();
	}

	new OTestGUI2(oa);

	Random r = new Random();
	// main never returns; the program ends only through EXIT_ON_CLOSE when the window closes.
	while(true) 
	{
	    // nextDouble returns values in [0,1), which are valid float components for JColorLabel's
	    // Color. The labels observing the point are recoloured on the event thread.
	    SwingUtilities.invokeLater(() ->
		oa[r.nextInt(object_count)].setPoint(r.nextDouble(), r.nextDouble(), r.nextDouble()));
	    try {
		Thread.sleep(10);
	    } catch(InterruptedException ie) {}
	}
    }
    public OTestGUI2(ObservablePoint oa[])
    {
	// Set up the contents.
	JPanel panel = new JPanel();
	// Zero rows lets GridLayout derive the row count from the components: 16384 labels over 128
	// columns give 128 rows.
	panel.setLayout(new GridLayout(0,128,0,0));

	for( int i = 0; i < oa.length; i++ )
	{
	    panel.add(new JColorLabel(oa[i]));
	}

	panel.setBorder( BorderFactory.createEmptyBorder(10,10,15,15) ); 
	this.getContentPane().add(panel);
	

	this.pack();
	this.setDefaultCloseOperation(EXIT_ON_CLOSE);
	this.show();
    }
}
