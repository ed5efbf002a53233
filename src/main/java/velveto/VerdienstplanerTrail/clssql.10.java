/*
 * Holds a database handle alongside settings records and lists as public fields, all null when the
 * object is constructed. It also defines two record types whose Initialize method sets
 * IsInitialized and resets every other field to false or an empty string. Their toString passes
 * the record to BA.TypeToString, which turns the fields into text.
 */
package velveto.VerdienstplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

public class clssql extends B4AClass.ImplB4AClass implements BA.SubDelegator {

	/**
	 * Until Initialize is called, IsInitialized stays false and SnoozeDuration is null rather than
	 * empty, by Java's field defaults.
	 */
	public static class _struweckersettings {
		public boolean IsInitialized;
		public boolean Aktiv;
		public boolean ShowInCalendar;
		public boolean LongClick;
		public String SnoozeDuration;
		public boolean Deact_Kalender;
		public boolean ShowIconInCalendar;

		public void Initialize() {
			IsInitialized = true;
			Aktiv = false;
			ShowInCalendar = false;
			Deact_Kalender = false;
			ShowIconInCalendar = false;
			SnoozeDuration = "";
			LongClick = false;
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

	public Common __c = null;
	public SQL _mysql = null;
	public _struappsettings _myappsettings = null;
	public _strushowsettings _myshowsettings = null;
	public _struweckersettings _myweckersettings = null;
	public _strucalcsettings _mycalcsettings = null;
	public List _myschichtzeiten = null;
	public List _myschichtnamenclear = null;
	public List _mysteuerzuschlag = null;
	public _struzeitkonto _myzeitkonto = null;
	public List _mytermine = null;
	public List _mylstspalten = null;
	public List _myvollversteuert = null;
	public _struueberstunden _myuberstunden = null;
	public List _mytempurlaubstage = null;
	public List _lstfastload = null;
	public List _lstfastloadval = null;

	/**
	 * Times, Duration and Volume are stored as strings, so Initialize sets them to empty text
	 * rather than to a number.
	 */
	public static class _struringtonefile {
		public boolean IsInitialized;
		public String Name;
		public String Pfad;
		public String Starttime;
		public String UniqueID;
		public String Duration;
		public boolean Fading;
		public String Volume;
		public String Endtime;

		public void Initialize() {
			IsInitialized = true;
			Name = "";
			Pfad = "";
			Starttime = "";
			Duration = "";
			Endtime = "";
			Fading = false;
			UniqueID = "";
			Volume = "";
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}
}
