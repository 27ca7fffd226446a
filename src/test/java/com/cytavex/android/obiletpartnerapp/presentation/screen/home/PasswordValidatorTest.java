/*
 * Unit-tests PasswordValidator with its own empty and minimum-length messages. After each isValid
 * call, getErrorMessage is null on success and the matching message on failure.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cytavex.android.obiletpartnerapp.presentation.common.ValidatorErrorMessages;
import com.cytavex.android.obiletpartnerapp.util.validator.PasswordValidator;

import org.junit.Test;

/** EmailValidator's cases are in util.validator.ValidatorsTest. */
public class PasswordValidatorTest {

    @Test
    public void passwordNeedsSixCharacters() {
        ValidatorErrorMessages messages = new ValidatorErrorMessages();
        messages.emptyMessage = "empty";
        messages.minLengthMessage = "short";
        PasswordValidator validator = new PasswordValidator(messages);
        // Six characters is the smallest length that passes.
        for (String ok : new String[]{"123456", "Sifre123"}) {
            assertTrue(ok, validator.isValid(ok));
            assertNull(validator.getErrorMessage());
        }
        // Input made only of whitespace counts as empty, not as too short.
        for (String empty : new String[]{"", "   "}) {
            assertFalse(validator.isValid(empty));
            assertEquals("empty", validator.getErrorMessage());
        }
        // Five characters, one under the limit, gives the short message.
        assertFalse(validator.isValid("12345"));
        assertEquals("short", validator.getErrorMessage());
    }
}
