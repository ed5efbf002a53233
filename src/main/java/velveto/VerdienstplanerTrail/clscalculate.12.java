/*
 * Declares three plain record types nested in a class that extends B4AClass.ImplB4AClass and
 * implements BA.SubDelegator. Each record's Initialize sets IsInitialized to true and resets every
 * other field to an empty string, zero, false or a new collection. Each toString renders the
 * fields through BA.TypeToString, and the records share no state.
 */
package velveto.VerdienstplanerTrail;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class clscalculate extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public static class _strresarbeitsweg{
public boolean IsInitialized;
public String gesEntfernung;
public String gesFahrzeit;
public String gesKosten;
public String gesStauzeit;
public boolean IsResult;
public boolean IsPKW;
/**
 * Call Initialize before reading the fields, because until then the String fields are null and
 * IsInitialized is false.
 */
public void Initialize() {
IsInitialized = true;
gesEntfernung = "";
gesFahrzeit = "";
gesKosten = "";
gesStauzeit = "";
IsResult = false;
IsPKW = false;
}
@Override
 public String toString() {
   return BA.TypeToString(this, false);
 }}
public static class _struexportinfo{
public boolean IsInitialized;
public int Typ;
public String Name;
public int Tag;
public int Monat;
public int Jahr;
public anywheresoftware.b4a.objects.collections.Map myMap;
public String Wert;
public void Initialize() {
IsInitialized = true;
Typ = 0;
Name = "";
Tag = 0;
Monat = 0;
Jahr = 0;
// Each call creates a new Map, so calling Initialize again drops any entries reached through
// myMap.
myMap = new anywheresoftware.b4a.objects.collections.Map();
Wert = "";
}
@Override
 public String toString() {
   return BA.TypeToString(this, false);
 }}
public static class _strucmonth{
public boolean IsInitialized;
public anywheresoftware.b4a.objects.collections.List SchichtList;
public anywheresoftware.b4a.objects.collections.List Zeiten;
public anywheresoftware.b4a.objects.collections.List IsNextDay;
public anywheresoftware.b4a.objects.collections.List IsFeiertag;
/**
 * Minuten and Stunden both start at zero, and Initialize does not derive either from the other.
 */
public long Minuten;
public float Stunden;
public void Initialize() {
IsInitialized = true;
SchichtList = new anywheresoftware.b4a.objects.collections.List();
Zeiten = new anywheresoftware.b4a.objects.collections.List();
IsNextDay = new anywheresoftware.b4a.objects.collections.List();
IsFeiertag = new anywheresoftware.b4a.objects.collections.List();
Minuten = 0L;
Stunden = 0f;
}
@Override
 public String toString() {
   return BA.TypeToString(this, false);
 }}
}
