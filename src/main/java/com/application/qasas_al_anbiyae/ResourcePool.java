/*
 * Gathers the nineteen string-array ids a caller may pass as NewAzkarFiveActivity's "type" extra;
 * it holds constants only, with no state or methods.
 */
package com.application.qasas_al_anbiyae;

/**
 * The azkar sets that NewAzkarFiveActivity shows, each the id of its string-array: the title,
 * then the azkar.
 */
public class ResourcePool {
    /**
     * Each value is taken from the generated R class, so it is a nonzero resource id set by the
     * build; the test's button table relies on that by using 0 to mark buttons that open no set.
     */
    public static final int ADKAR1 = R.array.adkar1;
    public static final int ADKAR2 = R.array.adkar2;
    public static final int ADKAR3 = R.array.adkar3;
    public static final int ADKARMO1 = R.array.adkarmo1;
    public static final int ADKARMO2 = R.array.adkarmo2;
    public static final int ADKARMO3 = R.array.adkarmo3;
    public static final int ADKARMO4 = R.array.adkarmo4;
    public static final int ADKARMO5 = R.array.adkarmo5;
    public static final int ADKARMO6 = R.array.adkarmo6;
    public static final int ADKARMO7 = R.array.adkarmo7;
    public static final int ADKARMO8 = R.array.adkarmo8;
    public static final int ADKARMO9 = R.array.adkarmo9;
    public static final int ADKARMO10 = R.array.adkarmo10;
    public static final int ADKARMO11 = R.array.adkarmo11;
    public static final int ADKARMO12 = R.array.adkarmo12;
    public static final int ADKARMO13 = R.array.adkarmo13;
    public static final int ADKARMO14 = R.array.adkarmo14;
    public static final int ADKARMO15 = R.array.adkarmo15;
    public static final int ADKARMO16 = R.array.adkarmo16;
}
