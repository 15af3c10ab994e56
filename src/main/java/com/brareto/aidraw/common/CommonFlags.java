/*
 * State constants: STATE_NONE is 0, and STATE_ACTIVE sets bit 1, giving 2.
 */
package com.brareto.aidraw.common;

public class CommonFlags {
    public final static int STATE_NONE = 0;
    public final static int STATE_ACTIVE = 1 << 1;
}
