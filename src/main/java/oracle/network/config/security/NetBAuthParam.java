/*
 * Shows one labelled text field per parameter of a single authentication service and moves the
 * values between the fields and an NLParamParser. setNLP must come first: refresh, which setAuth
 * also runs, copies each parameter's atom into its field, and cacheIt writes the fields back,
 * skipping values equal to the chosen default and rewriting the fixed hidden parameters. The first
 * field gates the rest: while it is empty, the other fields show defaults and are read-only, and
 * caching with it empty removes every key. areDataValid and setFocus check the last field as a
 * number from 0 to 6000, or the first field as a name when it is the only one.
 */
package oracle.network.config.security;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagLayout;
import java.awt.Label;
import java.awt.TextField;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import oracle.ewt.EwtPanel;
import oracle.ewt.border.MarginBorder;
import oracle.network.config.container.NetStrings;
import oracle.network.config.profile.NetLayout;
import oracle.network.nl.NLException;
import oracle.network.nl.NLParamParser;
import oracle.network.nl.NVFactory;
import oracle.network.nl.NVNavigator;
import oracle.network.nl.NVPair;

/**
 * Authentication paramters required for the specified authentication service.
 * Note: Creating a instance of this object will create a label and a textbox
 * on each of the top n rows of this panel, where n is the number of
 * paramaters of the service.
 */
class NetBAuthParam extends NetLayout implements KeyListener,FocusListener
{
    /**
     * Set by any keystroke in a field; cleared by cacheIt and discard.
     */
    boolean hasChanged = false;
    private String authService;
    /**
     * Resource keys of the field labels; their count sets the number of rows and text fields.
     */
    private String[]authParamLabel;
    /**
     * Parameter keys, indexed together with the text fields, so this array may be no longer than
     * authParamLabel; refresh and cacheIt skip a null entry.
     */
    public String[] authParam;
    /**
     * Hidden keys and their fixed values pair by index; defaultVal, chosen by OS name, is compared
     * index by index with the fields.
     */
    private String[] hiddenParam, hiddenParamVal, defaultVal;
    /**
     * The last pair given to setAuth or built by getAuth; toString needs it to be set.
     */
    NVPair auth;
    NVFactory nvfactory = new NVFactory();
    NVNavigator nvnav = new NVNavigator();
    TextField authParamText[];
    MarginBorder sharedBorderPixel;
    private NLParamParser nlpa;
    private String[] authParamName;
    /**
     * Index of the field that failed areDataValid, kept for setFocus; -1 means none.
     */
    private int currentField;
    private String os;
    /**
     * Services whose labels end in '!' and whose text fields are not placed on the panel.
     */
    private static String[] ADAPTER = {"SECURID", "NTS"};
    /**
     * True while the first field is empty, so setDefault makes the other fields editable only
     * once, when the first field gains text.
     */
    private boolean refreshDef;
    /**
     * Inclusive range for the last field's number when there is more than one field.
     */
    private static int MAX_CLOCKSKEW=6000;
    private static int MIN_CLOCKSKEW=0;

   public NetBAuthParam() {}

 /**
 * Builds the parameter fields for the given service.
 */
   public NetBAuthParam(String newAuthService, String[] newAuthParamLabel,
                                              String[] newAuthParam,
                                              String[] newHiddenParam,
                                              String[] newHiddenParamVal,
                                              String[] newDefaultVal,
                                              String[] newNTDefaultVal)
   {
      NetStrings netStrings = new NetStrings();
      refreshDef = true;
      currentField = -1;   //default state: no field is focussed
      os = System.getProperty("os.name");
      authService = newAuthService;
      authParamLabel = newAuthParamLabel;
      authParam = newAuthParam;	// Authentication Parameter (PARAM)
      hiddenParam = newHiddenParam;	// parameters written without a text field
      hiddenParamVal = newHiddenParamVal;
      // Only these two exact OS names pick the NT defaults; any other name, including other
      // Windows versions, gets newDefaultVal.
      if (os.equals("Windows NT") || os.equals("Windows 95"))
         defaultVal = newNTDefaultVal;
      else
         defaultVal = newDefaultVal;
      authParamName=new String[authParamLabel.length];
      sharedBorderPixel = new MarginBorder( 3, 3, 3, 3 );
      setBorder( sharedBorderPixel );
      setLayout( new GridBagLayout() );
      authParamText=new TextField[authParamLabel.length];
      int i;
      // Label texts are localized here, and getAuth also uses them as the parameter names.
      for(i=0;i<authParamLabel.length;i++)
		authParamName[i] = netStrings.getString(authParamLabel[i]);	

      String s = ":";
      // SECURID and NTS labels end with '!' instead of ':'
      for(i=0; i<ADAPTER.length; i++)
        if(authService.equalsIgnoreCase(ADAPTER[i]))
          s = "!";
      for(i=0; i<authParamName.length; i++)
       {
          // The label text is the localized name followed by ':' or '!', placed in column 0 of row
          // i.
          constrain( this, new Label((new StringBuffer(String.valueOf(authParamName[i]))).append(s).toString(), 0 ), 0, i, 1, 1, 0, 10, 5, 8 );
// Securid and NTS get no visible parameter fields.
          authParamText[i]=new TextField(20);
          authParamText[i].addKeyListener(this);
          authParamText[i].addFocusListener(this);
          if( !(authService.equalsIgnoreCase(ADAPTER[0]) ||
                authService.equalsIgnoreCase(ADAPTER[1]) ) )
              constrain( this, authParamText[i], 1, i, 1, 1, 0, 10, 5, 8 );
        }
      // set the display default for this authentication method
      showDefault();
      // to dim/undim the default fields
      setDefault();
   }


    public void setAuth(NVPair AuthSrv)
    {
        devTrc("NetBAuthParam: setAuth():");
        auth  =AuthSrv;
        // refresh reloads the fields from the parser, not from the given pair, so setNLP must
        // already have been called.
        refresh();
    }

    public NVPair getAuth()
    {
        // Builds a new list pair with one (name=text) element per field, such as (Label=abc),
        // using the localized label names, and keeps it as auth.
        NVPair newAuth     =nvfactory.createNVPair("");

        devTrc((new StringBuffer().append("NetBAuthParam: getAuth(): authParamName=").append(authParamName.length).toString()));
           for(int i=0;i<authParamName.length;i++)
           {
    	       NVPair newAuthParam=nvfactory.createNVPair((new StringBuffer("(")).append(authParamName[i]).append("=").
                                                                   append(authParamText[i].getText()).append(")").toString());
    	       devTrc((new StringBuffer().append("NetBAuthParam: getAuth():").append(newAuthParam.toString()).toString()));
      	       newAuth.addListElement(newAuthParam);
           }
        auth=newAuth;
        return newAuth;
    }

    public boolean isAuthValid()
    {
        devTrc("NetBAuthParam: isAuthValid():");
	return true;
    }

    public boolean hasChanged()
    {
        devTrc("NetBAuthParam: hasChanged():");
	return hasChanged;
    }

    public void refresh(){

       devTrc("NetBAuthParam: refresh():");
       // A field whose key is absent keeps its current text, so defaults shown by the constructor
       // remain.
       for (int i=0; i< authParam.length; i++)
       {
          String param = authParam[i];
          if( param != null){
  	   NVPair nvpair = nlpa.getNLPListElement(param);
           if ( nvpair != null ) {
                authParamText[i].setText( nvpair.getAtom() );
           }
          }
       }

       // to dim/undim the default fields
       if ( !authParamText[0].getText().equals("") )
              showDefaultEditable();
    }



 public void cacheIt()
   {
          devTrc((new StringBuffer("NetBAuthParam: cacheIt():").append(authService)).toString());
	  // cache the authentication information to the profile. An empty
	  // first field removes all keys; a value equal to its default is
	  // not stored. Hidden parameters are always written.
	  String param;
	  int paramlen;
	  String paramValue;
	  hasChanged = false;

	  for (int i=0; i < authParam.length; i++){
	       param = authParam[i];  
	       if( param != null){
       	             NVPair nvpair = nlpa.getNLPListElement(param);
		     paramValue = authParamText[i].getText();
		     paramlen = paramValue.length();
        	     devTrc((new StringBuffer("NetBAuthParam: cacheIt() paramlen:").append(paramlen)).toString());
		     // The first field is checked before the others, so when it is empty the method
		     // returns before any hidden parameter is written.
		     if(i==0 && paramlen == 0)  {
                        removeAll(nlpa);
			return;
                      }
        	     // The key is dropped before any rewrite, so an empty later field, or a value
        	     // equal to its default, leaves no entry; with a default of 300 and the text 300,
        	     // for example, the key ends up absent.
        	     if (paramlen>=0) nlpa.removeNLPListElement (param);
		     if (paramlen>0) {
                         // A value holding parentheses, such as a path under "Program Files (x86)",
                         // is written in double quotes; unquoted, the add would fail and the key
                         // removed above would be lost.
                         paramValue = NVFactory.quoteValue(paramValue);
                         try
                            {	// no extra keys when a field is set to default
                                if(defaultVal != null) {
                                  if (!paramValue.equals(defaultVal[i]))
                                     nlpa.addNLPListElement(param + "=" + paramValue);
                                }
                                else
                                  nlpa.addNLPListElement(param + "=" + paramValue);
                            }
                         catch (NLException nl){};
                       }
              }
          }

	  if( hiddenParam != null ) 
	      for( int i = 0; i<hiddenParam.length; i++) {
	        param = hiddenParam[i];
        	NVPair nvpair = nlpa.getNLPListElement(param);
		paramValue = hiddenParamVal[i];
		// Removes every occurrence, not only the first, so the single add below leaves one entry
		// when it succeeds.
		while (nvpair!=null) {
		    nlpa.removeNLPListElement( param );
        	     nvpair = nlpa.getNLPListElement(param);
		}
	        try { nlpa.addNLPListElement(param + "=" + paramValue); }
		catch (NLException nl) {};
              }

   }

    
    public String toString()
    {
        devTrc("NetBAuthParam: toString():");
        // Throws NullPointerException until setAuth or getAuth has set auth.
        return auth.toString();
    }

   public void setNLP( NLParamParser nlpaParam )
   {
       devTrc("Caching info into NLPA");
       
       nlpa = nlpaParam;
   }

    public void discard(){

       // Only the text fields are cleared; the parser and the fields' editability are left
       // untouched.
       hasChanged = false;
       for(int i=0;i<authParamName.length;i++)
        {
           authParamText[i].setText("");
        }
    }

   /**
    * Removes every parameter key and every hidden key from the parser passed in, which need not be
    * the one set by setNLP.
    */
   public void removeAll(NLParamParser nlpa){

   for(int i=0; i<authParam.length;i++)
    {
      String param = authParam[i];
      devTrc((new StringBuffer("NetBAuthParam: cacheIt() remove:").append(param)).toString());
      nlpa.removeNLPListElement (param);
    }

    if(hiddenParam != null) 
      for(int i=0; i<hiddenParam.length;i++)
         {
            String param = hiddenParam[i];
            nlpa.removeNLPListElement (param);
         }  
      

    }
     public String getFirstParam(){
	  return authParamText[0].getText();
     } 

     private void setDefault(){
	 devTrc("NetAuthParam: setDefault()");

	 String s = getFirstParam();

	 // With an empty first field, this notes it and locks the other fields with their defaults
	 // shown.
	 if ( s.equals("") || s == null ){
	     refreshDef = true;
	     showDefaultUnEditable();
	 }

	 else {

	     // The other fields are unlocked only on the change from empty to filled, not on every
	     // keystroke.
	     if(refreshDef){
		showDefaultEditable();
		refreshDef = false;
	     }
	 }

     }

     private void showDefault(){
	 devTrc("NetAuthParam: showDefault()");
	 // Starts at index 1 because the first field never gets a default; only empty fields are
	 // filled, so loaded text is kept.
	 for (int i = 1; i < authParam.length; i++){
	     String s = authParamText[i].getText();

	     if ( s.equals("") &&  defaultVal != null ) authParamText[i].setText(defaultVal[i]);

	 }
     }
     
     private void showDefaultEditable(){
	 devTrc("NetAuthParam: showDefaultEditable()");
	 // Unlocks the other fields, filling any that are still empty with their default.
	 for (int i = 1; i< authParam.length; i++){

	     String  s = authParamText[i].getText();
	     if ( s.equals("") &&  defaultVal != null ) authParamText[i].setText(defaultVal[i]);
	     authParamText[i].setEditable(true);
	    
	}

     }

     private void showDefaultUnEditable(){
	 devTrc("NetAuthParam: showDefaultUnEditable()");

	 String  s = authParamText[0].getText();
	 // A non-empty first field means the other fields must stay editable, so nothing is locked.
	 if ( ! s.equals("") ) return;

	 for (int i = 1; i< authParam.length; i++){

	     s = authParamText[i].getText();
	     if ( s.equals("") &&  defaultVal != null ) authParamText[i].setText(defaultVal[i]);
	     authParamText[i].setEditable(false);
	    
	}

     }
     
     public void keyPressed(KeyEvent evt){}
     
     public void keyReleased(KeyEvent evt){}
     
     public void keyTyped(KeyEvent evt){
	 Component comp = evt.getComponent();
         char ch = evt.getKeyChar();
	 TextField f = (TextField)comp;
	 String text= f.getText();
	int paramLen = authParamText.length;

	 // Any keystroke marks the panel changed, even one consumed below.
	 hasChanged = true;
	 devTrc("NetBAuthParam : keyTyped()");

	 // Key-typed events arrive before the field takes the character (consuming one keeps it out),
	 // so the first keystroke in an empty first field still sees the field empty.
	 if (comp instanceof TextField) setDefault();
	 // The last of several fields is treated as numeric; the first field (a service name or
	 // alias) passes through the character check, and rejected characters are consumed. The
	 // fields in between hold file paths and are not filtered.
	 if ( paramLen > 1 && f.equals(authParamText[paramLen-1]))
	 {
             devTrc((new StringBuffer("NetBAuthParam : keyTyped() character typed:").append(ch)).toString());
             // Checked against the field's current text on each keystroke in the last field, using
             // the 0 to 6000 range.
             super.netValidate.validateNumber(f, MIN_CLOCKSKEW, MAX_CLOCKSKEW);

	 }
	 else if ( f.equals(authParamText[0]) && !validateCharset(ch) )
	    evt.consume();

     }

    public void focusGained(FocusEvent e) {
       Component comp = e.getComponent();
       TextField f = (TextField)comp;
    }

    public void focusLost(FocusEvent e) {
    }

    
     public boolean areDataValid(){
         int paramLen = authParamText.length;
         devTrc("NetBAuthParam areDataValid:");
	 String firstValue = authParamText[0].getText();
	 // Caching an empty first field removes every key, so in that case nothing is checked.
	 if ( firstValue.equals("") ) return true;
	 else {
            // Without a validator, every value passes.
            if( super.netValidate != null ) {
               // With several fields only the last one is range-checked; the first field is
               // name-checked only when it is the sole field.
               if( authParamText.length > 1 ) {
                 if( !super.netValidate.validateNumber( authParamText[paramLen-1], MIN_CLOCKSKEW, MAX_CLOCKSKEW) ){
                     // Records the failing field so that setFocus can report it and move focus
                     // there.
                     currentField = paramLen-1;
		 return false;
                 }
               }
               else
               if( !super.netValidate.validateName(authParamText[0]) ) 
               {
                 devTrc("NetBAuthParam areDataValid:false");
		 currentField = 0;
		 return false;
               }
             }
            devTrc("NetBAuthParam areDataValid:true");
	    return true;

         }
     }

     public boolean validateCharset(char ch){
          int paramLen = authParamText.length;
          devTrc((new StringBuffer("NetBAuthParam : validateCharset():").append(ch)).toString());
          // Allowed characters are letters, digits, '-', '_' and '.', plus '/' on the two Windows
          // names or a backslash elsewhere; ':' is rejected everywhere, for example.
          if( os.equals("Windows NT") || os.equals("Windows 95")){
	     if ( Character.isLetterOrDigit(ch) || ch=='-' || ch=='_' || ch=='.' || ch=='/'){
	 	 return true;
	     }
	  }
	  else if ( Character.isLetterOrDigit(ch) || ch=='-' || ch=='_' || ch=='.' || ch=='\\'){
	 	 return true;
	  }
	  // Backspace is always accepted so that text can still be deleted.
	  if(ch == '\b') return true;
	  return false;
      }

   public void setFocus(){
       devTrc((new StringBuffer("NetBAuthParam : setFocus():currentField:").append(currentField)).toString());
       // Does nothing until areDataValid has recorded a failing field.
       if ( currentField != -1) {
           TextField f = authParamText[currentField];
           // The dialog for the last field includes the 0 to 6000 range; the first field gets the
           // name-check dialog.
           if ( currentField != 0 )
  	       super.netValidate.showDialog(authParamName[currentField],MIN_CLOCKSKEW,MAX_CLOCKSKEW);
           if ( currentField == 0 )
	       super.netValidate.showDialog(authParamName[currentField]);
           // Focus returns to the failing field with its text selected for retyping.
           f.requestFocus();
           f.selectAll();
       }

   }



}
