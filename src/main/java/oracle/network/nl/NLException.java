/*
 * Defines a throwable that carries a short error number, which indexes a per-instance table of
 * message strings. The short-number constructor fills that table and stores the number.
 * getNLErrorMsg then builds a text from the number, a range-based prefix and the indexed message,
 * and printNLErrorMsg prints every slot of the table.
 */
package oracle.network.nl;

/** NLException class A network language exception
 */

public class NLException extends Throwable
{

private static final int MAXMESSAGES = 200;
/**
 * Each instance holds its own table. Only the short-number constructor fills it, so the other
 * constructors leave every slot null.
 */
private String msgs[]=new String[MAXMESSAGES];

private short errno;

public static final short NL0000 = 0;
public static final short NL0001 = 1;
public static final short NL0002 = 2;
public static final short NL0003 = 3;
public static final short NL0004 = 4;

public static final short NL0100 =   100;	
public static final short NL0101 =   101;	
public static final short NL0102 =   102;	
public static final short NL0103 =   103;	
public static final short NL0104 =   104;

public static final short NL0200 =   199;



   public NLException()
   {
   super();
   }

   public NLException(String s)
   {
   super(s);
   }

   public NLException(short s) 
    {
    initMessages();
    this.errno=s;
    }

    public short getNLErrno() 
    {
    return(errno);
    }

    public String  getNLErrorMsg()	
    {

	int n = this.errno;
	String f = new String("");
	
	// Numbers above 198 are clamped to the last slot, 199. Example: errno 101 keeps n at 101 and
	// takes the prefix NLNV, giving "Error: 101 -- NLNV-Null RHS for Atom".
	if (this.errno>(msgs.length-2)) n = msgs.length-1;

	if(n<100) 
	    f = new String("NL:Internal");
	else if (n<199) 
	    f = new String("NLNV");

	return(new StringBuffer().append("Error: ").append(this.errno).append(" -- ").append(f).
		append("-").append(msgs[n]).toString());

    }

    public void printNLErrorMsg()
    {
       System.out.println(new StringBuffer().append("Messages ").append(msgs.length).toString());

       for(int i=0; (i<msgs.length); i++)
         System.out.println(new StringBuffer().append("Message ").append(i).append(": ").append(msgs[i]).toString());


     }


    /**
     * Fills only the listed indices, and every other slot stays null.
     */
    private void initMessages()
    {
    msgs[NL0000] = new String("");
    msgs[NL0001] = new String("Invalid continuation character after Comment");
    msgs[NL0002] = new String("");
    msgs[NL0003] = new String("");
    msgs[NL0004] = new String("");

    msgs[NL0100] = new String("NLNV String Format Error");
    msgs[NL0101] = new String("Null RHS for Atom"); 
    msgs[NL0102] = new String("");                  
    msgs[NL0103] = new String("");                  
    msgs[NL0104] = new String("");                  
 
    }

}
