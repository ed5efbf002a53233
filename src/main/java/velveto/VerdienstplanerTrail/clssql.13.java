/*
 * Declares two record types: one for three optional special payments, each an on flag plus month
 * and euro amount held as text, and one linking a shift name and ID to a template object. Each
 * Initialize sets defaults and marks the record initialized, and toString renders the fields
 * through BA.TypeToString.
 */
package velveto.VerdienstplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class clssql extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public Common __c = null;
public static class _strusonderzahlungen{
		public boolean IsInitialized;
		public boolean Weihnachtsgeld;
		public String WeihnachtsgeldMonat;
		public String WeihnachtsgeldEuro;
		public boolean Urlaubsgeld;
		public String UrlaubsgeldMonat;
		public String UrlaubsgeldEuro;
		public boolean Prämie;
		public String PrämieMonat;
		public String PrämieEuro;
		public boolean IsEnabled;
		/**
		 * Leaves every payment switched off with empty texts, so a fresh record reports nothing
		 * active.
		 */
		public void Initialize() {
			IsInitialized = true;
			Weihnachtsgeld = false;
			WeihnachtsgeldMonat = "";
			WeihnachtsgeldEuro = "";
			Urlaubsgeld = false;
			UrlaubsgeldMonat = "";
			UrlaubsgeldEuro = "";
			Prämie = false;
			PrämieMonat = "";
			PrämieEuro = "";
			IsEnabled = false;
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static class _struspesenschichten{
		public boolean IsInitialized;
		public String Schichtname;
		public _strucspesenvorlage Vorlage;
		public String UniqueID;
		public void Initialize() {
			IsInitialized = true;
			Schichtname = "";
			// Each call assigns a new template instance and drops any earlier one instead of
			// reusing it.
			Vorlage = new velveto.VerdienstplanerTrail.clssql._strucspesenvorlage();
			UniqueID = "";
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
}
