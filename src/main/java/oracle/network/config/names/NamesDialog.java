/*
 * Shows a modal AWT dialog with a word-wrapped message at the top and a centred row of zero, one
 * or two buttons below it. The constructor builds and packs the layout, and dlgShow then centres
 * the dialog over its owner and shows it. Because the dialog is modal, dlgShow blocks until the
 * dialog is hidden. When no listener is passed, the dialog listens to its own buttons, and
 * actionPerformed closes it on OK. popUp uses that path to show a one-button message over
 * NamesGeneric.appFrame.
 */
package oracle.network.config.names;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.EwtPanel;
import oracle.ewt.border.MarginBorder;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.TextWrapper;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.network.config.container.NetStrings;

public class NamesDialog extends Dialog implements ActionListener
{
NetStrings ns = new NetStrings();

  private MarginBorder  sharedBorderPixel;
  private EwtPanel      textPanel;
  Button  ok;
  Button  cancel;
  private EwtPanel      buttonPanel1;

  private TextWrapper Textwrap = WordWrapper.getTextWrapper();
  private MultiLineLabel l;

  public NamesDialog(Frame parent, String title, ActionListener lsnr,
                                                  String text, int buttons)
  {
    // The third argument makes the dialog modal, so the show() call in dlgShow does not return
    // until the dialog is hidden.
    super(parent, title, true);
    this.setLayout(new BorderLayout(5, 10));
    textPanel   = new EwtPanel();
    textPanel.setLayout(new FlowLayout(FlowLayout.CENTER));
    try
     {
      l = new MultiLineLabel(Textwrap, text);
      l.setAlignment(2);
      l.setPreferredAspectRatio(4.5);
     }
    catch (NullPointerException ne){}
    textPanel.add(l);

    // A value of 0 or less builds no button panel, so the caller must close the dialog itself.
    // Exactly 2 adds Cancel after OK, and any other positive value gives OK alone.
    if(buttons > 0)
     {
       buttonPanel1 = new EwtPanel();
       buttonPanel1.setLayout(new FlowLayout(FlowLayout.CENTER, 20, 8));
       ok = new Button(ns.getString("nnaOk"));
       // With a caller listener, both buttons report to that listener only, and this class's
       // actionPerformed never runs, so the caller must hide and dispose the dialog.
       if(lsnr == null) ok.addActionListener(this);
       else ok.addActionListener(lsnr);
       buttonPanel1.add(ok);
       if(buttons == 2)
        {
         cancel = new Button(ns.getString("nnaCancel"));
         if(lsnr == null) cancel.addActionListener(this);
         else cancel.addActionListener(lsnr);
         buttonPanel1.add(cancel);
        }
       this.add(buttonPanel1, BorderLayout.SOUTH);
     }
    this.add(textPanel, BorderLayout.NORTH);
    // Packing here sets the size that dlgShow reads back with getSize when it centres the dialog.
    this.pack();
  }

  public void actionPerformed(ActionEvent e)
   {
    Object source  = e.getSource();
    String okString = ns.getString("nnaOk");
    NamesGeneric.debugTracing("Entering actionPerformed:NamesDialog");
    if (source instanceof Button)
     {
      // An AWT Button's action command defaults to its label, so the event is matched against the
      // localized OK text. Cancel and any other label leave the dialog open.
      if (e.getActionCommand().compareTo(okString) == 0)
        {
         setVisible(false);
         dispose();
        } 
     }
    NamesGeneric.debugTracing("Exiting actionPerformed:NamesDialog");
   }
	                           
  public static void popUp(String title, String message)
  {
    NamesGeneric.debugTracing("Entering NamesDialog:popUp");
    // A null listener and one button make the dialog close itself when OK is pressed.
    NamesDialog Dialog = new NamesDialog(NamesGeneric.appFrame, title, null, message, 1);	
    Dialog.dlgShow();
    NamesGeneric.debugTracing("Exiting NamesDialog:popUp");
  }  

  public void dlgShow()
  {
         Dimension frameSize = getParent().getSize();
         Dimension mySize = getSize();
         // This is the application frame, which can differ from the owner frame used for centring.
         Frame frame = NamesGeneric.appFrame;
	 Point frameLocation = getParent().getLocation();
	 // Centres over the owner. For example, an owner at (100,50) sized 800x600 and a dialog sized
	 // 300x100 give x=100+250=350 and y=50+250=300.
	 int x = frameLocation.x + (frameSize.width - mySize.width)/2;
	 int y = frameLocation.y + (frameSize.height - mySize.height)/2;
         this.setBounds(x, y, mySize.width, mySize.height);
         show();
        /*
         on Windows, bring the application frame back to the front
         after the dialog is closed.
         */
         if (NamesGeneric.OS.equals("Windows NT") ||
                                  NamesGeneric.OS.equals("Windows 95"))
			frame.toFront();
    
  }
}
