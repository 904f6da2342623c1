/*
 * Loads, edits and saves the listeners defined in listener.ora in a chosen directory, with each
 * listener shown as its own ListenerConfigure panel. getObjects parses the file with NLParamParser
 * and passes that parser and the directory to ListenerGeneric, where the panels share them. It
 * then builds one ListenerConfigure for each top-level name that does not start with a
 * per-listener parameter prefix, and reads its SNMP contact from snmp_rw.ora in the same
 * directory. saveObjects, discardObjects, deleteObject and Comp_file_has_Comments all use the
 * parser that getObjects stored, so getObjects must run first.
 */
package oracle.network.config.listener;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.Vector;

import oracle.ewt.EwtPanel;
import oracle.network.config.component.NetComponent;
import oracle.network.config.component.NetVector;
import oracle.network.config.container.NetHelp;
import oracle.network.config.container.NetPanel;
import oracle.network.config.container.NetStrings;
import oracle.network.config.container.NetValidate;
import oracle.network.nl.NLException;
import oracle.network.nl.NLParamParser;
import oracle.sysman.vtaFramework.VTAWebApplication;

public class ListenerComponent extends NetComponent {

	NetStrings ns = ListenerGeneric.getNS();

	private final String TITLE = ns.getString("LCCListeners");
	private final String FILENAME = "listener.ora";

	private NLParamParser nlpa;
	private VTAWebApplication app;
	private NetPanel lsnrPlacebo;

	private NetVector lsnrVector;
	private ListenerConfigure activeLsnr;

	private ListenerNameDialog dialog;
	private boolean changed = false;
	private boolean snmp_rw_exists = false;

	/**
	 * Prefixes of per-listener parameters: the full parameter name is the prefix plus the listener
	 * name, as in LOG_FILE_LISTENER. getObjects skips names with these prefixes, and deleteObject
	 * removes the prefix plus name for every entry.
	 */
	private final String paramArray[] = { "CONNECT_TIMEOUT_",
			"LOG_DIRECTORY_", "LOG_FILE_", "LOGGING_", "PASSWORDS_",
			"SAVE_CONFIG_ON_STOP_", "SID_LIST_", "STARTUP_WAIT_TIME_",
			"TRACE_DIRECTORY_", "TRACE_FILE_", "TRACE_LEVEL_",
			"USE_PLUG_AND_PLAY_", "SERVICE_LIST_" };

	/**
	 * Registers the application and help with ListenerGeneric so the other listener classes can
	 * reach them. The placebo panel is what activateObject shows when no listener is selected.
	 */
	public ListenerComponent(VTAWebApplication webApp) {
		ListenerGeneric.setTrace();
		lsnrVector = new NetVector();
		app = webApp;
		ListenerGeneric.setApp(app);
		ListenerGeneric.setHelp(new NetHelp(app.getFrame()));
		lsnrPlacebo = new NetPanel(webApp, "LC_placebo.gif");
	}

	/**
	 * Only a ListenerConfigure becomes the active listener; anything else, null included, clears
	 * it and returns the placeholder panel. createObject checks the active listener before it
	 * makes a new one.
	 */
	public EwtPanel activateObject(Object o) {
		if ((o != null) && (o instanceof ListenerConfigure)) {
			activeLsnr = (ListenerConfigure) o;
			return (EwtPanel) o;
		} else {
			activeLsnr = null;
			return lsnrPlacebo;
		}
	}

	public String toString() {
		return TITLE;
	}

	/**
	 * The vector is emptied first, so a reload replaces the list instead of adding to it. dir is
	 * joined directly to the file name, so "/net/admin/" gives "/net/admin/listener.ora".
	 */
	public NetVector getObjects(String dir) {
		ListenerGeneric.devTrc("ListenerComponent::getObjects " + dir);
		lsnrVector.removeAllElements();
		NLParamParser parser = null;
		try {
			parser = new NLParamParser(dir + FILENAME);
			nlpa = parser;
			ListenerGeneric.setNLP(nlpa);
			ListenerGeneric.setDirectory(dir);

		} catch (FileNotFoundException e) {
			ListenerGeneric.devTrc("FileNotFoundException");
		} catch (IOException e) {
			ListenerGeneric.devTrc("IOException");
		} catch (NLException e) {
			ListenerGeneric.devTrc("NLException");
		}
		// If the parser could not be built above, no listeners are loaded for this directory.
		if (parser == null) {
			return lsnrVector;
		}
		// For the names LISTENER, LOG_FILE_LISTENER and SID_LIST_LISTENER, only LISTENER is
		// loaded, because the other two match prefixes.
		String nameArray[] = nlpa.getNLPAllNames();
		boolean match;
		for (int j = 0; j < nameArray.length; j++) {
			match = false;
			for (int k = 0; k < paramArray.length; k++) {
				if (nameArray[j].startsWith(paramArray[k])) {
					match = true;
				}
			}
			if (!match) {
				loadListener(dir, nameArray[j]);
			}
		}
		return lsnrVector;
	}

	/**
	 * A name that fails NetValidate is only traced and dropped. A listener with no SNMP contact
	 * line gets SNMP disabled instead of an empty value.
	 */
	public void loadListener(String dir, String s) {
		ListenerGeneric.devTrc("loading listener " + s);
		StringBuffer snmpInfo = new StringBuffer();
		NetValidate valid = new NetValidate(app.getFrame());

		if (!valid.validateName(s)) {
			ListenerGeneric
					.devTrc("Invalid listener name found in listener.ora.  Skipping.");
			return;
		}

		ListenerConfigure newLsnr = new ListenerConfigure(s);

		if (readSNMP(dir, s, snmpInfo) == true) {
			newLsnr.setSNMP(snmpInfo.toString());
		} else {
			newLsnr.disableSNMP();
		}
		lsnrVector.addElement(newLsnr);
	}

	/**
	 * Every listener is validated before anything is written, so one invalid listener stops the
	 * whole save.
	 */
	public boolean saveObjects(String dir) {

		ListenerGeneric.devTrc("ListenerComponent::saveObjects");

		boolean valid = true;

		for (int i = 0; i < lsnrVector.size(); i++) {
			if (!((ListenerConfigure) lsnrVector.elementAt(i)).validateConfig()) {
				valid = false;
			}
		}

		if (!valid) {
			return false;
		}

		for (int j = 0; j < lsnrVector.size(); j++) {
			((ListenerConfigure) lsnrVector.elementAt(j)).set();
			if (((ListenerConfigure) lsnrVector.elementAt(j)).snmpChanged()) {
				writeSNMP(dir, ((ListenerConfigure) lsnrVector.elementAt(j))
						.toString(), ((ListenerConfigure) lsnrVector
						.elementAt(j)).getSNMP());
			}
		}
		try {
			// If this write fails, the method returns false and leaves changed as it was, so the
			// component still reports unsaved edits.
			nlpa.saveNLParams(dir + FILENAME);
		} catch (IOException e) {
			System.out.println("failed");
			return false;
		}

		ListenerGeneric.devTrc("--saved--");
		changed = false;

		return true;
	}

	public boolean discardObjects() {
		ListenerGeneric.devTrc("ListenerComponent::discardObjects");
		lsnrVector.removeAllElements();
		nlpa.removeNLPAllElements();
		return true;
	}

	/**
	 * The component flag covers listeners that were created or deleted. Edits inside a listener
	 * are reported by that listener's own isChanged.
	 */
	public boolean isChanged() {
		if (changed) {
			ListenerGeneric.devTrc("--changed--");
			return true;
		}
		for (int i = 0; i < lsnrVector.size(); i++) {
			if (((ListenerConfigure) lsnrVector.elementAt(i)).isChanged()) {
				ListenerGeneric.devTrc("--changed--");
				return true;
			}
		}
		ListenerGeneric.devTrc("--not changed--");
		return false;
	}

	/**
	 * A listener with invalid data cannot be left. validateConfig also brings the failing category
	 * to the front.
	 */
	public boolean deactivateObject(Object o) {
		if (o != null)
			return ((ListenerConfigure) o).validateConfig();
		else
			return true;
	}

	/**
	 * Returns null without opening a dialog while the active listener fails validation.
	 */
	public Object createObject(Object o, String defDomain) {
		if ((activeLsnr != null) && (!activeLsnr.validateConfig())) {
			return null;
		} else {
			ListenerGeneric.setDomain(defDomain);
			return createObject(o);
		}
	}

	/**
	 * Keeps reopening the modal dialog until the name is non-empty, valid and not already used.
	 * After a rejected name, the dialog reopens with that name filled in. A null name ends the
	 * loop and returns null. The new listener is returned, not added to the vector.
	 */
	public Object createObject(Object o) {

		ListenerGeneric.devTrc("ListenerComponent::createObject");
		boolean done = false;
		Frame fr = app.getFrame();
		Toolkit toolkit = fr.getToolkit();
		String defaultName = nextDefaultName();

		while (!done) {
			dialog = new ListenerNameDialog(app, defaultName);

			Dimension dim = toolkit.getScreenSize();
			Dimension dim1 = dialog.getSize();
			// Centres the dialog on the screen. For example, a 1024x768 screen and a 400x200
			// dialog give (312, 284).
			dialog.setLocation((dim.width - dim1.width) / 2,
					(dim.height - dim1.height) / 2);
			dialog.setModal(true);
			dialog.show();

			if (dialog.getName() == null)
				return null;

			NetValidate valid = new NetValidate(app.getFrame());

			// NetValidate lets an empty name pass, so the length is tested here.
			if (dialog.getName().length() > 0 && valid.validateName(dialog.getName())
					&& lsnrVector.findObjectByName(dialog.getName()) == null) {
				done = true;
			} else {
				valid.showDialog(ns.getString("LCCListenerName"));
				defaultName = dialog.getName();
			}
		}
		changed = true;
		ListenerConfigure newLsnr = new ListenerConfigure(dialog.getName());
		return newLsnr;
	}

	public boolean deleteObject(Object o) {
		ListenerGeneric.devTrc("ListenerComponent::deleteObject");
		boolean result;
		ListenerGeneric.setAllowInvalid(true);
		result = lsnrVector.removeElement(o);
		ListenerGeneric.setAllowInvalid(false);
		for (int i = 0; i < paramArray.length; i++) {
			nlpa.removeNLPListElement(paramArray[i] + o.toString());
		}
		nlpa.removeNLPListElement(o.toString());
		changed = true;
		return result;
	}

	public boolean Comp_file_has_Comments() {
		return nlpa.fileHasComments();
	}

	/**
	 * With LISTENER and LISTENER1 present, count is 2: i=1 is taken and i=2 is free, so the result
	 * is LISTENER2. The last return covers the case where LISTENER1 through LISTENER<count> are
	 * all taken.
	 */
	private String nextDefaultName() {
		int count = lsnrVector.size();
		if (lsnrVector.findObjectByName("LISTENER") == null) {
			return "LISTENER";
		} else {
			for (int i = 1; i < count + 1; i++) {
				if (lsnrVector.findObjectByName("LISTENER" + i) == null) {
					return "LISTENER" + i;
				}
			}
			return "LISTENER" + (count + 1);
		}
	}

	/**
	 * Keeps the last line whose key before the first '=' equals SNMP.CONTACT.<name>, ignoring
	 * case, and appends its trimmed value to outString. A missing file or no match returns false.
	 * A match sets snmp_rw_exists, and writeSNMP needs that flag.
	 */
	private boolean readSNMP(String dir, String lsnr,
			StringBuffer outString) {
		FileInputStream fis;
		InputStreamReader is;
		BufferedReader br;
		String line;
		String correctLine = null;
		int index;

		try {
			File f = new File(dir, "snmp_rw.ora");
			fis = new FileInputStream(f);
			is = new InputStreamReader(fis);
			br = new BufferedReader(is);

			while ((line = br.readLine()) != null) {
				index = line.indexOf('=');
				if (index != -1) {
					if (line.substring(0, index).trim().equalsIgnoreCase(
							"SNMP.CONTACT." + lsnr)) {
						correctLine = line;
					}
				}
			}

			fis.close();
			is.close();
			br.close();
		} catch (FileNotFoundException e) {
			return false;
		} catch (IOException e) {
			return false;
		}

		if (correctLine == null) {
			return false;
		}

		index = correctLine.indexOf('=');
		if (index == -1) {
			return false;
		}
		outString.append(correctLine.substring(index + 1).trim());
		snmp_rw_exists = true;
		return true;
	}

	/**
	 * Does nothing unless readSNMP has found a contact line. The whole file is read into memory,
	 * the matching lines are replaced with the new value, and the file is rewritten. If no line
	 * matches, no line is added.
	 */
	private void writeSNMP(String dir, String lsnr, String info) {
		if (!snmp_rw_exists) {
			return;
		}
		ListenerGeneric.devTrc("would write: snmp.contact." + lsnr + "=" + info);

		FileInputStream fis;
		InputStreamReader is;
		BufferedReader br;
		FileOutputStream fos;
		OutputStreamWriter os;
		BufferedWriter bw;

		String line;

		Vector linebuffer = new Vector(100, 50);
		int index;

		try {
			File f = new File(dir, "snmp_rw.ora");
			fis = new FileInputStream(f);
			is = new InputStreamReader(fis);
			br = new BufferedReader(is);

			while ((line = br.readLine()) != null) {
				index = line.indexOf('=');
				if (index != -1
						&& line.substring(0, index).trim().equalsIgnoreCase(
								"SNMP.CONTACT." + lsnr)) {
					linebuffer.addElement("snmp.contact." + lsnr + "="
							+ info);
				} else {
					linebuffer.addElement(line);
				}
			}

			fis.close();
			is.close();
			br.close();

			// The file is opened for output only after reading has finished, because
			// FileOutputStream truncates it.
			fos = new FileOutputStream(f);
			os = new OutputStreamWriter(fos);
			bw = new BufferedWriter(os);

			for (int i = 0; i < linebuffer.size(); i++) {
				bw.write((String) linebuffer.elementAt(i));
				bw.newLine();
			}
			bw.flush();
			fos.close();
			os.close();
			bw.close();

		} catch (IOException e) {
			// Errors are only traced, so saveObjects still goes on to write listener.ora.
			ListenerGeneric.devTrc("writeSNMP exception");
		}

	}

} // class ListenerComponent
