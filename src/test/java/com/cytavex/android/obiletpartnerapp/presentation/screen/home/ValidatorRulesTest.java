package com.cytavex.android.obiletpartnerapp.presentation.screen.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cytavex.android.obiletpartnerapp.presentation.common.ValidatorErrorMessages;
import com.cytavex.android.obiletpartnerapp.util.validator.EmailValidator;
import com.cytavex.android.obiletpartnerapp.util.validator.PasswordValidator;

import org.junit.Test;

public class ValidatorRulesTest {

    private static ValidatorErrorMessages messages() {
        ValidatorErrorMessages m = new ValidatorErrorMessages();
        m.emptyMessage = "empty";
        m.minLengthMessage = "short";
        m.maxLengthMessage = "long";
        m.invalidMessage = "invalid";
        return m;
    }

    @Test
    public void passwordNeedsSixCharacters() {
        PasswordValidator validator = new PasswordValidator(messages());
        for (String ok : new String[]{"123456", "Sifre123", "a b c d"}) {
            assertTrue(ok, validator.isValid(ok));
            assertNull(validator.getErrorMessage());
        }
        assertFalse(validator.isValid(""));
        assertEquals("empty", validator.getErrorMessage());
        assertFalse(validator.isValid("   "));
        assertEquals("empty", validator.getErrorMessage());
        assertFalse(validator.isValid("12345"));
        assertEquals("short", validator.getErrorMessage());
    }

    @Test
    public void emailNeedsLocalPartAtAndDottedDomain() {
        EmailValidator validator = new EmailValidator(messages());
        for (String ok : new String[]{"mehmet.demir@example.com", "a+b_c%d@mail.example.com.tr", "x@y-z.io"}) {
            assertTrue(ok, validator.isValid(ok));
        }
        for (String bad : new String[]{"mehmet.demir", "mehmet@", "@example.com", "mehmet@example", "mehmet@example.c",
                "me hmet@example.com", "mehmet@@example.com", "mehmet@example.com.", "mehmet@example.c0m"}) {
            assertFalse(bad, validator.isValid(bad));
            assertEquals(bad, "invalid", validator.getErrorMessage());
        }
        assertFalse(validator.isValid(""));
        assertEquals("empty", validator.getErrorMessage());
        StringBuilder longLocal = new StringBuilder();
        for (int i = 0; i < 250; i++) longLocal.append('a');
        assertFalse(validator.isValid(longLocal + "@e.com"));
        assertEquals("long", validator.getErrorMessage());
    }
}
