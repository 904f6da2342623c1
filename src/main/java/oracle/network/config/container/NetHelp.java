package oracle.network.config.container;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.IOException;

import javax.swing.JEditorPane;
import javax.swing.JScrollPane;

/**
  * NetHelp shows the pages of the help folder (help/ in the
  * directory the program runs from) in one help window.
  */

public class NetHelp {

    Frame helpFrame;
    JEditorPane pane;

    /**
     * The owner is not kept: the help window is a frame of its own.
     */
    public NetHelp(Frame owner) {
    }

    /**
     * <code>show</code> opens the help window on the given page.
     * The window is kept out of the modal dialogs' block, since
     * most help buttons sit in such dialogs.
     */
    public void show(String htmlFile) {
        // The window is made on the first show and reused. Closing only hides it, so the next show
        // brings back the same pane.
        if (helpFrame == null) {
            NetStrings netStrings = new NetStrings();
            helpFrame = new Frame(netStrings.getString("CNTHelp"));
            helpFrame.setModalExclusionType(Dialog.ModalExclusionType.APPLICATION_EXCLUDE);
            pane = new JEditorPane();
            pane.setEditable(false);
            helpFrame.add(new JScrollPane(pane), BorderLayout.CENTER);
            helpFrame.setSize(500, 400);
            helpFrame.addWindowListener(new WindowAdapter() {
                public void windowClosing(WindowEvent e) {
                    helpFrame.setVisible(false);
                }
            });
        }
        // The page is resolved against the working directory, not the class path.
        File page = new File(System.getProperty("user.dir"), "help" + File.separator + htmlFile);
        try {
            pane.setPage(page.toURI().toURL());
        } catch (IOException e) {
            // A missing or unreadable page shows the exception text in the window instead of
            // failing the caller.
            pane.setContentType("text/plain");
            pane.setText(e.toString());
        }
        helpFrame.setVisible(true);
        // toFront raises the window when it is already open behind others.
        helpFrame.toFront();
    }
}
