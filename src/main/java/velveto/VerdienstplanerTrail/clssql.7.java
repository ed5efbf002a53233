/*
 * Declares a B4A class whose two public fields, a Common reference and a _strushowsettings value,
 * both start as null.
 */
package velveto.VerdienstplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class clssql extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public Common __c = null;
public _strushowsettings _myshowsettings = null;
}
