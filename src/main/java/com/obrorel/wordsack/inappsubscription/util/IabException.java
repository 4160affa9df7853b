/*
 * Checked exception carrying an IabResult. The int-and-message constructors wrap that pair in a
 * new IabResult, the message is taken from the result, and getResult returns it.
 */
package com.obrorel.wordsack.inappsubscription.util;

public class IabException extends Exception {
    IabResult mResult;

    public IabException(IabResult r) {
        this(r, null);
    }
    public IabException(int response, String message)
    {
        this(new IabResult(response, message));
    }
    public IabException(IabResult r, Exception cause) {
        // r must not be null, since its message is read before the superclass constructor runs.
        super(r.getMessage(), cause);
        mResult = r;
    }
    public IabException(int response, String message, Exception cause)
    {
        this(new IabResult(response, message), cause);
    }

    /** Returns the IabResult represented by this exception */
    public IabResult getResult() { return mResult; }

}
