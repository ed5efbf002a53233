/*
 * Declares two plain record types alongside three instance fields that start as null. Each
 * record's Initialize sets IsInitialized to true and resets every other field to false, zero or an
 * empty string. Each toString builds its text through BA.TypeToString.
 */
package velveto.VerdienstplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class clssql extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public Common __c = null;
    public _struappsettings _myappsettings = null;
    public global _global = null;
public static class  _strudbbackup{
		public boolean IsInitialized;
		public boolean BackupDB;
		public String BackupZeit,BackupNotiz,LastDBVersion,Pfad,Username;
		/**
		 * Strings are reset to empty rather than null, so reading a field after Initialize gives
		 * "" instead of null.
		 */
		public void Initialize() {
			IsInitialized = true;
			BackupDB=false;
			BackupZeit="";
			BackupNotiz="";
			LastDBVersion="";
			Pfad="";
			Username="";
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static class  _strulohnup{
		public boolean IsInitialized;
		public int ID;
		public int AbMonat,AbJahr;
		public int Steuerklasse;
		public boolean Kirchensteuer;
		public String Kinderfreibetrag,Behinderten,Steuerfrei,NeuerLohn;
		/**
		 * Zero in the month, year and tax-class fields is only the reset value, not a checked or
		 * valid entry.
		 */
		public void Initialize() {
			IsInitialized = true;
			ID=0;
			AbMonat=0;
			AbJahr=0;
			Steuerklasse=0;
			Kirchensteuer=false;
			Kinderfreibetrag="";
			Behinderten="";
			Steuerfrei="";
			NeuerLohn="";
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
}
