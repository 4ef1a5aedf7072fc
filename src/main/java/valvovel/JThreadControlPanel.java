/*
 * Swing panel of Run, Pause, Stop and Step buttons in a 2 by 2 grid that forwards each click to
 * one ThreadControlable, either a single thread or a group. A shared listener picks the call by
 * which button fired and shows a refused request in a dialog. It then sets which buttons are
 * enabled from the target's isStopped and isPaused state.
 */
package valvovel;

import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class JThreadControlPanel extends JPanel {

    private ThreadControlable m_controlable;
    private JButton m_step;
    private JButton m_run;
    private JButton m_pause;
    private JButton m_stop;
    /**
     * When set false, updateButtons returns at once and the buttons keep whatever enabled state
     * they already have.
     */
    public void setUpdateButtons(boolean b) { m_update_buttons = b; } 
    private boolean m_update_buttons = true;

    public JThreadControlPanel(final ThreadControlable tc)
    {
	super();
	m_controlable = tc;
	this.setLayout(new GridLayout(2,2));

	m_stop  = new JButton("Stop");
	m_run   = new JButton("Run");
	m_pause = new JButton("Pause");
	m_step  = new JButton("Step");

	this.add(m_run);
	this.add(m_pause);
	this.add(m_stop);
	this.add(m_step);

	// One listener serves all four buttons, comparing the event source by identity, and
	// updateButtons runs after the call whether or not it threw.
	class Listener implements ActionListener {
	    public void actionPerformed(ActionEvent ae) {
		if( ae.getSource() == m_run   ) {
		    try { m_controlable.run()  ; } 
		    catch(ThreadControlException e) {
			JOptionPane.showMessageDialog(getParent(),
				"ThreadControlException: "+e.toString());
		    }
		} else if( ae.getSource() == m_step  ) { 
		    try { m_controlable.step() ; } 
		    catch(ThreadControlException e) {
			JOptionPane.showMessageDialog(getParent(),
				"ThreadControlException: "+e.toString());
		    }
		} else if( ae.getSource() == m_pause ) {
		    try { m_controlable.pause(); } 
		    catch(ThreadControlException e) {
			JOptionPane.showMessageDialog(getParent(),
				"ThreadControlException: "+e.toString());
		    }
		} else if( ae.getSource() == m_stop  ) {
		    try { m_controlable.stop() ; } 
		    catch(ThreadControlException e) {
			JOptionPane.showMessageDialog(getParent(),
				"ThreadControlException: "+e.toString());
		    }
		} else {
		    assert false;
		}
		updateButtons();
	    }
	}
	Listener lis = new Listener();

	m_run.addActionListener(lis);
	m_pause.addActionListener(lis);
	m_stop.addActionListener(lis);
	m_step.addActionListener(lis);

	// Minimum, maximum and preferred sizes are all 200 by 60, so layouts that honour them keep the
	// panel at that size.
	this.setMinimumSize( new Dimension(200,60) );
	this.setMaximumSize( new Dimension(200,60) );
	this.setPreferredSize( new Dimension(200,60) );
    }

    public void updateButtons()
    { 
	if( !m_update_buttons ) return;

	// Stopped is tested before paused: stopped leaves only Stop enabled, paused enables Run, Step
	// and Stop, and running enables Pause and Stop.
	if( m_controlable.isStopped() ) 
	{
	    m_step.setEnabled(false);
	    m_run.setEnabled(false);
	    m_pause.setEnabled(false);
	    m_stop.setEnabled(true);
	}
	else if( m_controlable.isPaused() )
	{
	    m_step.setEnabled(true);
	    m_run.setEnabled(true);
	    m_pause.setEnabled(false);
	    m_stop.setEnabled(true);
	}
	else
	{
	    assert !(m_controlable.isStopped() || m_controlable.isPaused());

	    m_step.setEnabled(false);
	    m_run.setEnabled(false);
	    m_pause.setEnabled(true);
	    m_stop.setEnabled(true);
	}
    }

}
