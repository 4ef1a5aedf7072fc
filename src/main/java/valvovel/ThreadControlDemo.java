/*
 * Builds a window with four ThreadWriter columns, each a text area above its own control panel,
 * plus one panel that drives all four writers through a ThreadControlGroup.
 */
package valvovel;

import javax.swing.BoxLayout;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class ThreadControlDemo
{
    private JFrame m_frame;
    public static void main(String argv[]) throws ThreadControlException
    {
	new ThreadControlDemo();
    }
    public ThreadControlDemo() throws ThreadControlException
    {
	m_frame = new JFrame();
	ThreadControlGroup thread_group = new ThreadControlGroup();

	m_frame.getContentPane().setLayout( new BoxLayout(m_frame.getContentPane(),BoxLayout.X_AXIS) );

	for( int i = 1; i < 5; i++ )
	{
	    JPanel p = new JPanel();
	    p.setLayout( new BoxLayout(p, BoxLayout.Y_AXIS) );

	    JTextArea text = new JTextArea(20, 20);
	    // The delay grows with the square of i: 250, 1000, 2250 and 4000 ms for i from 1 to 4.
	    ThreadWriter tw = new ThreadWriter(text, 250*i*i);

	    thread_group.add(tw);
	    JScrollPane scroll = new JScrollPane(text);
	    scroll.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
	    p.add(scroll);

	    JThreadControlPanel cp = new JThreadControlPanel(tw);
	    // The group panel can also change this writer's state, so button updating is off here and
	    // all four buttons stay enabled.
	    cp.setUpdateButtons(false);
	    p.add(cp);	

	    m_frame.getContentPane().add(p);
	}

	new JThreadControlPanel(thread_group);
	m_frame.getContentPane().add(new JThreadControlPanel(thread_group));

	m_frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
	m_frame.pack();
	m_frame.show();
    }
}
