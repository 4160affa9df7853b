/*
 * Checks that an IabException built from a code, a message and a cause gives back that message
 * both directly and through its IabResult, and keeps the same cause object.
 */
package com.obrorel.wordsack.inappsubscription.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class IabExceptionTest {

    @Test
    public void carriesTheResultAndItsMessage() {
        IllegalStateException cause = new IllegalStateException();
        IabException exception = new IabException(6, "Billing unavailable", cause);
        assertEquals("Billing unavailable", exception.getMessage());
        assertEquals("Billing unavailable", exception.getResult().getMessage());
        assertSame(cause, exception.getCause());
    }
}
