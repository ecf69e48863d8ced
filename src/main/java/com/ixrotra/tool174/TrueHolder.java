/*
 * Holds one shared, boxed Boolean constant whose value is always true.
 */
package com.ixrotra.tool174;

public final class TrueHolder {
    public static final Boolean trueValue = true;
}
