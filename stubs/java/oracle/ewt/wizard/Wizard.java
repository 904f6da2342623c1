/*
 * Stand-in for oracle.ewt.wizard.Wizard of the UI toolkit (which can't be had): a row of pages
 * walked with Back, Next, Finish and Cancel. Next and Finish first ask the page's validate
 * listeners (a cancel() keeps the page); the next page is worked out afterwards, skipping
 * disabled or hidden pages. With setMustFinish(true) Finish is offered on the last page only.
 */
package oracle.ewt.wizard;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.CardLayout;
import java.awt.FlowLayout;
import java.awt.Panel;
import java.util.ArrayList;
import java.util.List;

import oracle.ewt.EwtPanel;
import oracle.ewt.border.MarginBorder;

public class Wizard extends EwtPanel
{
    private final List<WizardPage> pages = new ArrayList<>();
    private final List<WizardListener> listeners = new ArrayList<>();
    private final CardLayout cards = new CardLayout();
    private final Panel content = new Panel(cards);
    private final Button back = new Button("< Back");
    private final Button next = new Button("Next >");
    private final Button finish = new Button("Finish");
    private final Button cancel = new Button("Cancel");
    private WizardPage current;
    private boolean mustFinish;

    public Wizard()
    {
        setLayout(new BorderLayout());
        setBorder(new MarginBorder(5, 5, 5, 5));
        add(content, BorderLayout.CENTER);
        Panel buttons = new Panel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(back);
        buttons.add(next);
        buttons.add(finish);
        buttons.add(cancel);
        add(buttons, BorderLayout.SOUTH);
        back.addActionListener(e -> goBack());
        next.addActionListener(e -> goNext());
        finish.addActionListener(e -> doFinish());
        cancel.addActionListener(e -> doCancel());
        updateButtons();
    }

    public void addPage(WizardPage page)
    {
        addPage(page, null);
    }

    /** Inserts page before the page before, or at the end when before is not in the wizard. */
    public void addPage(WizardPage page, WizardPage before)
    {
        int i = pages.indexOf(before);
        if (i < 0)
            i = pages.size();
        pages.add(i, page);
        page.owner = this;
        content.add(page.getContent(), key(page));
        if (current == null && usable(page))
            show(page);
        updateButtons();
    }

    public void addWizardListener(WizardListener l)
    {
        listeners.add(l);
    }

    public void setMustFinish(boolean mustFinish)
    {
        this.mustFinish = mustFinish;
        updateButtons();
    }

    /** Pages are always walked in order here. */
    public void setFreelyNavigable(boolean b)
    {
    }

    /** There is no Help button. */
    public void setHelpAvailable(boolean b)
    {
    }

    /** There is no Apply button. */
    public void setCanApply(boolean b)
    {
    }

    private static boolean usable(WizardPage p)
    {
        return p.isEnabled() && p.isVisible();
    }

    private static String key(WizardPage page)
    {
        return "page" + System.identityHashCode(page);
    }

    private WizardPage step(int dir)
    {
        int i = pages.indexOf(current) + dir;
        for (; i >= 0 && i < pages.size(); i += dir)
            if (usable(pages.get(i)))
                return pages.get(i);
        return null;
    }

    private void show(WizardPage page)
    {
        current = page;
        cards.show(content, key(page));
        updateButtons();
    }

    void updateButtons()
    {
        boolean hasNext = step(1) != null;
        back.setEnabled(current != null && step(-1) != null);
        next.setEnabled(hasNext);
        finish.setEnabled(current != null && (!mustFinish || !hasNext));
    }

    private void fire(int kind, WizardPage page)
    {
        WizardEvent e = new WizardEvent(this, page);
        for (WizardListener l : new ArrayList<>(listeners)) {
            switch (kind) {
            case 0: l.wizardSelectionChanged(e); break;
            case 1: l.wizardCanceled(e); break;
            default: l.wizardFinished(e); break;
            }
        }
    }

    private void goBack()
    {
        WizardPage p = step(-1);
        if (p != null) {
            show(p);
            fire(0, p);
        }
    }

    private void goNext()
    {
        if (current == null || !current.validatePage())
            return;
        WizardPage p = step(1);
        if (p != null) {
            show(p);
            fire(0, p);
        }
    }

    private void doFinish()
    {
        if (current == null || !current.validatePage())
            return;
        fire(2, current);
    }

    /** What Cancel does; also what closing a WizardDialog does. */
    void doCancel()
    {
        fire(1, current);
    }
}
