package oracle.network.config.names;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Dialog;
import java.awt.Dimension;
import java.util.Collections;
import javax.swing.SwingUtilities;

import oracle.ewt.multiLineLabel.MultiLineLabel;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/** Edit ▸ Create with no names.ora: the names wizard, its Finish and the new server's entry. */
@Timeout(120)
class NamesWizardTest extends NamesUi
{
    /** Next, then each text of the page shown must be whole: all its lines inside it and the dialog. */
    void next(Dialog w) throws Exception
    {
        // The button is found by its literal label, not by a resource.
        click(w, "Next >");
        idle();
        for (MultiLineLabel l : showing(w, MultiLineLabel.class)) {
            Dimension d = l.getPreferredSize();
            // The label's right edge in dialog coordinates.
            int right = SwingUtilities.convertPoint(l, l.getWidth(), 0, w).x;
            // A label smaller than its preferred size, or one reaching past the dialog, means its
            // text is cut on screen.
            assertTrue(d.width <= l.getWidth() && d.height <= l.getHeight() && right <= w.getWidth(),
                "text cut: " + d + " in " + l.getBounds() + ", right edge " + right + " of " + w.getWidth());
        }
    }

    @Test
    void createRunsWizardAndFinishWritesNamesOra() throws Exception
    {
        start();
        assertTrue(names(objects).isEmpty());
        // Run later, because the wizard is modal. A null result adds nothing to the list.
        later(() -> {
            Object o = comp.createObject(null);
            if (o != null) objects.addElement(o);      // what the container does with the result
        });
        Dialog w = dialog(s("nnaNamesWizard"));
        next(w);                                       // first page
        next(w);                                       // wizard info
        type(w, 0, "ns1");
        next(w);
        type(w, 0, HOST);
        type(w, 1, "1580");
        next(w);
        next(w);                                       // region info
        check(w, s("nnaDontUseRDB"));
        next(w);
        check(w, s("nnaFirst"));
        next(w);
        check(w, s("nnaNo"));                         // not in the root region
        next(w);
        type(w, 0, "sales.acme.com");
        next(w);
        next(w);                                       // minimum TTL as given
        next(w);                                       // domain list
        type(w, 0, HOST);
        type(w, 1, "1575");
        next(w);
        click(w, "Finish");
        // The message carries the new server's name and the label of the Configure category.
        assertEquals(NS.getString("nnaNSCreatedText", new Object[] {"ns1", s("nnaConfigure")}), popup(s("nnaNSCreated")));
        idle();

        String ora = namesOra().toLowerCase().replaceAll("\\s", "");
        assertTrue(ora.contains("names.server_name=ns1"), ora);
        assertTrue(ora.contains("names.addresses=(address=(protocol=tcp)(host=" + HOST.toLowerCase() + ")(port=1580))"), ora);
        assertTrue(ora.contains("(name=sales.acme.com)"), ora);
        // The address entered after the domain list is stored as names.domain_hints.
        assertTrue(ora.contains("names.domain_hints=(address=(protocol=tcp)(host=" + HOST.toLowerCase() + ")(port=1575))"), ora);
        assertEquals(Collections.singletonList("ns1"), names(objects));

        // the new server opens on its Configure card, with the wizard's name
        NamesAdmin admin = (NamesAdmin) select("ns1");
        assertEquals("ns1", field(admin, 0).getText());
    }

    @Test
    void createWithNamesOraSaysAServerExists() throws Exception
    {
        // Any names.ora, even one holding only a server name, stops Create.
        writeNamesOra("names.server_name=ns0\n");
        start();
        later(() -> comp.createObject(null));
        assertEquals(s("nnaNSExistsText"), popup(s("nnaNSExists")));
    }
}
