/*
 * Checked exception carrying the message of a refused control request.
 */
package valvovel;

public class ThreadControlException extends Exception
{
    public ThreadControlException(String s)
    {
	super(s);
    }
}
