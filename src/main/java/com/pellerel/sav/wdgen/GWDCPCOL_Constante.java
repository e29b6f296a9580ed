/*
 * Procedure collection extending WDCollProcAndroid with no members of its own.
 */
package com.pellerel.sav.wdgen;

class GWDCPCOL_Constante extends fr.pcsoft.wdjava.core.application.WDCollProcAndroid
{
}
