/*
 * Exercises NetValidate on names, host names, inclusive numeric ranges and typed keys, using a
 * fresh Frame per test that is disposed afterwards. Text checks pass a String or a TextField to
 * the validator. Key checks build KEY_TYPED events and check both the returned flag and whether
 * the event was consumed. The last test expects a digit that would push the value out of range to
 * open the range-error dialog, which closingDialog catches.
 */
package oracle.network.config.container;

import static oracle.network.config.UiKit.closingDialog;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.TextField;
import java.awt.event.KeyEvent;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

class NetValidateTest {

    private final Frame frame = new Frame();
    /**
     * JUnit creates a new instance for each test, so every test gets its own frame and validator.
     */
    private final NetValidate v = new NetValidate(frame);

    @AfterEach
    void dispose() {
        frame.dispose();
    }

    private static TextField field(String text) {
        return new TextField(text);
    }

    @Test
    void namesAreOneWordOfLettersDigitsAndPunctuation() {
        assertTrue(v.validateName("LISTENER_2"));
        assertTrue(v.validateName(field("orcl.world")));
        assertTrue(v.validateName(""), "callers test emptiness themselves");
        assertFalse(v.validateName("MY LISTENER"));
        assertFalse(v.validateName(field("a(b)")));
        assertFalse(v.validateName("x=y"));
    }

    @Test
    void hostNamesAreDotSeparatedParts() {
        assertTrue(v.validateHostName(field("")), "an empty host passes");
        assertTrue(v.validateHostName(field("db-1.example.com")));
        assertTrue(v.validateHostName(field("127.0.0.1")));
        assertFalse(v.validateHostName(field("a..b")));
        assertFalse(v.validateHostName(field(".com")));
        assertFalse(v.validateHostName(field("-host")));
        assertFalse(v.validateHostName(field("host name")));
    }

    @Test
    void numbersMustLieInTheInclusiveRange() {
        assertTrue(v.validateNumber(field("1"), 1, 9999));
        assertTrue(v.validateNumber(field("9999"), 1, 9999));
        assertFalse(v.validateNumber(field("0"), 1, 9999));
        assertFalse(v.validateNumber(field("10000"), 1, 9999));
        // An empty number is refused, unlike an empty name or host.
        assertFalse(v.validateNumber(field(""), 1, 9999));
        // -1 lies within -5..5 yet is refused, so a minus sign is not accepted as part of the
        // number.
        assertFalse(v.validateNumber(field("-1"), -5, 5));
        assertFalse(v.validateNumber(field("12a"), 0, 999));
        // Larger than Integer.MAX_VALUE, 2147483647, and refused even with the widest upper bound.
        assertFalse(v.validateNumber(field("99999999999"), 0, Integer.MAX_VALUE));
    }

    private static KeyEvent typed(TextField f, char ch) {
        // The form AWT uses for typed characters: KEY_TYPED with VK_UNDEFINED, ch as the key char,
        // time 0 and no modifiers.
        return new KeyEvent(f, KeyEvent.KEY_TYPED, 0L, 0, KeyEvent.VK_UNDEFINED, ch);
    }

    @Test
    void keyFilterLetsOnlyDigitsAndControlKeysThrough() {
        TextField f = field("12");
        KeyEvent letter = typed(f, 'x');
        assertFalse(v.validateNumber(letter, "SDU", 1, 32767));
        // A refused key is consumed, so the letter never reaches the field.
        assertTrue(letter.isConsumed());
        KeyEvent digit = typed(f, '3');
        assertTrue(v.validateNumber(digit, "SDU", 1, 32767));
        assertFalse(digit.isConsumed());
        KeyEvent backspace = typed(f, '\b');
        assertTrue(v.validateNumber(backspace, "SDU", 1, 32767));
        // Control keys such as backspace pass through, so editing still works.
        assertFalse(backspace.isConsumed());
    }

    @Test
    @Timeout(20)
    void keyFilterRefusesADigitAboveTheRangeWithTheRangeDialog() throws Exception {
        TextField f = field("3276");
        // Caret after the last digit, so typing 8 would make 32768, one above the 32767 limit.
        f.setCaretPosition(4);
        KeyEvent eight = typed(f, '8');
        // closingDialog catches the modal dialog the validator opens and closes it, so the call
        // can return its result.
        Dialog d = closingDialog(() -> assertFalse(v.validateNumber(eight, "SDU", 1, 32767)));
        assertTrue(eight.isConsumed());
        assertEquals(new NetStrings().getString("CNTRangeErrorTitle"), d.getTitle());
    }
}
