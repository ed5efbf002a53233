/*
 * Declares two mutable record types nested in a B4A class: _strucmonth holds four lists and two
 * numeric totals, while _strresarbeitsweg holds four strings and two flags.
 */
package velveto.VerdienstplanerTrail;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class clscalculate extends B4AClass.ImplB4AClass implements BA.SubDelegator{
	public static class _strucmonth{
		public boolean IsInitialized;
		public anywheresoftware.b4a.objects.collections.List SchichtList;
		public anywheresoftware.b4a.objects.collections.List Zeiten;
		public anywheresoftware.b4a.objects.collections.List IsNextDay;
		public anywheresoftware.b4a.objects.collections.List IsFeiertag;
		public long Minuten;
		public float Stunden;
		/**
		 * The lists stay null until this runs. Calling it again swaps in four new empty lists and
		 * zeroes both totals.
		 */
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

	public static class _strresarbeitsweg{
		public boolean IsInitialized;
		public String gesStauzeit;
		public String gesFahrzeit;
		public String gesEntfernung;
		public String gesKosten;
		public boolean IsResult;
		public boolean IsPKW;
		/**
		 * Resets every string to empty and both flags to false, so a reused record drops earlier
		 * values.
		 */
		public void Initialize() {
			IsInitialized = true;
			gesStauzeit = "";
			gesFahrzeit = "";
			gesEntfernung = "";
			gesKosten = "";
			IsResult = false;
			IsPKW = false;
		}
		/**
		 * Prints the record's fields through BA.TypeToString.
		 */
		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
}
