package oracle.network.config.container;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.TextField;
import java.awt.event.KeyEvent;

/**
  * NetValidate checks the values entered in the fields of the
  * configuration screens. The checks show nothing: a caller that
  * finds a field invalid shows the matching dialog with showDialog.
  * An empty name or host name passes, since callers that need a
  * value test for it themselves.
  */

public class NetValidate {

    Frame myOwner;

    public NetValidate(Frame owner) {
        myOwner = owner;
    }

    /**
     * <code>validateName</code> accepts letters, digits, '_', '-'
     * and '.', which keeps the name a single word in the files.
     */
    public boolean validateName(String name) {
        // An empty name passes because the loop never runs, while a null name throws.
        for (int i = 0; i < name.length(); i++) {
            char ch = name.charAt(i);
            // isLetterOrDigit accepts any Unicode letter or digit, not only ASCII.
            if (!Character.isLetterOrDigit(ch) && ch != '_' && ch != '-' && ch != '.')
                return false;
        }
        return true;
    }

    public boolean validateName(TextField field) {
        return validateName(field.getText());
    }

    /**
     * <code>validateHostName</code> accepts a host or domain name
     * (or a numeric address): parts of letters, digits, '-' and '_',
     * none of them empty or starting or ending with '-', joined by '.'.
     */
    public boolean validateHostName(TextField field) {
        String host = field.getText();
        if (host.length() == 0) return true;
        // The limit -1 keeps trailing empty strings, so "host." and "a..b" each give an empty part
        // and are refused.
        String[] parts = host.split("\\.", -1);
        for (int i = 0; i < parts.length; i++) {
            String part = parts[i];
            // validateName lets each part also hold '_' and non-ASCII letters.
            if (part.length() == 0 || part.startsWith("-") || part.endsWith("-")
                || !validateName(part))
                return false;
        }
        return true;
    }

    /**
     * <code>validateNumber</code> accepts a whole number from low to
     * high, both included.
     */
    public boolean validateNumber(TextField field, int low, int high) {
        return inRange(field.getText(), low, high);
    }

    /**
     * <code>validateNumber</code> filters a key typed into a number
     * field: only digits and control keys get through, and a digit
     * that would take the value above high is refused with the range
     * dialog. The low bound is left to the check of the whole field,
     * since a number is typed from its first digit.
     */
    public boolean validateNumber(KeyEvent evt, String fieldLabel, int low, int high) {
        char ch = evt.getKeyChar();
        // Backspace, Delete and other control keys pass so the user can still erase.
        if (Character.isISOControl(ch)) return true;
        if (ch < '0' || ch > '9') {
            evt.consume();
            return false;
        }
        if (evt.getComponent() instanceof TextField) {
            TextField f = (TextField) evt.getComponent();
            String text = f.getText();
            // The selection is clamped to the text, and the typed digit replaces it. For example,
            // "12" with 0..1 selected and '9' typed gives "92".
            int start = Math.min(f.getSelectionStart(), text.length());
            int end = Math.min(Math.max(f.getSelectionEnd(), start), text.length());
            String result = text.substring(0, start) + ch + text.substring(end);
            // Integer.MIN_VALUE as the low bound checks only the upper limit per key. For a range
            // of 10 to 99, typing "1" passes even though it is below 10.
            if (!inRange(result, Integer.MIN_VALUE, high)) {
                evt.consume();
                showDialog(fieldLabel, low, high);
                return false;
            }
        }
        return true;
    }

    // Nine digits at most, so the value fits an int.
    private boolean inRange(String text, int low, int high) {
        // Nine digits keep parseInt below 1,000,000,000, so it cannot overflow. A tenth digit
        // fails even when high would allow it, and signs and spaces fail in the loop.
        if (text.length() == 0 || text.length() > 9) return false;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) < '0' || text.charAt(i) > '9') return false;
        }
        int value = Integer.parseInt(text);
        return value >= low && value <= high;
    }

    /**
     * <code>showDialog</code> tells the user that a valid value is
     * required in the field.
     */
    public void showDialog(String fieldLabel) {
        showModal(new InvalidErrorDialog(myOwner, fieldLabel));
    }

    /**
     * <code>showDialog</code> tells the user that the field is out
     * of the range from low to high.
     */
    public void showDialog(String fieldLabel, int low, int high) {
        showModal(new RangeErrorDialog(myOwner, fieldLabel, low, high));
    }

    private void showModal(Dialog dlg) {
        Dimension dim = myOwner.getToolkit().getScreenSize();
        Dimension dim1 = dlg.getSize();
        // The dialog is centred on the screen, not on the owner, using the size set in its
        // constructor.
        dlg.setLocation((dim.width - dim1.width) / 2, (dim.height - dim1.height) / 2);
        dlg.setModal(true);
        // A modal show returns only after the dialog closes, and then the owner is raised again.
        dlg.show();
        myOwner.toFront();
    }
}
