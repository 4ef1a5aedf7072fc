/*
 * Runs sat.main with System.out captured, restoring it in finally even if main throws, then checks
 * the first eight printed lines against sat.dat.
 */
package valvovel;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class satTest
{
    @Test
    public void gadgetAgreesOnEveryRowAndSuccessIsPrinted()
    {
	PrintStream out = System.out;
	ByteArrayOutputStream buffer = new ByteArrayOutputStream();
	System.setOut(new PrintStream(buffer));
	try {
	    sat.main(new String[0]);
	} finally {
	    System.setOut(out);
	}
	String text = buffer.toString();
	String rows[] = text.trim().split("\n");
	for( int i = 0; i < 8; i++ )
	{
	    // Each row must print the same result for Sat and NAE-SAT: true when any of its three
	    // values is true.
	    boolean any = sat.dat[i][0] || sat.dat[i][1] || sat.dat[i][2];
	    assertEquals("Sat: " + any + "\tNAE-SAT: " + any, rows[i]);
	}
	assertTrue(text.contains("Success!!!!"));
    }
}
