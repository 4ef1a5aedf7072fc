package valvovel;

public class sat {

    /**
     * All eight assignments of three booleans, in order from all true to all false.
     */
    static boolean dat[][] = {{true,true,true},
		              {true,true,false},
		              {true,false,true},
		              {true,false,false},
		              {false,true,true},
		              {false,true,false},
		              {false,false,true},
		              {false,false,false}};

    public static void main(String argv[])
    {
	boolean nae_sat;
	boolean ok = true;
	// Checks that a||b||c holds exactly when some d,e,f makes all three NAE clauses true in map.
	for( int i = 0; i < 8; i++ )
	{
	    boolean a = dat[i][0];
	    boolean b = dat[i][1];
	    boolean c = dat[i][2];
	    System.out.print("Sat: "+(a||b||c));
	    nae_sat = false;
	    for( int j = 0; j < 8; j++ )
	    {
		boolean d = dat[j][0];
		boolean e = dat[j][1];
		boolean f = dat[j][2];
		nae_sat = nae_sat || ( map(a,b,c, d,e,f) );
	    }
	    if( nae_sat != (a||b||c) ) ok = false;
	    System.out.print("\tNAE-SAT: "+nae_sat+"\n");
	}
	if( ok ) System.out.println("\nSuccess!!!!\n");
    }
    public static boolean nae(boolean a, boolean b, boolean c)
    {
	// True only when the three values are not all equal.
	if( a && b && c ) return false;
	else return a||b||c;
    }
    public static boolean map(boolean a, boolean b, boolean c, boolean d, boolean e, boolean f)
    {
	// The clauses share d and e; c goes with !d, so both values of d must be tried. The constant
	// true in the last clause bars d and e from both being true.
	return nae(a,b,d) && nae(!d,c,e) && nae(d,e,true);
    }
}
