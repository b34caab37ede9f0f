package com.jalravo.driverapp;

import Mg.e_2;

import Qg.c_2;

import Ug.a_2;

/**
 * Declares nothing itself; all of its methods come from the three interfaces.
 */
public abstract class GenericComponentBase
    implements e_2, c_2.d_2, a_2 {}
