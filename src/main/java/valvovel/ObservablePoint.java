package valvovel;

import java.util.Observable;

/**
 * A point whose x, y and z are observed; JColorLabel reads them as the red, green and blue of its
 * color.
 */
public class ObservablePoint extends Observable
{
    private double m_x;
    private double m_y;
    private double m_z;

    public ObservablePoint(double x, double y, double z)
    {
	m_x = x;
	m_y = y;
	m_z = z;
    }

    public double getX() { return m_x; }
    public double getY() { return m_y; }
    public double getZ() { return m_z; }

    /** Stores the new coordinates and tells every observer. */
    public void setPoint(double x, double y, double z)
    {
	m_x = x;
	m_y = y;
	m_z = z;
	// Observable calls no observer unless setChanged came first, so dropping it would leave every
	// JColorLabel showing its old colour.
	setChanged();
	notifyObservers();
    }
}
