/*
 * Holds one result record as four text fields and two flags inside a B4A class, and Initialize
 * sets their defaults and marks the record initialized.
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
 * Strings start empty rather than null, and both flags start false.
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
/**
 * The text form is built by the B4A runtime from the record's fields.
 */
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
}
