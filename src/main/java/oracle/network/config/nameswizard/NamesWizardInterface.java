package oracle.network.config.nameswizard;

/**
 * The interface that will be implemented by all the wizard pages.
 * It comprises methods that are used to get the page
 * data and check the validity of the page.
 */

public interface NamesWizardInterface
{
    /**
     * Called before the wizard leaves a page; false keeps the user on it.
     */
    public boolean isPageValid();
    /**
     * May return null for pages that collect nothing.
     */
    public String  getPageData();
}
// End of file
