package oracle.network.config.servicewizard;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.TextArea;
import java.io.File;

import oracle.network.config.UiKit;
import oracle.network.config.addrbook.TNSAddressBook;
import oracle.network.config.container.NetApplication;
import oracle.network.config.container.NetHelp;
import oracle.network.config.container.NetUtils;

/**
 * Drives the service name screens from the test thread: the code under test runs on the event
 * thread, modal dialogs included, and is answered from here.
 */
public class ServiceUi extends UiKit
{
    /** A tnsnames.ora with a TCP entry, a two-address list, IPC, BEQ and an unhandled protocol. */
    public static final String TNSNAMES =
        "SALES.WORLD =\n"
        + "  (DESCRIPTION =\n"
        + "    (ADDRESS = (PROTOCOL = TCP)(HOST = localhost)(PORT = 1521))\n"
        + "    (CONNECT_DATA = (SID = ORCL))\n"
        + "  )\n\n"
        + "FAILOVER.WORLD =\n"
        + "  (DESCRIPTION =\n"
        + "    (ADDRESS_LIST =\n"
        + "      (ADDRESS = (PROTOCOL = TCP)(HOST = 127.0.0.1)(PORT = 1521))\n"
        + "      (ADDRESS = (PROTOCOL = TCP)(HOST = localhost)(PORT = 1526))\n"
        + "    )\n"
        + "    (CONNECT_DATA = (SID = PROD))\n"
        + "  )\n\n"
        + "LOCAL.WORLD =\n"
        + "  (DESCRIPTION =\n"
        + "    (ADDRESS = (PROTOCOL = IPC)(KEY = EXTPROC))\n"
        + "    (CONNECT_DATA = (SID = ORCL))\n"
        + "  )\n\n"
        + "BEQ.WORLD =\n"
        + "  (DESCRIPTION =\n"
        + "    (ADDRESS = (PROTOCOL = BEQ)(PROGRAM = oracle)(ARGV0 = oracleORCL)"
        + "(ARGS = '(DESCRIPTION=(LOCAL=YES)(ADDRESS=(PROTOCOL=BEQ)))'))\n"
        + "    (CONNECT_DATA = (SID = ORCL))\n"
        + "  )\n\n"
        + "DECNET.WORLD =\n"
        + "  (DESCRIPTION =\n"
        + "    (ADDRESS = (PROTOCOL = DECNET)(NODE = vax1)(OBJECT = orasrv))\n"
        + "    (CONNECT_DATA = (SID = ORCL))\n"
        + "  )\n";

    /** A program start: the application, its frame (shown) and help. */
    public static NetApplication newApp() throws Exception
    {
        NetApplication app = new NetApplication();
        NetUtils.setApplication(app);
        NetUtils.setHelpContext(new NetHelp(app.getFrame()));
        Frame f = app.getFrame();
        // The frame is sized and shown on the event thread, where the code under test also runs.
        edt(() -> { f.setSize(760, 560); f.setVisible(true); });
        return app;
    }

    /** The entries of the tnsnames.ora f as read now. */
    public static TNSAddressBook book(File f) throws Exception
    {
        TNSAddressBook b = new TNSAddressBook(f.getPath());
        // The file is read at this call, so calling book again after Finish sees what the wizard
        // wrote.
        b.readFile();
        return b;
    }

    /** The wizard dialog: Next, Back, Finish and Cancel are its buttons. */
    public static Dialog wizard() throws Exception
    {
        return dialog(WizardDisplay.class);
    }

    /** Runs the connection test in its dialog with a user name and gives the result text. */
    public static String runTest(String user) throws Exception
    {
        Dialog d = dialog(TestConnDialog.class);
        type(d, 0, user);
        type(d, 1, "secret");
        click(d, s("SNWConnDlgTstBtnLbl"));
        TextArea a = showing(d, TextArea.class).get(0);
        // The text is read on the event thread, and before OK closes the dialog.
        String text = call(a::getText);
        // OK closes the modal dialog, so the next step of the test is not left waiting behind it.
        click(d, s("SNWConnDlgOKBtnLbl"));
        return text;
    }
}
