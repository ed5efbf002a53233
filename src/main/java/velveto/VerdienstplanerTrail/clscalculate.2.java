/*
 * Declares two plain record types nested in clscalculate, one with travel result strings and flags
 * and one with per-month lists and minute and hour totals; each Initialize resets all its fields.
 */
package velveto.VerdienstplanerTrail;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class clscalculate extends B4AClass.ImplB4AClass implements BA.SubDelegator {

	public static class _strresarbeitsweg {
		public boolean IsInitialized;
		public boolean IsPKW;
		public boolean IsResult;
		public String gesEntfernung;
		public String gesFahrzeit;
		public String gesKosten;
		public String gesStauzeit;

		public void Initialize() {
			IsInitialized = true;
			// Strings start empty, not null, so they can be read or joined right after Initialize.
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
		}
	}

	public static class _strucmonth {
		public List IsFeiertag;
		public boolean IsInitialized;
		public List IsNextDay;
		public long Minuten;
		public List SchichtList;
		public float Stunden;
		public List Zeiten;

		public void Initialize() {
			IsInitialized = true;
			// Fresh List objects are made on each call, so calling Initialize again discards
			// earlier entries.
			SchichtList = new List();
			Zeiten = new List();
			IsNextDay = new List();
			IsFeiertag = new List();
			Minuten = 0L;
			Stunden = 0.0F;
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}
}
