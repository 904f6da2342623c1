package oracle.network.config.profile;

import java.awt.Button;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import oracle.ewt.EwtPanel;

/**
 * A row of push buttons, one per label. A press calls buttonPushed with the label of the button
 * on every registered NetButtonListener.
 */
public class NetButton extends EwtPanel implements ActionListener
{
    private Vector<NetButtonListener> listeners = new Vector<NetButtonListener>();

    public                  NetButton(String[] labels)
    {
        // Buttons line up from the right edge.
        setLayout(new FlowLayout(FlowLayout.RIGHT));
        for(int i=0; i<labels.length; i++)
        {
            Button button = new Button(labels[i]);
            button.addActionListener(this);
            add(button);
        }
    }

    public void             addNetButtonListener(NetButtonListener l)
    {
        listeners.addElement(l);
    }

    public void             actionPerformed(ActionEvent e)
    {
        // Listeners only get the label, so two buttons with the same label cannot be told apart.
        String label = ((Button)e.getSource()).getLabel();
        // Called in registration order; a listener added twice is called twice.
        for(int i=0; i<listeners.size(); i++)
            listeners.elementAt(i).buttonPushed(label);
    }
}
