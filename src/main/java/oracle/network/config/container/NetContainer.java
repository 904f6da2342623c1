package oracle.network.config.container;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Menu;
import java.awt.MenuItem;
import java.awt.Panel;
import java.awt.Rectangle;
import java.awt.TextArea;
import java.awt.Toolkit;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Locale;

import oracle.ewt.EwtPanel;
import oracle.ewt.border.FrameBorder;
import oracle.ewt.event.Cancelable;
import oracle.ewt.graphics.frame.LoweredFramePainter;
import oracle.ewt.hTree.HTree;
import oracle.ewt.hTree.HTreeEvent;
import oracle.ewt.hTree.HTreeExtendedItem;
import oracle.ewt.hTree.HTreeItem;
import oracle.ewt.hTree.HTreeSelectionListener;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarEvent;
import oracle.ewt.toolBar.ToolBarItem;
import oracle.ewt.toolBar.ToolBarMouseListener;
import oracle.ewt.toolBar.ToolBarSeparator;
import oracle.network.config.component.NetComponent;
import oracle.network.config.component.NetObjectMenu;
import oracle.network.config.component.NetObjectToolbar;
import oracle.network.config.component.NetVector;
import oracle.network.config.listener.ListenerComponent;
import oracle.network.config.names.NamesComponent;
import oracle.network.config.profile.NetProfileComponent;
import oracle.network.config.servicename.ServiceName;
import oracle.network.config.servicewizard.ServiceWizard;
import oracle.sysman.vtaFramework.VTAView;
import oracle.sysman.vtaFramework.VTAWebApplication;
import oracle.sysman.vtaGallery.commandAdapter.VTACommandAdapter;
import oracle.sysman.vtaGallery.commandAdapter.VTACommandEvent;
import oracle.sysman.vtaGallery.commandAdapter.VTACommandListener;
import oracle.sysman.vtaGallery.commandAdapter.VTAMenuCommandItem;
import oracle.sysman.vtaGallery.commandAdapter.VTAToolBarCommandButton;

/**
 * Application container generating menus, toolbar and tree environment to contain objects
 *
 * <p>This container only works with objects that
 * implement the config.component interface.
 */

public class NetContainer extends Panel
      implements VTAView, VTACommandListener, WindowListener,
                              ToolBarMouseListener, HTreeSelectionListener
{
    /**
     * Member variables.
     */
    ToolBar             toolBar;
    /**
     * Rebuilt by generateTree on construction, on Open and in discard; each rebuild registers this
     * object as its selection listener again.
     */
    HTree               tree;
    /**
     * Supplies the frame, images, status line and document base used throughout.
     */
    VTAWebApplication   myContainer;
    VTACommandAdapter   commandAdapter;
    Menu                []myMenus;
    /**
     * Component owning the current selection; null when nothing or the tree root is selected.
     */
    NetComponent        activeComponent;
    /**
     * Either the selected object within activeComponent or, when a component's own tree item is
     * selected, activeComponent itself; commandIssued and hTreeSelectionChanging tell the two
     * cases apart by identity.
     */
    Object              activeObject;
    /**
     * Panel currently shown beside the tree; swapped with twoFrame.remove and addComponentDisplay,
     * with the new panel taking the old one's bounds.
     */
    Panel               activePanel;
    /**
     * One NetObjectComponent per loaded component, in load order; that order sets the order of
     * tree folders, menu items, toolbar buttons and saving.
     */
    NetVector           compVector;
    /**
     * The shared Create and Delete menu items, with controlToolbar holding the matching buttons;
     * setMenuToolbarStatus re-enables both sets whenever a component is switched off.
     */
    NetVector           controlMenus;
    NetVector           controlToolbar;
    /**
     * Hosts the tree's ScrollBox and the active panel under the gbl grid bag layout.
     */
    Panel               twoFrame;
    /**
     * Placeholder display shown when no component is active; reused rather than rebuilt after Open
     * or discard.
     */
    NetPanel            rootPanel;
    /**
     * Configuration directory that components read from and save to; changed by Open and Save As.
     */
    String              dirString;
    /**
     * Scroll wrapper for tree; replaced along with it, and its bounds and grid bag constraints are
     * carried over to the new one.
     */
    ScrollBox           sB;
    TextArea            display;
   
    // String Localization
    Locale              loc;
    NetStrings          netStrings;

    /**
     * These localized labels double as command strings: commandIssued compares the incoming
     * command with them, so a component item with the same label as a built-in command is handled
     * by the built-in branch.
     */
    String              fileString;
    String              openString;
    String              saveString;
    String              saveAsString;
    String              saveCompString;
    String              discardString;
    String              exitString;
    String              editString;
    String              createString;
    String              deleteString;
    String              toolsString;
    String              helpString;
    String              contentString;
    String              aboutString;
    String              treeRoot;
    String              saveTitleString;
    String              cancelString;
    String              yesString;
    String              noString;
    /**
     * Shared items bound to every component's Create or Delete entries, so enabling them works the
     * same whichever component is active.
     */
    MenuItem            createMenu;
    MenuItem            deleteMenu;
    ToolBarItem         createTItem;
    ToolBarItem         deleteTItem;

    /**
     * Compared case-insensitively with "wizard" in init and with "application" in loadComponents.
     */
    String              startMode;
    String              servNameString;

    // Configuration Components
    NetProfileComponent profileComp;
    ServiceName         serviceComp;
    /**
     * Null unless loadComponents ran in application mode and the Names property allows it;
     * generateTree and commandIssued check for null before comparing with it.
     */
    NamesComponent      namesComp; 
    ListenerComponent   lsnrComp;

    /**
     * Tree icons, loaded in generateTree; svcImage, namesImage and listenerImage are also used
     * when commandIssued adds a new object.
     */
    Image folder;
    Image openFolder;
    Image profileImage;
    Image svcImage;
    Image namesImage;  
    Image listenerImage;
    Image create;

    /**
     * Member variables to aid in the cnstruction of the EWT layout manager
     */
    GridBagLayout gbl;
    /**
     * Shared, mutable constraints; GridBagLayout.setConstraints stores a copy, so later changes to
     * gbc do not move components already placed.
     */
    GridBagConstraints gbc;
    
    /**
     * This method constructs the container.
     *
     * @param container The container to generate.
     * @param mode The mode to operate the container in.
     */
    public NetContainer(VTAWebApplication container, String mode) {
       myContainer = container;
       startMode = mode;

       // Create Panel and set the layout
       setLayout(new BorderLayout());

       // Left column holds the tree, the columns to its right the active display; see
       // addComponentDisplay for the display's constraints.
       twoFrame = new Panel();
  
       // GridBagLayout Manager to layout objects in twoFrame
	   gbl = new GridBagLayout();
	   gbc = new GridBagConstraints();
	   twoFrame.setLayout(gbl);

       add(twoFrame);

       activeComponent = null;
       activeObject = null;

       // Get I18N strings
       netStrings = new NetStrings();
       fileString = netStrings.getString("CNTFile");
       openString = netStrings.getString("CNTFileOpen");
       saveString = netStrings.getString("CNTFileSave");
       saveAsString = netStrings.getString("CNTFileSaveAs");
       saveCompString = netStrings.getString("CNTSaveComp");
       discardString = netStrings.getString("CNTFileDiscard");
       exitString = netStrings.getString("CNTExit");
       editString = netStrings.getString("CNTEdit");
       createString = netStrings.getString("CNTCreate");
       deleteString = netStrings.getString("CNTDelete");
       toolsString = netStrings.getString("CNTTools");
       helpString = netStrings.getString("CNTHelp");
       contentString = netStrings.getString("CNTContents");
       aboutString = netStrings.getString("CNTAbout");
       treeRoot = netStrings.getString("CNTNetwork");
       saveTitleString = netStrings.getString("CNTSavePromptTitle");
       cancelString = netStrings.getString("CNTCancel");
       yesString = netStrings.getString("CNTYes");
       noString = netStrings.getString("CNTNo");
       servNameString = netStrings.getString("CNTServiceNameWizard");

        // Start from the directory NetGetDirectory reports; the loop below replaces it until it
        // names an existing directory.
        NetGetDirectory netDir = new NetGetDirectory();
        dirString = netDir.getDirectory();

        // Ensure we use a valid directory
        while (true) {
            File dir = new File(dirString);
            // A path that is missing or names a plain file brings up the open dialog seeded with
            // it.
            if (!dir.isDirectory()) {
                Frame myFrame = myContainer.getFrame();
                NetOpenSaveDialog fileDialog =
                      new NetOpenSaveDialog(
                            myFrame,
                            loc,
                            "CNTOpenConfTitle",
                            dirString);
                centerDialog(myFrame, fileDialog);
                fileDialog.setModal(true);
                fileDialog.show();
                myFrame.toFront();
                // A null directory from the dialog means the user cancelled, and the whole process
                // exits with status 0 before any window content is built.
                if (fileDialog.getDirectory() == null) {
                    System.exit(0);
                } else {
                    dirString = fileDialog.getDirectory();
                }
            } else {
                break;        // Exit loop
            }
        }


       // Load the i18n version of the Application string with dirString
       Object [] parm = {dirString};
       // The title shows the directory through the CNTApplication message, with dirString as its
       // only parameter.
       myContainer.getFrame().setTitle(netStrings.getString(
                                      "CNTApplication", parm));

       // Must precede generateTree, which walks compVector and reads each component's objects from
       // dirString.
       loadComponents();

       tree = generateTree();
       // Selection events reach setActiveComponent through hTreeSelectionChanged.
       tree.addSelectionListener(this);
       sB = new ScrollBox(tree); 
	   // Add non-focusable EWT Components and validate the current layout
       sB.validate();

	   // Modify GridBagConstraints "gbc" to the correct values and adding the
	   // "tree" EWT component to the "twoFrame" Panel
	   gbc.gridwidth = 1;
	   // Tree weightx 1.0 against the display's 100.0 in addComponentDisplay leaves most extra
	   // width to the display.
	   gbc.weightx = 1.0;
	   gbc.weighty = 10.0;
	   gbc.gridheight = GridBagConstraints.REMAINDER;
	   gbc.fill = GridBagConstraints.BOTH;
	   gbc.anchor = GridBagConstraints.NORTHWEST;

	   // The layout keeps its own copy, so the later changes to gbc in addComponentDisplay leave
	   // the tree's cell alone.
	   gbl.setConstraints(sB, gbc);

       // Add the tree (ScrollBox) to the Panel twoFrame created above
	   twoFrame.add(sB);

       // Critical - add rootPanel as the display placeholder.
       rootPanel = 
             new NetPanel(container, "NA_placebo.gif");
	   // Single-cell grid so the placeholder's content fills the panel.
	   rootPanel.setLayout(new GridLayout(1, 1));
       // Starting on the placeholder gives the bounds calls in setActiveComponent, Open and
       // discard a panel to read from the first selection on.
       activePanel = rootPanel;
	   addComponentDisplay(activePanel);
       
       // Created here but filled by generateMenus and generateToolBar, which run from init and add
       // to these vectors.
       controlMenus = new NetVector();
       controlToolbar = new NetVector();

       // windowClosing routes the close box through the same save prompt as Exit.
       myContainer.getFrame().addWindowListener(this);
    }

    /**
     * Initialize the container.
     */
    public void init() {
       // Menus and toolbar are built here rather than in the constructor; each item's command is
       // its label, which is what commandIssued matches on.
       commandAdapter = new VTACommandAdapter(myContainer);

       // Generate and load the menus"
       myMenus = generateMenus();
       commandAdapter.addMenus(myMenus);

       // Generate and load the toolbar"
       toolBar = generateToolBar();
       commandAdapter.addToolBar(toolBar);

		commandAdapter.addCommandListener(this);



        // In wizard mode the window only hosts the service wizard: it runs on dirString with the
        // profile's default domain, and the process exits when go returns.
        if (startMode.equalsIgnoreCase("wizard")) {
               Frame frame = myContainer.getFrame();
               ServiceWizard w = new ServiceWizard(
                     frame, dirString, null, false,
                     profileComp.getDefaultDomain());
               w.go();
               System.exit(0);
        }


    }

    /**
     * Get the container's display.
     */
    public Component getDisplay() {
        // This panel itself is the view's display.
        return (Component) this;
    }

    /**
     * A command has been issued.
     * @param e VTACommandEvent can be queried for the command string.
     */

     public void commandIssued(VTACommandEvent e) {
        // Commands are matched in this order against the built-in labels; only a command matching
        // none of them is looked up among the active component's menu items and then its toolbar
        // items.
        String cmd = e.getCommand();

        if (cmd.equals(deleteString)) {
           if (activeObject != null) {
              // Identity here means a component folder or the profile item is selected rather than
              // one of its objects, and components are not deleted.
              if (activeObject == activeComponent)  return; // No objects to delete

              if (tree.getSelectedItemCount() == 0) return;

              HTreeItem selected = tree.getSelectedItems()[0];
              // Only items without children are offered for deletion; the confirmation dialog
              // names the object through its toString.
              if (selected.getChildCount() == 0) {
                   Frame fr = myContainer.getFrame();
                   NetDeleteDialog deleteDialog = new NetDeleteDialog(
                                 fr, loc, activeObject.toString());
                   centerDialog(fr, deleteDialog);
                   deleteDialog.setModal(true);
                   deleteDialog.show();
                   fr.toFront();
                   // Only the No answer stops the deletion here.
                   if (deleteDialog.getSelection().equals(noString)) return;

                 // deleteObject reports whether the component removed the object; on false the
                 // tree is left as it was.
                 if (activeComponent.deleteObject(activeObject)) {
                    // The deleted object is gone: the selection change below must not ask it
                    // to deactivate (an invalid one would refuse and keep its panel).
                    activeObject = null;
                    // Remove and select next item (could be null)
                    HTreeItem nextItem = selected.getNext();
                    // Prefer the next sibling, then the previous one, so a deletion in the middle
                    // of a list moves the selection down.
                    if (nextItem == null) {
                         nextItem = selected.getPrevious();
                    }
                    HTreeItem parent = selected.getParent();
                    // Removed before selecting anything, with activeObject already null, so the
                    // selection change skips the deactivation check.
                    tree.removeItem(selected);

                     if (nextItem != null) {
                           HTreeItem []newItem = new HTreeItem[1];
                           newItem[0] = nextItem;
                           // Selecting fires the selection listeners, which activate the neighbour
                           // through setActiveComponent.
                           tree.setSelectedItems(newItem, 1, true);
                    } else {
                        // With no sibling left the folder itself becomes active and is collapsed,
                        // since it is now empty.
                        setActiveComponent(parent);
                        parent.setExpanded(false);
                    }
                 }
              }
           }
        } else if (cmd.equals(createString)) {
              // This also returns when the tree root is selected, since setActiveComponent clears
              // activeComponent for it.
              if (activeComponent == null) return;    // No component is active
              if (tree.getSelectedItemCount() == 0) return;

              HTreeItem pItem = tree.getSelectedItems()[0];
              // An object's parent is its component folder, while a folder's parent is the root;
              // climbing one level for objects makes the new object a sibling. Example: with a
              // listener object L1 selected, the new listener goes into the listener folder, not
              // under L1.
              if (!pItem.getParent().getLabel().equals(treeRoot)) {
                   // Use parent to add new object so we create sibling
                    pItem = pItem.getParent();
              }

              Object newObject;

              // Components are identified by their toString; the service name and listener
              // components take the profile's default domain as a second argument, the others only
              // null.
              if( activeComponent.toString().equals( serviceComp.toString() )) {
                   newObject = serviceComp.createObject(null, 
                       profileComp.getDefaultDomain());
              }
              else if ( activeComponent.toString().equals( lsnrComp.toString())) {
	         newObject = lsnrComp.createObject(null, 
                    profileComp.getDefaultDomain());
              }
              else {
                   newObject = activeComponent.createObject(null);
              }

              // A null result leaves both the object list and the tree unchanged.
              if (newObject != null) {
				 // Appending to the same vector that generateTree stored with setObjects keeps the
				 // list setActiveComponent searches in step with the tree.
				 NetObjectComponent compObject = (NetObjectComponent)
				  compVector.findObjectByName(activeComponent.toString());
				 NetVector objs = compObject.getObjects();
                 objs.addElement(newObject);

                 HTreeItem treeItem;
                 // Icon follows the component: services and names get their own, and every other
                 // component gets the listener icon.
                 if (activeComponent.toString().equals( serviceComp.toString())) {
                        treeItem = new HTreeItem(newObject.toString(), svcImage);
                 } else if ((namesComp != null) &&
                            activeComponent.toString().equals(namesComp.toString()))
                 {
                        treeItem = new HTreeItem(newObject.toString(), namesImage);
                 } else {
                         treeItem = new HTreeItem(newObject.toString(), listenerImage);
                 }
                 // pItem is the component folder here, or the profile item when the profile is
                 // active.
                 tree.addItem(pItem, treeItem);
                 HTreeItem []newItem = new HTreeItem[1];
                 newItem[0] = treeItem;

                 // Selecting the new item activates it through the selection listener, which opens
                 // its panel.
                 tree.setSelectedItems(newItem, 1, true);

                 // newItem parent must be expanded
                 treeItem.getParent().setExpanded(true);
              }
        } else if (cmd.equals(discardString)) {
              // Asks only when some component reports changes.
              discardChanges();
        } else if (cmd.equals(openString)) {
              // Changes are settled first; false means the user cancelled the save prompt or the
              // save error dialog.
              if (saveChanges(false, false, true) == false) return;

              Frame myFrame = myContainer.getFrame();
              NetOpenSaveDialog fileDialog =
                    new NetOpenSaveDialog(
                          myFrame,
                          loc,
                          "CNTOpenConfTitle",
                          dirString);
              centerDialog(myFrame, fileDialog);
              fileDialog.setModal(true);
              fileDialog.show();
              myFrame.toFront();
              if( fileDialog.getDirectory() == null ) {
                 ;    // null means the user clicked "Cancel".  Don't open
              } else {
                 // Nothing is reloaded yet; the new tree below reads every component's objects
                 // from this directory.
                 dirString = fileDialog.getDirectory();
                // Reset title for open directory
                Object [] parm = {dirString};
                 myContainer.getFrame().setTitle(netStrings.getString(
                                                "CNTApplication", parm));
                
                  // Get bounds of components (compVector tree) for the reload
                  Rectangle sbBounds =
                        ((Component)sB).getBounds();
                  // Bounds and constraints are saved so the rebuilt tree and the placeholder take
                  // the exact places of the old ones without waiting for a layout pass.
                  Rectangle pBounds =
                        activePanel.getBounds();
                  GridBagConstraints treeGbc = gbl.getConstraints(sB);

                  // Cleanup open sub windows in the components for the reload
                  twoFrame.remove(sB);
                  // The active panel is removed without asking its component to deactivate; the
                  // selection fields are reset below.
                  twoFrame.remove(activePanel);

                  // Generate a new tree
                  tree = generateTree();
                  // The new tree needs its own listener registration; the old tree is dropped.
                  tree.addSelectionListener(this);
                  sB = new ScrollBox(tree);

                  // Reset selected item fields
                  activeComponent = null;
                  // Selection state is cleared to match the new tree, which starts with nothing
                  // selected.
                  activeObject = null;
                  activePanel = rootPanel;

                  // Add background and compVector tree to twoFrame
                  twoFrame.add(sB, treeGbc);
                  sB.setBounds(sbBounds);
                  // The placeholder is re-added with the display constraints, then given the old
                  // display's bounds.
                  addComponentDisplay(activePanel);
                  activePanel.setBounds(pBounds);
              }
        } else if (cmd.equals(saveString)) {
              // doSave true skips the change check and the prompt, and saves every component to
              // dirString.
              saveChanges(false, true, true);
        } else if (cmd.equals(saveAsString)) {
              // Same, but first asks for a target directory, which then becomes dirString.
              saveChanges(true, true, true);
        } else if (cmd.equals(saveCompString)) {
              // all false saves only activeComponent, so one must be active.
              if (activeComponent != null) saveChanges(false, true, false);
        } else if (cmd.equals(exitString)) {
          // Exits only when changes were saved or discarded, or there were none.
          if (saveChanges(false, false, true) == true) System.exit(0);
        } else if (cmd.equals(servNameString)) {
           // The wizard reads and writes tnsnames.ora itself: changes are settled first, and the
           // files are read again after it closes.
           if (saveChanges(false, false, true) == false) return;
           // go returns before discard runs, so the reload sees whatever the wizard wrote; discard
           // also rebuilds the tree to show it.
           Frame frame = myContainer.getFrame();
           ServiceWizard w = new ServiceWizard(
                              frame, dirString, null, false,
                              profileComp.getDefaultDomain());
           w.go();
           discard();
        } else if (cmd.equals(helpString)) {
           // Opens the help page for this tool through the shared help context.
           NetHelp help = NetUtils.getHelpContext();
           help.show("net8asst.htm");
        } else if (cmd.equals(aboutString)) {
           Frame frame = myContainer.getFrame();
           // The dialog shows the application icon loaded relative to the document base.
           Image img = myContainer.getImage(
                                  myContainer.getDocumentBase(),
                                      "images/naicon.gif");
           NetAboutDialog about = 
              new NetAboutDialog(frame, loc, img);
           centerDialog(frame, about);
           about.setModal(true);
           about.show();
           frame.toFront();
        } else {
        try {

              // A null activeComponent or a component with no menu list ends in a caught
              // NullPointerException, and the toolbar lookup below is tried next.
              NetVector menuVector = activeComponent.getComponentMenus();
              Enumeration en = menuVector.elements();

              while(en.hasMoreElements()) {
                 NetObjectMenu menuObject =
                              (NetObjectMenu) en.nextElement();
                 if( cmd.equals(menuObject.toString())) {
                       // The item's label is passed back as the action name.
                       activeComponent.executeComponentMenu(menuObject.toString());
                     return;
                 }
              }
        } catch(NullPointerException npe) { }
        try  {
              // Same lookup against the toolbar items; a command found in neither list is ignored.
              NetVector toolbarVector =
                 activeComponent.getComponentToolbar();
           Enumeration en = toolbarVector.elements();
           while(en.hasMoreElements()) {
              NetObjectToolbar toolbarObject = (NetObjectToolbar) en.nextElement();
              if( cmd.equals(toolbarObject.toString())) {
                 activeComponent.executeComponentToolbar(toolbarObject.toString());
                 return;
              }
           }
        } catch (NullPointerException npe) { }
      }
     }   // end commandIssued

    /**
     * HTree selected items has changed.
     */
   public void hTreeSelectionChanged(HTreeEvent e) {

      // Events with any other ID are ignored; the status line is cleared before the new selection
      // is activated.
      if (((AWTEvent) e).getID() != 2006) return;

      myContainer.showStatus("");

      // An empty selection, or a NullPointerException from activation, leaves the current state
      // unchanged.
      try {
           if (tree.getSelectedItemCount() == 0) return;
              HTreeItem selected = tree.getSelectedItems()[0];
              setActiveComponent(selected);
      } catch (NullPointerException npe) {
       }
   }

   /**
    * HTree selected items are changing - cancel action if necessary.
    */
     
    public void hTreeSelectionChanging(HTreeEvent e) {
           // Only events with this ID are checked; others pass without asking the component.
           if (((AWTEvent) e).getID() != 2005) {
            return;
           }

           // Validate the active selection before going away
           if ((activeComponent == null) || (activeObject == null))  return;
           boolean deactivated = false;

        // A folder-level selection asks the component to validate its top level with a null
        // object; otherwise the selected object itself is checked.
        if (activeComponent == activeObject) {
                deactivated = activeComponent.deactivateObject(null);          // will do top level
        } else {
           deactivated = activeComponent.deactivateObject(activeObject); // will do lower level w/ delete
        }
       // A refusal cancels the event, so the tree keeps the current selection and panel.
       if (deactivated == false) ((Cancelable) e).cancel();
    }

   /**
    * Container menu bar for all menus
    */
    private Menu [] generateMenus() {
      // Define the menus for this container
      final int NUM_MENUS = 4;
      // Fixed indices decide the order in the bar (File, Edit, Tools, Help), independent of the
      // order the menus are created below.
      final int FILE_MENU_INDEX = 0;
      final int EDIT_MENU_INDEX = 1;
      final int TOOLS_MENU_INDEX = 2;
      final int HELP_MENU_INDEX = 3;

      // Create Menu array
      Menu [] array = new Menu[NUM_MENUS];

      // Populate Menu array
      array[EDIT_MENU_INDEX] = new Menu(editString);
      array[TOOLS_MENU_INDEX] = new Menu(toolsString);
      array[FILE_MENU_INDEX] = new Menu(fileString);
      array[HELP_MENU_INDEX] = new Menu(helpString);

      // Create base create and delete menu items, put in vector
      // for enable/disable control "index" these as well
      createMenu = new VTAMenuCommandItem(createString, createString);
      array[EDIT_MENU_INDEX].add(createMenu);
      createMenu.setEnabled(false);
      deleteMenu = new VTAMenuCommandItem(deleteString, deleteString);
      array[EDIT_MENU_INDEX].add(deleteMenu);
      deleteMenu.setEnabled(false);
      // Registered so setMenuToolbarStatus can re-enable them when a component is switched off.
      controlMenus.addElement(createMenu);
      controlMenus.addElement(deleteMenu);

      NetObjectComponent compObject;
      NetComponent component;
      NetVector menuVector;
      Enumeration e, es;

      // Each component contributes its declared items in load order; a component with no menu list
      // adds nothing.
      e = compVector.elements();
      while(e.hasMoreElements()) {
           compObject = (NetObjectComponent) e.nextElement();
           component = compObject.getComponent();
           menuVector = component.getComponentMenus();
           if (menuVector != null) {
              es = menuVector.elements();
              while (es.hasMoreElements()) {
                 NetObjectMenu menuObject = (NetObjectMenu) es.nextElement();
                 // Built for every entry, but attached and bound only for Edit entries other than
                 // Create and Delete, and for Tools entries.
                 MenuItem menuItem = 
                     new VTAMenuCommandItem(
                           new String(menuObject.toString()),
                           new String(menuObject.toString()));

				 // Load active components menu where EDIT or TOOLS
                 // Check for "create" and "delete" menu items
                 if (menuObject.getMenuName().equals(editString)) {
                    // A component's Create or Delete entry is bound to the shared item rather than
                    // adding a duplicate, so every component drives the same two Edit items.
                    if (menuObject.toString().equals(createString)) {
                       menuObject.setMenuItem(createMenu);
                    } else if (menuObject.toString().equals(deleteString)) {
                          menuObject.setMenuItem(deleteMenu);
                    } else {
                        array[EDIT_MENU_INDEX].add(menuItem);
                        menuObject.setMenuItem(menuItem);
                        menuItem.setEnabled(false);
                    }
                 } else if (menuObject.getMenuName().equals(toolsString)) {
                    // Tools items are added disabled and enabled by setMenuToolbarStatus when
                    // their component becomes active.
                    array[TOOLS_MENU_INDEX].add(menuItem);
                    menuObject.setMenuItem(menuItem);
                    menuItem.setEnabled(false);
                 }
              }
           }
      }

      // Added after all component items and never disabled, so the wizard can be started with any
      // selection.
      array[TOOLS_MENU_INDEX].add(
            new VTAMenuCommandItem(servNameString, servNameString));

        // Finalize File menu
      VTAMenuCommandItem aNewMenuItem;
      // File items are never disabled; each command string equals its label.
      aNewMenuItem = new VTAMenuCommandItem(openString, openString);
      array[FILE_MENU_INDEX].add(aNewMenuItem);
        aNewMenuItem = new VTAMenuCommandItem(saveString, saveString);
      array[FILE_MENU_INDEX].add(aNewMenuItem);
        aNewMenuItem = new VTAMenuCommandItem(saveAsString, saveAsString);
      array[FILE_MENU_INDEX].add(aNewMenuItem);
      array[FILE_MENU_INDEX].addSeparator();
        aNewMenuItem = new VTAMenuCommandItem(discardString, discardString);
      array[FILE_MENU_INDEX].add(aNewMenuItem);
        aNewMenuItem = new VTAMenuCommandItem(exitString, exitString);
      array[FILE_MENU_INDEX].add(aNewMenuItem);

      // Finalize Help menu
        aNewMenuItem = new VTAMenuCommandItem(aboutString, aboutString);
      array[HELP_MENU_INDEX].add(aNewMenuItem);
        aNewMenuItem = new VTAMenuCommandItem(helpString, helpString);
      array[HELP_MENU_INDEX].add(aNewMenuItem);

      return array;
   }

    // Load NetContainer components and create Object Vectors
    private void loadComponents() {
       // A fresh vector on each call; the order of additions here is the order used for the tree,
       // menus, toolbar and saving.
       compVector = new NetVector();

       // Each component is wrapped in a NetObjectComponent, which generateTree later also gives
       // its object list.
       profileComp = new NetProfileComponent(myContainer);
       NetObjectComponent compObject = new NetObjectComponent(profileComp);
       compVector.addElement(compObject);

       serviceComp = new ServiceName(myContainer);
       compObject = new NetObjectComponent(serviceComp);
       compVector.addElement(compObject);

       lsnrComp = new ListenerComponent(myContainer);
       compObject = new NetObjectComponent(lsnrComp);
       compVector.addElement(compObject);

       // Only in application mode, load the names component unless turned off
		if (startMode.equalsIgnoreCase("application")) {

            // Stays null when the properties file is missing or unreadable.
            String loadNames = null;
        try {
              NetProperties netProp = new NetProperties();
                loadNames = netProp.getProperty("Names");
        } catch(FileNotFoundException fnfe) {
                // No net8.properties file
        } catch(IOException ioe) {
                // Bad net8.properties file
        }
        // An absent property or file loads the names component; a value of "yes", in any case,
        // also loads it, and any other value leaves namesComp null.
        if ( (loadNames == null) ||
             (loadNames.equalsIgnoreCase("yes")) ) {
              namesComp = new NamesComponent(myContainer);
              compObject = new NetObjectComponent(namesComp);
              compVector.addElement(compObject);
        }
      }
    }
       
    /**
     * Application toolbar for all toolbar buttons.
     */
    private ToolBar generateToolBar() {
      // Order on the bar: Create, Delete, a separator, each component's own buttons followed by a
      // separator, then Help.
      ToolBar t = new ToolBar();
      createTItem = new 
             VTAToolBarCommandButton(createString,
            myContainer.getImage(myContainer.getDocumentBase(),
   		    "images/create.gif"));
      t.addItem(createTItem);
      // Disabled until a component is selected; see setActiveComponent.
      createTItem.setEnabled(false);
 
      deleteTItem = new 
            VTAToolBarCommandButton(deleteString,
            myContainer.getImage(myContainer.getDocumentBase(),
                  "images/delete.gif"));
      t.addItem(deleteTItem);
      deleteTItem.setEnabled(false);

      t.addItem(new ToolBarSeparator());
      // Registered for re-enabling by setMenuToolbarStatus, like the shared menu items.
      controlToolbar.addElement(createTItem);
      controlToolbar.addElement(deleteTItem);

      NetObjectComponent compObject;
      NetComponent component;
      NetVector toolVector;
      Enumeration e, es;

      e = compVector.elements();
      while(e.hasMoreElements()) {
           compObject = (NetObjectComponent) e.nextElement();
           component = compObject.getComponent();

           // A component without a toolbar list adds neither buttons nor a separator.
           toolVector = component.getComponentToolbar();
           if (toolVector != null) {
              es = toolVector.elements();
              while(es.hasMoreElements()) {
                 NetObjectToolbar toolObject =
                              (NetObjectToolbar) es.nextElement();

                 // Load active components toolbar buttons
                 if (toolObject.toString().equals(createString)) {
                    // Create and Delete entries reuse the shared buttons, so they add no new
                    // button.
                    toolObject.setToolbarItem(createTItem);
                 } else if (toolObject.toString().equals(deleteString)) {
                     toolObject.setToolbarItem(deleteTItem);
                 } else {


                         // Other entries get their own button with the entry's image, disabled
                         // until their component is active.
                         ToolBarItem newItem = new
                              VTAToolBarCommandButton(
                                new String(toolObject.toString()),
                                toolObject.getImage());
                        toolObject.setToolbarItem(newItem);
                        t.addItem(newItem);
                        newItem.setEnabled(false);
                    }
                  }

                  // Add seperator between component toolbars
                  t.addItem(new ToolBarSeparator());
            }
       }   // end while

      // Add help button to end of toolbar
      t.addItem(
            new VTAToolBarCommandButton(helpString,      
               myContainer.getImage(myContainer.getDocumentBase(),
                  "images/help.gif")));

      t.setBackground(Color.lightGray);

      // Hover events show the button's command in the status line.
      t.addToolBarMouseListener(this);

      return t;
    }

    /**
     * ToolBar item mouse events implementation
     *
     */
    public void toolBarItemMouseEntered(ToolBarEvent e) {
        // The hovered button's command, which is its label, goes to the status line; moving off
        // clears it.
        VTAToolBarCommandButton item = (VTAToolBarCommandButton) e.getItem();
        myContainer.showStatus(item.getCommand());
    }

    public void toolBarItemMouseExited(ToolBarEvent e) {
        myContainer.showStatus("");
    }

	/*
	 * Check the net8.properties file to see if we show comment warning
	 * dialog
     */
    private boolean wantCommentWarning() {
       // Warning is on by default: a missing or unreadable properties file, or an absent property,
       // counts as yes.
       String commentWarning = null;

       try {
           NetProperties netProp = new NetProperties();
           commentWarning = netProp.getProperty("CommentWarning");
       } catch (FileNotFoundException fnfe) {
           // No net8.properties file, leave commentWarning null
       } catch (IOException ioe) {
           // Bad net8.properties file, leave commentWarning null
       }

       if (commentWarning == null) return true;        // OK to warn

       // A set value keeps the warning only if it is "yes".
       if (commentWarning.equalsIgnoreCase("yes")) return true;

    // Any value other than yes turns the warning off; showCommentWarning writes no.
    return false;    // OK not to warn
 }

    private void showCommentWarning() {
    // Give user a chance to cancel before overwriting comments 
    // in config files.
	// Show Dialog to let user cancel before writing changes
       Frame frame = myContainer.getFrame();
	   // Warning icon loaded relative to the document base.
	   Image img = myContainer.getImage(myContainer.getDocumentBase(),
                                     "images/warning.gif");
	   NetCommentWarningDialog cw = new
             NetCommentWarningDialog(frame, loc, img);
	   centerDialog(frame, cw);
	   cw.setModal(true);
	   cw.show();
	   frame.toFront();
	   // Turning the warning off stores CommentWarning=no, so later tree builds skip the comment
	   // checks; errors while writing are ignored. Afterwards a No answer exits the process, while
	   // any other answer continues loading.
	   if (cw.wantWarning() == false) {
          try {
                 NetProperties netProp = new NetProperties();
                 netProp.putProperty("CommentWarning", "no");
               netProp.save();
           } catch(FileNotFoundException fnfe) {
                 // No net8.properties file, oh well
            } catch (IOException ioe) {
                 // Bad net8.properties file, oh well
            }
       }

           // Check for cancel
       if (cw.getSelection().equals(noString)) System.exit(0);
    }


    /**
     * HTree
     */
    private HTree generateTree() {
      // Builds a new tree and, along the way, reloads every component's objects from dirString and
      // refreshes the icon fields; it may show the comment warning, which can end the process.
      HTree       t = new HTree();
	boolean 	foundComment = false;
      t.setLineStyle(1);
      // Single selection: commandIssued and the selection handlers only read the first selected
      // item.
      t.setMultipleMode(false);
	
	((EwtPanel) t).setBorder(
	 new FrameBorder(5, LoweredFramePainter.getFramePainter()));

      // Icons for Tree
      folder = myContainer.getImage(
                  myContainer.getDocumentBase(),
                  "images/folder.gif");
      openFolder = myContainer.getImage(
                  myContainer.getDocumentBase(),
                  "images/openfolder.gif");
 
      profileImage = myContainer.getImage(
                  myContainer.getDocumentBase(),
                  "images/profile.gif");
      svcImage = myContainer.getImage(
                  myContainer.getDocumentBase(),
                  "images/servname.gif");
      namesImage = myContainer.getImage(
                  myContainer.getDocumentBase(),
                  "images/nameserv.gif");
      listenerImage = myContainer.getImage(
                  myContainer.getDocumentBase(),
                  "images/listener.gif");
 
      // Note: folders must be added before their objects        
      HTreeExtendedItem top = 
            new HTreeExtendedItem(treeRoot, folder, openFolder, 1);
      // Root folder labelled treeRoot; setActiveComponent and commandIssued recognize the root and
      // the component folders by this label.
      t.addItem(null, top);
  
      NetObjectComponent compObject;
      NetComponent component;
      NetVector servVector;
      Enumeration e;

      e = compVector.elements();
      while(e.hasMoreElements()) {
           // Stays null for the profile, which has no folder of its own.
           HTreeExtendedItem service = null;    // base item for both
           compObject = (NetObjectComponent) e.nextElement();
           component = compObject.getComponent();

           // Reads this component's objects from dirString and stores the vector on its wrapper,
           // so create and setActiveComponent work on the same list.
           servVector = component.getObjects(dirString);
           compObject.setObjects(servVector);

           // The profile gets added outside the folder hierarchy
           if (component.toString().equals(profileComp.toString())) {
				// The check runs only while no comments have been found, so one positive result is
				// enough to raise the warning.
				if (( wantCommentWarning() == true ) &&
				    (foundComment == false)) 
				 { 
                	foundComment = profileComp.Comp_file_has_Comments();
            	 }
              // The profile is a single leaf directly under the root.
              t.addItem(top, new HTreeItem(profileComp.toString(), profileImage));
           } else {

                 // Folder label is the component's toString, which setActiveComponent passes to
                 // findObjectByName to find the component again.
                 service = new HTreeExtendedItem(new String(component.toString()),
                               folder, openFolder, 1);
				if (( wantCommentWarning() == true ) &&
					(foundComment == false)) 
				{
                      foundComment = serviceComp.Comp_file_has_Comments();
                }
               t.addItem(top, service);
           }
           // A null object list throws a NullPointerException that is caught here, leaving the
           // folder empty.
           try {
               Enumeration es = servVector.elements();
               while(es.hasMoreElements()) {
                 Object servObject = es.nextElement();
                 // Object icons match those used in commandIssued: services, names, and the
                 // listener icon for anything else.
                 if (component.toString().equals(serviceComp.toString())) {
                       t.addItem(service,
                            new HTreeItem(new String(servObject.toString()),
                               svcImage));
                 } else if ((namesComp != null) &&
                            component.toString().equals(namesComp.toString())) {
                       t.addItem(service,
                            new HTreeItem(new String(servObject.toString()),
                               namesImage));
                 } else {
					if (( wantCommentWarning() == true ) &&
					        (foundComment == false)) 
					{
                      foundComment = lsnrComp.Comp_file_has_Comments();
                    }
                   t.addItem(service,
                            new HTreeItem(new String(servObject.toString()),
                               listenerImage));
                 }
             }
           } catch(NullPointerException npe) {
           }
        }

     // Expands the root so the component folders show when the tree first appears.
     top.setExpanded(true, false, true);
     t.setBackground(Color.white);

	// Shown only after the tree is complete; the user's No answer exits the process.
	if (foundComment == true) showCommentWarning();

     return t;
    }

    /**
     * setActiveComponent
     */

    private void setActiveComponent(HTreeItem item) {
        // Three cases, decided by label: the root, an item directly under the root (a component
        // folder or the profile), and an object inside a folder.
        NetObjectComponent compObject;
        NetComponent newComponent;
        Object newObject;
        EwtPanel newPanel;

        if (item.getLabel().equals(treeRoot)) {
          // A non-null activeObject means a component panel is showing; it is replaced by the
          // placeholder at the same bounds.
          if (activeObject != null) {
               // Disabling first lets the explicit disabling of Create and Delete below have the
               // last word, since switching a component off re-enables them.
               setMenuToolbarStatus(activeComponent, false);

              Rectangle pBounds = (activePanel).getBounds();
			  twoFrame.remove(activePanel);
			  activePanel = rootPanel;
			  addComponentDisplay(activePanel);
              activePanel.setVisible(true);
              activePanel.setBounds(pBounds);
      }

      // Clearing both fields makes the next selection change skip the deactivation check.
      activeComponent = null;
      activeObject = null;
      createMenu.setEnabled(false);
      deleteMenu.setEnabled(false);
      createTItem.setEnabled(false);
      deleteTItem.setEnabled(false);
      return;
  }

   // Items whose parent is the root are components; their label is the key into compVector.
   if (item.getParent().getLabel().equals(treeRoot)) {
        if ((activeComponent != null) &&
            activeComponent.equals(item.getLabel())) return;

            compObject = (NetObjectComponent)compVector.findObjectByName(item.getLabel());
            newComponent = compObject.getComponent();

            // The previous component's items are turned off first; as that re-enables Create and
            // Delete, the explicit settings below must follow it.
            if ((activeComponent != null) && (activeComponent != newComponent)) {
            setMenuToolbarStatus(activeComponent, false);
        }

        createMenu.setEnabled(true);
        // Delete stays off at folder level, matching commandIssued's refusal to delete a
        // component.
        deleteMenu.setEnabled(false);
        createTItem.setEnabled(true);
        deleteTItem.setEnabled(false);
        // Component-specific items follow each entry's own isEnabled flag.
        setMenuToolbarStatus(newComponent, true);

            activeComponent = newComponent;
        // Storing the component itself marks a folder-level selection for commandIssued and
        // hTreeSelectionChanging.
        activeObject = activeComponent;
        // A null argument asks the component for its top-level panel.
        newPanel = activeComponent.activateObject(null);

        // Only switch displays if different from activePanel
        if (newPanel != activePanel) {

               // The new panel takes the old one's bounds so it appears at once in the same place;
               // addComponentDisplay queues a layout pass as well.
               Rectangle rect = (activePanel).getBounds();
			   twoFrame.remove(activePanel);
			   activePanel = newPanel;
			   addComponentDisplay(activePanel);
               activePanel.setVisible(true);
               activePanel.setBounds(rect);
        }
       return;
   }

   // For an object, the parent folder's label finds the component and the item label finds the
   // object in its list.
   compObject = (NetObjectComponent) compVector.findObjectByName(item.getParent().getLabel());
   newComponent = compObject.getComponent();
   newObject =  compObject.getObjects().findObjectByName(item.getLabel());
   // Reselecting the same object changes nothing.
   if (newObject == activeObject) return;

   if ((activeComponent != null) && (activeComponent != newComponent)) {
        setMenuToolbarStatus(activeComponent, false);
   }
        createMenu.setEnabled(true);
        // Objects can be deleted, so Delete is enabled along with Create.
        deleteMenu.setEnabled(true);
    createTItem.setEnabled(true);
        deleteTItem.setEnabled(true);
    setMenuToolbarStatus(newComponent, true);

    activeComponent = newComponent;
    // The panel comes from activating the object before activeObject is updated; when it is the
    // panel already showing, no swap happens.
    newPanel = activeComponent.activateObject(newObject);
    activeObject = newObject;

     // Only switch displays if different from activePanel
    if (newPanel != activePanel) {
          Rectangle rect = (activePanel).getBounds();
          twoFrame.remove(activePanel);
          activePanel = newPanel;
          addComponentDisplay(activePanel);
          activePanel.setVisible(true);
          activePanel.setBounds(rect);
     }
  }  // end setActiveComponent

    /**
     * setMenuToolbarStatus
     */
    private void setMenuToolbarStatus(NetComponent component, 
                                          boolean enable) {
        // Enabling sets only items whose own isEnabled is true, so a component can keep some
        // entries greyed out; disabling turns every entry off.
        NetVector menus = component.getComponentMenus();
        NetVector toolbar;

        // Enable/Disable component specific menus and toolbar
        // Need to check existance of component menus because
        // the active component may not have any.

        try {
              // A null menu list throws before the toolbar loop is reached; the exception is
              // caught here.
              Enumeration es = menus.elements();
              while(es.hasMoreElements()) {
                 NetObjectMenu menuObject = (NetObjectMenu) es.nextElement();
                 MenuItem menuItem = menuObject.getMenuItem();
                 menuItem.setEnabled(
                           (enable == true) && (menuObject.isEnabled()==true));
              }  // end while

              toolbar = component.getComponentToolbar();
              Enumeration es1 = toolbar.elements();
              while(es1.hasMoreElements()) {
                 NetObjectToolbar tObject = (NetObjectToolbar)es1.nextElement();
                 ToolBarItem tItem = tObject.getToolbarItem();
                 tItem.setEnabled(enable == true
                                    && tObject.isEnabled()==true);
              }
        } catch (NullPointerException npe) {   }

        // Switching a component off turns the shared Create and Delete items back on; callers set
        // them explicitly afterwards.
        if (enable == false) {
            Enumeration es = controlMenus.elements();
              while(es.hasMoreElements()) {
              MenuItem menuItem = (MenuItem)es.nextElement();
              menuItem.setEnabled(true);   // Always enabled
           }
           Enumeration es1 = controlToolbar.elements();
           while(es1.hasMoreElements()) {
              ToolBarItem tItem = (ToolBarItem)es1.nextElement();
              tItem.setEnabled(true);                // Always enabled
          }
       }
     }

    /**
     * saveChanges
     */

    private boolean saveChanges(boolean saveAs, boolean doSave, boolean all) {
            // doSave indicates don't prompt, just save
      boolean changed = false;
      // Returns true when the caller may go on (nothing changed, changes discarded, or saved) and
      // false when the user cancelled; saveAs asks for a directory, doSave skips the change check
      // and prompt, and all saves every component instead of the active one.
      NetObjectComponent compObject;
      NetComponent component;
      Enumeration en;

        // Look for changes
        if (doSave == false) {
              // One changed component is enough to prompt.
              en = compVector.elements();
              while(en.hasMoreElements()) {
                 compObject = (NetObjectComponent) en.nextElement();
                 component = compObject.getComponent();
                 if (component.isChanged()) {
                     changed = true;
                     break;
                 }
          }
          // Example: choosing Open with no edits returns true here, and the open dialog follows
          // without a save prompt.
          if (changed == false) return true;
        }

        // With doSave true, changed stays false, so the prompt is skipped and saving starts
        // directly.
        if (changed == true) {
                 Frame fr = myContainer.getFrame();
                 NetSaveDialog saveDialog =
                                new NetSaveDialog(fr, loc);
                 centerDialog(fr, saveDialog);
                 saveDialog.setModal(true);
                 saveDialog.show();
                 fr.toFront();
                 // Compared with the dialog's choice; any answer other than Cancel and Discard
                 // falls through to saving.
                 String dString = netStrings.getString("CNTDiscard");
                 try {
                     // A null selection from the dialog is treated like Cancel.
                     if (saveDialog.getSelection().equals(cancelString)) return false;
                    if (saveDialog.getSelection().equals(dString)) {
                         // Discarding reloads all components from dirString and rebuilds the tree.
                         discard();
                         return true;
                    }
                 } catch (NullPointerException npe) {
                     return false;
               }
        }

        // Allow user to redirect a file not found to a new directory...
        while (true) {
              // Loops until a save returns or the user cancels the error dialog; only I/O
              // exceptions lead to a retry, and a false result from the components is returned as
              // it is.
              try {
                   return saveConfiguration(saveAs, all);  // all == save all components...
              } catch (FileNotFoundException fe) {
              } catch (IOException ioe) { }

                 Frame fr = myContainer.getFrame();
                 NetSaveError errDialog =
                          new NetSaveError(fr, loc);
                 centerDialog(fr, errDialog);
                 errDialog.setModal(true);
                 errDialog.show();
                 fr.toFront();
                 // Any other answer retries the save.
                 if (errDialog.getSelection().equals(cancelString)) return false;
          }
   }  // end saveChanges

   // Component based save configuration
   private boolean saveConfiguration(
                   boolean saveAs, boolean all)
                   throws FileNotFoundException, IOException {
        // A cancelled directory dialog returns true, so callers proceed as if saved; a chosen
        // directory becomes dirString, and the title is updated, before anything is written.
        if (saveAs) {
              Frame myFrame = myContainer.getFrame();
              NetOpenSaveDialog fileDialog =
                          new NetOpenSaveDialog(
                                myFrame,
                                loc,
                                "CNTSaveConfTitle",
                                dirString);
              centerDialog(myFrame, fileDialog);
              fileDialog.setModal(true);
              fileDialog.show();
              myFrame.toFront();
              if( fileDialog.getDirectory() == null ) {
                   return true;   // Cancel does not give an error...
              }
              dirString = fileDialog.getDirectory();
              Object [] parm = {dirString};
              myFrame.setTitle(netStrings.getString("CNTApplication", parm));
        }

        boolean saved = true;
        if (all) {
           NetObjectComponent compObject;
           NetComponent component;
           Enumeration en = compVector.elements();
           while(en.hasMoreElements()) {
                 compObject = (NetObjectComponent) en.nextElement();
                 component = compObject.getComponent();
                 // Saving stops at the first component that reports failure, so later components
                 // in compVector are not written and false is returned.
                 if ((saved = component.saveObjects(dirString)) == false) break;
           }
        } else {
           // Only the active component is written; the Save component command checks it is
           // non-null first.
           saved = activeComponent.saveObjects(dirString);
        }

        return saved;
   } // saveConfiguration

   //  discardChanges - check changed flag and confirm discard
   private void discardChanges() {
      boolean changed = false;
      NetObjectComponent compObject;
      NetComponent component;
      Enumeration en;

        // Look for changes
        en = compVector.elements();
        // Stops at the first component that reports changes.
        while(en.hasMoreElements()) {
              compObject = (NetObjectComponent) en.nextElement();
              component = compObject.getComponent();
              if (component.isChanged()) {
                  changed = true;
                  break;
              }
        }

        // With no changed component there is no dialog and nothing is discarded.
        if (changed == true) {
                 Frame fr = myContainer.getFrame();
                 NetDiscardDialog discardDialog =
                                new NetDiscardDialog(fr, loc);
                 centerDialog(fr, discardDialog);
                 discardDialog.setModal(true);
                 discardDialog.show();
                 fr.toFront();
                 try {
                    // Only Yes discards; any other answer, or a null selection, keeps the changes.
                    if (discardDialog.getSelection().equals(yesString)) {
                         discard();
                    }
                 } catch (NullPointerException npe) {
                     return;
                }
          }
  }

  /**
   * discard causes in-memory objects (active and inactive) to be discarded
    * HTree must be recreated...
    */
    public void discard() {

        // Clean up memory usage
        Enumeration en = compVector.elements();
        // Every component drops its in-memory objects first; generateTree below reads them again
        // from dirString.
        while(en.hasMoreElements()) {
              NetObjectComponent compObject = (NetObjectComponent) en.nextElement();
              NetComponent component = compObject.getComponent();
              component.discardObjects();
        }
  
        // Get bounds of components (compVector tree) for the reload
        Rectangle sbBounds = ((Component)sB).getBounds();
        // Bounds and the tree's constraints are kept so the new tree and the placeholder take the
        // old places.
        Rectangle pBounds = (activePanel).getBounds();
        GridBagConstraints treeGbc = gbl.getConstraints(sB);
  
        // Cleanup open sub windows in the components for the reload
        twoFrame.remove(sB);
        // The active panel is removed without deactivation, since its objects were just discarded.
        twoFrame.remove(activePanel);
  
        // Generate a new tree
        tree = generateTree();
        // generateTree runs the same comment checks as at startup, so the warning may appear again
        // and exit on No.
        tree.addSelectionListener(this);
        sB = new ScrollBox(tree);
  
        // Reset selected item fields
        activeComponent = null;
        activeObject = null;
        // The placeholder replaces whatever panel was active.
        activePanel = rootPanel;
  
        // Add background and compVector tree to twoFrame
        twoFrame.add(sB, treeGbc);
        ((Component)sB).setBounds(sbBounds);
        addComponentDisplay(activePanel);
        activePanel.setBounds(pBounds);
  }

  /*
    * Helper method in charge of centering the dialog on the screen
    * @param fr is the current frame
    * @param dlg is the dialog to be centered
    * @return Nothing
    * @exception none
    */
   private void centerDialog(Frame fr, Dialog dlg) {

       //Center dialog on the screen
       Toolkit toolkit = fr.getToolkit();
       // Example: a 1024x768 screen and a 400x300 dialog give a location of (312, 234); a dialog
       // larger than the screen gets negative coordinates.
       Dimension dim = toolkit.getScreenSize();
       Dimension dim1 = dlg.getSize();
       dlg.setLocation((dim.width - dim1.width) / 2,
                    (dim.height - dim1.height) / 2);
   }

    //java.awt.event.WindowListener implementation
   public void windowClosing(WindowEvent e) {
        // Same as Exit: the process exits only if there were no changes or they were saved or
        // discarded; cancelling keeps the window open.
        if (saveChanges(false, false, true) == true) System.exit(0);
   }
    /**
    * java.awt.event.WindowListener implementation ... Not implemented by NetContainer
    * @param e is a WindowEvent
    * @return Nothing
    * @exception none
    */
   public void windowClosed(WindowEvent e) { } 

    /**
    * java.awt.event.WindowListener implementation ... Not implemented by NetContainer
    * @param e is a WindowEvent
    * @return Nothing
    * @exception none
    */
   public void windowOpened(WindowEvent e) { }

    /**
    * java.awt.event.WindowListener implementation ... Not implemented by NetContainer
    * @param e is a WindowEvent
    * @return Nothing
    * @exception none
    */
   public void windowActivated(WindowEvent e) { }

    /**
    * java.awt.event.WindowListener implementation ... Not implemented by NetContainer
    * @param e is a WindowEvent
    * @return Nothing
    * @exception none
    */
   public void windowDeactivated(WindowEvent e) { }

    /**
    * java.awt.event.WindowListener implementation ... Not implemented by NetContainer
    * @param e is a WindowEvent
    * @return Nothing
    * @exception none
    */
   public void windowIconified(WindowEvent e) { }
    /**
    * java.awt.event.WindowListener implementation ... Not implemented by NetContainer
    * @param e is a WindowEvent
    * @return Nothing
    * @exception none
    */
   public void windowDeiconified(WindowEvent e) { }

   /*
    *    Help function to add an EWT component to a Panel using a GridBagLayout
    */
   private void addComponentDisplay(Panel panel)  {
       // gridx 1 puts the display in the column to the right of the tree's.
       gbc.gridx = 1;
       gbc.weightx = 100.0;
       gbc.weighty = 10.0;
       // Spans three columns and every remaining row, filling its cell from the top left.
       gbc.gridwidth = 3;
       gbc.gridheight = GridBagConstraints.REMAINDER;
       gbc.fill = GridBagConstraints.BOTH;
       gbc.anchor = GridBagConstraints.NORTHWEST;
       // The layout copies the constraints, so gbc can be changed again for the next call.
       gbl.setConstraints(panel, gbc);
       twoFrame.add(panel);
       // Lay out the new display once the caller has finished the swap (it sets the old bounds
       // first): a panel swapped in while the window shows is not laid out otherwise.
       EventQueue.invokeLater(twoFrame::validate);
    }
}
