package com.jalravo.driverapp;

import Mg.b_2;

import Rg.a_2;

/**
 * Declares nothing itself; a concrete subclass must implement every method of the four interfaces.
 */
public abstract class CommonComponentBase
    implements b_2,
        a_2.a_3,
        Rg.b_2.d_2,
        Ug.a_2 {}
