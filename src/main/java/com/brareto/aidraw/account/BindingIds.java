package com.brareto.aidraw.account;

public class BindingIds {
    public static final int ALL;
    public static final int DATA_FLAG;
    public static final int VIEW_MODEL;

    static {
        ALL = 0;
        DATA_FLAG = 8;
        VIEW_MODEL = 9;
    }
}
