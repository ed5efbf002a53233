/*
 * Declares three plain record types nested in clssql; each type's Initialize sets IsInitialized
 * and resets its fields to defaults, and toString renders the fields through BA.TypeToString.
 */
package velveto.VerdienstplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class clssql extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public static class _strucschichtzuschlagxtra{
public boolean IsInitialized;
public String Name;
public String Start;
public String Ende;
public String Uhrzeitstring;
public String Value;
public boolean Enabled;
public String Wochentag;

/**
 * Sets every String field to an empty string and Enabled to false, so a reused instance loses all
 * earlier values.
 */
public void Initialize() {
IsInitialized = true;
Name = "";
Start = "";
Ende = "";
Uhrzeitstring = "";
Value = "";
Enabled = false;
Wochentag = "";
}
@Override
 public String toString() {
      return BA.TypeToString(this, false);}}
public static class _strulohn{
public boolean IsInitialized;
public anywheresoftware.b4a.objects.collections.List SchichtArray;
public boolean Exists;

/**
 * Assigns a new empty List to SchichtArray, so calling it again discards any items already held.
 */
public void Initialize() {
IsInitialized = true;
Exists = false;
SchichtArray = new anywheresoftware.b4a.objects.collections.List();
}
@Override
 public String toString() {
      return BA.TypeToString(this, false);}}
public static class _strulohnup{
public boolean IsInitialized;
public int ID;
public int AbMonat;
public int AbJahr;
public String NeuerLohn;
public boolean Kirchensteuer;
public String Kinderfreibetrag;
public String Behinderten;
public String Steuerfrei;
public int Steuerklasse;

/**
 * Resets the int fields to zero and the String fields to empty.
 */
public void Initialize() {
IsInitialized = true;
ID = 0;
AbMonat = 0;
AbJahr = 0;
Steuerklasse = 0;
Kirchensteuer = false;
Kinderfreibetrag = "";
Behinderten = "";
Steuerfrei = "";
NeuerLohn = "";
}
@Override
 public String toString() {
      return BA.TypeToString(this, false);}}
}
