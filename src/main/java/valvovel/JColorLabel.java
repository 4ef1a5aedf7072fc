package valvovel;

import java.awt.Color;
import java.util.Observable;
import java.util.Observer;

import javax.swing.JLabel;

/** Color any object observable point, but default label is all 0s..
@see    java.awt.Color */
public class JColorLabel extends JLabel implements Observer
{

    /** Color the new label */
    public JColorLabel(ObservablePoint p)
    {
	// The text is only a placeholder; the foreground and background share one color, so the label
	// reads as a solid swatch.
	super("0");
	// Opaque, or JLabel never paints its background.
	setOpaque(true);
	// Color(float,float,float) throws if a component is outside 0.0 to 1.0, so point coordinates
	// must stay in that range.
	super.setForeground( new Color((float)p.getX(),(float)p.getY(),(float)p.getZ()));
	super.setBackground( new Color((float)p.getX(),(float)p.getY(),(float)p.getZ()));

	p.addObserver(this);
    }

    /**
     * Receives new color values from the subject.  There is no way to know
     * what triggered the update, but it is known to be coordinate data, the
     * only thing being observed.
     *
     * @param  o    observable that was updated
     * @param  arg  not used in this application
     */
    public void update(Observable o, Object arg)
    {
	// Assumes every registered observable is an ObservablePoint; anything else would fail this
	// cast.
	ObservablePoint p = (ObservablePoint)o;
	super.setForeground( new Color((float)p.getX(),(float)p.getY(),(float)p.getZ()));
	super.setBackground( new Color((float)p.getX(),(float)p.getY(),(float)p.getZ()));
    }
}
