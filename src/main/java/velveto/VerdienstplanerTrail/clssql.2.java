/*
 * Declares a B4A class that holds references to global and svcwebsync, both initially null.
 */
package velveto.VerdienstplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class clssql extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public global _global = null;
    public svcwebsync _svcwebsync = null;
}
