/*
 * Shows one listener as four category panels in a CardLayout, with a Choice to pick the category.
 * The constructor reads every category from the shared configuration and then writes each one
 * back. set, get, isChanged and validateConfig run the same call over every category. The SNMP
 * methods pass through to the general-parameters panel at index 0. Switching to another category
 * is refused while the current one holds invalid data.
 */
package oracle.network.config.listener;

import java.awt.CardLayout;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtPanel;
import oracle.ewt.border.MarginBorder;
import oracle.ewt.button.EwtButton;
import oracle.network.config.container.NetStrings;

public class ListenerConfigure
	extends EwtPanel
	implements ItemListener {
	private String name;
	private CardLayout cardLayout;
	private EwtButton helpButton;
	private EwtPanel mainPanel;
	private Choice choice;
	/**
	 * Index of the category that itemStateChanged validates before it allows a switch.
	 */
	private int currentCategory;

	private NetStrings ns = ListenerGeneric.getNS();

	/**
	 * Indexes match categoryNames, and index 0 must be ListenerGeneralParameters because the SNMP
	 * methods cast to that class.
	 */
	private ListenerCache[] categoryPanel;
	private String categoryNames[] =
	{ns.getString("LCCGeneralParameters"), ns.getString("LCCListeningLocations"), ns.getString("LCCDatabaseServices"), ns.getString("LCCOtherServices")};

	public ListenerConfigure(String lsnrName) {

		ListenerGeneric.devTrc("ListenerConfigure:: " + lsnrName);

		name = lsnrName;
		MarginBorder sharedBorderPixel = new MarginBorder(8, 8, 8, 8);

		((Container) this).setLayout(new GridBagLayout());

		((Component) this).setBackground(Color.lightGray);
		this.setBorder(sharedBorderPixel);

		cardLayout = new CardLayout();
		mainPanel = new EwtPanel();
		((Container) mainPanel).setLayout(cardLayout);
		mainPanel.setBorder(sharedBorderPixel);

		categoryPanel = new ListenerCache[categoryNames.length];
		categoryPanel[0] = new ListenerGeneralParameters();
		categoryPanel[1] = new ListenerListeningLocations();
		categoryPanel[2] = new ListenerDatabaseServices();
		categoryPanel[3] = new ListenerOtherServices();

		choice = new Choice();
		choice.addItemListener(this);

		for (int i = 0; i < categoryNames.length; i++) {
			choice.addItem(categoryNames[i]);
			((Container) mainPanel).add(categoryNames[i], (EwtPanel)categoryPanel[i]);
		}
		currentCategory = 0;

		ListenerGeneric.constrain(this, choice, 0, 0, 1, 1, 0, 10, 0, 0);

		ListenerGeneric.constrain(this, mainPanel, 0, 1, 1, 1);

		// All panels are read before any is written back, and allowInvalid is raised only for this
		// round.
		ListenerGeneric.setAllowInvalid(true);
		for (int i = 0; i < categoryPanel.length; i++) {
			categoryPanel[i].setName(lsnrName);
			categoryPanel[i].get();
		}

		for (int i = 0; i < categoryPanel.length; i++) {
			categoryPanel[i].set();
		}
		ListenerGeneric.setAllowInvalid(false);

		// Show the listening locations panel first
		choice.select(1);
		cardLayout.show(mainPanel, categoryNames[1]);
		currentCategory = 0;

		((Container) this).validate();

	}

	public void set() {
		for (int i = 0; i < categoryPanel.length; i++) {
			categoryPanel[i].set();
		}
	}

	public void get() {
		for (int i = 0; i < categoryPanel.length; i++) {
			categoryPanel[i].get();
		}
	}

	/**
	 * Returns true as soon as any one category reports a change.
	 */
	public boolean isChanged() {
		for (int i = 0; i < categoryPanel.length; i++) {
			if (categoryPanel[i].isChanged()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Stops at the first invalid category in panel order, shows it, moves focus into it and
	 * returns false.
	 */
	public boolean validateConfig() {
		for (int i = 0; i < categoryPanel.length; i++) {
			if (!categoryPanel[i].areDataValid()) {
				// Its card is shown first, since focus can't go to a hidden card.
				choice.select(i);
				cardLayout.show(mainPanel, categoryNames[i]);
				currentCategory = i;
				categoryPanel[i].setFocus();
				return false;
			}
		}
		return true;
	}

	/**
	 * If the current category is invalid, the Choice goes back to the old index and focus returns
	 * to that panel, so the invalid card stays visible.
	 */
	public void itemStateChanged(ItemEvent e) {
		Object source = e.getSource();

		if (source instanceof Choice) {
			if (categoryPanel[currentCategory].areDataValid()) {
				currentCategory = ((Choice)source).getSelectedIndex();
				cardLayout.show(mainPanel, categoryNames[currentCategory]);
				((Container) this).validate();
			} else {
				choice.select(currentCategory);
				categoryPanel[currentCategory].setFocus();
			}
		} else {
			ListenerGeneric.devTrc("...OTHER changed!");
		} // end of else
	} // end of itemStateChanged

	public String toString() {
		return name;
	}

	public void setSNMP(String s) {
		((ListenerGeneralParameters)categoryPanel[0]).setSNMP(s);
	}

	public String getSNMP() {
		return ((ListenerGeneralParameters)categoryPanel[0]).getSNMP();
	}

	public void disableSNMP() {
		((ListenerGeneralParameters)categoryPanel[0]).disableSNMP();
	}

	public boolean snmpChanged() {
		return ((ListenerGeneralParameters)categoryPanel[0]).snmpChanged();
	}

} // class ListenerConfigure
