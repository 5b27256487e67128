/*
 * Declares a fixed set of stat keys, each made through create. create enforces that every name is
 * non-empty and that no name is used twice. A shared registry of names seen so far enforces this.
 * The checks run during class initialization, so a bad name stops the class from loading.
 */
package com.applovin.impl.sdk.stats;

import android.text.TextUtils;

import java.util.HashSet;
import java.util.Set;

public final class StatKey {

    /**
     * Must stay declared before the constants. Static initializers run in text order, and create
     * needs this set to exist.
     */
    private static final Set<String> registry = new HashSet<>( 64 );

    /**
     * Package-private, so only code in this package can read the name.
     */
    final String name;

    /**
     * Private, so every instance comes from create and has passed its checks.
     */
    private StatKey(String name) {
        this.name = name;
    }

    public static final StatKey STAT_01 = create( "" );
    public static final StatKey STAT_02 = create( "" );

    public static final StatKey STAT_03 = create( "" );
    public static final StatKey STAT_04 = create( "" );
    public static final StatKey STAT_05 = create( "" );
    public static final StatKey STAT_06 = create( "" );
    public static final StatKey STAT_07 = create( "" );
    public static final StatKey STAT_08 = create( "" );
    public static final StatKey STAT_09 = create( "" );
    public static final StatKey STAT_10 = create( "" );
    public static final StatKey STAT_11 = create( "" );
    public static final StatKey STAT_12 = create( "" );
    public static final StatKey STAT_13 = create( "" );

    public static final StatKey STAT_14 = create( "" );
    public static final StatKey STAT_15 = create( "" );
    public static final StatKey STAT_16 = create( "" );
    public static final StatKey STAT_17 = create( "" );
    public static final StatKey STAT_18 = create( "" );
    public static final StatKey STAT_19 = create( "" );
    public static final StatKey STAT_20 = create( "" );
    public static final StatKey STAT_21 = create( "" );
    public static final StatKey STAT_22 = create( "" );
    public static final StatKey STAT_23 = create( "" );
    public static final StatKey STAT_24 = create( "" );
    public static final StatKey STAT_25 = create( "" );
    public static final StatKey STAT_26 = create( "" );
    public static final StatKey STAT_27 = create( "" );
    public static final StatKey STAT_28 = create( "" );
    public static final StatKey STAT_29 = create( "" );
    public static final StatKey STAT_30 = create( "" );
    public static final StatKey STAT_31 = create( "" );
    public static final StatKey STAT_32 = create( "" );
    public static final StatKey STAT_33 = create( "" );
    public static final StatKey STAT_34 = create( "" );
    public static final StatKey STAT_35 = create( "" );

    public static final StatKey STAT_36 = create( "" );
    public static final StatKey STAT_37 = create( "" );
    public static final StatKey STAT_38 = create( "" );

    // Keys that are registered without being kept in a field.
    static {
        // This block runs after all the field initializers above it, so these names are also
        // checked against every field's name.
        create( "" );
        create( "" );
    }

    /**
     * TextUtils.isEmpty rejects both null and empty names. If a check throws during static
     * initialization, class loading fails with ExceptionInInitializerError.
     */
    private static StatKey create(String name) {
        if ( TextUtils.isEmpty( name ) ) {
            throw new IllegalArgumentException( "" );
        }
        if ( registry.contains( name ) ) {
            throw new IllegalArgumentException( "" + name );
        }
        registry.add( name );
        return new StatKey( name );
    }
}
